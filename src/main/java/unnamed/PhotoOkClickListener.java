/*
 * On click, shows an 8-second loading dialog, closes the photo state and opens the custom camera.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;

class PhotoOkClickListener
  implements View.OnClickListener
{
  final PhotoPanel panel;

  PhotoOkClickListener(PhotoPanel panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    GameUtils.showTimeLoading(OGWorld.instance, true, OGWorld.instance.getString(2131099995), 8000L, 
        new PhotoTimeOutListener(this));

    // The state is closed before the camera opens, so the panel's views are already removed when
    // the capture returns.
    PhotoController.getInstance().deactivate();
    CameraHelper.pickFromCustomCamera();
  }
}
