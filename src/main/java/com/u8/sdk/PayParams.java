/*
 * Holds one purchase request that the game fills through setters and passes to
 * VivoSDK.getInstance().pay. No field is checked here, so empty or null values travel on
 * unchanged, and later checks may refuse them.
 */
package com.u8.sdk;

public class PayParams {

	private String productId;
	private String productName;
	private String productDesc;
	private int price;	// in fen
	/**
	 * PayExample makes this unique per call from the product id and the current time.
	 */
	private String orderID;
	/**
	 * Game-defined text; the tests expect it back unchanged from PayResult.getExtension.
	 */
	private String extension;

	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductDesc() {
		return productDesc;
	}
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}
}
