/*
 * Caches the child views of one inflated task row, so getView can rebind a recycled row without
 * repeated findViewById lookups. normalContainer holds the regular task layout and bonusContainer
 * the daily one.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolder
{
  TextView progressText;
  TextView subtitleView;
  ProgressBar progressBar;
  TextView hintView;
  TextView rewardTitleView;
  TextView countView;
  Button actionButton;
  Button rewardButton;
  RelativeLayout bonusContainer;
  ProgressBar rewardProgressBar;
  TextView titleView;
  TextView rewardProgressText;
  ImageView iconView;
  RelativeLayout actionContainer;
  TextView statusView;
  RelativeLayout hintContainer;
  RelativeLayout rewardContainer;
  TextView bonusView;
  RelativeLayout normalContainer;
}
