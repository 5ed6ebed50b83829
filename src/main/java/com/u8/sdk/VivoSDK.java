/*
 * Connects the U8 SDK to the vivo union SDK for payment and exit; login, logout, the user centre
 * and game data calls do nothing. initSDK must run first, because it stores the activity and the
 * vivo keys that hs_vivoPay reads later. pay builds a signed order and posts it through httpPost
 * to the configured order URL. It turns the vivo order and signature that come back into a
 * VivoPayInfo and passes it to VivoUnionSDK.pay on a Handler after a 500 ms delay, then reports
 * the outcome to U8SDK as a PayResult. httpPost and httpGet share the static httpResult field,
 * which a worker thread fills while the caller waits.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class VivoSDK {

	/**
	 * Shared by httpPost and httpGet: null means the request is still running, an empty string
	 * means a non-OK status or an exception, and anything else is the response body. volatile
	 * makes the worker thread's write visible to the waiting caller.
	 */
	static volatile String httpResult = null;
	public static String TAG = "u8sdk->VivoSDK";
	public void mylog(String msg) {
		Log.i(TAG, msg);
	}
	
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static VivoSDK instance;
	private Activity mActivity;
	
	private VivoSDK(){
		
	}
	
	public static VivoSDK getInstance(){
		if(instance == null){
			instance = new VivoSDK();
		}
		return instance;
	}
	
	/**
	 * Must run before pay, because it fills sdk_info and the vivo keys that hs_vivoPay reads. It
	 * also registers mActivityCallback with U8SDK.
	 */
	public void initSDK(Activity context, SDKParams params){
		mActivity = context;
		parseSDKParams(params);
		initSDK(context);
		U8SDK.getInstance().setActivityCallback(mActivityCallback);
	}
	
	public void initSDK(Activity context){
		Log.d(TAG, "initSdk");
	}
	
	
	/**
	 * Set by parseSDKParams and kept so hs_vivoPay can read vivo_order_url when a payment starts.
	 */
	private SDKParams sdk_info;
	private String vivo_appid;
	private String vivo_appkey;
	private String vivo_cpid;
	private String vivo_packagename;
	private PayParams pay_info;
	private VivoUnionSDK mVivoUnionManager;
	
	private void parseSDKParams(SDKParams params){
		sdk_info = params;
		vivo_appid = params.getString("vivo_appid");
		vivo_appkey = params.getString("vivo_appkey");
		vivo_cpid = params.getString("vivo_cpid");
		vivo_packagename = params.getString("vivo_packagename");
		Log.i(TAG, "vivo_packagename = "+vivo_packagename);
	}
	
	
	public void login(Activity context){
		Log.d(TAG, "login");		
	}
	
	public void switchLogin(){
		
		
	}
	
	
	public void logout(){
		
		
	}
	
	public void showUserCenter(){
		
		
	}
	
	public void submitGameData(UserExtraData data){
		
		
	}
	
	
	/**
	 * Confirming the vivo exit dialog reports a logout to U8SDK; cancelling it does nothing.
	 */
	public void exit(Activity context){
		Log.d(TAG, "exit");
		VivoUnionSDK.exit(context, new VivoExitCallback() {
				
			@Override
			public void onExitConfirm() {
				U8SDK.getInstance().onLogout();				
			}
			@Override
			public void onExitCancel() {
						
			}
		});
	}
	
	
	/**
	 * Copies the order's product id, name and extension into the PayResult. When data is null, a
	 * placeholder is used so a failure can still be reported; for example, getResult(null, false)
	 * gives product id "1", an empty name and extension, and payResult false.
	 */
	public PayResult getResult(PayParams data, boolean res){
		if(null == data)
		{
			data = new PayParams();
			data.setProductId("1");
			data.setProductName("");
			data.setExtension("");
		}

		PayResult result = new PayResult();
		result.setProductID(data.getProductId());
		result.setProductName(data.getProductName());
		result.setExtension(data.getExtension());
		result.setPayResult(res);
		return result;
	}

	public void pay(final Activity context, final PayParams data){
		Log.d(TAG, "pay");
		
		// With no network, an onResult message and a failed PayResult are both sent, and no order
		// is requested.
		if(!SDKTools.isNetworkAvailable(context)){
			U8SDK.getInstance().onResult(0, "The network now is unavailable");
			U8SDK.getInstance().onPayResult(getResult(data, false));
			return;
		}

		
		pay_info = data;
		hs_vivoPay(context, data);

		// The Handler binds to the calling thread's Looper, so pay must be called on a thread that
		// has one, usually the UI thread; handleMessage then runs there.
		final Handler mHandler = new Handler()
		{
		    @Override
		    public void handleMessage(Message msg)
		    {
		        super.handleMessage(msg);
		    
		    	// The VivoPayInfo given to vivo comes from this call to hs_vivoPay, which posts
		    	// its own order request; it is null when that request fails or the server does not
		    	// answer "200".
		    	VivoUnionSDK.pay(context, hs_vivoPay(context, data), new VivoPayCallback() {
					@Override
					public void onVivoPayResult(String order, boolean success, String resultCode) {
						// Only the success flag decides the reported result; order and resultCode
						// are not passed on.
						if(success)
						{
							U8SDK.getInstance().onPayResult(getResult(data, true));
						}
						else{
							U8SDK.getInstance().onPayResult(getResult(data, false));
						}
					}
				});
		        
		    }
		};

		// start the vivo payment on the handler's thread after a short delay
		new Thread()
		{
		    public void run()
		    {
		        try
		        {
		            Thread.sleep(500);
		            mHandler.sendEmptyMessage(0);
		        }
		        catch (InterruptedException e)
		        {
		            e.printStackTrace();
		        }
		    }
		}.start(); 	 
		
	}
	
	
	/**
	 * Delegates to VivoSignUtils with vivo_appkey. The map it signs holds every order field except
	 * signature and signMethod, which are added only to the request.
	 */
	private String generateSignature(Map<String,String> param_map) {
		String result = VivoSignUtils.getVivoSign(param_map, vivo_appkey); 
		Log.d(TAG, "generateSignature="+result);
		return result;
	}

	
	protected VivoPayInfo hs_vivoPay(Activity context, PayParams data) {
		// The price is divided by 100 to give the yuan amount with two decimals; for example, 600
		// becomes 6.0 and then "6.00". Locale.US keeps a dot as the decimal separator whatever the
		// device locale is.
		float price = data.getPrice();
    	float f_price = price/100.0f;
    	String s_price = String.format(Locale.US, "%.2f", f_price);
		Log.i(TAG, "vivo price = "+s_price);
		VivoPayInfo info = null;
		try {
			String sUrl = sdk_info.getString("vivo_order_url");
			String orderNum = data.getOrderID();
			String notifyUrl = "http://notify.example/callback/vivo/Vivo_Notify.ashx";
			String orderTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			String orderAmount = s_price;  // 单位：元
			String orderTitle = data.getProductName();
			String orderDesc = data.getProductDesc();

			
			Map<String, String> param_map = new HashMap<String, String>();
			
			param_map.put("notifyUrl", notifyUrl);
			param_map.put("orderAmount", orderAmount);
			param_map.put("orderDesc", orderDesc);
			param_map.put("orderTitle", orderTitle);
			param_map.put("orderTime", orderTime);
			param_map.put("storeId", vivo_cpid);
			param_map.put("appId", vivo_appid);
			param_map.put("storeOrder", orderNum);
			param_map.put("version", "1.0");
			
			Log.e(TAG, param_map.toString());
			
			String signature = generateSignature(param_map);
			
			String param = "notifyUrl="+notifyUrl +
					"&orderAmount="+orderAmount+
					"&orderDesc="+orderDesc+
					"&orderTitle="+orderTitle+
					"&orderTime="+orderTime+
					"&signature="+signature+
					"&signMethod=MD5"+"&storeId="+vivo_cpid+
					"&appId="+vivo_appid+
					"&storeOrder="+orderNum+
					"&version=1.0";
			
			// The nine signed fields plus signature and signMethod are what httpPost actually
			// sends, form-encoded as UTF-8.
			NameValuePair[] nameValuePairs = new NameValuePair[]{
						new BasicNameValuePair("notifyUrl", notifyUrl),
						new BasicNameValuePair("orderAmount", orderAmount),
						new BasicNameValuePair("orderDesc",orderDesc),
						new BasicNameValuePair("orderTitle",orderTitle),
						new BasicNameValuePair("orderTime",orderTime),
						new BasicNameValuePair("signature",signature),
						new BasicNameValuePair("signMethod","MD5"),
						new BasicNameValuePair("storeId", vivo_cpid),
						new BasicNameValuePair("appId", vivo_appid),
						new BasicNameValuePair("storeOrder", orderNum),
						new BasicNameValuePair("version", "1.0")					
				
			};
			
			for(int i=0;i<nameValuePairs.length;i++)
			{
				Log.e(TAG, "nameValuePairs["+i+"]="+nameValuePairs[i]);
			}
			
			List<NameValuePair> list_nvp = new ArrayList<NameValuePair>();
			for(NameValuePair nvp:nameValuePairs)
			{
				list_nvp.add(nvp);
			}
			// httpPost blocks until its worker thread finishes. On failure it returns an empty
			// string, which makes the JSONObject constructor throw, so control goes to the catch
			// and null is returned.
			String respStr = httpPost(sUrl,  list_nvp);
			
			JSONObject respJsonObj = new JSONObject(respStr);
			String respCode = respJsonObj.get("respCode").toString();
			String respMsg = respJsonObj.get("respMsg").toString();
			
			Log.e(TAG, "respCode="+respCode);
			Log.e(TAG, "respMsg="+respMsg);
			
		    // respCode is compared as a string. Any other code leaves info null, and so does a
		    // missing key, which throws.
		    if(respCode.equals("200")){
			    
			    String vivoSignature = respJsonObj.getString("vivoSignature").trim();
			    String vivoOrder = respJsonObj.getString("vivoOrder").trim();
			    
			    Log.e(TAG, "vivoSignature="+vivoSignature);
			    Log.e(TAG, "vivoOrder="+vivoOrder);
			    
			    Bundle localBundle = new Bundle();
			    localBundle.putString("transNo", vivoOrder);		// 订单号由vivo端生成并返回
			    localBundle.putString("signature", vivoSignature);  // 签名也由vivo端生成并返回
			    localBundle.putString("package", vivo_packagename);
			    localBundle.putBoolean("useWeixinPay",false);
			    localBundle.putString("useMode", "00");
			    localBundle.putString("productName", orderTitle);  
			    localBundle.putString("productDes", orderDesc);
			    localBundle.putDouble("price",Double.parseDouble(s_price));
			    localBundle.putString("userId", "test");
			    
		    // Built from the product name (used twice), the formatted yuan amount, and the
		    // signature and vivo order returned by the server; the last argument is null.
		    info = new VivoPayInfo(orderTitle,
					orderTitle,
					s_price,
					vivoSignature,
			        vivo_appid,
			        vivoOrder,
			        null
			                );
			mylog("info = "+info);
			return info;
			

		    }
		    else{
		    	 // The Toast uses mActivity, so initSDK must have run and this must execute on a
		    	 // thread with a Looper.
		    	 Toast.makeText(mActivity,
	                    respCode + " "+
	                    respMsg ,
	                    Toast.LENGTH_SHORT).show();
		    }
		} catch (Exception e) {
		     // Any network, parse or missing-key error is only printed, and the method then
		     // returns null.
		     e.printStackTrace();
		}
		return info;
	}

	
	/**
	 * Runs the POST on a new thread while the calling thread waits until httpResult is no longer
	 * null. It returns the body on HTTP 200 and an empty string otherwise; httpGet writes the same
	 * static field.
	 */
	public static String httpPost(final String sUrl, final List<NameValuePair> list_nvp) {
		
		// Cleared before the thread starts so the wait loop cannot return an earlier call's
		// result.
		httpResult = null;
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				httpResult = null;
				try {
					Log.e(TAG, "url=" + sUrl);
					HttpPost httpPost = new HttpPost(sUrl);
					UrlEncodedFormEntity encodeEntity = new UrlEncodedFormEntity(list_nvp, "UTF-8");
					httpPost.setEntity(encodeEntity);
					DefaultHttpClient httpClient = new DefaultHttpClient();
					HttpResponse httpResponse = httpClient.execute(httpPost);
					Log.i(TAG, "ResponseCode=" + httpResponse.getStatusLine().getStatusCode());
					Log.i(TAG, "ResponseMessage=" + httpResponse.getStatusLine().toString());
					if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						httpResult = EntityUtils.toString(httpResponse.getEntity());
					} else {
						httpResult = "";
					}
					httpClient.getConnectionManager().shutdown();
				} catch (Exception e) {
					e.printStackTrace();
					httpResult = "";
				}
			}
		}).start();
		// wait for the request thread to deliver a result, empty when the request failed
		while(httpResult == null) {
		}
		
		return httpResult;
	}
	
	/**
	 * Appends params to sUrl after a "?" exactly as given, then waits the same way as httpPost. It
	 * returns the body on HTTP_OK and an empty string otherwise.
	 */
	public static String httpGet(final String sUrl, final String params) {
		
		httpResult = null;
		new Thread(new Runnable() {

			@Override
			public void run() {
				HttpURLConnection httpURLConnection = null;
				httpResult = null;
				try {
					Log.e(TAG, "sUrl=" + sUrl);
					Log.e(TAG, "params=" + params);
					String finalUrl = sUrl + "?" + params;
					Log.e(TAG, "finalUrl=" + finalUrl);
					URL url = new URL(finalUrl);
					httpURLConnection = (HttpURLConnection) url.openConnection();
					httpURLConnection.setRequestMethod("GET");
					httpURLConnection.setRequestProperty("Charset", "UTF-8");
					Log.i(TAG, "ResponseCode=" + httpURLConnection.getResponseCode());
					Log.i(TAG, "ResponseMessage=" + httpURLConnection.getResponseMessage());
					if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
						InputStream is = httpURLConnection.getInputStream();
						httpResult = convertStreamToString(is);
					} else {
						httpResult = "";
					}
				} catch (Exception e) {
					e.printStackTrace();
					httpResult = "";
				} finally {
					if (httpURLConnection != null) {
						httpURLConnection.disconnect();
					}
				}
			}
		}).start();
		// wait for the request thread to deliver a result, empty when the request failed
		while(httpResult == null) {
		}
		
		return httpResult;
	}
	
	
	/**
	 * Reads line by line and ends each line with "\n", so "a\r\nb" becomes "a\nb\n"; the platform
	 * default charset is used. On IOException the text read so far is returned, and the stream is
	 * closed in every case.
	 */
	public static String convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
	
	
	/**
	 * Registered with U8SDK by initSDK; none of its lifecycle hooks does anything.
	 */
	private IActivityCallback mActivityCallback = new IActivityCallback(){

		@Override
		public void onCreate() {
			
		}

		@Override
		public void onStart() {
			
		}

		@Override
		public void onPause() {
			
		}

		@Override
		public void onStop() {
			
		}

		@Override
		public void onResume() {
			
		}

		@Override
		public void onDestroy() {
			
		}

		@Override
		public void onNewIntent(Intent intent) {
			
		}

		@Override
		public void onActivityResult(int requestCode,int resultCode, Intent data) {
			
		}

		@Override
		public void onRestart() {
			
		}

		@Override
		public void onBackPressed() {
			
		}
		
	};
	
	
}
