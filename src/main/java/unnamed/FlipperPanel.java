/*
 * Shows the login flip panel over the world's button layout and animates it in and out. setup
 * inflates the layout and pushes marker 10 onto HallController.pendingPanelStack. It then rescales
 * the header views when OGWorld.isScaled, wires the exit button and title, and starts the
 * scale-in. The exit button runs flipOut, and when that animation ends FlipOutAnimationListener
 * calls popFlag, which removes the marker and posts event 1114179. The ViewFlipper and both
 * animations are looked up once and reused by later setups.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;

public class FlipperPanel extends BaseLayer {
    /**
     * Filled lazily in initFlipper. The two animation listeners compare against inAnimation and
     * outAnimation to tell which animation has ended.
     */
    ViewFlipper flipper;
    Animation inAnimation;
    Animation outAnimation;
    private String title;

    public FlipperPanel() {
        title = "";
    }

    private void initFlipper() {
        // Only the first call finds the view and creates both animations with their listeners;
        // later calls go straight to flipIn.
        if (flipper == null) {
            flipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.group_login_flipper);
            inAnimation = AnimationLoader.getScaleInAnimation();
            outAnimation = AnimationLoader.getScaleOutAnimation();
            inAnimation.setAnimationListener(new FlipInAnimationListener(this));
            outAnimation.setAnimationListener(new FlipOutAnimationListener(this));
        }
        flipIn();
    }

    private void flipIn() {
        if (inAnimation != null) {
            flipper.setInAnimation(inAnimation);
            flipper.startFlipping();
            Logger.log("[flipperEnter]");
        }
    }

    final void flipOut() {
        if (outAnimation != null) {
            // The out-animation is played through the flipper's in-animation slot, the same path
            // flipIn uses; FlipOutAnimationListener stops the flipper afterwards.
            flipper.setInAnimation(outAnimation);
            flipper.startFlipping();
            Logger.log("[flipperExit]");
        }
    }

    @Override
    public void setup() {
        LayoutInflater.from(OGWorld.instance.appContext).inflate(
                R.layout.login_flip_panel, OGWorld.instance.buttonLayout);
        // popFlag removes this entry only while 10 is still the top of the stack.
        HallController.pendingPanelStack.add(Integer.valueOf(10));
        TextView titleHeight = (TextView) OGWorld.instance
                .findViewById(R.id.account_manage_height);
        // This and each header view below are rescaled only when OGWorld.isScaled is set.
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(titleHeight);
        }
        RelativeLayout bottom_bar = (RelativeLayout) OGWorld.instance
                .findViewById(R.id.group_account_manage_top);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(bottom_bar);
        }
        RelativeLayout bottom_menu = (RelativeLayout) OGWorld.instance
                .findViewById(R.id.account_manage_back);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(bottom_menu);
        }
        RelativeLayout headBar = (RelativeLayout) OGWorld.instance
                .findViewById(R.id.head_bar);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(headBar);
        }
        ImageButton exit_button = (ImageButton) OGWorld.instance
                .findViewById(R.id.account_manage_exit);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(exit_button);
        }
        exit_button.setOnClickListener(new ExitFlipClickListener(this));

        TextView titleText = (TextView) OGWorld.instance.findViewById(R.id.private_sort_top_title);
        if (OGWorld.isScaled) {
            GameUtils.resetLayout(titleText);
        }
        titleText.setBackgroundColor(Color.TRANSPARENT);
        titleText.setText(title);
        // onShow, which is empty here, runs after the title is set and before the flip-in starts.
        onShow();
        initFlipper();
    }

    /**
     * Each call stores the title and then runs setup in full again, which inflates the layout and
     * pushes another marker 10.
     */
    public void setTitle(String title) {
        this.title = title;
        setup();
    }

    @Override
    public void teardown() {
    }

    public void onShow() {
    }

    // Removes this panel's marker from the top of the stack and notifies listeners
    public void popFlag() {
        // Nothing happens when the stack is empty or its top entry is null or any other value. For
        // example, [5, 10] becomes [5] and event 1114179 is posted, while [10, 5] is left
        // unchanged.
        if (HallController.pendingPanelStack.size() != 0
                && HallController.pendingPanelStack.get(
                HallController.pendingPanelStack.size() - 1) != null
                && ((Integer) HallController.pendingPanelStack
                .get(HallController.pendingPanelStack.size() - 1))
                .intValue() == 10) {
            HallController.pendingPanelStack
                    .remove(HallController.pendingPanelStack.size() - 1);
            GameEvent e = new GameEvent(1114179);
            EventBus.getInstance().addEvent(e);
        }
    }
}
