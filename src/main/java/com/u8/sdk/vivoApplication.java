/*
 * Starts the vivo union SDK when the proxied application is created, using the vivo_appid read
 * from the shared U8SDK parameters. The other proxy hooks do nothing.
 */
package com.u8.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class vivoApplication implements IApplicationListener {
	public static String TAG = "u8sdk->vivoApplication";
	public void mylog(String msg) {
		Log.i(TAG, msg);
	}

	
	@Override
	public void onProxyCreate(){
		
		SDKParams sdk_info = U8SDK.getInstance().getSDKParams();
		
		String appid = sdk_info.getString("vivo_appid");
		
		
		mylog("onProxyCreate :   vivo_appid = "+appid);
		
		Application app = U8SDK.getInstance().getApplication();
		
		mylog("vivo init");
		
		ContextCompat.checkSelfPermission(app, "android.permission.READ_PHONE_STATE");
		boolean debug = false;
		try {
			// Initialises with debug off. Any exception is printed and swallowed, so the
			// application keeps starting even if vivo initialisation fails.
			VivoUnionSDK.initSdk(app, appid, debug);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
		
	@Override
	public void onProxyAttachBaseContext(Context base){
		
	}
	
	@Override
	public void onProxyConfigurationChanged(Configuration newConfig){

	}
}
