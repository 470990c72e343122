/*
 * Click listener for the prompt dialog's cancel button: it cancels the JsPromptResult, so the
 * page's prompt call returns null instead of text, whichever button index arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class CancelJsPromptListener implements DialogInterface.OnClickListener {

    final JsDialogChromeClient chromeClient;
    final JsPromptResult result;

    CancelJsPromptListener(JsDialogChromeClient jsdialogchromeclient, JsPromptResult jspromptresult) {
        chromeClient = jsdialogchromeclient;
        result = jspromptresult;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        result.cancel();
    }
}
