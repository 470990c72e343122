/*
 * Supplies list rows for task items. setItems stores the list, getCount sizes the list from it,
 * and getView inflates or recycles a row, keeping its child views in a ViewHolder stored as the
 * view tag. Each TaskItem's type picks a layout. Daily rows show the reward panel, whose target
 * switches to targetCountVip when UserData reports the room open or the user online. Other rows
 * show the normal panel with a title image, progress bar and action button. Missing images are
 * queued in ImageRequestQueue and fetched by an ImageLoader built with this adapter; onImageLoaded
 * then calls notifyDataSetChanged so getView runs again and retries the file lookup. Both buttons
 * carry their TaskItem as tag for the click listeners.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;

import java.util.List;

public class TaskAdapter extends BaseAdapter implements
		ImageCallback {
	/**
	 * Raw list of TaskItem, null until setItems is called; getCount treats null as zero rows.
	 */
	private List items;
	/**
	 * Holder of the row being bound, reassigned on every getView call, so it only describes that
	 * call's row.
	 */
	private ViewHolder holder;

	public TaskAdapter() {
		items = null;
	}

	/**
	 * Maps four groups of TaskPanel action constants to three background resources. Any other
	 * iconType leaves the view's current background unchanged, which on a recycled row may still
	 * be the previous item's.
	 */
	public void setIconBackground(int iconType, ImageView iconView) {
		if (iconType == TaskPanel.ACTION_FOUR
				|| iconType == TaskPanel.ACTION_FIVE
				|| iconType == TaskPanel.ACTION_SIX
				|| iconType == TaskPanel.ACTION_SEVEN) {
			iconView.setBackgroundResource(2130838236);
		} else if (iconType == TaskPanel.ACTION_TWENTY_ONE
				|| iconType == TaskPanel.ACTION_TWENTY_TWO
				|| iconType == TaskPanel.ACTION_TWENTY_THREE
				|| iconType == TaskPanel.ACTION_TWENTY_FOUR) {
			iconView.setBackgroundResource(2130838235);
		} else if (iconType == TaskPanel.ACTION_ELEVEN
				|| iconType == TaskPanel.ACTION_TWELVE
				|| iconType == TaskPanel.ACTION_THIRTEEN
				|| iconType == TaskPanel.ACTION_FOURTEEN) {
			iconView.setBackgroundResource(2130838234);
		}
	}

	/**
	 * Shows bonusView with text from GameUtils.formatPlaceholders, built from a string resource,
	 * the amount and the type. Otherwise it hides the view with GONE, so the view takes no layout
	 * space.
	 */
	public void bindBonusLabel(final TextView bonusView, final boolean show,
			final int bonusAmount, final String bonusType) {
		OGWorld.instance.findViewById(2131298933);
		if (show) {
			bonusView.setVisibility(View.VISIBLE);
			String bonusText = GameUtils.formatPlaceholders(new String[] {
					OGWorld.instance.getString(2131100009),
					String.valueOf(bonusAmount), bonusType });

			bonusView.setText(bonusText);
		} else {
			bonusView.setVisibility(View.GONE);
		}
	}

	/**
	 * Ignores the url and request and redraws every row, so whichever row the image belongs to
	 * finds it on its next getView.
	 */
	@Override
	public void onImageLoaded(String url, ImageRequest request) {
		notifyDataSetChanged();
	}

	public void setItems(List items) {
		this.items = items;
	}

	/**
	 * No list yet means zero rows, so the list view shows nothing before setItems.
	 */
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0L;
	}

	/**
	 * Binds one row. A given convertView is reused through its tagged holder; otherwise the layout
	 * is inflated and its children are cached in a new ViewHolder. Positions past the list, or
	 * null items, return the row unbound.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(OGWorld.instance,
					2130903119, null);
			holder = new ViewHolder();
			holder.titleView = ((TextView) convertView.findViewById(2131298919));
			holder.subtitleView = ((TextView) convertView.findViewById(2131298920));
			holder.countView = ((TextView) convertView.findViewById(2131298925));
			holder.progressBar = ((ProgressBar) convertView.findViewById(2131298922));
			holder.progressText = ((TextView) convertView.findViewById(2131298923));
			holder.actionButton = ((Button) convertView.findViewById(2131298929));
			holder.actionContainer = ((RelativeLayout) convertView
					.findViewById(2131298928));
			holder.bonusView = ((TextView) convertView.findViewById(2131298933));
			holder.iconView = ((ImageView) convertView.findViewById(2131298934));
			holder.hintView = ((TextView) convertView.findViewById(2131298926));
			holder.hintContainer = ((RelativeLayout) convertView.findViewById(2131298918));
			holder.statusView = ((TextView) convertView.findViewById(2131298931));
			holder.rewardTitleView = ((TextView) convertView.findViewById(2131298939));
			holder.rewardProgressBar = ((ProgressBar) convertView.findViewById(2131298936));
			holder.rewardProgressText = ((TextView) convertView.findViewById(2131298937));
			holder.rewardButton = ((Button) convertView.findViewById(2131298940));
			holder.rewardContainer = ((RelativeLayout) convertView.findViewById(2131298941));
			holder.bonusView = ((TextView) convertView.findViewById(2131298933));
			holder.iconView = ((ImageView) convertView.findViewById(2131298934));
			holder.normalContainer = ((RelativeLayout) convertView.findViewById(2131298917));
			holder.bonusContainer = ((RelativeLayout) convertView
					.findViewById(2131298930));
			// Storing the holder as the tag is what lets the else branch recover it when a row is
			// recycled.
			convertView.setTag(holder);
		} else {
			holder = ((ViewHolder) convertView.getTag());
		}
		// Positions at or beyond the list size skip binding and leave whatever a recycled row last
		// showed.
		if (items != null && items.size() > position) {
			TaskItem item = (TaskItem) items.get(position);
			if (item != null) {
				if (item.type == TaskPanel.TAB_DAILY) {
					// Daily chest row uses the bonus layout
					holder.normalContainer.setVisibility(8);
					// Visibility is set with raw ints throughout: 0 is VISIBLE, 4 is INVISIBLE
					// (keeps its space) and 8 is GONE.
					holder.bonusContainer.setVisibility(0);
					int progressCount = item.progressCount;
					int targetCount = item.targetCount;
					if (item.type == TaskPanel.TAB_DAILY
							&& (UserData.isRoomOpen() || UserData.isOnline())) {
						targetCount = item.targetCountVip;
					}
					// Clamps progress to the target, so a count of 7 against a target of 5 shows
					// 5/5 and a full bar instead of overflowing.
					if (progressCount >= targetCount) {
						progressCount = targetCount;
					}
					String progressInfo = String.valueOf(progressCount) + "/"
							+ String.valueOf(targetCount);
					holder.rewardTitleView.setText("每日宝箱");
					String description = item.description;
					// String.replace swaps every % in the description for the target. With a
					// target of 5, "% rounds" becomes "5 rounds".
					if (item.type == TaskPanel.TAB_DAILY) {
						description = description.replace("%",
								String.valueOf(targetCount));
					}
					holder.statusView.setText(description);
					holder.rewardProgressBar.setMax(targetCount);
					holder.rewardProgressBar.setProgress(progressCount);
					holder.rewardProgressText.setText(progressInfo);
					int actionType = item.actionType;
					// actionType picks the button state. ID_KIND_STRING and ID_KIND_INT show the
					// button with different text and backgrounds and hide rewardContainer.
					// STATUS_DONE hides the button and shows rewardContainer instead. Any other
					// value leaves the recycled row's previous state.
					if (actionType == TaskPanel.ID_KIND_STRING) {
						holder.rewardButton.setVisibility(0);
						if (item.type == TaskPanel.TAB_DAILY) {
							holder.rewardButton.setText("去做任务");
						} else {
							holder.rewardButton.setText("去做任务");
						}
						holder.rewardButton.setBackgroundResource(2130838174);
						holder.rewardContainer.setVisibility(4);
					} else {
						if (actionType == TaskPanel.ID_KIND_INT) {
							holder.rewardButton.setVisibility(0);
							holder.rewardButton.setText("领取奖励");
							holder.rewardButton.setBackgroundResource(2130838176);
							holder.rewardContainer.setVisibility(4);
						} else {
							if (actionType == TaskPanel.STATUS_DONE) {
								holder.rewardButton.setVisibility(4);
								holder.rewardContainer.setVisibility(0);
							}
						}
					}
					// The tag carries the item to ButtonClickListener, which reads it back from
					// the clicked view. A fresh listener replaces the old one on every bind.
					holder.rewardButton.setTag(item);
					holder.rewardButton.setOnClickListener(new ButtonClickListener(this));
					if (item.type == TaskPanel.TAB_DAILY) {
						// The VIP target count also serves as the amount shown in the bonus label.
						int bonusAmount = item.targetCountVip;
						bindBonusLabel(holder.bonusView, true, bonusAmount, "海量奖励");
					} else {
						bindBonusLabel(holder.bonusView, false, 0, "");
					}
					int iconType = item.iconType;
					// Daily rows show the icon, with its background picked by setIconBackground
					// from iconType.
					if (item.type == TaskPanel.TAB_DAILY) {
						holder.iconView.setVisibility(0);
						setIconBackground(iconType, holder.iconView);
					} else {
						holder.iconView.setVisibility(8);
					}
				} else {
					// Non-daily rows show the normal panel and hide the bonus panel, the reverse
					// of the daily branch.
					holder.normalContainer.setVisibility(0);
					holder.bonusContainer.setVisibility(8);
					holder.titleView.setVisibility(0);
					String imageUrl = item.imageUrl;
					// A blank URL gets a fallback background resource. imageUrl must be non-null
					// here, since trim is called on it.
					if (imageUrl.trim().length() == 0) {
						holder.titleView.setBackgroundResource(2130837504);
					} else {
						// TAB_NORMAL rows skip this file lookup; their image comes from
						// ItemImageCache further down.
						if (item.type != TaskPanel.TAB_NORMAL) {
							String filename = GameUtils
									.getFileName(imageUrl);
							// Looks for a local file named after the URL's file name. If none
							// exists, a download is queued unless the queue already holds a
							// request for the same URL, so repeated rebinds of the row do not
							// start duplicate downloads.
							Drawable bgDrawable = GameUtils
									.loadDrawableFromFile(filename);
							if (bgDrawable == null) {
								if (ImageRequestQueue.getInstance()
										.findByUrl(imageUrl) == null) {
									ImageRequest imageRequest = new ImageRequest();
									imageRequest.resultType = 2;
									imageRequest.url = imageUrl;
									imageRequest.createFile = true;
									ImageRequestQueue.getInstance().addRequest(
											imageRequest);
									// The loader is built with this adapter, whose onImageLoaded
									// refreshes the list once the download completes.
									ImageLoader imageLoader = new ImageLoader(
											this);
									imageLoader.loadAsync(imageRequest.url);
								}
							} else {
								holder.titleView.setBackgroundDrawable(bgDrawable);
							}
						}
					}
					String countLabel = item.subtitle;
					holder.countView.setText(countLabel);
					String descText = item.description;
					holder.subtitleView.setText(descText);
					int progressValue = item.progressCount;
					int maxProgress = item.targetCount;
					// Same clamp as the daily branch: 12 of 10 shows 10/10.
					if (progressValue >= maxProgress) {
						progressValue = maxProgress;
					}
					holder.progressBar.setMax(maxProgress);
					holder.progressBar.setProgress(progressValue);
					String progressText = String.valueOf(progressValue) + "/"
							+ String.valueOf(maxProgress);
					holder.progressText.setText(progressText);
					// Tagging the item here is what ActionClickListener relies on to know which
					// task was tapped.
					holder.actionButton.setTag(item);
					holder.actionButton.setOnClickListener(new ActionClickListener(this));
					int actionType = item.actionType;
					if (actionType == TaskPanel.ID_KIND_STRING) {
						holder.actionButton.setVisibility(0);
						if (item.type == TaskPanel.TAB_DAILY) {
							holder.actionButton.setText("马上申请");
						} else {
							holder.actionButton.setText("去做任务");
						}
						holder.actionButton.setBackgroundResource(2130838174);
						holder.actionContainer.setVisibility(4);
					} else {
						if (actionType == TaskPanel.ID_KIND_INT) {
							holder.actionButton.setVisibility(0);
							holder.actionButton.setText("领取奖励");
							holder.actionButton.setBackgroundResource(2130838176);
							holder.actionContainer.setVisibility(4);
						} else {
							if (actionType == TaskPanel.STATUS_DONE) {
								holder.actionButton.setVisibility(4);
								holder.actionContainer.setVisibility(0);
							}
						}
					}
					// Advanced rows show the hint and push its container down by 10 times
					// OGWorld.scaleFactor (15 pixels at a factor of 1.5). Other rows hide the hint
					// and center the container vertically (rule 15 is CENTER_VERTICAL). -1 and -2
					// are MATCH_PARENT and WRAP_CONTENT.
					if (item.type == TaskPanel.TAB_ADVANCED) {
						holder.hintView.setVisibility(0);
						RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(
								-1, -2);
						hintParams.setMargins(0,
								(int) (10.0F * OGWorld.scaleFactor), 0, 0);
						holder.hintContainer.setLayoutParams(hintParams);
					} else {
						holder.hintView.setVisibility(8);
						RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(
								-1, -2);
						hintParams.addRule(15);
						holder.hintContainer.setLayoutParams(hintParams);
					}
				}
				// Second pass on the title background, run for every item after the layout branch.
				// TAB_NORMAL takes its image from ItemImageCache, TAB_ADVANCED repeats the
				// file-or-download step, and TAB_DAILY hides the title view.
				if (item.type == TaskPanel.TAB_NORMAL) {
					ItemImageCache imageCache = ItemImageCache.getInstance();
					Drawable cachedDrawable = imageCache.loadDrawable(
							800, item.imageUrl, this, true, 0);
					// A null drawable leaves the title's current background in place.
					if (cachedDrawable != null) {
						holder.titleView.setBackgroundDrawable(cachedDrawable);
					}
				} else {
					if (item.type == TaskPanel.TAB_ADVANCED) {
						String imageUrl = item.imageUrl;
						if (imageUrl.trim().length() == 0) {
							holder.titleView.setBackgroundResource(2130837504);
						} else {
							Drawable bgDrawable = GameUtils
									.loadDrawableFromFile(GameUtils
											.getFileName(imageUrl));
							if (bgDrawable == null) {
								if (ImageRequestQueue.getInstance()
										.findByUrl(imageUrl) == null) {
									ImageRequest imageRequest = new ImageRequest();
									imageRequest.resultType = 2;
									imageRequest.url = imageUrl;
									imageRequest.createFile = true;
									ImageRequestQueue.getInstance().addRequest(
											imageRequest);
									ImageLoader imageLoader = new ImageLoader(
											this);
									imageLoader.loadAsync(imageRequest.url);
								}
							} else {
								holder.titleView.setBackgroundDrawable(bgDrawable);
							}
						}
					} else {
						if (item.type == TaskPanel.TAB_DAILY) {
							holder.titleView.setVisibility(View.GONE);
						}
					}
				}
			}
		}
		// Returned even when nothing was bound, because the list view needs a view for every
		// position it asks for.
		return convertView;
	}
}
