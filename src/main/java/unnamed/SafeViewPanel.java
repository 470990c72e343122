/*
 * Layer that inflates the safe view once and records it on the shared b_ExitHistory stack as entry
 * 4. Repeated setup calls add neither views nor history entries while the root view exists.
 * closeSafeView pops the entry only if 4 is on top and then posts event 1441837. The buttons post
 * their events through the SafeView listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

public class SafeViewPanel extends BaseLayer
{
  protected void setup()
  {
    // -1 means no child with the root id is present, so inflation and binding happen only once.
    if (GameUtils.indexOfChildById(2131298895) == -1) {
      LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903116, OGWorld.instance.buttonLayout);

      // Reading the last entry needs a non-empty b_ExitHistory, otherwise get throws. The check
      // keeps 4 from being pushed twice in a row.
      if (((Integer)GamePlayerInfoController.b_ExitHistory.get(GamePlayerInfoController.b_ExitHistory.size() - 1)).intValue() != 4) {
        Logger.log("[openView].SAFEVIEW.add");
        GamePlayerInfoController.b_ExitHistory.add(Integer.valueOf(4));
      }

      ((Button)OGWorld.instance.findViewById(2131298897)).setOnClickListener(new SafeViewConfirmListener(this));

      Button button_back = (Button)OGWorld.instance.findViewById(2131298898);
      button_back.setOnClickListener(new SafeViewSecondListener(this));
      // 8 is GONE and 0 is VISIBLE, so the second button is hidden while the game is exiting.
      if (GameUtils.isExiting) {
        button_back.setVisibility(8);
      }
      else {
        button_back.setVisibility(0);
      }

      ((Button)OGWorld.instance.findViewById(2131298899)).setOnClickListener(new SafeViewThirdListener(this));
      ((RelativeLayout)OGWorld.instance.findViewById(2131298895)).setOnClickListener(new SafeViewBackListener(this));
    }
  }

  protected void teardown() {
  }

  public void closeSafeView() {
    // If another entry is on top, nothing is popped and no event is sent.
    if (((Integer)GamePlayerInfoController.b_ExitHistory.get(GamePlayerInfoController.b_ExitHistory.size() - 1)).intValue() == 4) {
      GamePlayerInfoController.b_ExitHistory.remove(GamePlayerInfoController.b_ExitHistory.size() - 1);
      GameEvent msg = new GameEvent(1441837);
      EventBus.getInstance().addEvent(msg);
    }
  }
}
