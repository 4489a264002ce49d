// The start: plays Unity, calling a new AlraNoUnity's methods by name from -Dcalls.
package com.alrano.unity.android;

import android.app.Activity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHost
{
	/**
	 * Runs each ';'-separated call on one fresh bridge and invokes every public method whose name
	 * is the first word and whose parameter count equals the remaining words. For example, "event
	 * score 12.5" picks a two-parameter event with "score" and 12.5f.
	 */
	static void play(String calls) throws Exception
	{
		AlraNoUnity bridge = new AlraNoUnity(Robolectric.buildActivity(Activity.class).setup().get());
		for (String call : calls.split(";"))
		{
			// The -1 limit keeps trailing empty words, so "loadModule " gives one empty argument
			// rather than none.
			String[] words = call.split(" ", -1);
			for (Method method : AlraNoUnity.class.getMethods())
			{
				Class<?>[] types = method.getParameterTypes();
				if (method.getName().equals(words[0]) && types.length == words.length - 1)
				{
					Object[] args = new Object[types.length];
					for (int i = 0; i < args.length; i++)
					{
						String word = words[i + 1];
						// Only float and boolean parameters are parsed; any other parameter
						// receives the word as a String.
						args[i] = types[i] == float.class ? Float.valueOf(word) : types[i] == boolean.class ? Boolean.valueOf(word) : word;
					}
					method.invoke(bridge, args);
				}
			}
		}
	}

	@Test
	public void run() throws Exception
	{
		// Sends Robolectric's log output to the console, so a run with -Dcalls shows the calls.
		ShadowLog.stream = System.out;
		play(System.getProperty("calls"));
	}
}
