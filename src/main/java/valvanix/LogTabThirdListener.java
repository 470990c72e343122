/*
 * Click handler for the third log tab: sets the shared static ValvaNix.mCurrBtn to 2 and shows
 * logger.mLog[2], so the log window reopens on this page.
 */
package valvanix;

import android.view.View;
import android.widget.TextView;

import com.og.base.log.ValvaNix;

public class LogTabThirdListener implements View.OnClickListener {
    
    private final TextView logText;

    public LogTabThirdListener(final ValvaNix logger, final TextView logText) {
        this.logger = logger;
        this.logText = logText;
    }

    final ValvaNix logger;

    @Override
    public void onClick(final View v) {
        ValvaNix.mCurrBtn = 2;
        logText.setText(logger.mLog[ValvaNix.mCurrBtn]);
    }
    
}
