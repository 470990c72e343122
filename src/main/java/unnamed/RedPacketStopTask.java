/*
 * Runs on the UI thread from requestAward to close the floating red-packet icon when a round ends
 * without an award.
 */
package unnamed;

class RedPacketStopTask implements Runnable
{
	final RedPackManager manager;

	RedPacketStopTask(RedPackManager manager) {
	 this.manager = manager;
    }	
	
	@Override
	public void run()
	{
	  RedPackManager.getInstance().closeFlyView();
	}

}
