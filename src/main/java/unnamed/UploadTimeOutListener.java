/*
 * Loading-dialog timeout that only hides the indicator.
 */
package unnamed;

import com.elteria.view.OGIProgressDlgTimeOutListener;

final class UploadTimeOutListener
implements OGIProgressDlgTimeOutListener
{
public void onTimeOut()
{
 GameUtils.hideTimeLoading();
}
}
