/*
 * Two static helpers: a connectivity check and a loader for properties files found through the
 * class loader.
 */
package com.u8.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SDKTools {

	public static String TAG = "u8sdk->SDKTools";

	public static boolean isNetworkAvailable(Context context){
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// False both when no network is active and when one exists but is not connected yet.
		return info != null && info.isConnected();
	}

	// reads a settings file shipped on the class path
	public static Properties loadProperties(String name){
		Properties configs = new Properties();
		// The name is resolved from the class-path root, as developer_config.properties is by
		// U8Application and PayExample.
		InputStream is = SDKTools.class.getClassLoader().getResourceAsStream(name);
		try {
			configs.load(is);
			is.close();
		} catch (IOException e) {
			// On a read failure the Properties is still returned with whatever was read, so
			// callers see missing keys as null rather than an exception.
			Log.e(TAG, "cannot read " + name);
			e.printStackTrace();
		}
		return configs;
	}
}
