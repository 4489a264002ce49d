/*
 * Forwards calls from Unity scripts to the AppTracker tracking API on Android, and sends module
 * events back to Unity. Each public method wraps its AppTracker call in a Runnable and hands it to
 * the activity's runOnUiThread. That means the tracker call runs on the UI thread, and the method
 * may return before the call has run. The module listener is built once in the constructor and is
 * passed to AppTracker only by startSession.
 */
package com.alrano.unity.android;

import android.app.Activity;

import com.alrano.android.listener.AppModuleListener;
import com.alrano.android.track.AppTracker;
import com.unity3d.player.UnityPlayer;

/**
 * Class implementation of AlraNo unity bridge
 */
public class AlraNoUnity
{
	private Activity activity;
	private AppModuleListener module_listener;

	public AlraNoUnity(Activity act)
	{
		// getAppModuleListener reads no instance field, so building the listener before activity
		// is assigned is fine.
		module_listener = getAppModuleListener();
		this.activity = act;
	}

	public void startSession(final String apikey)
	{
		// runOnUiThread runs the Runnable at once if already on the UI thread, and otherwise
		// queues it.
		activity.runOnUiThread(new Runnable() {
		public void run() {

			// This is the only call that gives module_listener to AppTracker.
			AppTracker.startSession(AlraNoUnity.this.activity, apikey, module_listener);
		}
		});
	}

	public void closeSession (final boolean sync)
	{
		activity.runOnUiThread(new Runnable() {
		public void run() {
			// Unlike the other calls, this one passes the application context instead of the
			// activity.
			AppTracker.closeSession(AlraNoUnity.this.activity.getApplicationContext(), sync);
		}
		});
	}

	public void pause()
	{
		activity.runOnUiThread(new Runnable() {
		public void run() {
			AppTracker.pause(AlraNoUnity.this.activity);
		}
		});
	}

	public void resume()
	{
		activity.runOnUiThread(new Runnable() {
		public void run() {
			AppTracker.resume(AlraNoUnity.this.activity);
		}
		});
	}

	public void event(final String name)
	{
		activity.runOnUiThread(new Runnable() {
		public void run() {
			AppTracker.event(AlraNoUnity.this.activity, name);
		}
		});
	}

	public void event(final String name, final float value)
	{
		activity.runOnUiThread(new Runnable() {
		public void run() {
			AppTracker.event(AlraNoUnity.this.activity, name, value);
		}
		});
	}

	public void transaction(final String name, final float value, final String currency)
	{
		activity.runOnUiThread(new Runnable() {
		public void run() {
			AppTracker.transaction(AlraNoUnity.this.activity, name, value, currency);
		}
		});
	}

	public void loadModule(final String locationcode)
	{
		activity.runOnUiThread(new Runnable() {
			public void run() {
				AppTracker.loadModule(AlraNoUnity.this.activity, locationcode);
			}
		});
	}

	public void loadModuleToCache(final String locationcode)
	{
		activity.runOnUiThread(new Runnable() {
			public void run() {
				AppTracker.loadModuleToCache(AlraNoUnity.this.activity, locationcode);
			}
		});
	}

	public void destroyModule()
	{
		activity.runOnUiThread(new Runnable() {
			public void run() {
				AppTracker.destroyModule();
			}
		});
	}

	private AppModuleListener getAppModuleListener()
	{
		// Each callback calls the method of the same name on the Unity GameObject
		// "AppTrackerAndroid", with an empty string argument. The scene needs an object with that
		// name and those methods.
		return new AppModuleListener()
		{
			public void onModuleLoaded()
			{
				UnityPlayer.UnitySendMessage("AppTrackerAndroid","onModuleLoaded", "");
			}

			public void onModuleFailed()
			{
				UnityPlayer.UnitySendMessage("AppTrackerAndroid","onModuleFailed", "");
			}

			public void onModuleClosed()
			{
				UnityPlayer.UnitySendMessage("AppTrackerAndroid","onModuleClosed", "");
			}

			public void onModuleCached()
			{
				UnityPlayer.UnitySendMessage("AppTrackerAndroid","onModuleCached", "");
			}
		};
	}
}
