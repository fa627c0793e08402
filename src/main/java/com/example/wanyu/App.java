/*
 * Application subclass that forwards its lifecycle callbacks, namely creation, configuration
 * changes, termination and base-context attachment, to the BstSDKManager singleton, each after the
 * superclass call.
 */
package com.example.wanyu;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.bstsdk.usrcck.BstSDKManager;


public class App  extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		
		BstSDKManager.getInstance().onAppCreate(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		BstSDKManager.getInstance().onConfigurationChanged(this, newConfig);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		
		BstSDKManager.getInstance().onTerminate(this);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// Android calls attachBaseContext before onCreate, so this forward reaches the manager
		// before onAppCreate does.
		BstSDKManager.getInstance().attachBaseContext(this,base);
	}
}
