/*
 * Click handler bound to each message row: when the sender name is non-null and non-empty, it
 * posts GameEvent 3211265 carrying that name prefixed with "@".
 */
package unnamed;

import android.view.View;

class UserClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final String userName;

    UserClickListener(MessageAdapter adapter,String userName) {
        this.adapter = adapter;
        this.userName = userName;
    }

    @Override
    public void onClick(View v) {
        if (this.userName != null && !this.userName.equals("")) {
            GameEvent gameEvent = new GameEvent(3211265);
            gameEvent.setString("@" + userName);
            EventBus.getInstance().addEvent(gameEvent);
        }
    }
}
