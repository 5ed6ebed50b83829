/*
 * Robolectric tests of the vivo payment path against a local VivoOrderServer and VivoUnionSDK.
 * setUp starts a server keyed with the app's vivo_appkey, sets a PayExample as the U8SDK listener
 * and initialises VivoSDK with the server's URL. tearDown restores the unpaid answer and the US
 * locale and stops the server, because that state is static and shared across tests.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.vivo.order.VivoOrderServer;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VivoSDKTest {

	/**
	 * JUnit makes a new test instance per method, so each test starts with empty recorded lists.
	 */
	private PayExample game = new PayExample();
	private VivoOrderServer server;
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// U8SDK already holds the settings here, because Robolectric created U8Application before
		// setUp.
		server = new VivoOrderServer(U8SDK.getInstance().getSDKParams().getString("vivo_appkey"));
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		U8SDK.getInstance().setSDKListener(game);
		VivoSDK.getInstance().initSDK(activity, PayExample.settings(server.getUrl()));
	}

	@After
	public void tearDown(){
		VivoUnionSDK.setAnswerPaid(false);
		Locale.setDefault(Locale.US);
		server.stop();
	}

	@Test
	public void appStartInitialisesVivoWithTheSettingsAppId(){
		assertTrue(RuntimeEnvironment.getApplication() instanceof U8Application);
		// VivoUnionSDK only records what initSdk was given, so this checks the id that came from
		// the app's start path.
		assertEquals("100000001", VivoUnionSDK.getAppId());
	}

	@Test
	public void payGivesTheGameTheProductsResult() throws Exception {
		PayResult result = game.pay(activity, "7", "Gold", 600);
		assertEquals("7", result.getProductID());
		assertEquals("Gold", result.getProductName());
		assertEquals("ext-7", result.getExtension());
		// VivoUnionSDK answers unpaid by default. Zero toasts shows that no error was reported to
		// the player.
		assertFalse(result.isPayResult());
		assertEquals(0, ShadowToast.shownToastCount());

		VivoUnionSDK.setAnswerPaid(true);
		assertTrue(game.pay(activity, "8", "Gem", 100).isPayResult());
		// a device whose locale writes decimals with a comma
		Locale.setDefault(Locale.GERMANY);
		assertTrue(game.pay(activity, "8", "Gem", 100).isPayResult());
	}

	@Test
	public void refusedOrderShowsToastAndFails() throws Exception {
		assertFalse(game.pay(activity, "9", "", 100).isPayResult());
		// The toast joins the server's respCode and respMsg. orderAmount, checked first, was
		// present, so the empty orderTitle is the first failure.
		assertEquals("400 orderTitle is empty", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderServerDownFailsInsteadOfHanging() throws Exception {
		// The URL now points at a closed port.
		server.stop();
		ExecutorService background = Executors.newSingleThreadExecutor();
		// Run off the test thread with a 10 s bound: httpGet and httpPost must return an empty
		// string rather than throw or block.
		assertEquals("", background.submit(() -> VivoSDK.httpGet(server.getUrl(), "storeId=1")).get(10, TimeUnit.SECONDS));
		assertEquals("", background.submit(() -> VivoSDK.httpPost(server.getUrl(), new ArrayList<NameValuePair>())).get(10, TimeUnit.SECONDS));
		assertFalse(game.pay(activity, "5", "Gold", 100).isPayResult());
	}

	@Test
	public void noNetworkFailsAtOnce(){
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The shadow now reports no active network.
		shadowOf(manager).setActiveNetworkInfo(null);
		VivoSDK.getInstance().pay(activity, new PayParams());
		// No looper idling happens here, so both callbacks are expected synchronously, at index 0
		// since the lists start empty.
		assertEquals("0 The network now is unavailable", game.results.get(0));
		assertFalse(game.payResults.get(0).isPayResult());
	}

	@Test
	public void exitConfirmedLogsOut(){
		VivoSDK.getInstance().exit(activity);
		// VivoUnionSDK confirms the exit at once; the test expects that confirmation to reach the
		// game as onLogout.
		assertTrue(game.loggedOut);
	}

	@Test
	public void httpGetReadsTheServersAnswer() throws Exception {
		JSONObject answer = new JSONObject(VivoSDK.httpGet(server.getUrl(), "storeId=1"));
		// VivoOrderServer reads only the request body, so a GET leaves every required field
		// missing and it answers 400.
		assertEquals("400", answer.getString("respCode"));
	}

	@Test
	public void signatureFollowsVivosMd5Rule(){
		Map<String, String> params = new HashMap<String, String>();
		params.put("orderTitle", "Gold");
		params.put("appId", "1001");
		params.put("orderAmount", "6.00");
		// The empty orderDesc and the signature and signMethod entries must all be left out of the
		// signed string.
		params.put("orderDesc", "");
		params.put("signature", "x");
		params.put("signMethod", "MD5");
		// md5("appId=1001&orderAmount=6.00&orderTitle=Gold&" + md5("key")), worked out with md5sum
		assertEquals("2f26f699ee50b6f8fe99f597adc07081", VivoSignUtils.getVivoSign(params, "key"));
	}
}
