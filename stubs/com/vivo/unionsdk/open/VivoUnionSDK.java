// Stand-in for vivo's union SDK, a billing service that no registry serves.
// It keeps the app id given at init, answers every payment unpaid unless a
// test's own call says otherwise, and confirms the exit dialog at once.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.Application;

public class VivoUnionSDK {

	public static final String RESULT_PAID = "0";
	public static final String RESULT_UNPAID = "-1";

	private static String appId;
	private static boolean answerPaid = false;

	public static void initSdk(Application app, String appId, boolean debug){
		VivoUnionSDK.appId = appId;
	}

	public static String getAppId(){
		return appId;
	}

	// only tests call this
	public static void setAnswerPaid(boolean paid){
		answerPaid = paid;
	}

	public static void pay(Activity activity, VivoPayInfo info, VivoPayCallback callback){
		boolean paid = answerPaid && info != null;
		// Answers at once, on the caller's thread and with no pay screen, unlike vivo's SDK, which
		// reports only after the player acts.
		callback.onVivoPayResult(info == null ? null : info.getTransNo(), paid, paid ? RESULT_PAID : RESULT_UNPAID);
	}

	// stands for the player confirming vivo's exit dialog
	public static void exit(Activity activity, VivoExitCallback callback){
		callback.onExitConfirm();
	}
}
