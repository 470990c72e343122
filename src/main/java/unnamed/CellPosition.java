package unnamed;

public class CellPosition {
    public int rowIndex;
    public int colIndex;
    public int rowSpan;
    public int colSpan;
    public int anchorRow = -1;
    public int anchorCol = -1;
}
