/*
 * Plain mutable holder, with public fields and no methods, for a GridView, its adapter and related
 * paging, selection and scroll values. Counts and indices start at 0, and the view, adapter and
 * list references start at null until callers assign them.
 */
package unnamed;

import android.widget.Button;
import android.widget.GridView;

import com.elteria.widget.CustomLinearLayout;

import java.util.List;

/**
* 视图状态
*/
public class ViewState {
    public int pageIndex = 0;							                    //页面索引
    public int itemCount = 0;                                               //元素总数量
    public int selectedIndex = 0;										//选中项目的索引
    public GridView gridView = null;                        //格子视图
    public int columns = 0;                                                //格子视图的列数
    public BagViewListAdapter adapter = null;										//适配器
    public Button button = null;									//按钮
    public int rowCount = 0;
    public CustomLinearLayout container = null;                  //容器
    public int scrollOffset = 0;								//滚动偏移值
    public List items = null;								    //项目列表
}
