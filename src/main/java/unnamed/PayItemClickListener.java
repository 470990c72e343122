/*
 * Click handler for a shop item. It plays the button sound, then posts a purchase GameEvent whose
 * type and data depend on the item's rank.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * 点击商城item的时候的监听器。
 */
class PayItemClickListener implements android.view.View.OnClickListener {
    final PayDetailView detailView;
    final PayItem2 item;
    final int tag;

    PayItemClickListener(PayDetailView paydetailview, PayItem2 payitem2, int i) {
        detailView = paydetailview;
        item = payitem2;
        tag = i;
    }

    @Override
    public void onClick(View view)
    {
        SoundManager.playButtonSound();
        int i = item.getRank();
        // Coin mode is checked first and sends only the shop key. Bean mode also sends the pay
        // code and the tag given at construction. A rank matching neither mode posts nothing after
        // the sound.
        if(i == PayDetailView.coinMode)
        {
            GameEvent gameevent = new GameEvent(0x400004);
            String s = item.getShopKey();
            item.getPrice();
            Bundle bundle = new Bundle();
            bundle.putString("itemId", s);
            gameevent.setBundle(bundle);
            EventBus.getInstance().addEvent(gameevent);
        } else
        if(i == PayDetailView.beanMode)
        {
            GameEvent gameevent1 = new GameEvent(0x400005);
            Bundle bundle1 = new Bundle();
            String s1 = item.getShopKey();
            String s2 = item.getPayCode();
            bundle1.putString("itemId", s1);
            bundle1.putString("payTypeCode", s2);
            bundle1.putInt("tag", tag);
            gameevent1.setBundle(bundle1);
            EventBus.getInstance().addEvent(gameevent1);
        }
    }
}
