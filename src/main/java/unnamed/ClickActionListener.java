/*
 * Click handler that forwards every click, with no debounce or checks, to the current game view's
 * handleAction.
 */
package unnamed;

import android.view.View;

class ClickActionListener implements View.OnClickListener {
    final ChatInfoView chatInfoView;

    ClickActionListener(ChatInfoView view) {
        this.chatInfoView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        GameController.getInstance().getGameView().handleAction();
    }
}
