package unnamed;

/**
 * 颜色精灵点击事件
 */
public interface ColorSpriteListener {

	/**
	 * 实现点击事件
	 * 
	 * @param index
	 */
	void onClick(int index);
}
