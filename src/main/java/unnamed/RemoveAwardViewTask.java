/*
 * Removes the coin animation container from OGWorld's topLayout after the last coin's move
 * finishes; if it is already gone, the lookup gives -1 and nothing happens.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;

class RemoveAwardViewTask implements Runnable {
	
  final CoinAnimMoveEndCallback endCallback;

    RemoveAwardViewTask(CoinAnimMoveEndCallback endCallback) {
        this.endCallback = endCallback;
    }
 
    @Override
    public void run()
    {
        int viewIdx = GameUtils.indexOfChildInGroup(R.id.coin_anim, OGWorld.instance.topLayout);
        if(viewIdx != -1)
        {
        	 OGWorld.instance.topLayout.removeViewAt(viewIdx);
        }
    }

}
