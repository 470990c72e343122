/*
 * Grid adapter for exchangeable products taken from GameUtils.cachedGifts. getView binds the icon,
 * name, price, weight, badge and two click targets. When no icon is available it queues an
 * asynchronous download, and onImageLoaded redraws the grid when the download completes. Both
 * click targets call tryExchange. That method debounces taps and checks the page mode, the product
 * weight and the coupon balance. It then opens a confirmation dialog whose button event the
 * controller turns into a real or virtual exchange.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

public class ExchangeGoodsAdapter extends BaseAdapter implements ImageCallback {

    /**
     * Time of the last accepted tap, shared by both click targets of every row. It starts at 0, so
     * the first tap always passes.
     */
    private long lastClickTime;

    public ExchangeGoodsAdapter() {

        super();

    }

    @Override
    public int getCount() {
        int _count = 0;
        // A null product cache counts as an empty grid.
        if (null != GameUtils.cachedGifts) {
            _count = GameUtils.cachedGifts.size();
        }

        return _count;
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    final void tryExchange(Product data) {
        // Taps less than 1000 ms after the last accepted one are ignored, e.g. a tap accepted at
        // 5000 makes one at 5600 ignored and one at 6100 accepted. Ignored taps do not move
        // lastClickTime.
        if ((System.currentTimeMillis() - lastClickTime) < 1000) {
            return;
        } else {
            lastClickTime = System.currentTimeMillis();
            SoundManager.playButtonSound();
        }

        int _mode = ExchangeController.getInstance().getExchangeModel().getMode();
        // Mode 2 asks ExchangeData for the balance and queues event 4456452, which the controller
        // handles with showCount. Mode 0 only shows the no-coupon toast. The weight and balance
        // checks run only in the other modes.
        if (_mode == 2) {
            ExchangeData.getInstance().prepareEvent(4456452);
        } else if (_mode == 0) {
            OGMSGBox.getInstance().showLongToast(OGWorld.instance.getString(R.string.exchange_no_coupon));
        } else if (data.getWeight() <= 0) {
            OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.exchange_label),
                    OGWorld.instance.getString(R.string.pop_weight_zero));
        } else if (ExchangeData.getInstance().getCoupon() < data.getPriceCents()) {
            OGMSGBox
                    .getInstance()
                    .showMsg(
                            OGWorld.instance.getString(R.string.exchange_label),
                            OGWorld.instance.getString(R.string.pop_coupon_not_enough),
                            0,
                            0,
                            OGWorld.instance.getString(R.string.recharge_button),
                            4456457,
                            "none",
                            -1,
                            OGWorld.instance.getString(R.string.exit_btn),
                            -1,
                            true,
                            -1,
                            null);
        } else {
            // Stored before the dialog opens; after a successful exchange, event 4456451 subtracts
            // this item's price from the balance.
            ExchangeController.getInstance().getExchangeModel().setSelectedItem(data);
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "ExchangeAdapterGoods.getItemType() " + data.getUnit());
            // Unit "ms_shiwu" takes the physical path: it sets type 1 and uses event 4456462,
            // which opens the address form. Any other unit confirms with 4456460, which calls
            // requestVirtualExchange.
            if ("ms_shiwu".equals(data.getUnit())) {
                ExchangeAddressPage.exchangeType = 1;
                OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.exchange_label),
                        GameUtils.formatPlaceholders(new String[] {
                            OGWorld.instance.getString(R.string.pop_exchange_real),
                            data.getSubtitle(), String.valueOf(data.getPriceCents())
                        }), 4456462, -1);
            } else {
                OGMSGBox.getInstance().showMsg(
                        OGWorld.instance.getString(R.string.exchange_label),
                        GameUtils.formatPlaceholders(new String[] {
                            OGWorld.instance.getString(R.string.pop_exchange_virtual), data.getSubtitle(),
                            String.valueOf(data.getPriceCents())
                        }), 4456460, -1);
            }
        }
    }

    /* (non-Javadoc)
     * @see unnamed.ImageCallback#onImageLoaded(java.lang.String, unnamed.ImageRequest)
     */
    @Override
    public void onImageLoaded(String imgUrl, ImageRequest request) {
        // Rebinding all visible rows makes getView look for the icon again after a download
        // finishes.
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret = null;
        if (0 == getCount()) {
            ValvaNix.writeLog1("ExchangeAdapterGoods.getCount() == 0", false);
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "ExchangeAdapterGoods.getCount() == 0");
            return ret;
        }

        Product data = (Product)GameUtils.cachedGifts.get(position);
        if (data == null) {
            ValvaNix.writeLog1("ExchangeAdapterGoods.data == null", false);
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "ExchangeAdapterGoods.data == null");
            return ret;
        }

        if (convertView != null) {
            ret = convertView;
        } else {
            ret = View.inflate(OGWorld.instance, R.layout.listitem_goodslist, null);
        }

        // load and show icon
        boolean needRequest = false;
        ImageView iv = (ImageView)ret.findViewById(R.id.shop_goods_icon);
        String fileName = data.getId();
        // The icon is looked up first through GameUtils.getLocalIcon, then in the file named by
        // GameUtils.getFileName. Only when both fail is the image cleared and a download
        // requested.
        Drawable drawable = GameUtils.getLocalIcon(fileName);
        if (drawable == null) {// maybe icon is saved in filesystem
            if (fileName != null) {
                drawable = GameUtils.loadDrawableFromFile(GameUtils.getFileName(fileName));
            }
            if (drawable != null) {
                // Skips setting the same drawable object again on a recycled view.
                if (iv.getDrawable() != drawable) {
                    iv.setImageDrawable(drawable);
                }
            } else {
                iv.setImageDrawable(null);
                needRequest = true;
            }
        } else {
            iv.setImageDrawable(drawable);
        }
        if (needRequest) {
            if (!TextUtils.isEmpty(data.getId())) {
                // The product id serves as both the lookup key and the download URL. If a request
                // for this id is already in the queue, nothing new is queued or loaded.
                ImageRequest req = ImageRequestQueue.getInstance().findByUrl(data.getId());
                if (req == null) {
                    req = new ImageRequest();
                    req.resultType = 2;
                    req.url = fileName;
                    req.createFile = true;
                    ImageRequestQueue.getInstance().addRequest(req);
                    // call ImageLoader to load it
                    ImageLoader imgLoader = new ImageLoader(this);
                    imgLoader.loadAsync(req.url);
                }
            }
        }

        // load item name
        TextView tv = (TextView)ret.findViewById(R.id.shop_goods_name);
        tv.setText(data.getSubtitle());
        tv.setVisibility(View.VISIBLE);

        // set price
        tv = (TextView)ret.findViewById(R.id.shop_goods_price);
        tv.setText(GameUtils.formatPlaceholders(new String[] {
            OGWorld.instance.getString(R.string.shop_price_pre), String.valueOf(data.getPriceCents())
        }));
        tv.setVisibility(View.VISIBLE);

        // set weight
        tv = (TextView)ret.findViewById(R.id.shop_goods_weight);
        tv.setText(GameUtils.formatPlaceholders(new String[] {
            OGWorld.instance.getString(R.string.shop_weight_pre), String.valueOf(data.getWeight())
        }));
        tv.setVisibility(View.VISIBLE);

        // set badge
        if (!TextUtils.isEmpty(data.getBadge()) && !"null".equals(data.getBadge())) {
            tv = (TextView)ret.findViewById(R.id.shop_goods_badge);
            tv.setText(data.getBadge());
            tv.setVisibility(View.VISIBLE);
        } else {
            tv = (TextView)ret.findViewById(R.id.shop_goods_badge);
            tv.setText("");
            tv.setVisibility(View.GONE);
        }

        // set buy button
        Button btn = (Button)ret.findViewById(R.id.shop_goods_buy);
        btn.setVisibility(View.VISIBLE);
        // Listeners are rebuilt on each bind because a recycled row may now hold a different
        // product.
        btn.setOnClickListener(new ExchangeGoodsBuyClickListener(this, data));

        // add event listener
        RelativeLayout l = (RelativeLayout)ret.findViewById(R.id.shop_goods_area);
        l.setOnClickListener(new ExchangeGoodsItemClickListener(this, data));

        return ret;
    }

}
