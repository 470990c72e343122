package unnamed;

import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import org.json.JSONObject;

/**
 * Handles server replies for the goods exchange, red packet, money box, login and data bus
 * messages. Each handler parses its own payload and catches parse failures itself, so one bad
 * payload does not stop later messages.
 */
public class CommonRequestSender extends BaseSocketHandler implements SocketMessageListener {
	private static CommonRequestSender instance;
	public static boolean enabled = false;
	public static String positionIp = "";
	public static int positionPort = 0;
	private static int counter = 0;
	public static boolean loginInProgress = false;
	private static int selectedIndex = -1;
	private static int lastMissionId = -1;
	private static boolean flagSet = false;
	private static long lastTimestamp = 0L;
	private int status = 0;
	private boolean isAckPacket = false;

	/**
	 * Result 0 counts as success. Result 4 shows its own message and queues its own event, and it
	 * is the only result that skips the exchange-center refresh. Every other code shows the
	 * generic failure text.
	 */
	private void onOGNewItemAddUserExchangeInfoAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemAddUserExchangeInfoAck");
		ValvaNix.writeLog1("\u5904\u7406\u5151\u6362\u5b9e\u7269", false);

		NewItemAddUserExchangeInfoAck.Builder builder = NewItemAddUserExchangeInfoAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			NewItemAddUserExchangeInfoAck ack = builder.build();
			int res = ack.getResult();
			String goodsCode = ack.getGoodsCode();
			int effectCount = ack.getEffectCount();
			// Only the first goods entry with the same code is updated. If no entry matches, the
			// list is left unchanged but the result message is still shown.
			for (ExchangeGoods goods : GameUtils.goodsList) {
				Logger.debug("[Goods]goodsCode=" + goodsCode + "  " + goods.getGoodsCode());
				ValvaNix.writeLog1("[Goods]goodsCode=" + goodsCode + "  " + goods.getGoodsCode() + " effectCount=" + effectCount, false);
				if (goodsCode.equals(goods.getGoodsCode())) {
					goods.setEffectCount(effectCount);
					break;
				}
			}
			ValvaNix.writeLog1("[Goods]retresult=" + res, false);
			if (res == 0) {
				String msg = OGWorld.instance.getString(2131100056);
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), msg);
			} else if (res == 4) {
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100057));
				GameEvent event = new GameEvent(4456450);
				EventQueue.getInstance().addEvent(event);
			} else {
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100058));
			}
			// every result except 4 refreshes the exchange center
			if (res != 4) {
				ValvaNix.writeLog1("\u5237\u65b0\u5151\u6362\u4e2d\u5fc3", false);
				GameEvent event = new GameEvent(4456451);
				Bundle bundle = new Bundle();
				// The refresh event reports success only for result 0, so any other refreshing
				// result arrives as false.
				bundle.putBoolean("success", res == 0);
				event.setBundle(bundle);
				EventQueue.getInstance().addEvent(event);
			}
		} catch (Exception e) {
			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100029));
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemAddUserExchangeInfoAck exception" + e.getMessage());
			e.printStackTrace();
		}
		// This sits outside the try, so the loading indicator is hidden even when parsing throws.
		GameUtils.hideTimeLoading();
	}

	/**
	 * The record list is replaced only on result 0. On an error result the old records stay and
	 * the server's own error text is shown. An exception partway through the loop leaves a partly
	 * filled list, and the update event is not queued.
	 */
	private void onOGNewItemExchangeDetailAck(byte[] bs) {
		int index = 0;
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemExchangeDetailAck");
		ValvaNix.writeLog1("\u5904\u7406\u5151\u6362\u660e\u7ec6", false);

		NewItemExchangeDetailAck.Builder builder = NewItemExchangeDetailAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			NewItemExchangeDetailAck ack = builder.build();
			if (ack.getResult() == 0) {
				ExchangeManager.getInstance().records.clear();
				int count = ack.getDetailsCount();
				for (; index < count; index++) {
					ExchangeDetailItem item = ack.getDetails(index);
					ExchangeRecord record = new ExchangeRecord();
					record.orderId = item.getOrderId();
					record.goodsName = item.getGoodsName();
					record.exchangeTime = item.getExchangeTime();
					record.state = item.getState();
					// The receiver stays null unless the flag is exactly 1, so readers of the
					// records must allow a null receiver.
					if (item.getHasReceiver() == 1) {
						record.receiver = new ReceiverInfo();
						record.receiver.address = item.getReceiver().getAddress();
						record.receiver.name = item.getReceiver().getName();
						record.receiver.phone = item.getReceiver().getPhone();
						record.receiver.postCode = item.getReceiver().getPostCode();
						record.receiver.remark = item.getReceiver().getRemark();
						record.receiver.updateTime = item.getReceiver().getUpdateTime();
					}
					ExchangeManager.getInstance().records.add(record);
				}
				GameEvent event = new GameEvent(4456465);
				EventQueue.getInstance().addEvent(event);
			} else {
				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), ack.getErrorMsg());
			}
		} catch (Exception e) {
			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), OGWorld.instance.getString(2131100029));
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemAddUserExchangeInfoAck exception" + e.getMessage());
			e.printStackTrace();
		}
		GameUtils.hideTimeLoading();
	}

	/**
	 * The countdown, total and max values are written before the result is checked, so they update
	 * even on a failed result. Every path posts -1 exactly once.
	 */
	private void onGetPacketStageAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onGetPacketStageAck");
		logRedPacket("处理红包状态");

		GetPacketStageAck.Builder builder = GetPacketStageAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			GetPacketStageAck builds = builder.build();
			int res = builds.getRet();
			RedPacketManager.getInstance().countDownSeconds = builds.getAddTime();
			RedPacketManager.getInstance().totalCount = builds.getOutTable();
			RedPacketManager.getInstance().maxCount = builds.getMatch();

			if (res == 0) {
				RedPacketManager.getInstance().selectedIndex = builds.getStage();
				RedPacketManager.getInstance().startTime = builds.getTime();
				RedPacketManager.getInstance().expireTime = builds.getExpireTime();
				logRedPacket(
						"处理红包状态-stage=" + builds.getStage() + "|time=" + builds.getTime() + "|outtable=" + builds.getOutTable() + "|match=" + builds.getMatch()
								+ "|reminder=" + builds.getReminder() + "|addtime=" + builds.getAddTime());

				for (PacketStageAwardItem it : builds.getAwardsList()) {
					RedPacket p = new RedPacket(it.getName(), it.getValue(), it.getRate(), it.getCount());
					logRedPacket("处理红包状态-红包说明-" + it.getName() + "|" + it.getValue() + "|" + it.getRate() + "|" + it.getCount());
					RedPacketManager.getInstance().rewards.add(p);
				}
				postMessage(-1);
				// When the status already reports stage 3, the packet is requested at once instead
				// of waiting for a stage notice.
				if (RedPacketManager.getInstance().selectedIndex == 3) {
					requestRedPacket();
				}
			} else {
				logRedPacket("处理红包状态-失败" + "|addtime=" + builds.getAddTime());
				postMessage(-1);
			}
		} catch (Exception e) {
			logRedPacket("处理红包状态-失败-" + e.getMessage());
			e.printStackTrace();
			postMessage(-1);
		}
	}

	private void onRequirePacketAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onRequirePacketAck");
		logRedPacket("处理请求红包");

		RequirePacketAck.Builder builder = RequirePacketAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			RequirePacketAck ack = builder.build();
			if (ack.getRet() == 0) {
				RedPacketManager.isShowing = false;
				RedPacketManager.getInstance().pendingRewards.clear();
				RedPacketManager.getInstance().finishedRewards.clear();

				for (PacketRewardItem it : ack.getRewardsList()) {
					String name = it.getName();
					long value = it.getValue();
					LabeledValue p = new LabeledValue(name, value);
					RedPacketManager.getInstance().pendingRewards.add(p);
					logRedPacket("处理请求红包-" + name + "|" + value);
				}
				postMessage(137);
			} else {
				logRedPacket("处理请求红包-失败");
				postMessage(-1);
			}
		} catch (Exception e) {
			postMessage(-1);
			logRedPacket("处理请求红包-失败-" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * A false flag is only logged and the ack is still processed. The flag is cleared on every
	 * call.
	 */
	private void onAccountPacketAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onAccountPacketAck");
		logRedPacket("处理结算红包");
		if (isAckPacket == false) {
			logRedPacket("处理结算红包被拒-已处理过本轮结算");
		}
		isAckPacket = false;

		// This runs before parsing, so the loading indicator is hidden whatever the outcome.
		GameUtils.hideTimeLoading();

		AccountPacketAck.Builder builder = AccountPacketAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			AccountPacketAck ack = builder.build();

			// The saved award value is cleared after a successful parse, whether or not the result
			// is 0.
			GameUtils.saveStringPref("RedPacketAwardNum", "");

			if (ack.getRet() == 0) {
				RedPacketManager.isShowing = true;
				RedPacketManager.getInstance().pendingRewards.clear();
				for (PacketRewardItem it : ack.getRewardsList()) {
					String name = it.getName();
					long value = it.getValue();
					LabeledValue p = new LabeledValue(name, value);
					RedPacketManager.getInstance().pendingRewards.add(p);
					logRedPacket("处理结算红包-" + name + "|" + value);
				}

				RedPacketManager.getInstance().finishedRewards.clear();
				for (PacketRankItem it : ack.getRecordsList()) {
					String name = it.getName();
					String avatar = it.getAvatar();
					int rank = it.getRank();
					String title = it.getTitle();
					int count = it.getCount();
					String time = it.getTime();
					String wName = it.getWinner().getName();
					long wAmount = it.getWinner().getAmount();
					AwardInfo a = new AwardInfo(name, avatar, rank, title, count, time, wName, wAmount);
					RedPacketManager.getInstance().finishedRewards.add(a);
					logRedPacket("处理结算红包-" + name + "|" + avatar + "|" + rank + "|" + title + "|" + count + "|" + time + "|" + wName + "|" + wAmount);
				}
				postMessage(139);
			} else {
				postMessage(140);
				logRedPacket("处理结算红包-失败");
			}
		} catch (Exception e) {
			postMessage(140);
			logRedPacket("处理结算红包-失败" + e.getMessage());
			e.printStackTrace();
		}
	}

	private void onGetRewardListAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onGetRewardListAck");
		logRedPacket("处理刷新结算红包列表");

		GetRewardListAck.Builder builder = GetRewardListAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			GetRewardListAck ack = builder.build();
			int res = ack.getRet();
			if (res == 0) {
				RedPacketManager.getInstance().finishedRewards.clear();
				for (PacketRankItem it : ack.getRewardsList()) {
					String name = it.getName();
					String avatar = it.getAvatar();
					int rank = it.getRank();
					String title = it.getTitle();
					int count = it.getCount();
					String time = it.getTime();
					String wName = it.getWinner().getName();
					long wAmount = it.getWinner().getAmount();
					AwardInfo a = new AwardInfo(name, avatar, rank, title, count, time, wName, wAmount);
					RedPacketManager.getInstance().finishedRewards.add(a);
					logRedPacket("处理刷新结算红包列表-" + name + "|" + avatar + "|" + rank + "|" + title + "|" + count + "|" + time + "|" + wName + "|" + wAmount);
				}

				postMessage(141);
			} else if (res == 1) {
				postMessage(144);
				logRedPacket("处理刷新结算红包列表-本轮红包已结束");
			} else {
				postMessage(142);
				logRedPacket("处理刷新结算红包列表-失败");
			}
		} catch (Exception e) {
			postMessage(142);
			logRedPacket("处理刷新结算红包列表-失败" + e.getMessage());
			e.printStackTrace();
		}
	}

	private void onNextPacketStageNtf(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onNextPacketStageNtf");
		logRedPacket("广播下一个红包状态");

		PacketStageNtf.Builder builder = PacketStageNtf.newBuilder();
		try {
			builder.mergeFrom(bs);
			PacketStageNtf ack = builder.build();
			logRedPacket("广播下一个红包状态=" + ack.getStage() + "|" + ack.getTime() + "|" + ack.getTip());

			// The old stage is captured before it is overwritten, so the transition checks below
			// can compare old and new.
			int preStage = RedPacketManager.getInstance().selectedIndex;
			RedPacketManager.getInstance().selectedIndex = ack.getStage();
			// For stages 4 and 5 only the stage is stored. The start time and title keep their
			// earlier values.
			if (RedPacketManager.getInstance().selectedIndex == 4 || RedPacketManager.getInstance().selectedIndex == 5) {
				return;
			}
			RedPacketManager.getInstance().startTime = ack.getTime();
			RedPacketManager.getInstance().title = ack.getTip();

			// Entering stage 1 from any other stage, or reaching stage 3 with no earlier stage
			// (-1), fetches the full status again. A direct move from 1 to 3 only starts the local
			// countdown.
			if ((RedPacketManager.getInstance().selectedIndex == 1 && preStage != 1) || (RedPacketManager.getInstance().selectedIndex == 3 && preStage == -1)) {
				requestPacketStage();
			} else if (RedPacketManager.getInstance().selectedIndex == 3 && preStage == 1) {
				RedPacketManager.getInstance().startCountDown();
			}
			// The tip is broadcast only in stage 1 when the game has started or the total count is
			// not 1. It is skipped when logging is on and the max count is 1.
			if (!(RedPacketManager.getInstance().selectedIndex == 1 && (GameData.getInstance().isGameStarted() || RedPacketManager.getInstance().totalCount != 1) && !(GameUtils.isLogging && RedPacketManager.getInstance().maxCount == 1))) {
				return;
			}
			if (ack.getTip().length() > 0) {
				UserData.addBroadcast("", "", ack.getTip(), 2, 1, System.currentTimeMillis(), 1);
				EventQueue.getInstance().sendMessage(65547);
			} else {
				logRedPacket("广播下一个红包状态-预告文本为空");
			}
		} catch (Exception e) {
			logRedPacket("广播下一个红包状态-失败-" + e.getMessage());
			e.printStackTrace();
		}
	}

	private void onOGGetMoneyBoxInfoAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetMoneyBoxInfoAck");
		logRedPacket("处理存钱罐数据");

		MoneyBoxInfo.Builder builder = MoneyBoxInfo.newBuilder();
		try {
			builder.mergeFrom(bs);
			MoneyBoxInfo ack = builder.build();
			int t = ack.getType();
			long accountroom = ack.getAmount();
			int state = ack.getState();
			MoneyBoxManager.getInstance().onAckData(t, accountroom, state);
		} catch (Exception e) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetMoneyBoxInfoAck exception" + e.getMessage());
			e.printStackTrace();
		}

	}

	private void onOGOpenMoneyBoxAck(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGOpenMoneyBoxAck");
		logRedPacket("处理打开存钱罐");

		OpenMoneyBoxAck.Builder builder = OpenMoneyBoxAck.newBuilder();
		try {
			builder.mergeFrom(bs);
			OpenMoneyBoxAck ack = builder.build();
			int t = ack.getType();
			long accountroom = ack.getAmount();
			int state = ack.getState();
			long accounthall = ack.getCoinAtOpen();
			MoneyBoxManager.getInstance().onAckOpen(t, accountroom, state, accounthall);
		} catch (Exception e) {
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGOpenMoneyBoxAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * A call is dropped only when the event ID, level ID and result all match the last sent call
	 * and less than 1000 ms have passed. A dropped call does not move the timestamp. With repeats
	 * every 600 ms, the calls at 0 and 1200 are sent and the one at 600 is dropped. The state is
	 * static, so all instances share it.
	 */
	private void sendResultEvent(int eventID, int levelID, boolean result) {
		Logger.debug("sendResultEvent eventID=" + eventID + " levelID=" + levelID + " result=" + result + " mLastSendResultTS=" + lastTimestamp);
		long cur = System.currentTimeMillis();
		// drop an identical event repeated within one second
		if (cur - lastTimestamp < 1000L && selectedIndex == eventID && lastMissionId == levelID && flagSet == result) {
			Logger.debug("sendResultEvent too fast mLastSendResultEventID=" + selectedIndex + " mLastSendResultLevelID=" + lastMissionId + " mLastSendResultResult=" + flagSet + " mLastSendResultTS=" + lastTimestamp);
			return;
		}

		lastTimestamp = cur;
		selectedIndex = eventID;
		lastMissionId = levelID;
		flagSet = result;
		GameEvent event = new GameEvent(eventID);
		Bundle bundle = new Bundle();
		bundle.putInt("levelID", levelID);
		bundle.putBoolean("result", result);
		event.setBundle(bundle);
		EventQueue.getInstance().addEvent(event);
	}

	private void onDataBusJson(String json, int type) {
		switch (type) {
		// Only this type is handled; any other type is ignored.
		case 1048577:
			try {
				Logger.debug("[databus]json=" + json);
				JSONObject object = new JSONObject(json);
				// Each section is optional and is passed on as its own JSON text. A throw in one
				// parser skips the sections after it.
				if (object.has("pegift")) {
					JSONObject jsonObject = object.getJSONObject("pegift");
					DataBusConfig.getInstance().parsePeGift(jsonObject.toString());
				}
				if (object.has("charge")) {
					JSONObject jsonObject = object.getJSONObject("charge");
					DataBusConfig.getInstance().parseCharge(jsonObject.toString());
				}
				if (object.has("protmpl")) {
					JSONObject jsonObject = object.getJSONObject("protmpl");
					DataBusConfig.getInstance().parseProTmpl(jsonObject.toString());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	private void onOGLoginAck_Ex1(byte[] bs) {
		Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGLoginAck_Ex1");

		LoginAckEx1.Builder builder = LoginAckEx1.newBuilder();
		try {
			builder.mergeFrom(bs);
			LoginAckEx1 ack = builder.build();
			int res = ack.getResult();
			if (res == 0) {
				positionIp = ack.getPositionIp();
				positionPort = ack.getPositionPort();
				UserData.freeCoinTimes = ack.getFreeCoinTimes();
				UserData.showBlueTimes = ack.getShowBlueTimes();
				Logger.debug("OGDataManager.mFreeCoinTimes  = " + UserData.freeCoinTimes + "  OGDataManager.mShowBlueTimes =" + UserData.showBlueTimes);
				UserData.user.coin = ack.getCoin();
				UserData.user.nickName = ack.getNickName();
				UserData.user.score = ack.getScore();
				Logger.debug("OGDataManager.mUser.m_nickName=" + UserData.user.nickName + "  retcoin=" + ack.getNickName());
				UserData.config.load();
				// The preference reads have their own catch, so a failure there does not abort the
				// rest of login handling.
				try {
					UserData.user.sexIndex = GameUtils.getIntPref("sexIndex", 0);
					UserData.happyScore = GameUtils.getLongPref("happyScore", 0L);
					UserData.classicScore = GameUtils.getLongPref("classicScore", 0L);
					UserData.magicScore = GameUtils.getLongPref("magicScore", 0L);
				} catch (Exception e) {
					e.printStackTrace();
				}
				ValvaNix.writeLog1("Common\u767b\u5f55\u56de\u5e94", false);
				Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGLoginAck mPositionIP=" + positionIp + "  mPositionPort=" + positionPort);
				// When the flag is set, it is only cleared and no connection is made. Otherwise
				// the client connects to the position address just received.
				if (loginInProgress) {
					loginInProgress = false;
				} else {
					GameUtils.setNetState((byte) 5);
					SocketManager.getInstance().connect(positionIp, positionPort, 1114124);
				}
				Logger.debug("mSocket.getFlag() =" + GameSocket.getFlag());
				// When the socket flag is 1, a match user status request is marked.
				if (GameSocket.getFlag() == 1) {
					Logger.debug("req match user stauts");
					GameUtils.matchUserStatus = GameUtils.matchUserStatusRequest;
				}
				GameEvent event = new GameEvent(1114322);
				EventQueue.getInstance().addEvent(event);
				GameEvent event1 = new GameEvent(1114287);
				EventQueue.getInstance().addEvent(event1);
				GameEvent event2 = new GameEvent(1114290);
				EventQueue.getInstance().addEvent(event2);
				getInstance().afterLogin();
				if (UserData.guideState == 0) {
					GameEvent event3 = new GameEvent(1114305);
					EventQueue.getInstance().addEvent(event3);
				}
				MoneyBoxManager.getInstance().refresh();
				int moneyBoxState = ack.getMoneyBoxState();
				MoneyBoxManager.getInstance().updateState(moneyBoxState);
			} else {
				Logger.debug("onOGLoginAck_Ex1  varresult  = " + res + " ret.getReason() =" + ack.getReason());
				loginInProgress = false;
				// The reason is shown only if it is non-blank after trimming.
				if (ack.getReason().trim().length() > 0) {
					OGMSGBox.getInstance().showMsg(ack.getReason());
				}
				// The failure result and the exception path both clear the login flag and send the
				// same message, so waiting code is released either way.
				EventQueue.getInstance().sendMessage(1114124);
			}
		} catch (Exception e) {
			loginInProgress = false;
			EventQueue.getInstance().sendMessage(1114124);
			Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGLoginAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	private void onOGDataBusCommonCompressMsg(byte[] bs, int type) {
		try {
			Logger.debug("[OGDataBusWebService][OGDataBusCommonCompressMsg]type=" + type);
			OGDataBusCommonCompressMsg.Builder builder = OGDataBusCommonCompressMsg.newBuilder();
			builder.mergeFrom(bs);
			OGDataBusCommonCompressMsg msg = builder.build();
			OGDataBusCompressData.Builder dataBuilder = OGDataBusCompressData.newBuilder();
			// The outer message's data field holds a second encoded message. That inner message's
			// bytes are inflated and decoded as UTF-8 whatever the compress flag says. The flag
			// and length are only logged.
			dataBuilder.mergeFrom(msg.getData());
			OGDataBusCompressData data = dataBuilder.build();
			byte[] inflated = InflateUtil.inflate(data.getData().toByteArray());
			String json = new String(inflated, "UTF-8");
			Logger.debug("[OGDataBusWebService][OGDataBusCommonCompressMsg]type=" + type + " compress=" + data.getCompress() + " len="
					+ data.getLen() + " json=" + json);
			onDataBusJson(json, type);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
