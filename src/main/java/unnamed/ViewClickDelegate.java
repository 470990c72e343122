/*
 * Click listener that forwards any click to its stage view's onFlipOutEnd.
 */
package unnamed;

import android.view.View;

class ViewClickDelegate implements View.OnClickListener
{
	final StageView		owner;

	ViewClickDelegate(StageView paramStageView)
	{
		this.owner = paramStageView;
	}

	@Override
	public void onClick(View paramView)
	{
		this.owner.onFlipOutEnd();
	}
}
