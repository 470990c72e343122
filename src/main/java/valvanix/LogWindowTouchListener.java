/*
 * Touch handler for the draggable log icon. Dragging moves the icon, and a touch released close to
 * where it started expands the log scroll view and shows the three tab buttons and the log text.
 * The start position and mode are kept in the logger's x, y and mMode fields, so DOWN, MOVE and UP
 * have to arrive in that order to work together.
 */
package valvanix;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.og.base.log.ValvaNix;

public class LogWindowTouchListener implements View.OnTouchListener {
    
    private final Activity activity;
    
    private final ImageView dragView;
    
    private final Button buttonOne;
    
    private final Button buttonTwo;
    
    private final Button buttonThree;
    
    private final TextView logText;

    public LogWindowTouchListener(final ValvaNix logger, final ImageView dragView,
            final Activity activity, final Button buttonOne, final Button buttonTwo,
            final Button buttonThree, final TextView logText) {
        this.logger = logger;
        this.dragView = dragView;
        this.activity = activity;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.logText = logText;
    }

    final ValvaNix logger;
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView drag = (ImageView)v;
        // ACTION_MASK strips the pointer-index bits, so multi-touch actions still match the plain
        // cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            // Records the icon's left and top at press time as the reference for the tap test on
            // release.
            logger.x = drag.getLeft(); 
            logger.y = drag.getTop();
            // 1: dragging
            logger.mMode = 1;
            break;
        case MotionEvent.ACTION_UP:
            // Counts as a tap when the icon moved by no more than its own measured width and
            // height; e.g. a 60×60 icon dragged 40 px right still opens the window, while one
            // dragged 70 px does not.
            if (Math.abs(logger.x - drag.getLeft()) <= drag.getMeasuredWidth()
                    && Math.abs(logger.y - drag.getTop()) <= drag.getMeasuredHeight()) {
                // open log window
                
                RelativeLayout.LayoutParams logButtonParams;
                ResourceLookup resLookup = ResourceLookup.getInstance((activity));
                // The scroll view id is found by name through ResourceLookup, and the view is then
                // stretched to MATCH_PARENT in both directions.
                ScrollView scrollView = (ScrollView) activity.findViewById(resLookup
                        .getIdRes("log_scrollview"));
                logButtonParams = (RelativeLayout.LayoutParams) scrollView
                        .getLayoutParams();
                logButtonParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                logButtonParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                scrollView.setLayoutParams(logButtonParams);
                buttonOne.setVisibility(View.VISIBLE);
                buttonTwo.setVisibility(View.VISIBLE);
                buttonThree.setVisibility(View.VISIBLE);
                // Shows the page of the tab last chosen through mCurrBtn; the drag icon is then
                // hidden until something shows it again.
                logText.setText(logger.mLog[ValvaNix.mCurrBtn]);
                logText.setVisibility(View.VISIBLE);
                dragView.setVisibility(View.GONE);
                
                // end open log window
            }
            
            // Resetting to mode 0 makes MOVE events that arrive without a new DOWN do nothing.
            logger.mMode = 0;
            break;
        case MotionEvent.ACTION_MOVE:
            if (logger.mMode != 1) {
                break;
            }
            
            // move drag icon
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) dragView.getLayoutParams();
            // Centers the icon under the finger using raw screen coordinates, e.g. rawX 300 with a
            // width of 60 gives leftMargin 270.
            mParams.leftMargin = (int) event.getRawX() - drag.getMeasuredWidth() / 2;
            mParams.topMargin = (int) event.getRawY() - drag.getMeasuredHeight() / 2;
            drag.setLayoutParams(mParams);  
            // end move drag icon
            
            break;
       default:
           break;
        }
        // Always consumes the event, so the view keeps getting the rest of the gesture.
        return true;
    }
}
