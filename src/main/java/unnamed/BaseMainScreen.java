/*
 * Base screen that inflates the main layout into the world's button layout and wires up its views.
 * setup runs in a fixed order. findViews caches widgets and sets the chat, back and title
 * listeners. Next, the subclass's loadData fills in content, and bindHeader fills the coin,
 * luck-score and coupon counts and attaches the header button listeners. Each listener holds this
 * screen but acts through the sound manager, the event bus or other singletons. Several of them
 * post GameEvent ids that appear in MessageHandler.onResponse's switch.
 */
package unnamed;

import com.elteria.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;

public abstract class BaseMainScreen extends BaseLayer {
	protected ImageButton backButton;
	protected Button actionButton;
	protected TextView titleText;
	protected TextView subtitleText;
	protected EditText inputText;
	protected RelativeLayout panelFirst;
	protected RelativeLayout panelSecond;
	protected RelativeLayout panelThird;
	protected RelativeLayout panelFourth;
	protected LinearLayout bottomBar;
	protected ListView listView;
	protected GridView gridView;
	protected ListView chatList;
	protected RelativeLayout panelLast;
	protected TextView countText;
	protected Button sendButton;

	private int panelId = R.id.hall_main_screen_panel1_layout;

	@Override
	public void setup() {
		// The layout must be attached before findViews runs, because every lookup goes through the
		// world activity's view tree.
		LayoutInflater.from(OGWorld.instance.appContext)
				.inflate(R.layout.gg_main_screen, OGWorld.instance.buttonLayout);

		findViews();

		loadData();

		bindHeader();

		RedPackManager.getInstance().setCoinXY(
				R.id.hall_gold_coin_image_img);

	}

	@Override
	public abstract void teardown();

	/**
	 * Posts event 0x310004, which MessageHandler.onResponse routes to onPrepare.
	 */
	public void notifyEvent() {
		GameEvent event = new GameEvent(0x310004);
		EventBus.getInstance().addEvent(event);
	}

	/**
	 * Fills the header from UserData and ExchangeData. The coupon text is optional and is skipped
	 * when the layout lacks it, while the other lookups assume their views exist.
	 */
	public void bindHeader() {
		View includeView = OGWorld.instance.findViewById(R.id.header_images);

		TextView beanText = (TextView) includeView
				.findViewById(R.id.hall_gold_coin_text);
		TextView luckScoreText = (TextView) includeView
				.findViewById(R.id.hall_golden_flower_text);

		beanText.setText(GameUtils.formatLargeNumber(UserData
				.getLastBet()));
		luckScoreText.setText(GameUtils.formatLargeNumber(UserData
				.getLuckScore()));

		TextView couponText = (TextView) OGWorld.instance
				.findViewById(R.id.commodity_count_text);
		if (couponText != null) {
			couponText.setText(String.valueOf(ExchangeData.getInstance()
					.getCoupon()));
		}

		ImageView settingsBtn = (ImageView) includeView
				.findViewById(R.id.hall_settings_image_img);
		RelativeLayout storeBtn = (RelativeLayout) includeView
				.findViewById(R.id.hall_store_image_btn);
		RelativeLayout broadcastBtn = (RelativeLayout) includeView
				.findViewById(R.id.hall_broadcast_image_btn);
		RelativeLayout menuBtn = (RelativeLayout) includeView
				.findViewById(R.id.hall_menu_image_btn);

		// Settings posts 0x310002 (onSend), store opens the recharge page, broadcast opens the
		// bean_broadcast gift window, and menu opens the exchange controller.
		settingsBtn
				.setOnClickListener(new SettingsClickListener(this));
		storeBtn.setOnClickListener(new StoreClickListener(this));
		broadcastBtn
				.setOnClickListener(new BroadcastClickListener(this));
		menuBtn.setOnClickListener(new MainMenuClickListener(this));
	}

	public abstract void loadData();

	/**
	 * Looks every widget up through OGWorld.instance rather than a local root, so it must run
	 * after setup's inflate. Chat posts 0x310005 (onReset), back posts 0x310008 (onSendMessage),
	 * and the title posts 0x310007 (onSwitchTab).
	 */
	protected void findViews() {
		RelativeLayout shareBtn = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.chat_btn);
		shareBtn.setOnClickListener(new ChatClickListener(this));

		backButton = (ImageButton) OGWorld.instance
				.findViewById(R.id.commander_back_btn);
		backButton.setOnClickListener(new HistoryClickListener(this));

		RelativeLayout titleBtn = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.commander_title_btn);
		titleBtn.setOnClickListener(new ShareClickListener(this));

		actionButton = (Button) OGWorld.instance
				.findViewById(R.id.commander_title_btn_label);

		titleText = (TextView) OGWorld.instance.findViewById(R.id.title);
		subtitleText = (TextView) OGWorld.instance
				.findViewById(R.id.commander_title_btn_sublabel);
		inputText = (EditText) OGWorld.instance
				.findViewById(R.id.commander_title_edit);

		panelFirst = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.hall_main_screen_panel1_layout);
		panelSecond = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.picture_group);
		panelThird = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.commander_main_screen_panel3_layout);
		panelFourth = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.picture_layout);

		bottomBar = (LinearLayout) OGWorld.instance
				.findViewById(R.id.bottom_bar);

		listView = (ListView) OGWorld.instance
				.findViewById(R.id.commander_friends_listview);
		gridView = (GridView) OGWorld.instance
				.findViewById(R.id.commander_girls_gridview);
		chatList = (ListView) OGWorld.instance
				.findViewById(R.id.commander_chat_listview);

		panelLast = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.send_chat_panel);
		countText = (TextView) OGWorld.instance
				.findViewById(R.id.commander_main_screen_count_text);
		sendButton = (Button) OGWorld.instance
				.findViewById(R.id.commander_title_btn_message_send);
	}
}
