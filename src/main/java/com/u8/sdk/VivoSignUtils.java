/*
 * Computes vivo's MD5 request signature: getVivoSign builds the sorted key=value string, and md5
 * turns each digest into lowercase hex. VivoOrderServer checks posted forms and signs its own
 * answers with this same routine.
 */
package com.u8.sdk;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VivoSignUtils {

	// vivo's MD5 rule: md5("k1=v1&k2=v2...&" + md5(appKey)), over the non-empty
	// parameters but signature and signMethod, sorted by name
	public static String getVivoSign(Map<String, String> params, String appKey){
		List<String> keys = new ArrayList<String>(params.keySet());
		// String order is case-sensitive, so capitals sort before lowercase. For example, {b=2,
		// a=1, c=""} with key k gives md5("a=1&b=2&" + md5("k")).
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for(String key : keys){
			String value = params.get(key);
			if(value == null || value.length() == 0 || key.equals("signature") || key.equals("signMethod")){
				continue;
			}
			sb.append(key).append('=').append(value).append('&');
		}
		sb.append(md5(appKey));
		return md5(sb.toString());
	}

	private static String md5(String text){
		try {
			// A null text fails inside the try and comes out as a RuntimeException. Java platforms
			// must support both MD5 and UTF-8.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for(byte b : digest){
				// b & 0xff gives 0–255, so each byte becomes two lowercase hex digits (10 gives
				// 0a), 32 characters in all.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
