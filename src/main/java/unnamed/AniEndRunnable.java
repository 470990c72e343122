/*
 * Delayed task that tells its challenge view to start the move-to-corner step.
 */
package unnamed;

class AniEndRunnable implements Runnable
{
	final ChallengeAniView	owner;

	AniEndRunnable(ChallengeAniView paramChallengeAniView)
	{
		this.owner = paramChallengeAniView;
	}

	@Override
	public void run()
	{
		owner.moveToCorner();
	}

}
