/*
 * A singleton game state that drives the recharge panel through the event bus. update ticks the
 * bus each frame, and onResponse dispatches events by id to PayDetailView, the hud,
 * ShopOrderManager or PayCenter. Activation stores the previous state as this state's id and
 * queues a request event that later builds the panel. Deactivation drops the panel and removes its
 * layout, and getPanel lazily creates a new one on the next use.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

/**
 * 充值详情状态
 */
public class PayDetailScreen extends AbstractGameState
{
	/**
	 * 单例
	 */
	private static PayDetailScreen instance;

	/**
	 * 界面
	 */
	private PayDetailView payPanel;
	
	/**
	 * 状态
	 */
	private int stateCode;

	/**
	 * 获取实例
	 */
	public static PayDetailScreen getInstance()
	{
		if (instance == null)
		{
			instance = new PayDetailScreen();
		}

		return instance;
	}

	/**
	 * 更新状态
	 */
	@Override
	public void update(float elapsedTime)
	{
		EventBus.getInstance().tick(elapsedTime, this);
	}

	/**
	 * 响应事件
	 */
	@Override
	public void onResponse(GameEvent event)
	{
		switch (event.eventId) 
		{
			// 充值详情
			case 4194305:
				// Reached after onActivated queues this id through requestPayDetail. setup builds
				// the layout only when it is not already attached.
				getInstance().getPanel().setup();
				break;
				
			// 刷新金币/金豆显示
			case 4194306:
				OGWorld.instance.hud.refresh();
				break;
				
			// 退出充值界面
			case 4194307:
				// Posted by BottomOutEndListener when the bottom slide-out ends, so the state
				// stops only after the exit animation; it then queues event 1134265's neighbour id
				// 1114265.
				stop();
				GameEvent ge = new GameEvent(1114265);
				EventBus.getInstance().addEvent(ge);
				break;

			// 显示充值UI
			case 4194308:
			{
				// Buys the bag product named by the bundle's itemId. If the luck score covers the
				// price, the product is ordered directly; otherwise a quick-pay product is ordered
				// for the shortfall. For example, price 600 against score 450 gives diff 150,
				// which becomes the quick-pay amount. An unknown pid does nothing.
				Bundle dataBundle = event.getBundle();
				String pid = dataBundle.getString("itemId");
				
				double price = 0.0;
				int pos = 0;
				long score = UserData.getLuckScore();

				Product p = GameUtils.getBagDataByPid(pid);

				if (p != null) 
				{
					price = p.getPriceCents();
					pos = p.getPosition();
					
					if (score >= price)
					{
						if (p != null)
						{
							pos = p.getPosition();
							String msg = GameUtils.formatPlaceholders(new String[]
							{
								OGWorld.instance.getString(R.string.text_buy_gift_tip), 
								String.valueOf(price),
								String.valueOf(pos) 
							});
							
							// 拼接订单
							double realPrice = p.getPriceCents();
							String pname = p.getBadge();
							String pdesc = p.getSubtitle();
							
							ShopOrderManager.getInstance().sendOrder(true, pid, realPrice, 0L, "", msg, pname, pdesc);
						}
					}
					else
					{
						if (p != null) 
						{
							double diff = price - score;
							// A result equal to loading or [] is treated as unavailable, and the
							// error tip is shown instead.
							String vipQuickPay = ShopProductHelper.getVipQuickPayString(2, (long) diff, 0, 1, "");
							
							if(!vipQuickPay.equals("loading") && !vipQuickPay.equals("[]"))
							{
								String qname = ShopProductHelper.getQuickProductName(vipQuickPay);
								double qmoney = ShopProductHelper.getQuickProductPrice(vipQuickPay);
								String qdesc = ShopProductHelper.getQuickProductDesc(vipQuickPay);
								String qid = ShopProductHelper.getQuickProductId(vipQuickPay); 
								
								int rank = p.getMinAge();
								
								// 扩展信息
								String extra = ShopProductHelper.buildOrderJson(pid, 1, GameUtils.getEmptyId(), UserData.getAccountName(), rank, 105, 0, null);
								
								String msg = GameUtils.formatPlaceholders(new String[]
								{
									OGWorld.instance.getString(R.string.text_buy_quick_pay_tip), 
									qname,
									String.valueOf(pos)
								});
								 
								// A blank quick-pay name aborts here with a dialog, after extra
								// and msg are built but before setPid or any order. The break
								// leaves the switch.
								if (qname.trim().length()==0) 
								{
									OGMSGBox.getInstance().showMsg("提示", OGWorld.instance.getString(R.string.text_buy_error_tip));
									break;
								}
								
								// 设置PID
								ShopOrderManager.getInstance().setPid(pid);

								// The pid set above is the bag product, while the order below
								// carries the quick-pay id qid and the shortfall diff truncated to
								// long.
								long sendNum = ShopProductHelper.getQuickChargeNum(vipQuickPay);
								String tmp = GameUtils.formatPlaceholders(new String[]
								{
									OGWorld.instance.getString(R.string.tip_text_cashspay),
									String.valueOf(qmoney),
									String.valueOf(sendNum),
									p.getSubtitle()
								});

								// 提交订单
								ShopOrderManager.getInstance().sendOrder(false, qid, qmoney, (long)diff, extra, tmp, qdesc, qname);
							}
							else 
							{
								OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(R.string.text_buy_error_tip));
							}	
						}
					}
				}
				break;
			}
				
			case 4194309:	// 金豆商品支付
				Bundle dataBundle = event.getBundle();
				String pname = dataBundle.getString("itemId");
				String payType = dataBundle.getString("payTypeCode");
				int selectTag = dataBundle.getInt("tag");
				
				// The bundle's tag is used as an index into ShopProductHelper.getProductList, the
				// same list that showBeanPage displays. An out-of-range tag throws.
				PayItem2 item = (PayItem2) ShopProductHelper.getProductList().get(selectTag);
				
				Logger.log("[ThranReport].ITEM_POP1="+GameUtils.buildMobclickString(item.getShopKey(), "bean_shop", 0, "bean"));
				
				PayCenter.getInstance().payUI(item.itemId, UserData.getAccountName(), item.getShopKey(), GameUtils.buildMobclickString(item.getShopKey(), "bean_shop", 0, "bean"), "");
				break;
				
			case 4194310:
				getPanel().showBeanPage();
				break;
			case 4194311:
				// The string value is the history url that PayDetailView.requestRecharge attached
				// through buildRequestUrl.
				RechargeDetailCallback.getInstance().requestPage(event.getStringValue(), 2);
				break;
			case 4194312:
				Logger.log("--eventackpaydetail--");
				// Parses the history reply; managePayDetailAck also hides the loading overlay that
				// requestRecharge started.
				getInstance().getPanel().managePayDetailAck(event.getStringValue());
				break;
			case 4194313:
				getInstance().getPanel().refreshIfCoin();
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onActivated() 
	{
		// getStateId reports this value, so the state takes the id of the state that was active
		// before it.
		stateCode = StateMachine.getPreviousState(); 
		
		// 请求充值详情
		getPanel().requestPayDetail();
	}

	@Override
	protected void onDeactivated() 
	{
		// Dropping the panel makes the next getPanel build a new one, with fresh flipper fields
		// and an empty coin item list.
		if (payPanel != null) 
		{
			payPanel.teardown();
			payPanel = null;
		}
		
		GameUtils.removeChildInD(R.id.vPayDetailLayout);
	}

	@Override
	public int getLayerId() 
	{
		return 4194304;
	}

	@Override
	public int getStateId() 
	{
		return stateCode;
	}

	@Override
	public void onPause() 
	{
		// Balances are refreshed only while the recharge layout is attached; -1 means
		// vPayDetailLayout is not among the children.
		if(GameUtils.indexOfChildById(R.id.vPayDetailLayout) != -1)
		{
			getPanel().refreshBalance();
		}
	}

	@Override
	public void onResumeGame() 
	{
		// Resuming follows the same path as ExitClickListener: button sound, then the exit
		// animations.
		SoundManager.playButtonSound();
		getPanel().exitBody();
	}

	/**
	 * 获取界面
	 */
	public PayDetailView getPanel()
	{
		if (payPanel == null)
		{
			payPanel = new PayDetailView();
		}
		
		return payPanel;
	}
}
