/*
 * Key listener for the JavaScript alert dialog that reports every key event as handled, so no key,
 * back included, reaches the dialog's own handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

class AlertKeyListener implements DialogInterface.OnKeyListener {

    final JsDialogChromeClient chromeClient;

    AlertKeyListener(JsDialogChromeClient jsdialogchromeclient) {
        chromeClient = jsdialogchromeclient;
    }

    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        return true;
    }
}
