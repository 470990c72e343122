/*
 * Handles touches on the button of the panel opened by showItem. On press (ACTION_DOWN, 0) it sets
 * one background, and on release (ACTION_UP, 1) it sets another and calls onBuyTouchUp. Other
 * actions return false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class PropBuyTouchListener
  implements View.OnTouchListener
{
  final PropItemView propItemView;
  final Button button;

  PropBuyTouchListener(PropItemView propItemView, Button button)
  {
    this.propItemView = propItemView;
    this.button = button;
  }

  @Override
  public boolean onTouch(View v, MotionEvent ev)
  {
    boolean returnValue = false;
    if (ev.getAction() == 0)
    {
      button.setBackgroundResource(2130838172);
      returnValue = true;
    }
    else if (ev.getAction() == 1)
    {
      button.setBackgroundResource(2130838173);
      propItemView.onBuyTouchUp();
      returnValue = true;
    }
    return returnValue;
  }
}
