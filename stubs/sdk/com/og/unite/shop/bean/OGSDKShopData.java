// Stand-in for the publisher SDK's shop list reply OGSDKShopData (com.og.unite.shop.bean):
// status 1 means the list came back in the result JSON.
package com.og.unite.shop.bean;

public class OGSDKShopData {
	public int status;
	private String resultJson;

	public OGSDKShopData(int status, String resultJson) {
		this.status = status;
		this.resultJson = resultJson;
	}

	public String getResultJson() {
		return resultJson;
	}
}
