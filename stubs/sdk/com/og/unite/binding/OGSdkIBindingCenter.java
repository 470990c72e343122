// Stand-in for the publisher SDK's phone binding callback OGSdkIBindingCenter (com.og.unite.binding).
package com.og.unite.binding;

public interface OGSdkIBindingCenter {
	void onBindingResult(String resultJson);
}
