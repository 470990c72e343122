// Stand-in for the publisher SDK's string helper OGSdkStringUtil (com.og.unite.common):
// true when any of the given strings is null or blank.
package com.og.unite.common;

public class OGSdkStringUtil {
	public static boolean isEmpty(String... values) {
		if (values == null) {
			return true;
		}
		for (String value : values) {
			if (value == null || value.trim().length() == 0) {
				return true;
			}
		}
		return false;
	}
}
