/*
 * Static pass-throughs to CameraUtil for taking a picture with the camera or choosing one from the
 * gallery, reading the cut result and handling activity results. Both pick methods turn off
 * CameraUtil's debug flag and launch from OGWorld.instance.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.elteria.main.OGWorld;
import com.og.camera.CameraUtil;

public class CameraHelper {
	public static Drawable getCutDrawable() {
		return CameraUtil.getCutDrawable();
	}
	public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return CameraUtil.handleActivityResult(requestCode, resultCode, data);
	}
	public static String getCutDrawablePath() {
		return CameraUtil.getCutDrawablePath();
	}
	public static void pickFromCustomCamera() {
		CameraUtil.setDebugFlag(false);
		CameraUtil.pickImageFromCustomCamera(OGWorld.instance, 120, 120, true, true, true, 0);
	}
	public static void pickFromGallery() {
		CameraUtil.setDebugFlag(false);
		CameraUtil.pickImageFromGallery(OGWorld.instance);
	}
}
