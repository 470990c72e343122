// Stand-in for the publisher SDK's verify-code callback OGSdkIdentify (com.og.unite.identify).
package com.og.unite.identify;

public interface OGSdkIdentify {
	void onIdentifyResult(String resultJson);
}
