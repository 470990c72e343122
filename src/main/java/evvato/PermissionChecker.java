package evvato;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

/**
 * Small helpers of the report agent: permission check, blank check and the hashes used for device
 * ids and for merging error reports.
 */
final class PermissionChecker {
	static boolean hasPermission(Context context, String permission) {
		try {
			return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		} catch (Exception e) {
			return false;
		}
	}

	static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}

	/** MD5 of the UTF-8 text as lower-case hex; "" when it can't be computed. */
	static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				sb.append(Character.forDigit((b >> 4) & 0xf, 16));
				sb.append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** Short merge key of an error report's first lines: the first 8 hex digits of its hash. */
	static String shortHash(String text) {
		String full = hash(text);
		return full.length() > 8 ? full.substring(0, 8) : full;
	}
}
