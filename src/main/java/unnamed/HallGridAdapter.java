/*
 * Grid adapter that draws one room cell per RoomInfo and picks the badge, icon and background
 * drawables from the room level and the current tab mode. Cells are recycled through a ViewHolder3
 * kept in each view's tag. Tip and extra texts come from HallController's static maps, keyed by
 * mode*10+level. A scale animation plays on each bound cell while animate is set. setItems must
 * run before the grid asks for a count, because getCount reads the list directly.
 */
package unnamed;

import com.elteria.main.R;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.RotateTextView;

import java.util.List;

public class HallGridAdapter extends BaseAdapter {
		/**
		 * While true, every getView call starts the scale animation on the cell it returns.
		 */
		private boolean animate = true;
		private GridView gridView;
		private Activity activity;
		/**
		 * Holder of the cell bound most recently; getView reassigns it on each call.
		 */
		private ViewHolder3 holder;
		/**
		 * Raw list of RoomInfo; it stays null until setItems, so getCount throws
		 * NullPointerException before then.
		 */
		private List items;
		/**
		 * Compared with the LobbyPanel tab constants, and used as the tens part of the tip and
		 * extra map key.
		 */
		private int mode = 0;

		public HallGridAdapter(GridView gridView, Activity activity) {
			this.gridView = gridView;
			this.activity = activity;
		}
		
		/**
		 * Formats a coin amount, not a time, through GameUtils.formatCoinCount for the room's min
		 * and max range.
		 */
		public String formatTime(long time){
			return GameUtils.formatCoinCount(time);
		}
		
		public void setMode(int mode){
			this.mode = mode;
		}
		
		/**
		 * Replaces the list and the animation flag only; nothing here calls notifyDataSetChanged
		 * to redraw the grid.
		 */
		public void setItems(List items, boolean animate) {
			this.items = items;
			this.animate = animate;
		}

		public void setAnimate(boolean animate) {
			this.animate = animate;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			// No item is exposed by position; getView reads the list itself.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The cast expects every element to be a RoomInfo. A null element skips all binding,
			// and a recycled cell keeps its old content.
			RoomInfo roominfo = (RoomInfo) items.get(position);

			// With no recycled view, this inflates the cell layout and caches its children in a
			// new holder set as the tag. Otherwise it reuses the holder from the tag.
			if (convertView == null) {
				convertView = View.inflate(OGWorld.instance,
						R.layout.newhall_cell_grid, null);
				holder = new ViewHolder3(this);
				holder.icon = (ImageView) convertView.findViewById(R.id.newhall_cell_icon);
				holder.badge = (TextView) convertView.findViewById(R.id.newhall_cell_roombadge);
				holder.background = (RelativeLayout) convertView.findViewById(R.id.newhall_cell_background);
				holder.priceText = (TextView) convertView.findViewById(R.id.newhall_cell_pricetext);
				holder.rangeText = (TextView) convertView.findViewById(R.id.newhall_cell_rangetext);
				holder.extraText = (TextView) convertView.findViewById(R.id.newhall_cell_extratext);
				holder.rotateText = (RotateTextView) convertView.findViewById(R.id.newhall_cell_rotatetext);
				holder.rotateIcon = (ImageView) convertView.findViewById(R.id.newhall_cell_rotate_icon);
				holder.extraLayout = (RelativeLayout) convertView.findViewById(R.id.newhall_cell_extra_layout);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder3) convertView.getTag();
			}
			
			if(roominfo != null){
				// Default badge for levels 1 to 4; any other level keeps the badge left on a
				// recycled cell.
				if(roominfo.level == 1)
					holder.badge.setBackgroundResource(2130838262);
				else if(roominfo.level == 2)
					holder.badge.setBackgroundResource(2130838264);
				else if(roominfo.level == 3)
					holder.badge.setBackgroundResource(2130838265);
				else if(roominfo.level==4){
					holder.badge.setBackgroundResource(2130838260);
				}
				
				String tipText = null;
				// Key example: mode 1 and level 3 give 13, which is looked up as the string "13".
				int index = mode*10+roominfo.level;
				// A missing or blank tip hides the rotated label and its icon. When the map itself
				// is null, both keep the visibility left from the recycled cell.
				if(HallController.roomTipsMap != null){
					tipText = (String)HallController.roomTipsMap.get(String.valueOf(index));
					if(tipText!=null && tipText.trim().length()>0){
						holder.rotateText.setText(tipText);
						holder.rotateText.setVisibility(View.VISIBLE);
						holder.rotateIcon.setVisibility(View.VISIBLE);
					}else{
						holder.rotateText.setVisibility(View.GONE);
						holder.rotateIcon.setVisibility(View.GONE);
					}
				}
				
				// TAB_ONE and TAB_TWO replace the badge and set a per-level icon. TAB_THREE sets
				// only the background and icon, so the default badge from above stays.
				if(mode==LobbyPanel.TAB_ONE){
					holder.background.setBackgroundResource(2130838426);
					if(roominfo.level == 1){
						holder.badge.setBackgroundResource(2130838429);
						holder.icon.setBackgroundResource(2130838216);
					}else if(roominfo.level == 2){
						holder.badge.setBackgroundResource(2130838431);
						holder.icon.setBackgroundResource(2130838217);
					}else if(roominfo.level == 3){
						holder.badge.setBackgroundResource(2130838433);
						holder.icon.setBackgroundResource(2130838218);
					}else if(roominfo.level==4){
						holder.badge.setBackgroundResource(2130838435);
						holder.icon.setBackgroundResource(2130838219);
					}
				}else if(mode==LobbyPanel.TAB_TWO){
					holder.background.setBackgroundResource(2130838424);
					if(roominfo.level == 1){
						holder.badge.setBackgroundResource(2130838428);
						holder.icon.setBackgroundResource(2130838192);
					}else if(roominfo.level == 2){
						holder.badge.setBackgroundResource(2130838430);
						holder.icon.setBackgroundResource(2130838193);
					}else if(roominfo.level == 3){
						holder.badge.setBackgroundResource(2130838432);
						holder.icon.setBackgroundResource(2130838194);
					}else if(roominfo.level==4){
						holder.badge.setBackgroundResource(2130838434);
						holder.icon.setBackgroundResource(2130838195);
					}
				}else if(mode==LobbyPanel.TAB_THREE){
					holder.background.setBackgroundResource(2130838427);
					if(roominfo.level == 1){
						holder.icon.setBackgroundResource(2130838224);
					}else if(roominfo.level == 2){
						holder.icon.setBackgroundResource(2130838225);
					}else if(roominfo.level == 3){
						holder.icon.setBackgroundResource(2130838226);
					}else if(roominfo.level==4){
						holder.icon.setBackgroundResource(2130838227);
					}
				}
				holder.rotateText.setDegrees(38);
				holder.priceText.setText("底注 "+roominfo.extraValue);
				// The range normally shows min and max. Level 4 is open-ended and shows only the
				// formatted minimum with a trailing suffix.
				String range = "("+formatTime(roominfo.minValue) + " - " + formatTime(roominfo.maxValue)+")";
				if(roominfo.level==4){
					range = "("+formatTime(roominfo.minValue)+"以上)";
					holder.rangeText.setText(range);	
				}else{
					holder.rangeText.setText(range);	
				}
				
				// Hidden first so a recycled cell never keeps a stale extra label; shown again
				// only for a non-blank roomInitMap entry under the same key.
				holder.extraLayout.setVisibility(View.GONE);
				if(HallController.roomInitMap != null){
					tipText = (String)HallController.roomInitMap.get(String.valueOf(index));
					if(tipText != null && tipText.trim().length()>0){
						holder.extraLayout.setVisibility(View.VISIBLE);
						holder.extraText.setText(tipText);
					}
				}
			}
			
			// Runs on every bind, including rebinds while scrolling, for as long as animate is
			// true.
			if (animate) {
				convertView.startAnimation(AnimationLoader.getScaleAmplifyAnimation());
			}
			return convertView;
		}
	}
