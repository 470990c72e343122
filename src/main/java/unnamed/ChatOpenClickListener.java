/*
 * Click handler that toggles the card-memory view for guests or users holding card memory, and for
 * anyone else asks PropManager to send consume message 8.
 */
package unnamed;

import android.view.View;

class ChatOpenClickListener implements View.OnClickListener {
    final ChatInfoView chatInfoView;

    ChatOpenClickListener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (UserData.isGuest || UserData.hasCardMemory) {
            boolean visible = true;
            // Visibility 0 is VISIBLE, so a shown flipper means the view is open and this click
            // closes it; a null or hidden flipper means the click opens and refreshes it.
            if (this.chatInfoView.flipper != null && this.chatInfoView.flipper.getVisibility() == 0) {
                visible = false;
            }
            Logger.debug("[Chatinfo.openView]visible = " + visible);
            if (visible) {
                ChatInfoController.getInstance().openCardmemView(true);
                ChatInfoController.getInstance().updateCardmemView();
                return;
            }
            ChatInfoController.getInstance().closeCardmemView();
            // Suppression is set only on the closing path, right after the close.
            ChatInfoController.getInstance().setSuppressCardmem(true);
            return;
        }
        PropManager.getInstance().sendConsumeMessage(8);
    }
}
