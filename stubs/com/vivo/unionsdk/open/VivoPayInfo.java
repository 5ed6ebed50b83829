// Stand-in for vivo's union SDK: the order handed to its pay screen.
package com.vivo.unionsdk.open;

public class VivoPayInfo {

	private String productName;
	private String productDesc;
	private String productPrice;
	private String vivoSignature;
	private String appId;
	private String transNo;
	private String uid;

	public VivoPayInfo(String productName, String productDesc, String productPrice,
			String vivoSignature, String appId, String transNo, String uid){
		this.productName = productName;
		this.productDesc = productDesc;
		this.productPrice = productPrice;
		this.vivoSignature = vivoSignature;
		this.appId = appId;
		this.transNo = transNo;
		this.uid = uid;
	}

	public String getTransNo(){
		return transNo;
	}
}
