// Stand-in for the Efida SDK's EfidaFeeResultListener (com.efida.inface).
package com.efida.inface;

public interface EfidaFeeResultListener {
	void efidaFeeSucceed(int money, int count, String orderId, String payCode, int type, String extra);

	void efidaFeeFailed(String orderId, String reason, int code);

	void efidaFeeCancel(String orderId, String reason, int code);
}
