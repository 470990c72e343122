/*
 * Builds the photo-choice panel. setup inflates its layout into buttonLayout, then binds the close
 * area, the body position and three buttons. Each button closes the state before opening the
 * camera, the gallery or the bag shop.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

public class PhotoPanel extends BaseLayer
{
  /**
   * Must run after inflation in setup, since every view is found by id in OGWorld.
   */
  private void bindViews()
  {
    ((RelativeLayout)OGWorld.instance.findViewById(2131297901)).setOnClickListener(new PhotoCloseClickListener(this));

    RelativeLayout flipperBody = (RelativeLayout)OGWorld.instance.findViewById(2131297902);
    // -2 is WRAP_CONTENT in both directions; only the left and top margins position the body.
    RelativeLayout.LayoutParams byps = new RelativeLayout.LayoutParams(-2, -2);
    // The dp offsets are scaled by density and truncated. For example, 33 dp at density 1.5 gives
    // 49.5, stored as 49 px.
    int marginLeft = (int)(PhotoController.bodyDipX * OGWorld.density);
    int marginTop = (int)(PhotoController.bodyDipY * OGWorld.density);
    byps.setMargins(marginLeft, marginTop, 0, 0);
    flipperBody.setLayoutParams(byps);

    ((Button)OGWorld.instance.findViewById(2131297903)).setOnClickListener(new PhotoOkClickListener(this));

    ((Button)OGWorld.instance.findViewById(2131297904)).setOnClickListener(new PhotoToastClickListener(this));

    ((Button)OGWorld.instance.findViewById(2131297905)).setOnClickListener(new PhotoRetryClickListener(this));
  }

  protected void setup()
  {
    // Attaches the layout to buttonLayout directly; PhotoController.onDeactivated removes it
    // again.
    LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903081, OGWorld.instance.buttonLayout);
    bindViews();

    for (int i = 0; i < OGWorld.instance.buttonLayout.getChildCount(); i++)
      Logger.log("viewlist open id=" + Integer.toHexString(OGWorld.instance.buttonLayout.getChildAt(i).getId()) + " visible=" + OGWorld.instance.buttonLayout.getChildAt(i).getVisibility());
    Logger.log("GamePlayerPhotoController.photoBodyDipX=" + PhotoController.bodyDipX);
  }

  /**
   * Queues the rebuild instead of running setup, so it happens on the next EventBus tick through
   * PhotoController.onResponse.
   */
  public void requestRefresh() {
    GameEvent msg = new GameEvent(4259841);
    EventBus.getInstance().addEvent(msg);
  }

  protected void teardown() {
  }
}
