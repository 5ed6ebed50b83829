/*
 * Activity lifecycle and back-key hooks, one per Android Activity callback of the same name, that
 * U8SDK holds through setActivityCallback.
 */
package com.u8.sdk;

import android.content.Intent;

public interface IActivityCallback {

	public void onCreate();

	public void onStart();

	public void onPause();

	public void onStop();

	public void onResume();

	public void onDestroy();

	public void onNewIntent(Intent intent);

	public void onActivityResult(int requestCode, int resultCode, Intent data);

	public void onRestart();

	public void onBackPressed();
}
