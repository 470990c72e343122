// Stand-in for the publisher SDK's pay callback OGSdkIPayCenter (com.og.unite.charge).
// result 0 = paid, 24 = cancelled by the user, other codes = failed.
package com.og.unite.charge;

public interface OGSdkIPayCenter {
	void onPayResult(int result, String msg);
}
