/*
 * Copies the account name to the system clipboard and tells the user, with a one-second guard
 * against repeated clicks.
 */
package unnamed;

import android.text.ClipboardManager;
import android.view.View;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

class CopyIdClickListener
  implements View.OnClickListener
{
  final PlayerInfoPage panel;

  CopyIdClickListener(PlayerInfoPage panel)
  {
    this.panel = panel;
  }

  public void onClick(View v)
  {
    // ignore clicks within one second of the last one
    if (System.currentTimeMillis() - PlayerInfoPage.lastClickTime < 1000L) {
      return;
    }
    // The shared static timestamp is updated before the copy. A click at 0 ms is accepted, one at
    // 600 ms is dropped, and one at 1200 ms is accepted again.
    PlayerInfoPage.lastClickTime = System.currentTimeMillis();
    SoundManager.playButtonSound();
    // Uses the legacy android.text ClipboardManager, whose setText replaces the whole clipboard
    // content.
    ClipboardManager clip = (ClipboardManager)OGWorld.instance.getSystemService("clipboard");
    clip.setText(UserData.getAccountName());
    OGMSGBox.getInstance().showMsg("提示", "ID已经复制到了剪贴板");
  }
}
