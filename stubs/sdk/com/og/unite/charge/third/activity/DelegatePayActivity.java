// Stand-in for the publisher SDK's DelegatePayActivity (com.og.unite.charge.third.activity), the screen that
// opens a carrier's web payment page. That page can't be had here, so the screen closes at once and answers
// as the payment page does when the user backs out: result code 100 with resultMsg "30" (cancelled).
package com.og.unite.charge.third.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DelegatePayActivity extends Activity {
	static final int RESULT_PAY_PAGE = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("result", "{\"resultMsg\":\"30\"}");
		data.putExtra("PayTag", getIntent().getStringExtra("PayTag"));
		setResult(RESULT_PAY_PAGE, data);
		finish();
	}
}
