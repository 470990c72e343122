package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Handlers for server acks, each parsing a protocol buffer body. Only a result of 0 updates the
 * shared StoreData/GameUtils state and posts events. Any parse or handling exception is logged and
 * swallowed, so a bad packet never reaches the socket loop.
 */
public class CommonRequestSender extends BaseSocketClient implements Updatable {
	private static CommonRequestSender instance = null;
	private boolean loaded = false;
	public static int lastErrorCode = 0;
	private static int counter = 0;
	private static int selectedIndex = -1;
	private static int lastMissionId = -1;
	private static boolean flagSet = false;
	private static long lastTimestamp = 0;

	private void handleAwardNumAck(byte[] body) {
		ValvaNix.writeLog1("[onOGQetAwardNumAck]", false);
		DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGQetAwardNumAck");
		AwardNumAck.Builder builder = AwardNumAck.newBuilder();
		try {
			builder.mergeFrom(body);
			AwardNumAck result = builder.build();
			int varResult = result.getResult();
			int subResult = result.getSubResult();
			int num = result.getAward();
			String upWord = result.getAwardName();
			int sendFlag = result.getAwardLevel();
			// Both codes must be 0. Any other result zeroes the award, so a stale award from an
			// earlier ack is never kept.
			if (varResult == 0 && subResult == 0) {
				StoreData.awardNum = num;
				StoreData.awardWord = upWord;
				StoreData.awardFlag = sendFlag;
			} else {
				StoreData.awardNum = 0;
				StoreData.awardWord = "";
				StoreData.awardFlag = 0;
			}
			ValvaNix.writeLog1("[onOGQetAwardNumAck]." + StoreData.awardNum + "/" + StoreData.awardWord, false);
		} catch (Exception e) {
			DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGQetAwardNumAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	private void handleQuitGameAwardAck(byte[] body) {
		ValvaNix.writeLog1("[onOGQuitGameAwardAck]", false);
		DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGQuitGameAwardAck");

		QuitGameAward.Builder builder = QuitGameAward.newBuilder();
		try {
			builder.mergeFrom(body);
			QuitGameAward result = builder.build();

			int varResult = result.getResult();
			int type = result.getType();
			String title = result.getTitle();
			int count = result.getCount();
			// The tip toast is skipped only when a dialog below already showed the title. On a
			// non-zero result the server tip is still shown if it is non-empty.
			boolean shouldShowTip = true;
			String tip = result.getTip();
			int sendFlag = result.getLevel();
			if (varResult == 0) {
				StoreData.awardNum = count;
				StoreData.awardWord = tip;
				StoreData.awardFlag = sendFlag;
				// The award fields are stored before this event so that listeners read the new
				// values.
				EventQueue.getInstance().sendMessage(0x10004);

				if (type == 1) {
					if (!GameData.getInstance().isGameStarted()) {
						OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), title, 400, 240, "none", -1, 2, "确定", 1114180, 1, "none", -1,
								1, true, 1114180, null);
						shouldShowTip = false;
					}
				} else if (type == 2) {

					if (!GameData.getInstance().isGameStarted()) {
						OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), title, 400, 240, "none", -1, 2, "获取", 1114281, 1, "none", -1, 1, true, -1,
								null);

						GameUtils.reportItemPop("itempop", HallController.getInstance().getSelectedIndex(), HallController.getInstance().getViewMode(), 0, "gift");
						shouldShowTip = false;
					}
				}
			} else {
				StoreData.awardNum = 0;
				StoreData.awardWord = "";
				StoreData.awardFlag = 0;
			}

			// Runs on both result paths, before any tip is shown.
			GameUtils.hideTimeLoading();
			if (shouldShowTip && tip != null && !tip.equals("")) {
				OGMSGBox.getInstance().showMsg(tip);
			}
		} catch (Exception e) {

			GameUtils.hideTimeLoading();
			DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGQuitGameAwardAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	private void handleHeadPicListAck(byte[] body) {
		DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetHeadPicListAck");
		HeadPicList.Builder builder = HeadPicList.newBuilder();

		ValvaNix.writeLog2("onOGGetHeadPicListAck", false);
		Hashtable<String, Product> table = new Hashtable<String, Product>();
		try {
			builder.mergeFrom(body);
			HeadPicList result = builder.build();
			int varResult = result.getResult();
			if (varResult == 0) {
				int count = result.getCount();

				// clear() empties the old list object itself, so any other holder of that
				// reference also sees it empty, not just stale.
				if (StoreData.headPicList != null) {
					StoreData.headPicList.clear();
					StoreData.headPicList = null;
				}
				StoreData.headPicList = new ArrayList<>();

				for (int i = 0; i < count; ++i) {
					HeadPicInfo info = result.getItem(i);
					String name = info.getName();
					String key = info.getKey();
					// The wire value is inverted here: 0 means the flag is set and any other value
					// means unset.
					boolean sponsored = info.isSponsored() == 0 ? true : false;
					boolean featured = info.isFeatured() == 0 ? true : false;
					boolean bestSeller = info.isBestSeller() == 0 ? true : false;
					int rank = info.getRank();
					String description = info.getDescription();
					String url = info.getUrl();
					int sortOrder = info.getSortOrder();
					DevLog.debug("OGHeadPicInfo[" + i + "]=" + name + "/" + key + "/" + sponsored + "/" + featured + "/" + bestSeller + "/" + rank + "/" + description + "/" + url + "/" + sortOrder);
					ValvaNix.writeLog2("OGHeadPicInfo[" + i + "]=" + name + "/" + key + "/" + sponsored + "/" + featured + "/" + bestSeller + "/" + rank + "/" + description + "/" + url + "/" + sortOrder, false);
					// Duplicate keys never add a second entry. Only the first entry's name, url
					// and sort order are kept, and later entries can only turn flags on, never
					// off.
					if (table.containsKey(key)) {
						Product prd = table.get(key);
						if (bestSeller) {
							prd.setBestSeller(true);
							table.put(key, prd);
						}
						if (featured) {
							prd.setFeatured(true);
							table.put(key, prd);
						}
						if (sponsored) {
							prd.setSponsored(true);
							// A sponsored flag also forces the minimum age to 0.
							prd.setMinAge(0);
							table.put(key, prd);
						}
					} else {
						DevLog.debug("add key = " + key);
						Product prd = new Product(name, url, key, key, "", sortOrder, String.valueOf(1), 1, null, bestSeller, sponsored, featured, description, rank, 0);
						StoreData.headPicList.add(prd);
						table.put(key, prd);

					}
				}
				GameUtils.sortItemList();
				table.clear();
				table = null;

				EventQueue.getInstance().sendMessage(0x10002);
			}
		} catch (Exception e) {

			GameUtils.hideTimeLoading();
			// An exception part-way through leaves headPicList holding only the items built so
			// far.
			if (table != null) {
				table.clear();
			}
			DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetHeadPicListAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	private void handleGoodsListAck(byte[] body) {
		DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetGoodsAck");
		ValvaNix.writeLog2("onOGGetGoodsAck", false);
		GoodsList.Builder builder = GoodsList.newBuilder();
		try {
			builder.mergeFrom(body);
			GoodsList list = builder.build();
			if (list.getResult() == 0) {
				int count = list.getCount();

				if (StoreData.goodsList != null) {
					StoreData.goodsList.clear();
					StoreData.goodsList = null;
				}
				StoreData.goodsList = new ArrayList<>();
				for (int i = 0; i < count; ++i) {
					GoodsInfo info = list.getItem(i);
					String name = info.getName();
					int order = info.getOrder();
					String typeCode = String.valueOf(info.getTypeCode());
					String tip = info.getTip();
					long coin = info.getPriceLong();
					int hui = info.getBonus();
					int sendFlag = info.getSendFlag();
					String subTitle = info.getSubtitle();

					// Bonus wins over price when both are positive. For example, price 500 and
					// bonus 50 give 50, while price 500 and bonus 0 give 500. A price above
					// Integer.MAX_VALUE wraps when cast.
					int count2send = 0;
					if (coin > 0) {
						count2send = (int) coin;
					}
					if (hui > 0) {
						count2send = hui;
					}

					DevLog.debug("onOGGetGoodsAck[" + i + "]=" + name + "/" + typeCode + "/" + coin + "/"
							+ hui + "/" + count2send + "/" + subTitle + "/" + sendFlag + "/" + tip);
					ValvaNix.writeLog2("onOGGetGoodsAck[" + i + "]=" + name + "/" + typeCode + "/" + coin + "/"
							+ hui + "/" + count2send + "/" + subTitle + "/" + sendFlag + "/" + tip, false);

					// An unlisted type code keeps an empty goodsTag but is still added.
					String localTag = String.valueOf(0);
					String goodsTag = "";

					if (typeCode.equals("1")) {
						goodsTag = "LOCAL:JINYAN";
					} else if (typeCode.equals("2")) {
						goodsTag = "LOCAL:HUIKAN";
					} else if (typeCode.equals("3")) {
						goodsTag = "LOCAL:JIFEN";
					} else if (typeCode.equals("4")) {
						goodsTag = "LOCAL:JIPAI";
					} else if (typeCode.equals("5")) {
						goodsTag = "LOCAL:MEMBER";
					} else if (typeCode.equals("6")) {
						goodsTag = "LOCAL:LABA";
						// Only type 6 updates the speaker count. With several such goods the last
						// one wins.
						StoreData.speakerCount = count2send;
					} else if (typeCode.equals("7")) {
						goodsTag = "LOCAL:BULEMEMBER";
					}
					Product prd = new Product(goodsTag, name, typeCode, tip, "", order, localTag, count2send, null, false, false, true, subTitle, sendFlag, 0);
					StoreData.goodsList.add(prd);
				}

				// Lucky bags are merged before sorting so that the merged entries get sorted too.
				StoreData.combineLuckBag();
				GameUtils.sortCoinList();

				EventQueue.getInstance().sendMessage(0x10002);
				Message message = new Message();
				message.what = 50;
				// Code 50 on loadHandler is sent only after the list is complete.
				OGWorld.instance.loadHandler.sendMessage(message);
			}
		} catch (Exception e) {

			GameUtils.hideTimeLoading();
			DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetGoodsAck exception" + e.getMessage());
			e.printStackTrace();
		}

	}

	private void handleClientMsgAck(byte[] body) {
		DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetClientMsgAck");

		ClientMsg.Builder builder = ClientMsg.newBuilder();
		try {
			builder.mergeFrom(body);
			ClientMsg result = builder.build();
			int varResult = result.getResult();
			DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetClientMsgAck varresult=" + varResult);
			if (varResult == 0) {
				int msgCount = result.getMsgCount();
				DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetClientMsgAck msgCount=" + msgCount);
				for (int i = 0; i < msgCount; ++i) {
					ClientMsgItem info = result.getMsg(i);
					String nickname = info.getNickname();
					String time = info.getTime();
					String content = info.getContent();
					int type = info.getType();
					int repeat = info.getRepeat();
					int rank = info.getRank();
					long currentTime = System.currentTimeMillis();

					// The server time string becomes the message key. Any value that does not
					// parse as a long falls back to the current time in milliseconds.
					long key = currentTime;
					try {
						key = Long.valueOf(time);
					} catch (Exception e) {
						key = System.currentTimeMillis();
					}
					DevLog.debug("[broadcast]id=" + info.getId() + "nickname=" + nickname + "/time=" + time + "/content=" + content + "/type" +
							 type +
							 "/kind" + info.getKind() +
							 "/repeat=" + repeat + "/rank=" + rank +
							 "/" + key + "/" + i);

					// Each message is handed to the UI thread separately.
					OGWorld.instance.runOnUiThread(new DelayedCallTask(this, nickname, time, content, type, repeat, key, rank));
				}

				// The event is skipped for an empty batch.
				if (msgCount > 0)
					EventQueue.getInstance().sendMessage(0x1000b);
			}
		} catch (Exception e) {
			DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGGetClientMsgAck exception" + e.getMessage());
			e.printStackTrace();
		}

	}

	private void handleSpeakerMsgAck(byte[] body) {
		DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGSpeakerMsgAck");

		SpeakerMsg.Builder builder = SpeakerMsg.newBuilder();

		try {
			// Loading is hidden before parsing, so it also closes when the body fails to parse.
			GameUtils.hideTimeLoading();
			builder.mergeFrom(body);
			SpeakerMsg result = builder.build();
			int varResult = result.getResult();
			if (varResult == 0) {
				GameUtils.sendAnotherAction();
			}
			System.out.println("onOGSpeakerMsgAck=" + varResult);

		} catch (Exception e) {
			DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGSpeakerMsgAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	private void handleProductInfoAck(byte[] body) {
		ValvaNix.writeLog1("[onOGNewItemGetProductInfoAck]", false);
		DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetProductInfoAck");

		Node.Builder builder = Node.newBuilder();
		try {
			CompressedAck.Builder produceBuilder = CompressedAck.newBuilder();
			produceBuilder.mergeFrom(body);

			// The real list is deflate-compressed inside the outer ack and must be inflated before
			// the Node parse.
			byte[] bytes = produceBuilder.build().getPayload().getBody();
			byte[] newbody = GameUtils.inflateBytes(bytes);
			builder.mergeFrom(newbody);
			Node result = builder.build();

			int varResult = result.getResult();
			ValvaNix.writeLog2("OGNewItem_ProductInfoAck resultCode = " + varResult + "resultMsg = " + result.getTag(), false);

			if (varResult == 0) {
				int count = result.getChildCount();
				if (count > 0) {
					// Ready only when the server returned at least one item.
					GameUtils.isReady = true;
				} else {
					GameUtils.isReady = false;
				}
				// All caches are emptied before the rebuild so that items from an earlier list do
				// not linger.
				GameUtils.pendingList.clear();
				GameUtils.cachedBags.clear();
				GameUtils.cachedItems.clear();
				GameUtils.cachedProps.clear();
				GameUtils.cachedGifts.clear();

				if (StoreData.rankList == null) {
					StoreData.rankList = new ArrayList<>();
				} else {
					StoreData.rankList.clear();
				}

				if (GameUtils.bagList == null) {
					GameUtils.bagList = new ArrayList<>();
				}

				GameUtils.bagList.clear();

				for (int i = 0; i < count; ++i) {
					ProductRecord r = result.getChild(i);
					r.hasAuthor();
					String prodTag = r.getValue();

					String itemUrl = r.getHost();
					String itemName = r.getPath();
					String itemId = r.getName();
					// The long fields are truncated to int. Values outside the int range wrap.
					int itemPrice = (int) r.getTimestamp();
					int itemCount = (int) r.getSize();
					String itemDesc = r.getChecksum();
					int itemOrder = r.getLevel();
					String itemType = r.getLocation();
					String duang = r.getOwner();
					String extra = r.getKey().trim();
					int itemRemainCount = r.getWeight();
					String dd = r.getComment().trim();

					DevLog.debug("[onOGNewItemGetProductInfoAck].itemid=" + itemId + "/itemType=" + itemType + "/price=" + itemPrice + "/itemcount=" + itemCount + "/" + extra + "/prodtype:" + duang + "/position=" + prodTag);
					ValvaNix.writeLog2("[道具商城].itemid=" + itemId + "/price=" + itemPrice + "/itemcount=" + itemCount + "/name=" + itemName + "/itemUrl=" + itemUrl + "/position=" + prodTag + "/tag=" + r.getPriority() + "/描述：" + itemDesc
							+ "/位置:" + itemOrder + "/itemType=" + itemType + "/prodtype:" + duang, false);

					// An blank image url falls back to a local tag chosen by item type.
					if (itemUrl.trim().length() == 0) {
						itemUrl = GameUtils.getLocalTag(itemType);
					}

					// prices of some special items are kept for the prop view
					if (itemId.contains(BagView.muteItemKey)) {
						// Order matters: contains() checks match ids that embed a key, while
						// compareTo checks need an exact id. Only the first matching branch runs.
						PropItemView.maxUseCount = itemPrice;
					} else if (itemId.compareTo(BagView.reviewKey) == 0) {
						PropItemView.maxBuyCount = itemPrice;
					} else if (itemId.contains(BagView.clearScoreKey)) {
						PropItemView.timeoutMs = itemPrice;
					} else if (itemId.contains(BagView.recordCardKey)) {
						PropItemView.requestTimeoutMs = itemPrice;
					} else if (itemId.compareTo(BagView.limitedRecordCardItemB) == 0) {
						PropItemView.itemName = itemName;
						PropItemView.price = itemPrice;
					}

					// Items matching the mute key only set maxUseCount. They are never listed in
					// bagList or announced by an event.
					if (!itemId.contains(BagView.muteItemKey)) {
						Product prd = new Product(itemUrl, itemName, itemId, itemId, "", itemPrice, itemType, 0, null, false, false, false, itemDesc, itemOrder, itemCount);
						prd.setExtra(extra);
						GameUtils.bagList.add(prd);
						GameEvent evt = new GameEvent(1114288);
						Bundle bundle = new Bundle();
						bundle.putString("imgurl", itemUrl);
						bundle.putString("itemname", itemName);
						bundle.putString("itemid", itemId);
						bundle.putInt("itemprice", itemPrice);
						bundle.putString("itemdesp", itemDesc);
						bundle.putInt("itemorder", itemOrder);
						bundle.putInt("itemcount", itemCount);
						bundle.putString("position", prodTag);
						bundle.putString("itemtype", itemType);
						bundle.putString("extra", extra);
						bundle.putString("prodtype", duang);
						bundle.putString("duang", dd);
						bundle.putInt("itemRemainCount", itemRemainCount);
						evt.setBundle(bundle);
						EventQueue.getInstance().addEvent(evt);

					}
				}

				// The refresh event is posted only while a view with this id is found.
				if (GameUtils.indexOfChildById(2131297771) != -1) {
					ValvaNix.writeLog1("刷新兑换中心", false);
					GameEvent evt = new GameEvent(4456454);
					EventQueue.getInstance().addEvent(evt);
				}

				if (GameUtils.indexOfChildById(2131298517) != -1) {
					ValvaNix.writeLog1("onOGNewItemGetProductInfoAck 刷新商城-金币充值", false);
					DevLog.debug("onOGNewItemGetProductInfoAck 刷新商城-金币充值");
					GameEvent evt = new GameEvent(4194313);
					EventQueue.getInstance().addEvent(evt);
				}

				// Collects each unit id with no known prop once, then requests them together in a
				// single call.
				ArrayList<String> arr = new ArrayList<String>();
				for (Product item : (List<Product>) GameUtils.bagList) {
					if (GameUtils.getPropById(item.getUnit()) == null) {
						if (!arr.contains(item.getUnit()))
							arr.add(item.getUnit());
					}
				}
				if (arr.size() > 0) {
					GameUtils.sendPendingMessage(0, arr);
				}
			}
		} catch (Exception e) {
			GameUtils.hideTimeLoading();
			DevLog.log(LogTarget.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetProductInfoAck exception" + e.getMessage());
			e.printStackTrace();
		}
	}

}
