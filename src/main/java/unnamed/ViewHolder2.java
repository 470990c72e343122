/*
 * Caches the child views of one row view. Each getter looks up its view by resource id in rootView
 * on the first call and returns the stored reference afterwards, so binding the same row again
 * skips findViewById. The casts assume the layout holds views of the declared types under those
 * ids.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewHolder2 {

  /**
   * The view that every lookup searches; set once in the constructor.
   */
  private View rootView;
  private Button button;
  private TextView titleView;
  private TextView priceView;
  private RelativeLayout layout;
  private TextView subtitleView;
  private ImageView iconView;
  private ImageView badgeView;


  public ViewHolder2(View rootView) {
    this.rootView = rootView;
  }

  public Button getButton() {
    if(this.button == null) {
      // A lookup that finds nothing stores null, so the search runs again on the next call; a view
      // of another type makes the cast throw ClassCastException.
      this.button = (Button)this.rootView.findViewById(2131297315);
    }

    return this.button;
  }

  public TextView getTitleView() {
    if(this.titleView == null) {
      this.titleView = (TextView)this.rootView.findViewById(2131297310);
    }

    return this.titleView;
  }

  public TextView getPriceView() {
    if(this.priceView == null) {
      this.priceView = (TextView)this.rootView.findViewById(2131297316);
    }

    return this.priceView;
  }

  public ImageView getIconView() {
    if(this.iconView == null) {
      this.iconView = (ImageView)this.rootView.findViewById(2131297308);
    }

    return this.iconView;
  }

  public ImageView getBadgeView() {
    if(this.badgeView == null) {
      this.badgeView = (ImageView)this.rootView.findViewById(2131297313);
    }

    return this.badgeView;
  }

  public TextView getSubtitleView() {
    if(this.subtitleView == null) {
      this.subtitleView = (TextView)this.rootView.findViewById(2131297314);
    }

    return this.subtitleView;
  }

  public RelativeLayout getLayout() {
    if(this.layout == null) {
      this.layout = (RelativeLayout)this.rootView.findViewById(2131297312);
    }

    return this.layout;
  }
}
