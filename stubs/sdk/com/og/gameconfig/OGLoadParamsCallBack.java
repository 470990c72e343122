// Stand-in for the publisher SDK's remote parameter callback OGLoadParamsCallBack (com.og.gameconfig).
// The text is the parameter JSON, or "error" when loading failed.
package com.og.gameconfig;

public interface OGLoadParamsCallBack {
	void onLoad(String json);
}
