// Stand-in for the Migu SDK's PayCallBack (com.migu.sdk.api): holder of the pay callback type.
package com.migu.sdk.api;

public class PayCallBack {
	public interface IPayCallback {
		void onResult(int resultCode, String statusCode, String message);
	}
}
