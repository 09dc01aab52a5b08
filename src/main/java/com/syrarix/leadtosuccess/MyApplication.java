/*
 * Stores the Application in a static field during onCreate; getInstance returns null before then.
 */
package com.syrarix.leadtosuccess;

import android.app.Application;

public class MyApplication extends Application {
	public static MyApplication instance;

	public static synchronized MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
