/*
 * Host side: Robolectric's own ShadowViewAnimator swaps ViewAnimator/ViewFlipper's child changes for
 * bare index changes without the in/out animations. The game's message boxes (OGMSGBox) act on their
 * buttons when the flipper's out-animation ends, so this shadow lets ViewAnimator run its real code.
 * Registered in src/test/resources/robolectric.properties.
 */
package standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(ViewAnimator.class)
public class ShadowRealViewAnimator extends ShadowViewGroup {
	@RealObject
	private ViewAnimator real;

	@Implementation
	protected int getDisplayedChild() {
		return reflector(Real.class, real).getDisplayedChild();
	}

	@Implementation
	protected void setDisplayedChild(int whichChild) {
		reflector(Real.class, real).setDisplayedChild(whichChild);
	}

	@Implementation
	protected android.view.View getCurrentView() {
		return reflector(Real.class, real).getCurrentView();
	}

	@Implementation
	protected void showNext() {
		reflector(Real.class, real).showNext();
	}

	@Implementation
	protected void showPrevious() {
		reflector(Real.class, real).showPrevious();
	}

	@ForType(ViewAnimator.class)
	interface Real {
		@Direct
		int getDisplayedChild();

		@Direct
		void setDisplayedChild(int whichChild);

		@Direct
		android.view.View getCurrentView();

		@Direct
		void showNext();

		@Direct
		void showPrevious();
	}
}
