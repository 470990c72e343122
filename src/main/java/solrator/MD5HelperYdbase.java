package solrator;

import com.og.sdk.util.common.OGSdkSecretUtil;

/**
 * MD5 of a string's UTF-8 bytes as lower-case hex, used to sign pay notifies.
 */
public class MD5HelperYdbase {
	public static String getMD5(String text) {
		return OGSdkSecretUtil.getMD5String(text);
	}
}
