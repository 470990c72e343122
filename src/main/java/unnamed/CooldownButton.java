/*
 * A sprite button that fires its ActionListener once per press and then locks itself for a
 * cooldown. initLabels builds a centred, outlined caption at construction. layoutIcons and
 * updateNumber can add up to three icons and a counter on the middle icon, and may widen the
 * button to make room. onTouch moves frame through 0 (full colour), 1 (pressed) and 2 (cooling
 * down, children dimmed), and an accepted click sets 2. Within this class only checkCooldown takes
 * frame 2 back to 0, so the owner has to keep calling it for the button to become usable again.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.elteria.main.OGWorld;

public class CooldownButton extends Sprite {

    /**
     * Frame held before the current press, restored on release or cancel; -1 means no press is
     * pending.
     */
    private int savedFrame;
    private ActionListener listener;
    private int frame;
    private int buttonId;
    /**
     * A click is accepted only when more than this many milliseconds (5 s) have passed since
     * lastClickTime.
     */
    private long cooldownMillis = 5000L;
    /**
     * Time of the last accepted click, or 0 when no cooldown is running; setFrame(0) clears it
     * through resetTimer.
     */
    private long lastClickTime;
    /**
     * Created on the first initLabels call and reused afterwards; the pressed texture and font
     * carry the caption colour used by the four outline copies.
     */
    private Canvas2 normalTexture;
    private Canvas2 pressedTexture;
    private TextStyle normalFont;
    private TextStyle pressedFont;
    private StyledLabel labelText;
    private StyledLabel shadowRight;
    private StyledLabel shadowLeft;
    private StyledLabel shadowBottom;
    private StyledLabel shadowTop;
    /**
     * Optional icons placed left to right before the caption by layoutIcons; updateNumber draws
     * its counter on iconMiddle.
     */
    private Sprite iconLeft;
    private Sprite iconMiddle;
    private Sprite iconRight;

    private Canvas2 numberTexture;
    private TextStyle numberFont;
    private TextLabel numberLabel;

    public CooldownButton(float x, float y, int id, GlTextureRegion r,
            String s, int color, ActionListener l) {
        super(x, y, r);
        buttonId = id;
        listener = l;
        lastClickTime = 0;
        // Needs the size set by super, because initLabels centres the caption with getWidth and
        // getHeight.
        initLabels(s, color);
    }

    public int getFrame() {
        return frame;
    }

    /**
     * Tint changes only on entering frame 0 (full colour, timer cleared) or 2 (grey at 0.4 alpha);
     * other values just store the number. Setting the current frame again returns early, so tint
     * and timer are not reapplied.
     */
    public void setFrame(final int frame) {
        if(this.frame == frame) return;
        switch (frame) {
        case 0:
            for (int i = 0; i < getChildCount(); i++) {
                getChild(i).setColor(1.0f, 1.0f, 1.0f, 1f);
            }
            resetTimer();
            break;
        case 2:
            for (int i = 0; i < getChildCount(); i++) {
                getChild(i).setColor(0.5f, 0.5f, 0.5f, 0.4f);
            }
            break;
        default:
            break;
        }
        this.frame = frame;
    }

    public void layoutIcons(Sprite left, Sprite middle, Sprite right){
        // pos becomes the room left for the caption: the width minus the left and right icons and
        // half the middle one.
        float pos = getWidth();
        iconLeft = left;
        if(iconLeft != null){
            attachChild(iconLeft);
            pos -= iconLeft.getWidth();
        }
        iconMiddle = middle;
        if(iconMiddle != null){
            attachChild(iconMiddle);
            pos -= (iconMiddle.getWidth() / 2f);
        }
        iconRight = right;
        if(iconRight != null) {
            attachChild(iconRight);
            pos -= iconRight.getWidth();
        }
        float offsetX = (labelText != null ? (pos - labelText
                .getWidth()) : pos) / 2f;
        // Keeps at least 19 units of margin by widening the button by twice the shortfall.
        // Example: width 100, caption 80, no icons gives offsetX 10, so width becomes 118 and
        // offsetX 19.
        if (offsetX < 19f) {
            setWidth(getWidth() + ((19f - offsetX) * 2));
            offsetX = 19f;
        }
        // Everything shifts 5 units left; icons are vertically centred and raised 4 units.
        offsetX += -5f;
        if(iconLeft != null){
            iconLeft.setPosition(offsetX,
                    ((getHeight() - iconLeft.getHeight()) / 2f) + (-4f));
            offsetX += iconLeft.getWidth();
        }
        if(iconMiddle != null) {
            // With a left icon, the middle icon is pulled back a third of its width to overlap it
            // and takes the left icon's y.
            if(iconLeft != null) offsetX -= (iconMiddle.getWidth() / 3f);

            if(iconLeft != null)
                iconMiddle.setPosition(offsetX, iconLeft.getY());
            else
                iconMiddle.setPosition(offsetX, ((getHeight() - iconMiddle
                    .getHeight()) / 2f) + (-4f));
            
            offsetX += iconMiddle.getWidth();
        }
        if(iconRight != null) {
            iconRight.setPosition(offsetX,
                    ((getHeight() - iconRight.getHeight()) / 2f) + (-4f));
        }
        // The outline copies are moved to stay one unit off the caption. Example: width 200, icons
        // 30, 40 and 20 wide, caption 80: pos 130, offsetX 25 then 20; left at 20, middle at about
        // 36.7, caption at about 76.7.
        if(labelText != null) {
            labelText.setPosition(offsetX, labelText.getY());
            if(shadowRight != null) shadowRight.setPosition(labelText.getX() + 1f, labelText.getY());
            if(shadowLeft != null) shadowLeft.setPosition(labelText.getX() - 1f, labelText.getY());
            if(shadowBottom != null) shadowBottom.setPosition(labelText.getX(), labelText.getY() + 1f);
            if(shadowTop != null) shadowTop.setPosition(labelText.getX(), labelText.getY() - 1f);
        }
    }
    /**
     * Creates the label text drawn over four one-pixel offset outline copies.
     */
    public void initLabels(String text, int color) {

        if(normalTexture == null) {
            normalTexture = new Canvas2(256, 64, ImageFormat.TEXT_TEXTURE);
            OGWorld.instance.getEngine().getTextureManager()
                    .loadTexture(normalTexture);
        }
        if(pressedTexture == null) {
            pressedTexture = new Canvas2(1024, 64, ImageFormat.TEXT_TEXTURE);
            OGWorld.instance.getEngine().getTextureManager()
                    .loadTexture(pressedTexture);
        }
        if(normalFont == null) {
            normalFont = new TextStyle(normalTexture,
                    Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 26,
                    true, Color.WHITE);
            OGWorld.instance.getEngine().getFontManager()
                    .loadFonts(normalFont);
        }
        if(pressedFont == null) {
            pressedFont = new TextStyle(pressedTexture,
                    Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 26, true,
                    color);
            OGWorld.instance.getEngine().getFontManager()
                    .loadFonts(pressedFont);
        }
        // Centred on the current size, nudged 2 units up and left. Each call attaches five more
        // labels without removing earlier ones.
        labelText = new StyledLabel(0, 0, normalFont, text);
        labelText
                .setPosition(
                        ((getWidth() - labelText.getWidth()) / 2f) - 2f,
                        ((getHeight() - labelText.getHeight()) / 2f) - 2f);
        shadowRight = new StyledLabel(0, 0, pressedFont, text);
        shadowRight.setPosition(labelText.getX() + 1f, labelText.getY());
        shadowLeft = new StyledLabel(256, 0, pressedFont, text);
        shadowLeft.setPosition(labelText.getX() - 1f, labelText.getY());
        shadowBottom = new StyledLabel(512, 0, pressedFont, text);
        shadowBottom.setPosition(labelText.getX(), labelText.getY() + 1f);
        shadowTop = new StyledLabel(768, 0, pressedFont, text);
        shadowTop.setPosition(labelText.getX(), labelText.getY() - 1f);
        attachChild(shadowRight);
        attachChild(shadowLeft);
        attachChild(shadowBottom);
        attachChild(shadowTop);
        attachChild(labelText);
    }

    @Override
    public boolean onTouch(TouchEvent event, float localX, float localY) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,"[ACTION_DOWN][" + buttonId + "].mStatus="+frame);
            // A press while frame is 2 is ignored; the 0.9 press scale shows only if no cooldown
            // is running or it has run out.
            if(frame != 2) {
                savedFrame = frame;
                setFrame(1);
                if(lastClickTime == 0 || (System.currentTimeMillis() - lastClickTime) > cooldownMillis){
                    setScale(0.9f);
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,"[ACTION_UP]" + savedFrame);
            // Restoring saved frame 0 calls resetTimer, so the click fires. Trace: frame 0, down
            // sets 1, up sets 0 then 2, stamps the time and calls onClick.
            if(frame != 2 && savedFrame != -1) {
                setFrame(savedFrame);
                savedFrame = -1;
                Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,"[ACTION_UP].onClick["+buttonId+"]" + listener);
                if(listener != null){
                    if(lastClickTime == 0) {
                        setFrame(2);
                        lastClickTime = System.currentTimeMillis();
                        listener.onClick(buttonId);
                    } else if ((System.currentTimeMillis() - lastClickTime) > cooldownMillis) {
                        setFrame(2);
                        lastClickTime = System.currentTimeMillis();
                        listener.onClick(buttonId);
                    }
                }
            }
            // Scale is reset on every release, whether or not a click fired.
            setScale(1.0f);
            break;
        case MotionEvent.ACTION_CANCEL:
            // Cancel restores the frame like a release but never calls the listener.
            if(frame != 2 && savedFrame != -1) {
                setFrame(savedFrame);
                savedFrame = -1;
            }
            setScale(1.0f);
            break;
        }

        return true;
    }

    public void resetTimer(){
        lastClickTime = 0;
    }

    public void updateNumber(int num) {
        // Does nothing until layoutIcons has set a middle icon.
        if(iconMiddle != null) {
            if(numberTexture == null) {
                numberTexture = new Canvas2(128, 64, ImageFormat.TEXT_TEXTURE);
                OGWorld.instance.getEngine().getTextureManager()
                        .loadTexture(numberTexture);
            }
            if(numberFont == null) {
                numberFont = new TextStyle(numberTexture,
                        Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 14,
                        true, Color.WHITE);
                OGWorld.instance.getEngine().getFontManager()
                        .loadFonts(numberFont);
            }
            if(numberLabel == null) { 
                numberLabel = new TextLabel(0, 0, numberFont, "888");
            }
            numberLabel.setText(String.valueOf(num));
            Logger.debug("[updateNumber]" + numberLabel.getWidth() +  "/" + iconMiddle.getWidth());
            // Counter width: label width plus 10 above 99, two thirds plus 10 for 10 to 99, one
            // third plus 10 otherwise, negatives included. Example: label 30 wide, num 5 gives 20.
            float width = numberLabel.getWidth();
            if(num > 99){
                width += 10;
            } else if(num > 9){
                width = width * 2f / 3f;
                width += 10;
            } else {
                width /= 3f;
                width += 10;
            }
            // The icon only grows to fit; the label is then centred in it, 2 units right.
            if(width > iconMiddle.getWidth()){
                iconMiddle.setWidth(width);
            }
            numberLabel.setPosition((iconMiddle.getWidth() - width) /2f + 2,
                    (iconMiddle.getHeight() - numberLabel.getHeight()) / 2f);
            if(numberLabel.getParent() == null){
                iconMiddle.attachChild(numberLabel);
            }
        }
    }

    /**
     * Once more than cooldownMillis have passed since the click, clears the timer and returns to
     * frame 0, restoring full colour.
     */
    public void checkCooldown(){
        if(frame == 2){
            if((lastClickTime != 0) && (System.currentTimeMillis() - lastClickTime) > cooldownMillis) {
                lastClickTime = 0;
                setFrame(0);
            }
        }
    }
}
