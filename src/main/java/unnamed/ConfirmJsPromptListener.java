/*
 * Click listener for the prompt dialog's OK button: it confirms the JsPromptResult with the text
 * field's contents, read at click time, so whatever the user typed is returned to the page as the
 * prompt's value.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

class ConfirmJsPromptListener implements DialogInterface.OnClickListener {

    final JsDialogChromeClient chromeClient;
    final JsPromptResult result;
    final EditText input;

    ConfirmJsPromptListener(JsDialogChromeClient jsdialogchromeclient, JsPromptResult jspromptresult, EditText edittext) {
        chromeClient = jsdialogchromeclient;
        result = jspromptresult;
        input = edittext;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        result.confirm(input.getText().toString());
    }
}
