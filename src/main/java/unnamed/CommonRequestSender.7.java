package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

// Handles goods and new-item replies from the server.
public class CommonRequestSender extends BaseSocketClient implements Updatable
{
    private static CommonRequestSender instance = null;
    private static int exceptCount = 0;
    private static int backCount = -1;
    private static boolean shuffle = false;
    // Message sent to the load handler once goods info has arrived; 0 means none
    private int intoGame;

    /**
     * Only parses the reply. If parsing fails, the timed loading indicator is hidden.
     */
    private void onOGNewItemGetGoodsSimpleInfoAck(byte[] data) {
        ValvaNix.writeLog1("[onOGNewItemGetGoodsSimpleInfoAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsSimpleInfoAck");
        GoodsSimpleAck ack = GoodsSimpleBody.newAck();
        try {
            ack.parseFrom(data);
            ack.getBody().getResultCode();
        }
        catch (Exception e) {
        	GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsSimpleInfoAck exception"+e.getMessage());
            e.printStackTrace();
        }
    }
    
    //道具详情
    private void onOGNewItemGetGoodsInfoAck(byte[] data) {
        ValvaNix.writeLog1("[onOGNewItemGetGoodsInfoAck]", false);
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsInfoAck");
        GoodsInfoAck ack = GoodsInfoBody.newAck();
        try {
            ack.parseFrom(data);
            GoodsInfoBody body = ack.getBody();

            int resultCode = body.getResultCode();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsInfoAck resultCode="+resultCode);
            
            if(resultCode == 0)
            {
                int nGoods = body.getCount();
                Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsInfoAck count="+nGoods);
                for(int i = 0; i < nGoods; i++)
                {
                    Item item = body.getItem(i);
					String propId = item.getTitle();
					String countStr = item.getSubtitle();
					String showPictureUrl = item.getTag();
					//注册新的道具到产品列表中去
					GameUtils.registerProp(new Product(propId,countStr,showPictureUrl)); 
					
					Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsInfoAck"+propId+" "+countStr+" "+showPictureUrl);
                }
                // Posted after the loop, so the handler runs with every product already
                // registered.
                if(intoGame != 0)
                {
                	Message msg = new Message();
                	msg.what = intoGame;
                	OGWorld.instance.loadHandler.sendMessage(msg);
                }
            }
        }
        catch (Exception e) {
        	GameUtils.hideTimeLoading();
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemGetGoodsSimpleInfoAck exception" + e.getMessage());
            e.printStackTrace();
        }
        // This reset runs after the try, so it happens on success, on a non-zero result and on an
        // exception alike. The intoGame message is therefore sent at most once, and a failed reply
        // drops it.
        intoGame=0;
    }
    
    /**
     * Applies an item arrival notification. A non-zero result code only shows a generic prompt. An
     * exception aborts the rest, but list changes made before it are kept.
     */
    private void onOGNewItemNtf(byte[] data) {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "onOGNewItemNtf");
        NewItemNotifyAck ack = NewItemNotifyEnvelope.newAck();
        try {
            ack.parseFrom(data);
            NewItemNotifyEnvelope envelope = ack.getEnvelope();
            NewItemNotifyBody body = envelope.getBody();
            int resultCode = body.getResultCode();
            String resultMsg = body.getResultMsg();
            Logger.debug("OGNewItem_Notification resultcode = "+ resultCode+"resultMsg = "+resultMsg+" reason="+envelope.getReason());
            ValvaNix.writeLog2("OGNewItem_Notification resultcode = "+ resultCode+"resultMsg = "+resultMsg+" reason="+envelope.getReason(), false);
            if(resultCode == 0)
            {
                String goodsCode = body.getGoods().getGoodsCode();
                Logger.debug("OGNewItem_Notification reason.goodsCode = "+goodsCode);
                // For a head item with blank score text, every pending product's sponsored flag is
                // cleared before the groups are applied.
                if(BagView.isHeadItem(goodsCode)
                	&& GameState.scoreState.text.trim().length() == 0)
                {
    				int nPendingGoodsSize = GameState.pendingGoods.size();
    				int nGoodIndex;
    				Product product;
    				for(nGoodIndex = 0; nGoodIndex < nPendingGoodsSize; nGoodIndex++)
    				{
    					product = (Product) GameState.pendingGoods.get(nGoodIndex);
    					product.setSponsored(false);
    				}
                }
                int count = body.getGroupCount();
                // temp holds the total of the last item in this player's groups that matches
                // goodsCode. An item matches when its id equals goodsCode, or when the bag product
                // for goodsCode has a unit equal to that id. Later matches overwrite earlier ones,
                // and temp stays 0 when nothing matches. That 0 suppresses every prompt gated on
                // temp > 0.
                long temp = 0L;
                for(int i = 0; i < count; i++)
                {
                    ItemGroup reason = body.getGroup(i);
                    // compareTo returning 0 means an exact string match, so groups for any other
                    // player are skipped entirely.
                    if(reason.getPid().compareTo(GameState.getAccountName()) == 0)
                    {
                        int nItemCount = reason.getItemCount();
                        for(int j = 0; j < nItemCount; j++)
                        {
                            Item item = reason.getItem(j);
                            item.getUrl();
                            String propName = item.getSubtitle();
                            String strTemp = item.getTag();
                            String id = item.getTitle();
                            String productID = item.getTitle();
                            
                            // Any non-zero score marks the item effective.
                            boolean effective = item.getScore() == 0 ? false : true;
                            //剩余道具数目
                            int createdAt = (int)item.getCreatedAt();
                            String description = item.getDescription();
                            int total = (int)item.getTimestamp();
                            int priority = item.getPriority();
                            boolean muteDice = false;
                            int rank = item.getRank();
                            // Only rank 1 sets muteDice, and any other rank leaves it false.
                            if(0 == rank)
                            {
                            	muteDice = false;
                            }
                            else if(1 == rank)
                            {
                            	muteDice = true;
                            }
                            
                            // A blank tag falls back to the local tag for this id.
                            if (strTemp.trim().length() == 0)
                            {
                                strTemp = GameUtils.getLocalTag(id);
                            }
                            
                            // pendingIndex takes createdAt for any id containing the loudspeaker
                            // type, including zero or negative counts.
                            if(id.contains(BagView.loudspeakerType)){
                            	GameState.pendingIndex = createdAt;
                            }

                            // friendCount is createdAt clamped at zero, and it replaces a total of
                            // zero or below. With total 0 and createdAt 5, total becomes 5. With
                            // total -1 and createdAt -3, total becomes 0, which removes the item
                            // from its list below.
                            int friendCount = 0;
						if (createdAt > 0)
						{
							friendCount = createdAt;
						}
						// fall back to the remaining count when no change total is given
						if (total <= 0)
						{
							total = friendCount;
						}
						if (goodsCode.compareTo(id) == 0)
						{
							  temp = item.getTotal();
						}
						else
						{
							Product tempProduct = 
								GameUtils.getBagDataByPid(goodsCode);

							if (tempProduct != null
									&& id.equals(tempProduct
											.getUnit()))
							{
								  temp = item.getTotal();
							}
						}
                            Logger.debug("onOGNewItemNtf["+i+"]="+propName+"/"+id+"/"+createdAt+"/"+description+"/"+priority+"/"+id+"/type="+productID);
                            ValvaNix.writeLog2("change onOGNewItemNtf["+i+"]="+propName+"/"+id+"/"+createdAt+"/"+description+"/"+priority+"/"+id+"/type="+productID, false);
                            int reserve1 = item.getWeight();
                            // The coupon takes the already truncated int count, widened back to
                            // long.
                            if(BagView.isExchangeItem(productID))
                            {
                            	ExchangeData.getInstance().setCoupon((long) createdAt);
                            }
                            // Head items update pendingGoods, and prop items update luckBagList.
                            // Any other item updates neither list.
                            if(BagView.isHeadItem(productID))
                            {
                                    if(effective)
                                    {
                                    	NewHallView.gameType = 3;
                                    	Message message = new Message();
                                    	message.what = 53;
                                    	message.obj = strTemp;
                                        OGWorld.instance.loadHandler.sendMessage(message);
                                    	
                                    	// temp is only positive if a matching item came earlier in
                                    	// the loop or is this one, so whether this prompt shows
                                    	// depends on item order.
                                    	if(temp > 0L){
                                    		StringBuffer loadMsg = new StringBuffer();
                                    		loadMsg.append("您已成功装备"+propName+"头像！");
                                            OGMSGBox.getInstance().showMsg("提示", loadMsg.toString());
                                    	}
                                    	
                                        if(GameUtils.indexOfChildById(2131297229) != -1&&BagShopModule.getInstance().getStateId()==1441792)
                                        {
                                            EventQueue.getInstance().sendMessage(3145731);
                                        }
                                    }

                                    Product product = new Product(strTemp, propName, id,
                                        id, "", 0, productID,
                                        total, null, false, effective,
                                        true, description, priority, createdAt, muteDice, reserve1);
                                    
                                    // Update rule for the list: when the item is absent and total
                                    // is non-zero it is added. When it is present and total is
                                    // non-zero it is replaced. When it is present and total is 0
                                    // it is removed. When it is absent and total is 0 nothing
                                    // changes.
                                    int goodsIndex = GameUtils.indexOfItem(propName, id, GameState.pendingGoods);
                                    if(GameState.pendingGoods != null) {
										if (-1 == goodsIndex) {
											if (total != 0) {
												GameState.pendingGoods
														.add(product);
											}
										} else {
											if (total != 0) {
												GameState.pendingGoods.set(goodsIndex, product);
                                            }
                                            else {
                                                GameState.pendingGoods.remove(goodsIndex);
                                            }
										}
                                    }
                            }
                            else if(BagView.isPropItem(productID)){
                            	// The piggy bank payment hook fires only for hammer items with a
                            	// positive remaining count.
                            	if(productID.contains(BagView.hammerType) && createdAt > 0){
                            		PiggyBankManager.getInstance().onPayArrived();
                            	}
                            	 Product product = new Product(strTemp, propName, id,
                                         id, "", 0, productID,
                                         total, null, false, effective,
                                         true, description, priority, createdAt, muteDice, reserve1);
                            	 
                                 // Same rule as for pendingGoods: a non-zero total adds or
                                 // replaces the entry, and a total of 0 removes an existing entry.
                                 int luckyIndex = GameUtils.indexOfItem(propName, id, GameState.luckBagList);
                                 if(GameState.luckBagList != null) {
										if (-1 == luckyIndex) {
											if (total != 0) {
												GameState.luckBagList.add(product);
											}
										} else {
                                    		if (total == 0) {
                                        		GameState.luckBagList.remove(luckyIndex);   
                                    		}
                                    		else {
	                                        	GameState.luckBagList.set(luckyIndex, product);
											}
										}
                                 }
                            }
                        }
                    }
                }
                
                // This runs after all groups are applied, so it sees the final luckBagList.
                GameState.combineLuckBag();
                
                if(GameUtils.indexOfChildById(2131297672) != -1){
                	GameEvent gameEvent = new GameEvent(1114291);
                	EventQueue.getInstance().addEvent(gameEvent);
                }
                // Messages 50 and then 49 are queued to the same handler, which delivers them in
                // posting order.
                Message msg1 = new Message();
				msg1.what = 50;
                OGWorld.instance.loadHandler.sendMessage(msg1);
                Message msgP = new Message();
                msgP.what = 49;
                OGWorld.instance.loadHandler.sendMessage(msgP);
                EventQueue.getInstance().sendMessage(65538);
                // Player info is re-requested after every notification with result code 0.
                sendPlayerInfoReq(GameState.getAccountName(),false);
                if(HallRoomSocketConn.getInstance().isConnected()){
                    HallRoomSocketConn.getInstance().sendPurchaseRefresh();
                }
                // If no game has started, exactly one prompt is chosen. A toast with temp is shown
                // when ProjectModule is enabled. Otherwise a box with the bag product's position
                // is shown when child 2131297229 is present. Otherwise a tip with temp is shown
                // when not logging. Otherwise a box with temp is shown. During a game a box shows
                // the bag product's count instead.
                if(goodsCode.contains(BagView.coinShopTab))
                {
                	EventQueue.getInstance().sendMessage(1114202);
                	
                	if(!GameData.getInstance().isGameStarted()){
                		if(ProjectModule.isEnabled()){
                			GameUtils.showToast(GameUtils.formatPlaceholders(new String[]{
                					OGWorld.instance.getString(2131099837), String.valueOf(temp)
                			}));
                		}else if(GameUtils.indexOfChildById(2131297229) != -1){
                			String msg = OGWorld.instance.getString(2131099991);
        					Product tempCoinP = GameUtils.getBagDataByPid(goodsCode);
        					if(tempCoinP != null){
        						String message = GameUtils.formatPlaceholders(new String[]{
        								msg, String.valueOf(tempCoinP.getPosition())
        						});
        						OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), message);
        					}
                		}else if(!GameUtils.isLogging){
			                    String msg = GameUtils.formatPlaceholders(new String[]{
			                    		OGWorld.instance.getString(2131099836), String.valueOf(temp)
			                    });
			                    HallController.getTipManager().showTip(OGWorld.instance.getString(2131099882), msg, 1114180);
                		}else{
                    			String msg = GameUtils.formatPlaceholders(new String[]{
			                    		OGWorld.instance.getString(2131099991), String.valueOf(temp)
			                    });
                    			OGMSGBox.getInstance().showMsg("提示", msg);
                		}
                	}else{
                		String msg = OGWorld.instance.getString(2131099992);
                		Product tempProduct = GameUtils.getBagDataByPid(goodsCode);
                		if(tempProduct != null){
                			String message = GameUtils.formatPlaceholders(new String[]{
                					msg, tempProduct.getCount()
                			});
                			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), message);
                		}
                	}
                }
	             else
	             {
					ValvaNix.writeLog1("[道具到账通知].reason=" + envelope.getReason(), false);
		            if(!GameData.getInstance().isGameStarted())
		            {
		            	// Outside a game a prompt appears only when temp is positive and the
		            	// reason is not 112. The product is looked up in the bag first and then in
		            	// any list.
		            	if(temp > 0L){
			        		String msg = OGWorld.instance.getString(2131099992);
			        		Product tempProduct = 
			                            GameUtils.getBagDataByPid(goodsCode);
			                    if(tempProduct == null){
			                    	tempProduct = GameUtils.findPropAnyList(goodsCode);
			                    }
			        		if(tempProduct != null){
			        			String propNum = tempProduct.getCount();
			        			ValvaNix.writeLog1("[道具到账通知.桌内].reason=" + envelope.getReason(), false);
			        			if(envelope.getReason() != 112){
			        				String message = GameUtils.formatPlaceholders(
		                   		  		new String[]{
		                   		           msg,
		                   				   propNum
		                   				});
		                   			OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), message);
			        			}
			        		}
		            	}
		            }
		            else
		            {
		            	// With reason 121 only event 1114202 is sent, and no count box is shown.
		            	if(envelope.getReason() == 121){
		            		EventQueue.getInstance().sendMessage(1114202);
		            	}
		            	else{
			        		String msg = OGWorld.instance.getString(2131099992);
			        		Product tempProduct = 
		                            GameUtils.getBagDataByPid(goodsCode);
		                    if(tempProduct == null){
		                    	tempProduct = GameUtils.findPropAnyList(goodsCode);
		                    }
			        		if(tempProduct != null){
			        			String message = GameUtils.formatPlaceholders(
		                   		  		new String[]{
		                   		           msg,
		                   				   tempProduct.getCount()
		                   				});
		                   		OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(2131099882), message);
			        		}
		            	}
		            	// Each branch tests with contains, so the first key found wins. A code
		            	// that contains two keys only gets the earlier branch's prompt and card
		            	// value.
		            	if(goodsCode.contains(BagView.lookBottomCardKey) || goodsCode.contains(BagView.lookBottomCardCode))
		            	{
		            		// With reason 121 the prompt is skipped, but onCardObtained is still
		            		// called.
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u770b\u5e95\u724c\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711736);
		            	}
		            	else if(goodsCode.contains(BagView.doubleCardKey) || goodsCode.contains(BagView.doubleCardCode))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u52a0\u500d\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711737);
		            	}
		            	else if(goodsCode.contains(BagView.grabLandlordCardKey) || goodsCode.contains(BagView.grabLandlordCardCode))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u62a2\u5730\u4e3b\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711738);
		            	}
		            	else if(goodsCode.contains(BagView.shuffleCardKey) || goodsCode.contains(BagView.shuffleCardCode))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u4e71\u5e8f\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711739);
		            	}
		            	else if(goodsCode.contains(BagView.resetWildCardKey) || goodsCode.contains(BagView.resetWildCardCode))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u91cd\u7f6e\u765e\u5b50\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711740);
		            	}
		            	else if(goodsCode.contains(BagView.seeThroughCardKey) || goodsCode.contains(BagView.seeThroughCardCode))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u900f\u89c6\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711741);
		            	}
		            	else if(goodsCode.contains(BagView.lightningCardKey) || goodsCode.contains(BagView.lightningCardCode))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u95ea\u7535\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711742);
		            	}
		            	else if(goodsCode.contains(BagView.forbidCardKey) || goodsCode.contains(BagView.forbidCardCode))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u7981\u624b\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711743);
		            	}
		            	else if(goodsCode.contains(BagView.unbanCardKey) || goodsCode.contains(BagView.unbanCardCode))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u89e3\u7981\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711744);
		            	}
		            	else if(goodsCode.contains(BagView.reduceCardKey) || goodsCode.contains(BagView.reduceCardCode))
		            	{
		            		if(envelope.getReason() != 121){
		            			OGMSGBox.getInstance().showMsg("提示",
		            					"\u4eb2\u7231\u7684\u73a9\u5bb6\uff0c\u606d\u559c\u60a8\u6210\u529f\u83b7\u5f97\u51cf\u724c\u5361\uff01");
		            		}
		            		CardPropManager.getInstance().onCardObtained(16711745);
		            	}
		            }
	             }
                
                // This dispatch is independent of the prompt chain above, so a code can get both a
                // prompt and these refresh events.
                if(goodsCode.contains(BagView.coinShopTab)){
                	//购买游戏币。
	            	Product tempProduct = 
	                        GameUtils.getBagDataByPid(goodsCode);
	                if(tempProduct != null){
	                	// The score value becomes temp plus the last bet. For example, temp 1000
	                	// and last bet 200 give 1200. When no item matched, temp is 0 and the
	                	// value is the last bet alone.
	                	long coinTotal = temp + GameState.getLastBet();
	                	GameState.scoreState.value = coinTotal;
                        EventQueue.getInstance().sendMessage(65538);
	        		}
                }else if(goodsCode.contains(BagView.recordCardShopTab)){
                	EventQueue.getInstance().sendMessage(1114215);
                	EventQueue.getInstance().sendMessage(65540);
                }
                else if(!goodsCode.contains(BagView.headShopTab))
                {
                	if(goodsCode.contains(BagView.memberShopTab) || goodsCode.contains(BagView.blueMemberKey) || goodsCode.contains(BagView.redMemberKey))
                	{
                		GameState.scoreState.dirty = true;
                		EventQueue.getInstance().sendMessage(902);
                		EventQueue.getInstance().sendMessage(65540);
                		EventQueue.getInstance().sendMessage(1114215);
                	}
                	else if(goodsCode.contains(BagView.muteItemKey) || goodsCode.contains(BagView.recordCardKey))
                	{
                		Logger.debug("----itemNtf use prop"+goodsCode+"name1 = "+PropItemView.balanceName+"name2 = "+PropItemView.extraText);
                		GameEvent gameEvent = new GameEvent(1114293);
                		Bundle bundle = new Bundle();
                		// The event carries the product name when a bag or best-bag product is
                		// found. Otherwise it carries the raw goods code, and the log notes that
                		// using the prop then works only if the two codes are equal.
                		Product prodItem = GameUtils.getBagDataByPid(goodsCode); 
                		if(prodItem == null){
                			prodItem = GameUtils.findBestBag(goodsCode);
                		}
                		if(prodItem != null){
                			goodsCode = prodItem.getName();   	
                		}else{
                			Logger.debug("----OGNewItem_Notification use prop"+goodsCode+"未找到该道具对应的商品,尝试使用道具code发起使用，道具商品code与道具code相同时可正常使用，否则将使用失败");
                			ValvaNix.writeLog1("----OGNewItem_Notification use prop"+goodsCode+"未找到该道具对应的商品,尝试使用道具code发起使用，道具商品code与道具code相同时可正常使用，否则将使用失败", false);
                		}
                		bundle.putString("goodCode",goodsCode);
                		bundle.putString("name1",PropItemView.balanceName);
                		bundle.putString("name2",PropItemView.extraText);
                		gameEvent.setBundle(bundle);
                		EventQueue.getInstance().addEvent(gameEvent);
                	}
                	else if(goodsCode.contains(BagView.recordCardItemKey)){
                		if(GameController.getInstance().getGameView() != null)
                		{
                			// isGuest is set before refresh so the refreshed view reads the new
                			// value.
                			GameState.isGuest = true;
                			GameController.getInstance().getGameView().refresh();
                			EventQueue.getInstance().sendMessage(1114215);
                		}
                	}
                	else if(goodsCode.contains(BagView.limitedRecordKey)){
                		// A notification with reason 123 sends no refresh event.
                		if(GameController.getInstance().getGameView() != null && envelope.getReason()!=123)
                		{
                			EventQueue.getInstance().sendMessage(1114215);
                		}
                	}else if(BagView.hasItemWithId(goodsCode)){
                		EventQueue.getInstance().sendMessage(902);
                		EventQueue.getInstance().sendMessage(65540);
                		EventQueue.getInstance().sendMessage(1114215);
                	}
                }
            }
            else
            {
                OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(2131099979));
            }
        }
        catch (Exception e) {
            Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, "OGNewItem_Notification exception"+e.getMessage());
            e.printStackTrace();
        }
    
    }
    

}
