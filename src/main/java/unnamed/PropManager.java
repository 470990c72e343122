/*
 * Singleton that owns the bag's PropItemView and turns prop use into messages and events.
 * sendConsumeMessage and sendRefreshMessage post Messages with what 6 and what 7 to the load
 * handler, carrying the index or prop id in arg1. consumeProp finds the product for a list row
 * and, if it passes the checks, posts GameEvent 1114293 with a Bundle. dismiss removes the bag
 * child and drops the view, so getMapper builds a new one.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;

/**
 * 控制PropItemView模块
 * 
 */
public class PropManager {
    /**
     * @return the instance
     */
    public static PropManager getInstance() {
        if (instance == null) {
            instance = new PropManager();
        }
        return instance;
    }

    /** 发起使用道具消息 */
    public void sendConsumeMessage(final int index) {
        final Message msg = new Message();
        msg.what = 6;
        msg.arg1 = index;
        OGWorld.instance.loadHandler.sendMessage(msg);
    }

    /** 返回实例，初始化如需要 */
    public PropItemView getMapper() {
        if (this.mapper == null) {
            this.mapper = new PropItemView();
        }
        return this.mapper;
    }

    /** 刷新背包界面 */
    public void sendRefreshMessage(final int propId) {
        final Message msg = new Message();
        msg.what = 7;
        msg.arg1 = propId;
        OGWorld.instance.loadHandler.sendMessage(msg);
    }

    /** 销毁模块 */
    public void dismiss() {
        GameUtils.removeChildById(R.id.res_child_my_bag);

        if (this.mapper != null) {
            this.mapper = null;
        }
    }

    /**
     * 使用道具
     * 
     * @param pindex
     *            道具列表里的数据行级
     * @return 是否已发起使用
     */
    public boolean consumeProp(final int pindex) {
        boolean ret = false;
        // One row gives two different keys: itemTypeOf finds the product in the prop list, and
        // itemCodeOf finds the bag entry used for goodCode.
        final String index = PropItemView.itemTypeOf(pindex);
        // 查找数据
        final Product prod = GameUtils.findPropInList(index);

        Logger.debug("[consumeProp]"
                + pindex + "/" + prod);
        // Returns false without posting anything when the product is missing, when its rank is not
        // 1, or when its stock is zero or below.
        if (prod == null) {
            return ret;
        }

        // 库存量检查
        if (prod.getRank() != 1 || prod.getStock() <= 0) {
            return ret;
        }

        // 处理数据
        final GameEvent event = new GameEvent(1114293);
        final Bundle mBundle = new Bundle();
        final String unit = prod.getUnit();
        final Product p = GameUtils.getBagDataByPid(PropItemView
                .itemCodeOf(pindex));
        // goodCode uses the bag entry's name when one matches and the product's unit when none
        // does.
        if (p != null) {
            mBundle.putString("goodCode", p.getName());
        } else {
            mBundle.putString("goodCode", unit);
        }
        // name1 carries the account name, and name2 is always empty.
        mBundle.putString("name1", UserData.getAccountName());
        mBundle.putString("name2", "");
        event.setBundle(mBundle);
        EventBus.getInstance().addEvent(event);
        // true means only that the event was queued on the EventBus.
        ret = true;
        return ret;
    }

    private PropItemView mapper;

    /** 单例模式，唯一的实例 */
    private static PropManager instance;
}
