/*
 * TimerTask scheduled 8000 ms after the gift panel animation starts, and cancelled when the
 * dismiss animation ends.
 */
package unnamed;

import java.util.TimerTask;

class GiftFixedTimeoutTask extends TimerTask
{
    final GiftFixedAnimationListener listener;

    GiftFixedTimeoutTask( GiftFixedAnimationListener listener )
    {
        this.listener = listener;
    }

    public void run()
    {
    }
}
