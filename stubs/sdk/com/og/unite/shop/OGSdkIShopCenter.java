// Stand-in for the publisher SDK's shop list callback OGSdkIShopCenter (com.og.unite.shop).
package com.og.unite.shop;

import com.og.unite.shop.bean.OGSDKShopData;

public interface OGSdkIShopCenter {
	void onGetShopListResult(OGSDKShopData data);
}
