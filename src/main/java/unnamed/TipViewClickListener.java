/*
 * A click anywhere on the tip group closes the tip at once through TipView.close.
 */
package unnamed;

import android.view.View;

class TipViewClickListener implements View.OnClickListener {
		final TipView tipView;

		/**
		 * @param tipView
		 */
		TipViewClickListener(TipView tipView) {
			this.tipView = tipView;
		}

		@Override
		public void onClick(View arg0) {
			tipView.close();
		}
	}
