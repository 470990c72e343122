// Stand-in for the Feeker SDK's FkgameAgent (com.feeker). CPayStart hands the billing code straight back
// to the listener (the charge itself then goes through cn.cmgame's GameInterface, which answers
// cancelled); fkgameAgentPa gives the parameter of the running charge, CPayEnd records its end.
package com.feeker;

import android.app.Activity;
import android.util.Log;

import com.feeker.fksdkI.IFkgameOnePennyListener;

public class FkgameAgent {
	private static String currentCharge = "";

	public static void payInit(Activity activity) {
	}

	public static void CPayStart(String billingIndex, int count, IFkgameOnePennyListener listener) {
		currentCharge = billingIndex + "_" + System.currentTimeMillis();
		listener.onResult(billingIndex);
	}

	public static void CPayEnd(int resultCode) {
		Log.d("FkgameAgent", "charge " + currentCharge + " ended with " + resultCode);
		currentCharge = "";
	}

	public static String fkgameAgentPa() {
		return currentCharge;
	}
}
