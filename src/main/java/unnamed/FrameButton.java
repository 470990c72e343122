/*
 * A button that shows its state as a tile of its texture region and calls its ClickListener on
 * every completed press, unless frame is 2. setFrame can mirror frames 0 and 1 through mirrorMode
 * and copies the frame to an optional child button. setPosition and setVisible keep that child and
 * an optional icon centred and shown together with this button. initLabels builds an outlined
 * caption centred on the texture region. onTouch saves the frame on press and restores it on
 * release or cancel, so a press leaves no lasting frame change.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.elteria.main.OGWorld;

public class FrameButton extends BaseButton {
    /**
     * Frame before the current press; -1 when no press is pending, as the constructor sets it.
     */
    private int savedFrame;
    /**
     * 0 leaves frames as they are; otherwise flipIndex maps frame 0 to mirrorMode and frame 1 to 1
     * minus mirrorMode.
     */
    private int mirrorMode;
    /**
     * Optional second button whose texture frame and position follow this one; the owner assigns
     * it directly.
     */
    public BaseButton child;
    private ClickListener listener;
    private int frame;
    /**
     * When false, setFrame still stores the frame and updates child but leaves this button's own
     * tile unchanged.
     */
    private boolean enabled = true;
    private int buttonId;
    /**
     * When true, child shows tile 1 for frame 2 instead of the mirrored index.
     */
    private boolean pressed;
    private Canvas2 normalTexture;
    private Canvas2 pressedTexture;
    private TextStyle normalFont;
    private TextStyle pressedFont;
    private StyledLabel labelText;
    private StyledLabel shadowRight;
    private StyledLabel shadowLeft;
    private StyledLabel shadowBottom;
    private StyledLabel shadowTop;
    private Sprite icon;

    public FrameButton(int id, float x, float y, GlTextureRegion r, String s, int color, ClickListener l) {
        super(x, y, r);
        buttonId = id;
        listener = l;
        initLabels(s, color);
        // savedFrame and mirrorMode are set after this call, so the first frame is shown
        // unmirrored.
        setFrame(0, true);
        savedFrame = -1;
        mirrorMode = 0;
    }

    /**
     * Example with mirrorMode 1: 0 becomes 1 and 1 becomes 0; 2 and higher come back unchanged.
     */
    private int flipIndex(int origin) {
        int flipped = origin;
        if(mirrorMode == 0) return flipped;
        switch (origin) {
            case 0: flipped = mirrorMode; break;
            case 1: flipped = 1 - mirrorMode; break;
            default: break;
        }
        return flipped;
    }
    /**
     * A frame at or beyond the tile count is still stored but only logged, with no texture change;
     * with updateChild false only the number is stored.
     */
    public void setFrame(final int frame, boolean updateChild) {
        Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,"[OGButton]. getTextureRegion().getTileCount() == " + getTextureRegion().getTileCount());
        if(frame < getTextureRegion().getTileCount()) {
            this.frame = frame;
            if(updateChild) {
                if(enabled) getTextureRegion().setFrame(flipIndex(this.frame));
                if(child != null) {
                    final int index = flipIndex(this.frame);
                    child.getTextureRegion().setFrame(pressed ? (this.frame == 2 ? 1 : flipIndex(this.frame)) : index);
                }
            }
        } else {
            this.frame = frame;
            Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,"[OGButton].frame is overflow!");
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
        // Centred on the texture region size rather than getWidth, then 2 units up and left.
        labelText = new StyledLabel(0, 0, normalFont, text);
        labelText.setPosition(
                ((getTextureRegion().getWidth() - labelText.getWidth()) / 2f)
                        - 2f, ((getTextureRegion().getHeight() - labelText
                        .getHeight()) / 2f) - 2f);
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

    /**
     * Always returns true. The 0.9 press scale is applied even while frame is 2, and reset on
     * release or cancel.
     */
    @Override
    public boolean onTouch(TouchEvent event, float localX, float localY) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,"[ACTION_DOWN][" + buttonId + "].mStatus="+frame);
            if(frame != 2) {
                savedFrame = frame;
                setFrame(1, true);
            }
            if(icon != null)
                icon.setScale(0.9f);
            setScale(0.9f);
            break;
        case MotionEvent.ACTION_UP:
            Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,"[ACTION_UP]" + savedFrame);
            // A click needs a non-2 frame and a press saved by ACTION_DOWN; the listener fires on
            // every such release, with no cooldown.
            if(frame != 2 && savedFrame != -1) {
                setFrame(savedFrame, true);
                savedFrame = -1;
                Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,"[ACTION_UP].onClick["+buttonId+"]" + listener);
                if(listener != null){
                    listener.onClick(buttonId);
                }
            }
            if(icon != null)
                icon.setScale(1.0f);
            setScale(1.0f);
            break;
        case MotionEvent.ACTION_CANCEL:
            // Cancel restores the frame like a release but never calls the listener.
            if(frame != 2 && savedFrame != -1) {
                setFrame(savedFrame, true);
                savedFrame = -1;
            }
            if(icon != null)
                icon.setScale(1.0f);
            setScale(1.0f);
            break;
        }

        return true;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if(child != null) child.setVisible(visible);
        if(icon != null) icon.setVisible(visible);
    }

    /**
     * child and icon are placed from this button's own x and y, centred over its texture region,
     * the icon 3 units higher; call this again after assigning them.
     */
    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        if(child != null) {
            child.setPosition(getX()
                    + ((getTextureRegion().getWidth() - child.getTextureRegion().getWidth()) / 2),
                    getY()
                            + ((getTextureRegion().getHeight() - child.getTextureRegion()
                                    .getHeight()) / 2));
        }
        if(icon != null) {
            icon.setPosition(getX()
                    + ((getTextureRegion().getWidth() - icon.getWidth()) / 2f),
                    getY()
                            + ((getTextureRegion().getHeight() - icon
                                    .getHeight()) / 2f) - 3f);
        }
    }
}
