package unnamed;

/**
 * 基础控件点击事件
 */
public interface ButtonClickListener2 {

	/**
	 * 实现点击事件
	 * 
	 * @param index
	 */
	void onClick(int index);

}
