// Stand-in for the publisher SDK's sign-in callback OGSdkIUCenter (com.og.unite.login).
package com.og.unite.login;

import com.og.unite.data.OGSdkUser;

public interface OGSdkIUCenter {
	void onError(int code);

	void onSuccess(OGSdkUser user);
}
