package unnamed;

public class CellPosition {
    /** Touch rectangle of the island, written by MapView each frame (screen pixels). */
    public int left;
    public int top;
    public int width;
    public int height;
    public int anchorRow = -1;
    public int anchorCol = -1;
}
