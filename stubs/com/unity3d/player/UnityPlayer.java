// Stand-in for Unity's UnityPlayer: logs each message sent to a GameObject.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		// Only logs here, unlike Unity, which delivers the message to the named GameObject's
		// method.
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
