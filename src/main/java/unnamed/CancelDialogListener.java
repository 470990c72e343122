/*
 * Cancels the pending JavaScript result when its dialog is cancelled, so the page's dialog call
 * ends with the negative outcome; prompt results pass through here too, as JsPromptResult is a
 * JsResult.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

class CancelDialogListener implements DialogInterface.OnCancelListener {

    final JsDialogChromeClient chromeClient;
    final JsResult result;

    CancelDialogListener(JsDialogChromeClient jsdialogchromeclient, JsResult jsresult) {
        chromeClient = jsdialogchromeclient;
        result = jsresult;
    }

    public void onCancel(DialogInterface dialoginterface) {
        result.cancel();
    }
}
