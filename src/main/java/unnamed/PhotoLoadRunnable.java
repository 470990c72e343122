/*
 * Posted by PhotoController.showFastLoading: uploads the cropped camera image if one exists,
 * asking for callback event 1441832.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class PhotoLoadRunnable
  implements Runnable
{
  public void run()
  {
    String path = CameraHelper.getCutDrawablePath();
    // A null or blank path, or a missing drawable, skips the upload, so nothing is sent.
    if ((path != null) && (path.trim().length() > 0)) {
      Drawable cutDrawable = CameraHelper.getCutDrawable();
      if (cutDrawable != null) {
        PlayerInfoPage.TAG_SUB = 2;
        PhotoController.uploadHead(cutDrawable, 1441832);
      }
    }
  }
}
