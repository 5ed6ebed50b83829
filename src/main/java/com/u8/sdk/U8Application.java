/*
 * Stores the developer_config.properties settings in U8SDK at process start, before creating
 * vivoApplication and calling its onProxyCreate.
 */
package com.u8.sdk;

import android.app.Application;

// the Application that the manifest names: Android starts the plug-in here
public class U8Application extends Application {

	@Override
	public void onCreate(){
		super.onCreate();
		U8SDK.getInstance().init(this, new SDKParams(SDKTools.loadProperties("developer_config.properties")));
		new vivoApplication().onProxyCreate();
	}
}
