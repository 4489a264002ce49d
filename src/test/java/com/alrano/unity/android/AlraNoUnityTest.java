/*
 * Checks under Robolectric that an AlraNoUnity bridge, driven by UnityHost.play, forwards tracking
 * calls to the AppTracker stub and reports module events back through the UnityPlayer stub. Each
 * test compares the log messages of one tag with the call string it expects.
 */
package com.alrano.unity.android;

import static org.junit.Assert.assertEquals;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Each test plays Unity through UnityHost.
@RunWith(RobolectricTestRunner.class)
public class AlraNoUnityTest
{
	/**
	 * Joins every message logged under the tag with ';', the same separator play splits on, so a
	 * whole run compares as one string.
	 */
	private static String logged(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining(";"));
	}

	@Test
	public void trackingCallsReachAppTracker() throws Exception
	{
		String calls = "startSession key1;pause;resume;event start;event score 12.5;transaction gem 0.99 EUR;closeSession true";
		UnityHost.play(calls);
		// Float values survive the round trip as text, because 12.5f and 0.99f print back as
		// "12.5" and "0.99".
		assertEquals(calls, logged("AppTracker"));
	}

	@Test
	public void moduleCallsReachUnity() throws Exception
	{
		UnityHost.play("startSession key1;loadModule inapp;loadModuleToCache inapp;loadModule ;destroyModule");
		// The empty location after "loadModule " makes the stub report a failure, and each
		// callback reaches Unity with an empty message.
		assertEquals("AppTrackerAndroid.onModuleLoaded();AppTrackerAndroid.onModuleCached();AppTrackerAndroid.onModuleFailed();AppTrackerAndroid.onModuleClosed()", logged("Unity"));
	}
}
