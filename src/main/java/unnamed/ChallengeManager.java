/*
 * Shared entry point for the challenge announcement. It posts a description message to the main
 * loading handler, lazily holds one ChallengeAniView, reports the challenge's end through EventBus
 * and message code 89, and tears the view down when it is dismissed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

public class ChallengeManager
{
	private static ChallengeManager	instance;
	private ChallengeAniView		aniView	= null;

	public static ChallengeManager getInstance()
	{
		if (instance == null)
		{
			instance = new ChallengeManager();
		}
		return instance;
	}

	public void showDescription(String paramString)
	{
		// Null or whitespace-only descriptions post nothing.
		if ((paramString == null) || (paramString.trim().length() <= 0))
		{
			return;
		}
		Message localMessage = new Message();
		localMessage.what = 88;
		Bundle localBundle = new Bundle();
		// The text travels in the message bundle under the key "desc".
		localBundle.putString("desc", paramString);
		localMessage.setData(localBundle);
		OGWorld.instance.loadHandler.sendMessage(localMessage);
	}

	public ChallengeAniView getAniView()
	{
		if (aniView == null)
		{
			aniView = new ChallengeAniView();
		}
		return aniView;
	}

	public void notifyChallengeEnd()
	{
		EventBus.getInstance().finishEvent(16711755, -1);
		Message localMessage = new Message();
		localMessage.what = 89;
		OGWorld.instance.loadHandler.sendMessage(localMessage);
	}

	public void dismissView()
	{
		// Removes the inflated layout by its id, then resets and drops the view, so the next
		// getAniView builds a new one.
		GameUtils.removeChildInD(2131297879);
		if (aniView != null)
		{
			aniView.reset();
			aniView = null;
		}
	}

}
