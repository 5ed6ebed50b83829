// Stand-in for vivo's order server, a billing server that no machine here reaches.
// It takes the posted order form on a free loopback port, checks the required
// fields and the MD5 signature against the app key it was given, and answers a
// new vivoOrder with its own signature, or a refusal that says why.
package com.vivo.order;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.u8.sdk.VivoSignUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class VivoOrderServer implements HttpHandler {

	private static final String[] REQUIRED = {"orderAmount", "orderTitle", "storeOrder", "appId", "storeId"};

	private final String appKey;
	private final HttpServer server;
	private final AtomicLong orders = new AtomicLong();

	public VivoOrderServer(String appKey) throws IOException {
		this.appKey = appKey;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	public String getUrl(){
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/vivoPay/getVivoOrderNum";
	}

	public void stop(){
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
		for(String pair : body.split("&")){
			int eq = pair.indexOf('=');
			if(pair.length() > 0){
				form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		byte[] answer = new JSONObject(answer(form)).toString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream os = exchange.getResponseBody();
		os.write(answer);
		os.close();
	}

	private Map<String, String> answer(Map<String, String> form){
		Map<String, String> answer = new HashMap<String, String>();
		for(String name : REQUIRED){
			String value = form.get(name);
			if(value == null || value.length() == 0){
				answer.put("respCode", "400");
				answer.put("respMsg", name + " is empty");
				return answer;
			}
		}
		if(!VivoSignUtils.getVivoSign(form, appKey).equals(form.get("signature"))){
			answer.put("respCode", "401");
			answer.put("respMsg", "signature does not match");
			return answer;
		}
		answer.put("respCode", "200");
		answer.put("respMsg", "success");
		answer.put("vivoOrder", form.get("storeId") + "-" + orders.incrementAndGet());
		answer.put("orderAmount", form.get("orderAmount"));
		answer.put("vivoSignature", VivoSignUtils.getVivoSign(answer, appKey));
		return answer;
	}
}
