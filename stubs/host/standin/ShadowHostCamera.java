/*
 * Host side: stands in for the device camera's sensor. Robolectric's ShadowCamera opens, previews
 * and focuses (the test answers the focus through invokeAutoFocusCallback), but its picture has no
 * bytes; this one hands the JPEG callback a picture (640x480, a plain test card) as a camera would.
 * Used by the avatar photo job test (@Config(shadows = ShadowHostCamera.class)).
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class ShadowHostCamera extends ShadowCamera {
	@RealObject
	private Camera camera;

	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
		if (shutter != null)
			shutter.onShutter();
		if (jpeg != null)
			jpeg.onPictureTaken(picture(), camera);
	}

	private static byte[] picture() {
		Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		new Canvas(b).drawColor(Color.rgb(40, 120, 200));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}
}
