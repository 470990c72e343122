/*
 * Holder for one room cell's child views. HallGridAdapter fills it once when the cell is inflated
 * and reads it back from the view tag when the cell is reused. Its view fields stay null until
 * that first fill.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.view.RotateTextView;

// 房间格子的卡片 UI 控件缓存
class ViewHolder3 {
    final HallGridAdapter owner;
    ViewHolder3(HallGridAdapter adapter) { owner = adapter; }

    ImageView icon;
    TextView priceText;
    TextView rangeText;
    TextView extraText;
    RotateTextView rotateText;
    ImageView rotateIcon;
    RelativeLayout background;
    TextView badge;
    RelativeLayout extraLayout;
}
