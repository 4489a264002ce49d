// Stand-in for the AppTracker SDK's module listener.
package com.alrano.android.listener;

public interface AppModuleListener
{
	void onModuleLoaded();

	void onModuleFailed();

	void onModuleClosed();

	void onModuleCached();
}
