package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener for the prompt dialog that reports every key event as handled, so the dialog's own
 * key handling never runs.
 */
class PromptKeyListener implements DialogInterface.OnKeyListener {

    final JsDialogChromeClient chromeClient;

    PromptKeyListener(JsDialogChromeClient jsdialogchromeclient) {
        chromeClient = jsdialogchromeclient;
    }

    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        return true;
    }
}
