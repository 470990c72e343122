/*
 * Drives the exchange screen: a gift grid built from GameUtils.cachedGifts, a paged list of prize
 * records held in ExchangeData rewards, and a pair of panels that fold open and shut. setup
 * inflates the layout, wires each control to its listener class and shows the grid.
 * loadExchangeData either rebinds the cached gifts or shows a loading dialog and requests product
 * info. Records are fetched ten per page through ExchangeRewardHttpCon, and onFooterRefresh asks
 * for the next page until lastPage is set. showPanel and hidePanel animate v_on, and the two
 * animation listeners coordinate through the animating flag, the timer and hideTask.
 */
package unnamed;

import com.elteria.main.R;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.elteria.widget.CustomLinearLayout;
import com.og.base.log.ValvaNix;

import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class ExchangePage extends BaseLayer implements CustomLinearLayout.OnFooterRefreshListener {
    private ExchangeGoodsAdapter gridAdapter;
    private ExchangeRewardAdapter listAdapter;
    /**
     * Both animation listeners set this while an animation runs; showPanel and hidePanel do
     * nothing while it is true, so a second tap cannot start an overlapping animation.
     */
    boolean animating;
    /**
     * 0 after setup and 1 once showCount has run; setMode can store any value.
     */
    private int mode;
    /**
     * Set only by onNoMorePages when the page is above 1; while it is true, onFooterRefresh shows
     * a toast instead of sending a request.
     */
    private boolean lastPage;
    /**
     * 1-based index of the last requested record page; switchView resets it to 1 when no records
     * are held.
     */
    private int page;
    private CustomLinearLayout footerLayout;
    private Product selectedItem;
    private ExchangeDataReward selectedRecord;
    /**
     * Created as a daemon timer (the true argument), so its thread does not keep the process
     * alive; ExchangeShowAnimListener schedules the auto-hide on it.
     */
    Timer timer;
    /**
     * Pending auto-hide task, or null; ExchangeShowAnimListener sets it, and
     * ExchangeHideAnimListener cancels and clears it.
     */
    TimerTask hideTask;

    public ExchangePage() {
        super();
        this.animating = false;
        this.timer = new Timer(true);
        this.hideTask = null;
    }

    /**
     * Shows exactly one of the two panels: true makes v_on VISIBLE (0) and v_off GONE (8), and
     * false does the reverse.
     */
    void switchPanel(boolean isCheckedChanged) {
        RelativeLayout onPanel = (RelativeLayout)OGWorld.instance.findViewById(R.id.v_on);
        int offVisibility = 8;
        int onVisibility = isCheckedChanged ? 0 : 8;
        onPanel.setVisibility(onVisibility);

        RelativeLayout offPanel = (RelativeLayout)OGWorld.instance.findViewById(R.id.v_off);
        if(!isCheckedChanged) {
            offVisibility = 0;
        }

        offPanel.setVisibility(offVisibility);
    }

    /**
     * Appends the query to ServerConfig.rewardUrl and sends it with role 0; for page 2 the URL
     * ends in &pageindex=2&pagesize=10.
     */
    private void requestPrizeList(int pageIndex) {
        StringBuffer userBuffer = new StringBuffer(ServerConfig.rewardUrl);
        StringBuffer base = userBuffer;
        base.append("type=prizelist").append("&gid=" + GameUtils.getEmptyId()).append("&uid=" + UserData.getAccountName());
        base.append("&pageindex=");
        base.append(pageIndex).append("&pagesize=10");
        ExchangeRewardHttpCon.getInstance().sendHttpRequest(base.toString(), 0);
    }

    /**
     * true shows the gift grid and hides the record list, false does the reverse; INVISIBLE (4)
     * keeps both views' layout space. The active tab button gets the orange background and the
     * white text style, the other gets green and pink.
     */
    void switchView(boolean isPressed) {
        GridView giftGrid = (GridView)OGWorld.instance.findViewById(R.id.lv_mygift);
        int gvVisibility = isPressed ? 0 : 4;
        giftGrid.setVisibility(gvVisibility);

        ListView recordList = (ListView)OGWorld.instance.findViewById(R.id.lv_record);
        int visibility = !isPressed ? 0 : 4;
        recordList.setVisibility(visibility);

        Button gridButton = (Button)OGWorld.instance.findViewById(R.id.grid_btn);
        gridButton.setBackgroundResource(isPressed ? R.drawable.orange_32 : R.drawable.green_32);
        gridButton.setTextAppearance(OGWorld.instance, isPressed ? R.style.exchange_white_txt_style : R.style.exchange_pink_txt_style);
        Button listButton = (Button)OGWorld.instance.findViewById(R.id.list_btn);
        listButton.setBackgroundResource(!isPressed ? R.drawable.orange_32 : R.drawable.green_32);
        listButton.setTextAppearance(OGWorld.instance, !isPressed ? R.style.exchange_white_txt_style : R.style.exchange_pink_txt_style);
        // The grid view hides the empty-list tip and needs no fetch.
        if(isPressed) {
            ((TextView)OGWorld.instance.findViewById(R.id.tv_tips)).setVisibility(8);
            return;
        }

        // Records that are already loaded are rebound without a new request.
        if(ExchangeData.getInstance().rewards != null && ExchangeData.getInstance().rewards.size() != 0) {
            this.bindList();
            return;
        }

        // Otherwise the list starts again from page 1 with the last-page flag cleared.
        this.page = 1;
        this.lastPage = false;
        this.requestPrizeList(this.page);
    }

    @Override
    protected void setup() {
        GameUtils.removeChildInD(R.id.screen_exchange);
        OGWorld.instance.getLayoutInflater().inflate(2130903068, OGWorld.instance.buttonLayout);
        ((ImageView)OGWorld.instance.findViewById(R.id.btn_back)).setOnClickListener(new ExchangeBackClickListener(this));
        Button receiveBtn = (Button)OGWorld.instance.findViewById(R.id.rec_btn);
        receiveBtn.setOnClickListener(new ExchangeRecordClickListener(this));
        ((Button)OGWorld.instance.findViewById(R.id.grid_btn)).setOnClickListener(new ExchangeShowGridClickListener(this));
        ((Button)OGWorld.instance.findViewById(R.id.list_btn)).setOnClickListener(new ExchangeShowListClickListener(this));
        ((RelativeLayout)OGWorld.instance.findViewById(R.id.v_off)).setOnClickListener(new ExchangeRuleClickListener(this));
        ((RelativeLayout)OGWorld.instance.findViewById(R.id.v_on)).setOnClickListener(new ExchangeHelpClickListener(this));
        ((ImageButton)OGWorld.instance.findViewById(R.id.btn_task)).setOnClickListener(new ExchangeTaskOneClickListener(this));
        ((ImageButton)OGWorld.instance.findViewById(R.id.btn_call)).setOnClickListener(new ExchangeTaskTwoClickListener(this));
        ((ImageButton)OGWorld.instance.findViewById(R.id.btn_map)).setOnClickListener(new ExchangeMapClickListener(this));
        ((ImageButton)OGWorld.instance.findViewById(R.id.btn_messages)).setOnClickListener(new ExchangeStubClickListener(this));
        this.footerLayout = (CustomLinearLayout)OGWorld.instance.findViewById(R.id.lv_record_wrapper);
        this.footerLayout.setOnFooterRefreshListener(this);
        this.mode = 0;
        // The coupon count is shown, and mode becomes 1, only when
        // ExchangeData.prepareEvent(4456452) returns true.
        if(ExchangeData.getInstance().prepareEvent(4456452)) {
            this.showCount();
        }

        // The grid is shown first, so opening the page does not request the record list;
        // loadExchangeData(false) may reuse cached gifts.
        this.switchView(true);
        this.loadExchangeData(false);
    }

    public void setSelectedItem(Product item) {
        this.selectedItem = item;
    }

    public void setSelectedRecord(ExchangeDataReward record) {
        this.selectedRecord = record;
    }

    @Override
    protected void teardown() {

    }

    /**
     * With forceReload true a new request is always sent; with false, GameUtils.cachedGifts is
     * reused when it holds at least one gift. A request shows a five-second loading dialog whose
     * timeout ExchangeCenterTimeOutListener handles.
     */
    public void loadExchangeData(boolean forceReload) {
        if(!forceReload && GameUtils.cachedGifts != null && GameUtils.cachedGifts.size() != 0) {
            this.bindGrid();
            return;
        }

        ValvaNix.writeLog2("发送获取兑换中心数据请求...", false);
        GameUtils.showTimeLoading(OGWorld.instance, true, OGWorld.instance.getString(R.string.waiting), 5000, new ExchangeCenterTimeOutListener(this));
        CommonRequestSender.getInstance().requestProductInfo();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Product getSelectedItem() {
        return this.selectedItem;
    }

    public ExchangeDataReward getSelectedRecord() {
        return this.selectedRecord;
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * Writes the current coupon count from ExchangeData into tv_num as text.
     */
    public void showCount() {
        this.mode = 1;
        ((TextView)OGWorld.instance.findViewById(R.id.tv_num)).setText(String.valueOf(ExchangeData.getInstance().getCoupon()));
    }

    /**
     * Sorts the shared cached gift list in place by minimum age, then creates and attaches the
     * grid adapter on the first call, or only notifies the existing one after that.
     */
    public void bindGrid() {
        ExchangeItemComparator comp = new ExchangeItemComparator(this);
        Collections.sort(GameUtils.cachedGifts, comp);
        if(this.gridAdapter == null) {
            GridView dataView = (GridView)OGWorld.instance.findViewById(R.id.lv_mygift);
            this.gridAdapter = new ExchangeGoodsAdapter();
            dataView.setAdapter(this.gridAdapter);
            this.gridAdapter.notifyDataSetChanged();
            return;
        }
        this.gridAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the tip when records exist, then creates the list adapter on first use or refreshes
     * it. It always calls onFooterRefreshComplete, also when the call comes from switchView rather
     * than a footer pull.
     */
    public void bindList() {
        TextView msgView = (TextView)OGWorld.instance.findViewById(R.id.tv_tips);
        if(ExchangeData.getInstance().rewards != null && ExchangeData.getInstance().rewards.size() > 0) {
            msgView.setVisibility(8);
        }

        if(this.listAdapter != null) {
            this.listAdapter.notifyDataSetChanged();
        }
        else {
            ListView dataView = (ListView)OGWorld.instance.findViewById(R.id.lv_record);
            this.listAdapter = new ExchangeRewardAdapter();
            dataView.setAdapter(this.listAdapter);
            this.listAdapter.notifyDataSetChanged();
        }

        this.footerLayout.onFooterRefreshComplete();
    }

    /**
     * Shows tv_tips (VISIBLE, 0) only when rewards is null or empty. Above page 1 it also sets
     * lastPage, shows the "last page reached" toast and completes the footer refresh. On page 1 it
     * does none of this, so a later footer pull still requests page 2.
     */
    public void onNoMorePages() {
        TextView tipsView = (TextView)OGWorld.instance.findViewById(R.id.tv_tips);
        if(ExchangeData.getInstance().rewards == null || ExchangeData.getInstance().rewards.size() == 0) {
            tipsView.setVisibility(0);
        }

        if(this.page > 1) {
            this.lastPage = true;
            OGMSGBox.getInstance().showToast("已经到最后一页");
            this.footerLayout.onFooterRefreshComplete();
        }
    }

    /**
     * Makes v_on visible before the animation starts on it; the animation comes from
     * AnimationLoader.getHideAnimation, and its listener schedules the auto-hide.
     */
    public void showPanel() {
        if(!this.animating) {
            Animation anim = AnimationLoader.getHideAnimation();
            anim.setAnimationListener(new ExchangeShowAnimListener(this));
            RelativeLayout holder = (RelativeLayout)OGWorld.instance.findViewById(R.id.v_on);
            this.switchPanel(true);
            holder.startAnimation(anim);
        }
    }

    /**
     * Starts AnimationLoader.getShowAnimation on v_on; v_on stays visible until
     * ExchangeHideAnimListener switches the panels at the end of the animation.
     */
    public void hidePanel() {
        if(!this.animating) {
            Animation anim = AnimationLoader.getShowAnimation();
            RelativeLayout holder = (RelativeLayout)OGWorld.instance.findViewById(R.id.v_on);
            holder.startAnimation(anim);
            anim.setAnimationListener(new ExchangeHideAnimListener(this));
        }
    }

    /**
     * The loading dialog opens even when selectedItem is null; in that case no request is sent and
     * only the five-second timeout closes the dialog.
     */
    public void requestVirtualExchange() {
        ValvaNix.writeLog2("发送兑换虚拟物品请求...", false);
        GameUtils.showTimeLoading(OGWorld.instance, true, OGWorld.instance.getString(R.string.waiting), 5000, new VirtualExchangeTimeOutListener(this));
        if(this.selectedItem != null) {
            CommonRequestSender.getInstance().sendBuyProductReq(this.selectedItem.getName(), true);
        }
    }

    /**
     * Sends the selected item's name with the receiver name, phone, address and post code from
     * ExchangeAddressPage.savedUserInfo; selectedItem and savedUserInfo must be set first.
     */
    public void requestRealExchange() {
        ValvaNix.writeLog2("发送兑换实物请求...", false);
        GameUtils.showTimeLoading(OGWorld.instance, true, OGWorld.instance.getString(R.string.waiting), 5000, new PhysicalExchangeTimeOutListener(this));
        CommonRequestSender.getInstance().sendExchangeItemReq(this.selectedItem.getName(), ExchangeAddressPage.savedUserInfo.receiverName, ExchangeAddressPage.savedUserInfo.phone, ExchangeAddressPage.savedUserInfo.address, ExchangeAddressPage.savedUserInfo.postCode);
    }

    /**
     * When the last page is known, it only shows the toast and completes the refresh. Otherwise it
     * advances page and requests that page, and the refresh is completed later by bindList or
     * onNoMorePages, not here.
     */
    @Override
    public void onFooterRefresh(CustomLinearLayout view) {
        if(this.lastPage) {
            OGMSGBox.getInstance().showToast("已经到最后一页");
            view.onFooterRefreshComplete();
        }
        else {
            ++this.page;
            this.requestPrizeList(this.page);
        }
    }
}
