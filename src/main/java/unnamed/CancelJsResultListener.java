/*
 * Click listener for the confirm dialog's cancel button: it cancels the JsResult so the page's
 * confirm call returns false, whichever button index arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

class CancelJsResultListener implements DialogInterface.OnClickListener {

    final JsDialogChromeClient chromeClient;
    final JsResult result;

    CancelJsResultListener(JsDialogChromeClient jsdialogchromeclient, JsResult jsresult) {
        chromeClient = jsdialogchromeclient;
        result = jsresult;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        result.cancel();
    }
}
