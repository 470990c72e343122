/*
 * Draws a button from up to four child sprites and turns a press-and-release into a rate-limited
 * click. layoutSprites attaches the sprites and places them relative to the main one. onTouch
 * moves the button to pressed status 1 on down; on up it restores the saved status, calls
 * listener.onClick and enters cooling status 2, which dims every child and blocks further touches.
 * checkTimeout must be polled to leave status 2 once clickIntervalMs has passed since the click.
 * updateNumber lazily builds a text texture, style and label and writes a count onto the badge
 * sprite.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.elteria.main.OGWorld;

/**
 * 按钮
 */
public class ButtonControl extends BaseControl {

	/** 按钮点击 **/
	private ButtonClickListener2 listener;
	/**
	 * Time in ms of the last accepted click; 0 means no click is counted, which lets the next
	 * release fire at once.
	 */
	private long lastClickTime;
	/**
	 * Minimum gap in ms between accepted clicks, and also how long status 2 lasts before
	 * checkTimeout clears it.
	 */
	private long clickIntervalMs = 5000L;

	private Sprite mainSprite;    //主精灵(如果为背景框, 则子精灵和背景框相对居中对齐)
	private Sprite subSprite;     //子精灵
	private Sprite badgeSprite;   //角标(小红点)
	private Sprite tagSprite;     //标签

	/** 按钮状态 (0:正常, 1:按下, 2:冷却中) **/
	private int status;

	/**
	 * Status saved on ACTION_DOWN and restored on release or cancel; it is set to -1 once
	 * consumed, so a second UP or CANCEL without a new DOWN changes nothing.
	 */
	private int pendingStatus;
	private int index;

	/** 角标上的游戏字 **/
	private Canvas2 numberCanvas;
	private TextStyle numberStyle;
	private TextLabel numberLabel;
	
	/**获取状态**/
	public int getStatus() {
		return status;
	}

	/**
	 * 设置按钮状态
	 * 
	 * @param newStatus
	 */
	public void setStatus(int newStatus) {
		Logger.debug("[setStatus]"+newStatus);
		// Only a real change recolors. Status 0 restores full white on all children and zeroes
		// lastClickTime, status 2 tints them to half grey at 0.4 alpha, and pressed status 1 keeps
		// the current colors.
		if (status != newStatus) {
			switch (newStatus) {
			case 0:
				// 通用颜色
				for (int i = 0; i < getChildCount(); i++) {
					getChild(i).setColor(1.0f,1.0f,1.0f,1.0f);
				}
				// 重置时间
				resetClickTime();
				break;
			case 2:
				for (int i = 0; i < getChildCount(); i++) {
					getChild(i).setColor(0.5f,0.5f,0.5f,0.4f);
				}
			
				break;
			default:
				break;
			}
			status = newStatus;
		}
	}
	
	/**
	 * 构造函数
	 * 
	 * @param _x
	 *            精灵显示x点
	 * @param _y
	 *            精灵显示y点
	 * @param _w
	 *            精灵宽度 (若为背景框,则宽高为背景框的宽高)
	 * @param _h
	 *            精灵高度
	 */
	public ButtonControl(float _x, float _y, float _w, float _h,ButtonClickListener2  _listener) {
		super(_x, _y, _w, _h);
		this.listener=_listener;
		this.lastClickTime=0;
	}
	
	/**
	 * 设置精灵集合
	 * 
	 * @param _mainSprite    主精灵
	 * @param _subSprite     子精灵
	 * @param _badgeSprite   角标
	 * @param _tagSprite     标签
	 */
	public void layoutSprites(Sprite _mainSprite,
			Sprite _subSprite, Sprite _badgeSprite, Sprite _tagSprite){
		this.mainSprite = _mainSprite;
		if (this.mainSprite != null) {
			this.attachChild(this.mainSprite);
		}
		this.subSprite = _subSprite;
		if (this.subSprite != null) {
			this.attachChild(this.subSprite);
		}
		this.badgeSprite = _badgeSprite;
		if (this.badgeSprite != null) {
			this.attachChild(this.badgeSprite);
		}
		this.tagSprite = _tagSprite;
		if (this.tagSprite != null) {
			this.attachChild(this.tagSprite);
		}
		// 设置精灵坐标(背景框和子精灵居中对齐)
		float subTranX = 0;
		float subTranY = 0;
		// The main sprite anchors the layout at the control's origin. Example: with main 100x80,
		// sub 60x40 and badge 20x20, the sub sprite goes to (20,20) and the badge to (70,10).
		if (this.mainSprite != null) {
			this.mainSprite.setPosition(0.0f, 0.0f);
		}
		if (this.subSprite != null) {
			if (this.mainSprite == null) {
				// Without a main sprite, the sub sprite is pushed down by half the badge height,
				// so the badge, centred on the sub sprite's top edge, does not go above y 0.
				subTranX = 0.0f;
				subTranY = (this.badgeSprite != null ? this.badgeSprite.getHeightScaled() / 2.0f
						: 0.0f);
				this.subSprite.setPosition(subTranX, subTranY);
			} else {
				subTranX = (this.mainSprite.getWidthScaled() - this.subSprite
						.getWidthScaled()) / 2.0f;
				subTranY = (this.mainSprite.getHeightScaled() - this.subSprite
						.getHeightScaled()) / 2.0f;
				this.subSprite.setPosition(subTranX, subTranY);
			}
		}
		if (this.badgeSprite != null) {
			// Centres the badge on the sub sprite's top-right corner; subSprite is read
			// unconditionally, so passing a badge requires passing a sub sprite.
			float badgeTranX = subTranX + this.subSprite.getWidthScaled()
					- this.badgeSprite.getWidthScaled() / 2.0f;
			float badgeTranY = subTranY  - this.badgeSprite.getHeightScaled()
					/ 2.0f;
			this.badgeSprite.setPosition(badgeTranX, badgeTranY);
		}
		if (this.tagSprite != null) {
			// The tag starts at x 2 and overlaps the sub sprite's bottom edge by 3 units; with no
			// sub sprite it sits at y 0.
			float tagTranY = (this.subSprite != null ? this.subSprite
					.getHeightScaled() + this.subSprite.getY() - 3.0f : 0.0f);
			this.tagSprite.setPosition(2.0f, tagTranY);
		}
	}

	/** onTouch */
	@Override
	public boolean onTouch(TouchEvent touchEvent,float localX, float localY) {
		switch (touchEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME, "[ACTION_DOWN]["+index+"].mStatus="+status);
			// A cooling button ignores the press entirely: no saved status and no scale change.
			if (status != 2) {
				pendingStatus = status;
				// 设置按下状态
				setStatus(1);
				// 判断可否点击(点击间隔为5s)
				if(lastClickTime!=0){
					// Shrinks to 0.9 only when a release would be accepted; the lastClickTime 0
					// branch always shrinks.
					if(System.currentTimeMillis()-lastClickTime>clickIntervalMs){
						setScale(0.9f);
					}
				}else{
					setScale(0.9f);
				}
			}
			
			break;
		case MotionEvent.ACTION_UP:
			Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME, "[ACTION_UP]"+pendingStatus);
			if (status != 2) {
				// 恢复状态
				if (pendingStatus != -1) {
					// Restoring status 0 here goes through setStatus case 0, which zeroes
					// lastClickTime, so a button that was idle before the press takes the
					// lastClickTime==0 branch below.
					setStatus(pendingStatus);
					pendingStatus = -1;
					Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME, "[ACTION_UP].onClick["+index+"]"+listener);
					if (listener != null) {
						// 设置状态
						if(lastClickTime==0){
							// Status 2 is entered before the listener runs, so touches are ignored
							// until checkTimeout returns the button to status 0 after
							// clickIntervalMs.
							setStatus(2);
							lastClickTime=System.currentTimeMillis();
							listener.onClick(index);
						}else{
							if(System.currentTimeMillis()-lastClickTime>clickIntervalMs){
								setStatus(2);
								lastClickTime=System.currentTimeMillis();
								listener.onClick(index);
							}
						}
					}
				}
			}
			// Scale is reset on every UP, including ones ignored while cooling, so a shrunk button
			// never stays shrunk.
			setScale(1.0f);
			break;
		case MotionEvent.ACTION_CANCEL:
			if (status != 2 && pendingStatus != -1) {
				setStatus(pendingStatus);
				pendingStatus = -1;
			}
			setScale(1.0f);
			break;
		default:
			break;
		}
		// Always consumes the event, even while cooling.
		return true;
	}
	
	/** 重置时间 */
	public void resetClickTime(){
		this.lastClickTime=0;
	}
	
	/** 更新数字 */
	public void updateNumber(int number){
		if(badgeSprite!=null){
			// The canvas, style and label are created on the first call and reused; later calls
			// only change the text and geometry.
			if(numberCanvas==null){
				numberCanvas = new Canvas2(128, 64, ImageFormat.TEXT_TEXTURE);
				OGWorld.instance.getEngine().getTextureManager().loadTexture(numberCanvas);
			}

			if(numberStyle==null){
				numberStyle = new TextStyle(numberCanvas, Typeface.create(
						Typeface.DEFAULT, Typeface.BOLD), 14.0f, 
						true, Color.WHITE);
				OGWorld.instance.getEngine().getFontManager().loadFonts(new TextStyle[]{numberStyle});
			}
			
			if(numberLabel==null){
				numberLabel=new TextLabel(0, 0, numberStyle, "888");
			}
			numberLabel.setText(String.valueOf(number));
			Logger.debug("[updateNumber]"+numberLabel.getWidth()+"/"+badgeSprite.getWidth());
			float labelWidth=numberLabel.getWidth();
			float realWidth=0;
			
			// Estimated text width: the full label width for three or more digits, two thirds for
			// two, one third for one (and for zero or negatives), plus 10 padding. For example,
			// labelWidth 30 and number 42 give 30.
			if(number>99){
				realWidth=labelWidth+10;
			}else{
				if(number>9){
					realWidth=labelWidth*2/3+10;
				}else{
					realWidth=labelWidth/3+10;
				}
			}
			// The badge only grows to fit; it is never narrowed back for a shorter number.
			if(realWidth>badgeSprite.getWidth()){
				badgeSprite.setWidth(realWidth);
			}
			// Centres the estimated text width horizontally with a 2-unit shift right, and centres
			// the label's height vertically.
			numberLabel.setPosition((badgeSprite.getWidthScaled()-realWidth)/2+2,(badgeSprite.getHeightScaled()-numberLabel.getHeight())/2);
			if(numberLabel.getParent()==null){
				badgeSprite.attachChild(numberLabel);
			}	
		}
	}
	
	/** 检查时间*/
	public void checkTimeout(){
		// Only a cooling button with a recorded click can time out; after more than
		// clickIntervalMs it clears the click time and returns to status 0, which restores the
		// child colors.
		if (status == 2) {
			if(lastClickTime!=0){
				if(System.currentTimeMillis()-lastClickTime>clickIntervalMs){
					lastClickTime=0;
					setStatus(0);
				}
			}
		}
	}
	
}
