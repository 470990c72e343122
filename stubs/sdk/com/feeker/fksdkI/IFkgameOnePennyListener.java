// Stand-in for the Feeker SDK's IFkgameOnePennyListener (com.feeker.fksdkI).
package com.feeker.fksdkI;

public interface IFkgameOnePennyListener {
	void onResult(String billingIndex);
}
