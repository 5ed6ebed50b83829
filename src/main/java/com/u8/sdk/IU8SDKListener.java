/*
 * U8SDK forwards onResult, onPayResult and onLogout to this listener only while one is set.
 */
package com.u8.sdk;

/** What the game sets on U8SDK to receive the plug-in's results. */
public interface IU8SDKListener {

	public void onResult(int code, String msg);

	public void onPayResult(PayResult result);

	public void onLogout();
}
