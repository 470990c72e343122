package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elteria.main.OGWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A purchase started through PayCenter reaches the SDK's pay screen, which answers "cancelled"
 * (24): PayCenter handles the answer (the gift tag of the purchase is cleared) and records no buy.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCenterCancelTest {
	@Test
	public void cancelledPurchaseIsHandledAndNothingIsBought() {
		// The game pays from a running OGWorld (its layers hold the loading overlay the answer closes).
		ActivityController<OGWorld> world = Robolectric.buildActivity(OGWorld.class).setup();
		try {
			UserData.setAccountName("tester");
			GameUtils.bulemberTag = "gift_tag";

			PayCenter.getInstance().pay("1", "tester", "pid_1", "");
			shadowOf(Looper.getMainLooper()).idle();

			assertEquals("answer handled", "", GameUtils.bulemberTag);
			assertEquals("no buy recorded", "", GiftManager.getInstance().getGiftInfo("gift_tag", "dayBuy"));
		} finally {
			world.pause().stop().destroy();
		}
	}
}
