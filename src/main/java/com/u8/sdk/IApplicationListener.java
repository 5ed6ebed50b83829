/*
 * Hooks for an Application's creation, base-context attachment and configuration change, each
 * taking the argument Android's matching callback receives.
 */
package com.u8.sdk;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {

	public void onProxyCreate();

	public void onProxyAttachBaseContext(Context base);

	public void onProxyConfigurationChanged(Configuration newConfig);
}
