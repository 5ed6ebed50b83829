/*
 * Read-only view over loaded settings; getString gives null for a key that is missing.
 */
package com.u8.sdk;

import java.util.Properties;

public class SDKParams {

	private Properties configs;

	public SDKParams(Properties configs){
		this.configs = configs;
	}

	public String getString(String key){
		return configs.getProperty(key);
	}
}
