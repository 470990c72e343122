/*
 * After coin 8's move ends, posts RemoveAwardViewTask through the view's post, so the removal runs
 * on the UI thread.
 */
package unnamed;

import com.elteria.view.animate.ActionCallback;

class CoinAnimMoveEndCallback implements ActionCallback
{
	final CoinAnimCallback8 owner;

	CoinAnimMoveEndCallback(CoinAnimCallback8 owner) {
	        this.owner = owner;
   }
   
	
   @Override
   public void finish(int id) {
	 owner.view.post(new RemoveAwardViewTask(this));
   }

}
