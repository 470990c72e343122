/*
 * Caches the three child views of one list row. Each is looked up by id on first use and reused
 * after that. The adapter makes one holder per inflated row and stores it as that view's tag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    final ItemAdapter adapter;
    private ImageView avatarView;
    private TextView nameView;
    private TextView awardView;
    private View rootView;

    public ItemViewHolder(ItemAdapter paramItemAdapter, View paramView) {
      this.adapter = paramItemAdapter;
      this.rootView = paramView;
    }


    public ImageView getAvatarView() {
      // Only the first call pays for findViewById; later calls return the cached field.
      if (this.avatarView == null) {
        this.avatarView = (ImageView)this.rootView.findViewById(2131299122);
      }
      return this.avatarView;
    }

    public TextView getNameView() {
      if (this.nameView == null) {
        this.nameView = ((TextView)this.rootView.findViewById(2131299123));
      }
      return this.nameView;
    }
    
    public TextView getAwardView() {
        if (this.awardView == null) {
          this.awardView = ((TextView)this.rootView.findViewById(2131299125));
        }
        return this.awardView;
      }

  }
