// Stand-in for vivo's union SDK: the pay screen's result.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {

	public void onVivoPayResult(String order, boolean success, String resultCode);
}
