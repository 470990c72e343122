/*
 * Singleton chat state built on MessageHandler. It implements the callbacks that onResponse
 * dispatches, mostly by forwarding to the ChatPanel from getController. Adapters for world
 * messages, rewards and the four quick-chat phrases are built on first access and then kept.
 * onSendMessage enforces a one-second send interval and checks input length. It spends one pending
 * speaker use per message, or shows a recharge prompt when none remain.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatController extends MessageHandler {
	public static ChatController instance;
	private final long intervalMs = 1000L;
	private long lastSendTime = 0;

	private MessageAdapter worldList = null;
	private MessageAdapter broadcastList = null;

	private TextItemAdapter chatView = null;

	private List messageList = null;

	public static HashMap chatMessages;


	public static ChatController getInstance() {
		if (null == instance) {
			instance = new ChatController();
		}

		return instance;
	}

	@Override
	public void onSetText(GameEvent event) {
		String text = (String) event.getStringValue();
		getController().appendText(text);
	}

	@Override
	public void onAppendText(GameEvent event) {
		String text = (String) event.getStringValue();
		getController().setInputText(text);
	}

	@Override
	public void onSend(GameEvent event) {
		stop();
	}

	@Override
	public void onOpenPanel(GameEvent event) {
		// Sets UserData.bagType to 5 first so that start2 sees it. The recharge prompt in
		// onSendMessage raises this event id, 0x310003.
		UserData.bagType = 5;
		BagShopModule.getInstance().start2();
	}

	@Override
	public void onPrepare(GameEvent event) {
		// Picks a broadcast record before the panel refreshes.
		ensureRecord();
		ChatController.getInstance().getController().refreshInfo();
	}

	@Override
	public void onReset(GameEvent event) {
		getController().slideOut();
	}

	@Override
	public void onBack(GameEvent event) {
		OGWorld.instance.hud.goBack();
	}

	@Override
	public void onPause() {
		getController().refreshInfo();
	}

	@Override
	public void onSwitchTab(GameEvent event) {
		getController().slideIn();
	}

	@Override
	public void onSendMessage(GameEvent event) {
		long curTime = System.currentTimeMillis();

		// ignore sends within a second of the previous one
		if (curTime - lastSendTime >= intervalMs) {
			lastSendTime = curTime;

			String text = getController().getInputText();
			// Empty input, or input over 40 characters, shows a toast and sends nothing.
			// lastSendTime is already updated at that point, so another try within a second is
			// ignored too.
			if (text == null || text.equals("")) {
				OGMSGBox.getInstance().showToast("消息不能为空！");
			} else if (text.length() > 40) {
				OGMSGBox.getInstance().showToast("输入文字过长！");
			} else {
				// pendingIndex counts the sends left, and each message uses one. A loading dialog
				// waits up to 8000 ms with a TimeOutListener, then message 65547 is posted and the
				// request is sent. At 0, the prompt's button raises 0x310003, which leads to
				// onOpenPanel.
				if (UserData.pendingIndex > 0) {
					UserData.pendingIndex--;
					GameUtils.showTimeLoading(
							OGWorld.instance, true, "发送中...", 8000L,
							new TimeOutListener(this));
					EventBus.getInstance().sendMessage(65547);
					CommonRequestSender.getInstance().sendSpeakerMsgReq(text);
				} else {
					String title = OGWorld.instance
							.getString(R.string.chat_text);
					String btnStr = OGWorld.instance
							.getString(R.string.buy_check_recharge_button);
					OGMSGBox.getInstance().showMsg(
							title,
							OGWorld.instance
									.getString(R.string.chat_room_speaker_error),
							280,
							200, "none", -1, btnStr,
							0x310003, "none", -1, true, -1);
				}
			}
		}
	}

	@Override
	public void onUpdateView(GameEvent event) {
		getController().refreshInfo();
	}

	@Override
	public void onCreate() {
		// Posts 0x310009, which onResponse routes to onUpdateView and then to the panel's
		// refreshInfo.
		Logger.log("BroadcastControler onRefreashBroadCastList");
		GameEvent event = new GameEvent(0x310009);
		EventBus.getInstance().addEvent(event);		
	}

	@Override
	public void onHide(GameEvent event) {
		getController().switchLayout(false);
	}

	public MessageAdapter getWorldList() {
		if (null == worldList) {
			worldList = new MessageAdapter(OGWorld.instance,
					UserData.broadcastList);
		}

		return worldList;
	}

	public MessageAdapter getBroadcastList() {
		if (null == broadcastList) {
			broadcastList = new MessageAdapter(OGWorld.instance,
					UserData.rewardList);
		}

		return broadcastList;
	}

	public ChatMessage getCurrentRecord() {
		return UserData.currentBroadcast;
	}

	/**
	 * Replaces the current broadcast when none is set or its hits have dropped to zero or below.
	 */
	public void ensureRecord() {
		if (null == UserData.currentBroadcast
				|| UserData.currentBroadcast.hits <= 0) {
			UserData.currentBroadcast = UserData
					.getUnreadBroadcast();
		}
	}

	public TextItemAdapter getChatView() {
		if (null == chatView) {
			chatView = new TextItemAdapter(OGWorld.instance,
					getMessageList());
		}

		return chatView;
	}

	/**
	 * Builds the quick-chat list once. chatMessages is filled with four phrases only when it is
	 * null, then keys chat_message1 through chat_message4 are read in order. If a key is missing
	 * from a map set elsewhere, that TextItem gets null text.
	 */
	public List getMessageList() {
		if (null == messageList) {
			messageList = new ArrayList();

			if (null == chatMessages) {
				chatMessages = new HashMap();
				chatMessages.clear();
				chatMessages.put("chat_message1", "求金币");
				chatMessages.put("chat_message2", "炫战绩");
				chatMessages.put("chat_message3", "炫富");
				chatMessages.put("chat_message4", "找老乡");
			}

			TextItem msgItem = null;
			String id = "", text = "";

			for (int i = 0; i < 4; ++i) {
				id = "chat_message" + String.valueOf(i + 1);
				text = (String) chatMessages.get(id);
				msgItem = new TextItem(text);
				messageList.add(msgItem);
			}
		}

		return messageList;
	}

}
