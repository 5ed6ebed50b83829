/*
 * Plays the game's side of a purchase. The class is the U8SDK listener and records every callback,
 * while pay builds PayParams, calls VivoSDK.pay and drives the main looper until a new PayResult
 * arrives. run starts a local VivoOrderServer keyed with the app's vivo_appkey, initialises
 * VivoSDK with settings pointed at it, pays three times and exits. VivoSDKTest reuses pay,
 * settings and the recorded lists.
 */
package com.u8.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vivo.order.VivoOrderServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The example: the game's part, under Robolectric, which starts the app through
// the manifest's Application. Run: mvn -B test -Dtest=PayExample
@RunWith(RobolectricTestRunner.class)
public class PayExample implements IU8SDKListener {

	/**
	 * Each entry is the code and message joined by a space, as VivoSDKTest compares them.
	 */
	final List<String> results = new ArrayList<String>();
	/**
	 * pay finds its answer by the index it read before paying, so entries are only ever appended.
	 */
	final List<PayResult> payResults = new ArrayList<PayResult>();
	boolean loggedOut = false;

	@Override
	public void onResult(int code, String msg){
		System.out.println("game: onResult " + code + " " + msg);
		results.add(code + " " + msg);
	}

	@Override
	public void onPayResult(PayResult result){
		System.out.println("game: onPayResult productID=" + result.getProductID() + " productName=" + result.getProductName()
				+ " extension=" + result.getExtension() + " paid=" + result.isPayResult());
		payResults.add(result);
	}

	@Override
	public void onLogout(){
		System.out.println("game: onLogout");
		loggedOut = true;
	}

	// the app's settings with the order address pointed at the stand-in
	static SDKParams settings(String orderUrl){
		// A new Properties is loaded on each call, so overriding vivo_order_url leaves the
		// settings U8SDK already holds untouched.
		Properties configs = SDKTools.loadProperties("developer_config.properties");
		configs.setProperty("vivo_order_url", orderUrl);
		return new SDKParams(configs);
	}

	// pays, then runs the main looper until the result reaches the game
	PayResult pay(Activity activity, String productId, String productName, int price) throws InterruptedException {
		PayParams params = new PayParams();
		params.setProductId(productId);
		params.setProductName(productName);
		params.setProductDesc(productName);
		params.setPrice(price);
		// The time suffix keeps order ids distinct when one product is paid twice, as VivoSDKTest
		// does with product 8.
		params.setOrderID("order-" + productId + "-" + System.currentTimeMillis());
		params.setExtension("ext-" + productId);
		// Both counts are taken before paying, so only toasts and results from this call are
		// reported.
		int toasts = ShadowToast.shownToastCount();
		int before = payResults.size();
		VivoSDK.getInstance().pay(activity, params);
		// Polls up to 200 times at 50 ms, about 10 s in all. Each idle runs whatever has been
		// posted to the main looper in the meantime.
		for(int i = 0; i < 200 && payResults.size() == before; i++){
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if(ShadowToast.shownToastCount() > toasts){
			System.out.println("toast x" + (ShadowToast.shownToastCount() - toasts) + ": " + ShadowToast.getTextOfLatestToast());
		}
		// If nothing arrived in time, this index is past the end and get throws
		// IndexOutOfBoundsException, failing the caller.
		return payResults.get(before);
	}

	@Test
	public void run() throws Exception {
		System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
		// The server checks signatures with the same vivo_appkey the app was configured with.
		VivoOrderServer server = new VivoOrderServer(U8SDK.getInstance().getSDKParams().getString("vivo_appkey"));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		U8SDK.getInstance().setSDKListener(this);
		VivoSDK.getInstance().initSDK(activity, settings(server.getUrl()));
		pay(activity, "1001", "Gold x100", 600);
		pay(activity, "1002", "Diamond x10", 3000);
		// An empty product name; VivoSDKTest expects this order to be refused with a toast.
		pay(activity, "1003", "", 100);
		VivoSDK.getInstance().exit(activity);
		// Stopping releases the loopback port and the server's thread.
		server.stop();
	}
}
