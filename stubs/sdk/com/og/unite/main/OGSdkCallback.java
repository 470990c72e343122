// Stand-in for the publisher SDK's OGSdkCallback (com.og.unite.main): generic one-string reply.
package com.og.unite.main;

public interface OGSdkCallback {
	void onFinished(String result);
}
