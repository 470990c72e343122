/*
 * Handles the close button of the panel opened by showItemOnly. A click posts a message with what
 * 8 to the world's load handler, then records a "close" analytics event through the panel.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.elteria.main.OGWorld;

class PropBuyCloseClickListener
  implements View.OnClickListener
{
  final PropItemView propItemView;

  PropBuyCloseClickListener(PropItemView propItemView)
  {
    this.propItemView = propItemView;
  }

  @Override
  public void onClick(View v)
  {
    Message msg = new Message();
    msg.what = 8;
    OGWorld.instance.loadHandler.sendMessage(msg);
    propItemView.sendPropUmengEvent("close");
  }
}
