/*
 * On click, shows a hint toast, closes the photo state and opens the gallery picker.
 */
package unnamed;

import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class PhotoToastClickListener
  implements View.OnClickListener
{
  final PhotoPanel panel;

  PhotoToastClickListener(PhotoPanel panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    OGMSGBox.getInstance().showToast(OGWorld.instance.getString(2131099995));
    // Closing comes before the picker opens, just as in PhotoOkClickListener.
    PhotoController.getInstance().deactivate();
    CameraHelper.pickFromGallery();
  }
}
