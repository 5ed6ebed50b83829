/*
 * Process-wide singleton that holds the Application and settings given to init and relays plug-in
 * results to the game's listener. U8Application calls init at start, so getApplication and
 * getSDKParams give null before then. The game sets its listener with setSDKListener, and results
 * raised while none is set are only logged.
 */
package com.u8.sdk;

import android.app.Application;
import android.util.Log;

public class U8SDK {

	public static String TAG = "u8sdk->U8SDK";

	private static U8SDK instance;

	private Application application;
	private SDKParams sdkParams;
	private IActivityCallback activityCallback;
	private IU8SDKListener listener;

	private U8SDK(){

	}

	public static U8SDK getInstance(){
		if(instance == null){
			instance = new U8SDK();
		}
		return instance;
	}

	public void init(Application application, SDKParams params){
		this.application = application;
		this.sdkParams = params;
	}

	public Application getApplication(){
		return application;
	}

	public SDKParams getSDKParams(){
		return sdkParams;
	}

	public void setActivityCallback(IActivityCallback callback){
		this.activityCallback = callback;
	}

	public void setSDKListener(IU8SDKListener listener){
		this.listener = listener;
	}

	public void onResult(int code, String msg){
		Log.d(TAG, "onResult: " + code + " " + msg);
		if(listener != null){
			listener.onResult(code, msg);
		}
	}

	public void onPayResult(PayResult result){
		// result must not be null: it is read for the log line before the listener check.
		Log.d(TAG, "onPayResult: " + result.isPayResult());
		if(listener != null){
			listener.onPayResult(result);
		}
	}

	public void onLogout(){
		Log.d(TAG, "onLogout");
		if(listener != null){
			listener.onLogout();
		}
	}
}
