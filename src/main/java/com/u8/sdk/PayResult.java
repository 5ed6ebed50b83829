/*
 * Outcome of one payment as U8SDK hands it to the game: the product it was for, the game's
 * extension text echoed back, and whether it was paid.
 */
package com.u8.sdk;

public class PayResult {

	private String productID;
	private String productName;
	private String extension;
	/**
	 * The tests expect false for an unpaid, refused or unreachable order, and true only once the
	 * payment is answered as paid.
	 */
	private boolean payResult;

	public String getProductID() {
		return productID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}
	public boolean isPayResult() {
		return payResult;
	}
	public void setPayResult(boolean payResult) {
		this.payResult = payResult;
	}
}
