// Stand-in for the publisher SDK's password change callback OGSdkIChangePasswordCenter (com.og.unite.password).
package com.og.unite.password;

public interface OGSdkIChangePasswordCenter {
	void onChangeResult(String resultJson);
}
