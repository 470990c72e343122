/*
 * A sprite that tints itself to a highlight color while pressed and reports its index to a
 * ColorSpriteListener when the touch lifts inside its texture. The normal color is captured from
 * whatever color the Sprite constructor leaves. The highlight stays 0,0,0 until setHighlightColor
 * is called. Status 2 blocks all touch handling, and nothing in this class sets it, so only an
 * outside setStatus call reaches it.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * 颜色精灵
 */
public class ColorSprite extends Sprite {
	private ColorSpriteListener listener;
	private int status;
	private int index;
	private float normalR, normalG, normalB;
	private float highlightR, highlightG, highlightB;
	/**
	 * Status saved on DOWN; set to -1 after a release or cancel, so a repeated UP or CANCEL does
	 * nothing.
	 */
	private int pendingStatus;
	/**
	 * When false, status still changes but the sprite keeps its current color.
	 */
	public boolean enabled;// 是否启用点击事件设置颜色

	public ColorSprite(float packetX, float packetY, int _index,
			GlTextureRegion packetImage, ColorSpriteListener listenerPacket) {
		super(packetX, packetY, packetImage);
		this.index = _index;
		this.listener = listenerPacket;
		this.normalR = this.getRed();
		this.normalG = this.getGreen();
		this.normalB = this.getBlue();
		this.enabled = true;
	}
	
	/** 获取精灵状态 */
	public int getStatus(){
		return this.status;
	}

	/** 设置高亮颜色 */
	public void setHighlightColor(float _highlightR, float _highlightG,
			float _highlightB) {
		this.highlightR = _highlightR;
		this.highlightG = _highlightG;
		this.highlightB = _highlightB;
	}

	/**
	 * 设置精灵状态
	 * 
	 * @param _status
	 */
	public void setStatus(int _status) {
		if (this.status != _status) {
			switch (_status) {
			case 0:   //正常状态
				if (this.enabled) {
					this.setColor(normalR, normalG, normalB);
				}
				break;
			case 1:    //按下状态
				if (this.enabled) {
					this.setColor(highlightR, highlightG, highlightB);
				}
				break;
			default:
				break;
			}
			status = _status;
		}
	}
	
	/**
	 * onTouch, 抬起点在纹理范围内时才回调点击事件
	 **/
	@Override
	public boolean onTouch(TouchEvent pTouchEvent, float localX, float localY) {
		switch (pTouchEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,
					"[ACTION_DOWN][" + index + "].mStatus="+ status);
			if (status != 2) {
				// 保存状态
				pendingStatus = status;
				// 设置按下状态
				setStatus(1);
			}
			break;
		case MotionEvent.ACTION_UP:
			Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,
					"[ACTION_UP]"+ pendingStatus);
			if (status != 2) {
				// 恢复状态
				if (pendingStatus != -1) {
					setStatus(pendingStatus);
					pendingStatus = -1;
					// The click fires only when the release point, in local coordinates, lies
					// within the texture region's size, edges included. The status is restored
					// either way, so dragging off skips the click but still removes the highlight.
					if (0 <= localX && 0 <= localY
							&& this.getTextureRegion().getWidth() >= localX
							&& this.getTextureRegion().getHeight() >= localY) {
						Logger.log(LogTag.DEV_YOUYR,LogModule.MODULE_GAME,
								"[ACTION_UP].onClick["+index+"]" + listener);
						if (listener != null) {
							listener.onClick(index);
						}
					}
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (status != 2 && pendingStatus != -1) {
				setStatus(pendingStatus);
				pendingStatus = -1;
			}
			break;
		default:
			break;
		}
		return true;
	}
}
