// Stand-in for the publisher SDK's server info callback OGSdkServerInfo (com.og.unite.serverInfo).
// The SDK names its one method onIdentifyResult.
package com.og.unite.serverInfo;

public interface OGSdkServerInfo {
	void onIdentifyResult(String resultInfo);
}
