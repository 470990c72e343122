/*
 * Click listener for the confirm dialog's OK button: it confirms the JsResult so the page's
 * confirm call returns true, whichever button index arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmJsResultListener implements DialogInterface.OnClickListener {

    final JsDialogChromeClient chromeClient;
    final JsResult result;

    ConfirmJsResultListener(JsDialogChromeClient jsdialogchromeclient, JsResult jsresult) {
        chromeClient = jsdialogchromeclient;
        result = jsresult;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        result.confirm();
    }
}
