// Stand-in for the AppTracker ad SDK: logs calls; module calls answer the session listener.
package com.alrano.android.track;

import android.content.Context;
import android.util.Log;

import com.alrano.android.listener.AppModuleListener;

public class AppTracker
{
	private static AppModuleListener listener;

	private static void log(String call)
	{
		Log.i("AppTracker", call);
	}

	public static void startSession(Context context, String apikey, AppModuleListener moduleListener)
	{
		log("startSession " + apikey);
		listener = moduleListener;
	}

	public static void closeSession(Context context, boolean sync)
	{
		log("closeSession " + sync);
	}

	public static void pause(Context context)
	{
		log("pause");
	}

	public static void resume(Context context)
	{
		log("resume");
	}

	public static void event(Context context, String name)
	{
		log("event " + name);
	}

	public static void event(Context context, String name, float value)
	{
		log("event " + name + " " + value);
	}

	public static void transaction(Context context, String name, float value, String currency)
	{
		log("transaction " + name + " " + value + " " + currency);
	}

	public static void loadModule(Context context, String locationcode)
	{
		log("loadModule " + locationcode);
		if (listener != null)
		{
			if (locationcode.isEmpty()) listener.onModuleFailed(); else listener.onModuleLoaded();
		}
	}

	public static void loadModuleToCache(Context context, String locationcode)
	{
		log("loadModuleToCache " + locationcode);
		if (listener != null)
		{
			if (locationcode.isEmpty()) listener.onModuleFailed(); else listener.onModuleCached();
		}
	}

	public static void destroyModule()
	{
		log("destroyModule");
		if (listener != null)
		{
			listener.onModuleClosed();
		}
	}
}
