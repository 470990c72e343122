/*
 * Shows a page's JavaScript alert, confirm and prompt calls as native AlertDialogs. Small listener
 * objects tie each dialog's buttons and its cancel event to the pending JsResult, and key
 * listeners that consume every key keep key presses from reaching the dialog. Each handler returns
 * true to tell the WebView that the client shows the dialog itself; the other overrides only call
 * WebChromeClient.
 */
package unnamed;

import com.elteria.main.R;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import com.elteria.main.OGWorld;
import com.elteria.view.OGWebView;

public class JsDialogChromeClient extends WebChromeClient {

    final OGWebView webView;

    public JsDialogChromeClient(OGWebView contentView) {
        this.webView = contentView;
    }

    @Override
    public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {

        AlertDialog.Builder builder = new AlertDialog.Builder(arg0.getContext());
        builder.setTitle("确认框").setMessage(arg2).setPositiveButton(OGWorld.instance.getString(R.string.kClickOK), null);
        builder.setOnKeyListener(new AlertKeyListener(this));
        // Not cancelable, so the OK button is the way to close it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The result is confirmed right after show, so the page's alert call returns at once while
        // the dialog stays on screen; the OK button has no listener and only closes the dialog.
        arg3.confirm();
        return true;

    }

    @Override
    public boolean onJsBeforeUnload(WebView arg0, String arg1, String arg2, JsResult arg3) {
        return super.onJsBeforeUnload(arg0, arg1, arg2, arg3);
    }

    @Override
    public boolean onJsConfirm(WebView arg0, String arg1, final String arg2, final JsResult arg3) {

        AlertDialog.Builder builder = new AlertDialog.Builder(arg0.getContext());
        builder.setTitle("确认框").setMessage(arg2).
                setPositiveButton(OGWorld.instance.getString(R.string.kClickOK), new ConfirmJsResultListener(this, arg3)).
                setNeutralButton("取消", new CancelJsResultListener(this, arg3));
        // A dialog cancel outside the buttons still settles the JsResult, here as a cancel.
        builder.setOnCancelListener(new CancelDialogListener(this, arg3));
        builder.setOnKeyListener(new ConfirmKeyListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
        return true;

    }

    @Override
    public boolean onJsPrompt(WebView arg0, String arg1, String arg2, String arg3, JsPromptResult arg4) {

        AlertDialog.Builder builder = new AlertDialog.Builder(arg0.getContext());
        builder.setTitle("提示框").setMessage(arg2);
        // The field is single-line and starts with the page's default value;
        // ConfirmJsPromptListener reads it when OK is pressed.
        EditText input = new EditText(arg0.getContext());
        input.setSingleLine();
        input.setText(arg3);
        builder.setView(input);
        builder.setPositiveButton(OGWorld.instance.getString(R.string.kClickOK), new ConfirmJsPromptListener(this, arg4, input)).
                setNeutralButton("取消", new CancelJsPromptListener(this, arg4));	//取消
        // Cancelling the dialog cancels the prompt the same way the cancel button does.
        builder.setOnCancelListener(new CancelDialogListener(this, arg4));
        builder.setOnKeyListener(new PromptKeyListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView arg0, int arg1) {
        super.onProgressChanged(arg0, arg1);
    }

    @Override
    public void onReceivedIcon(WebView arg0, Bitmap arg1) {
        super.onReceivedIcon(arg0, arg1);
    }

    @Override
    public void onReceivedTitle(WebView arg0, String arg1) {
        super.onReceivedTitle(arg0, arg1);
    }

    @Override
    public void onRequestFocus(WebView arg0) {
        super.onRequestFocus(arg0);
    }
}
