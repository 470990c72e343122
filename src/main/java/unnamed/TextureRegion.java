package unnamed;

/**
 * One region entry parsed from the texture XML. Its id keys the loader's lookup, src names the
 * image file, and x and y place it.
 */
public class TextureRegion {
	private int id;

	private String src;

	/**
	 * Position passed on to the region factory during upload.
	 */
	private int x;

	private int y;

	private int width;

	private int height;

	private boolean rotated;

	public TextureRegion() {
		
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param src the src to set
	 */
	public void setSrc(String src) {
		this.src = src;
	}
	/**
	 * @param rotated the rotated to set
	 */
	public void setRotated(boolean rotated) {
		this.rotated = rotated;
	}
	/**
	 * @return the x
	 */
	public int getX() {
		return x;
	}
	/**
	 * @param width the width to set
	 */
	public void setWidth(int width) {
		this.width = width;
	}
	/**
	 * @return the y
	 */
	public int getY() {
		return y;
	}
	/**
	 * @param height the height to set
	 */
	public void setHeight(int height) {
		this.height = height;
	}
	/**
	 * @return the src
	 */
	public String getSrc() {
		return src;
	}
	/**
	 * @param x the x to set
	 */
	public void setX(int x) {
		this.x = x;
	}
	/**
	 * @param y the y to set
	 */
	public void setY(int y) {
		this.y = y;
	}
}
