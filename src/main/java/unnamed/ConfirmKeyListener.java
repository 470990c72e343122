/*
 * Key listener for the confirm dialog that reports every key as handled, so no key, back included,
 * reaches the dialog's default handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ConfirmKeyListener implements DialogInterface.OnKeyListener {

    final JsDialogChromeClient chromeClient;

    ConfirmKeyListener(JsDialogChromeClient jsdialogchromeclient) {
        chromeClient = jsdialogchromeclient;
    }

    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        return true;
    }
}
