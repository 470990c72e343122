/*
 * Keeps the client-side state of a piggy bank feature in one lazily created singleton: a switch
 * state, the coin amount and the purchase price in cents. Server replies arrive through onAckData,
 * onAckOpen and onNotifyData. These update the state and post numbered messages to the activity's
 * loadHandler, while reqData and reqOpen send requests out. buyHammer either opens the bank at
 * once when a hammer item is held or starts a payment, after which onPayArrived requests the open.
 * Per-account preferences back a round counter and once-a-day tip flags, and an accelerometer
 * listener plays a sound on shakes.
 */
package unnamed;

import com.elteria.main.R;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.Date;
import java.util.List;

public class PiggyBankManager implements SensorEventListener {

	/** 缺省无效状态 */
	private int switchState = -100;
	
	/** 当前存钱罐 */
	private long coin;
	/** 打开前存钱罐 */
	private long coinAtOpen;
	/** 存钱罐购买金额(分) */
	private int money;
	
	/** 购买提示局数配置 */
	private int buyTipRoundConfig;
	
	/** 购买提示局数计数 */
	private int buyTipRound;
	
	/** 甩动感应器 */
	private SensorManager sensorManager;
	/** 甩动传感器是否打开 */
	private boolean sensorFlag;
	/** 上一次感知时间 */
	private long lastShakeTime;
	
	/**
	 * Single shared instance, created and set up by getInstance.
	 */
	private static PiggyBankManager instance;
	
	/**
	 * Creates the instance on first call, takes the sensor service from the activity and restores
	 * buyTipRound from the account's "BuyTipRoundCount" preference; an empty stored string gives
	 * 0. Without an account name the counter keeps its default of 0. The counter is read only
	 * here, so later account changes do not reload it.
	 */
	public static PiggyBankManager getInstance() {
		if(instance == null) {
			instance = new PiggyBankManager();
			instance.sensorManager = (SensorManager) OGWorld.instance.getSystemService(Context.SENSOR_SERVICE);
			String accountName = UserData.getAccountName();
			if(accountName != null && accountName.trim().length() > 0) {
				String local = GameUtils.getPrefString(accountName + "BuyTipRoundCount");
				if(local.length() > 0) {
					instance.buyTipRound = Integer.parseInt(local);
				} else {
					instance.buyTipRound = 0;
				}
			}
		}
		return instance;
	}
	
	/**
	 * Posts a Message with what set to id and the result in a Bundle under "result" to the
	 * activity's loadHandler; ids of zero or below are dropped silently.
	 */
	private void sendMessage(int id, int result) {
		if(id > 0) {
			Logger.debug("[PIGGY]sendMessage.id=" + id + "，result=" + result);
			android.os.Message msg=new android.os.Message();
			msg.what = id;
			Bundle data = new Bundle();
			data.putInt("result", result);
			msg.setData(data);
			OGWorld.instance.loadHandler.sendMessage(msg);
		}
	}
	
	/**
	 * 是否需要提示
	 * */
	private boolean isNewDay(String prefKey) {
		String today = GameUtils.formatDateTime(new Date());
		String lastDate = GameUtils.getPrefString(prefKey);
		Logger.debug("[PIGGY]last=" + lastDate + " now=" + today);
		// An empty stored date means the tip was never recorded, so it counts as a new day;
		// otherwise the answer comes from GameUtils.isDateBefore on the stored and current
		// formatted dates.
		return lastDate.equalsIgnoreCase("") ? true : GameUtils.isDateBefore(lastDate, today);
	}
	
	/**
	 * 显示提示条
	 * */
	private void notifyResult(int msgId) {
		sendMessage(msgId, 0);
	}
	
    /**
     * 开关通知处理
     * */
    public void setSwitch(int switchState) {
    	Logger.debug("[PIGGY]setSwitch=" + switchState);
		// Only the value 1 counts as on; any other value blocks tips, opening and purchase, and
		// the default -100 also makes onNotifyData request data.
		this.switchState = switchState;
    }
    
    /**
     * 数据确认
     * */
	public void onAckData(int result, long coin, int money) {
    	Logger.debug("[PIGGY]ackData.result=" + result + " coin=" + coin + " money=" + money);
    	// A failed result leaves coin and money untouched, but message 101 is still posted with
    	// that result.
    	if(result == 0) {
    		this.coin = coin;
    		this.money = money;
    	}
    	sendMessage(101, result);
	}

    /**
     * 刷新确认
     * */
	public void onAckOpen(int result, long nextcoin, int nextmoney, long coin) {
    	Logger.debug("[PIGGY]ackOpen.result=" + result + " nextcoin=" + nextcoin + " nextmoney=" + nextmoney);
		// On success the server's next values replace the current ones and the passed coin, the
		// amount before opening, goes to coinAtOpen; then event 65540 is queued, a purchase
		// refresh is sent and the shake listener is removed. Message 102 carries the result in
		// both cases.
		if(result == 0) {
			this.coin = nextcoin;
			this.money = nextmoney;
			this.coinAtOpen = coin;
			GameEvent event = new GameEvent(65540);
            EventBus.getInstance().addEvent(event);
            HallRoomSocketConn.getInstance().sendPurchaseRefresh();
            //反注册
            getInstance().unregisterSensor();
		}
    	sendMessage(102, result);
	}

	/**
	 * 数据通知
	 * */
	public void onNotifyData(long coin, int money) {
    	Logger.debug("[PIGGY]ntfData.coin=" + coin + " money=" + money);
    	//有变更
    	if(switchState == 1 && 
    			(this.coin != coin || this.money != money)) {
    		this.coin = coin;
    		this.money = money;
    		notifyResult(100);
    	}
		//缺省情况下，请求数据
    	if(switchState == -100) {
    		getInstance().reqData();
    	}
	}
	
	/**
	 * 注册甩动传感器
	 * */
	public void registerSensor() {
    	Logger.debug("[PIGGY]registSensor.mSensorManager=" + sensorManager 
    			+ " mSensorFlag=" + sensorFlag);
    	// Uses the first accelerometer listed; sensorFlag records whether registration succeeded
    	// so unregisterSensor knows to undo it. With no sensor manager the flag keeps its old
    	// value.
    	if(sensorManager != null) {
    		List<Sensor> sensors = sensorManager
    				.getSensorList(Sensor.TYPE_ACCELEROMETER);
    		if(sensors.size() > 0) {
    			Sensor sensor = sensors.get(0);
    			sensorFlag = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    		} else {
    			sensorFlag = false;
    		}
    	}
	}
	
	/**
	 * 购买提示次数配置
	 * */
	public void setBuyTipRoundConfig(int buyTipRoundConfig) {
    	Logger.debug("[PIGGY]setBuyTipRoundConfig=" + buyTipRoundConfig);
		this.buyTipRoundConfig = buyTipRoundConfig;
	}
	
	public void unregisterSensor() {
    	Logger.debug("[PIGGY]unregistSensor.mSensorManager=" + sensorManager 
    			+ " mSensorFlag=" + sensorFlag);
    	// Acts only after a successful registration and clears the flag first, so repeated calls
    	// do nothing.
    	if(sensorFlag) {
    		sensorFlag = false;
    		if(sensorManager != null) {
    			sensorManager.unregisterListener(this);
    		}
    	}
	}

	/** 获取存钱罐开关 */
	public boolean isSwitchOn() {
		return switchState == 1;
	}

	/** 存钱罐金币数 */
	public long getCoin() {
		return coin;
	}
	
	/** 存钱罐购买金钱数(分) */
	public int getMoney() {
		return money;
	}
	
	public long getCoinAtOpen() {
		return coinAtOpen;
	}
	
	/** 买锤子描述 */
	public String getBuyDesc() {
		// money is in cents, so 600 becomes "6.0" and is substituted into the localized hammer
		// description.
		String desc = GameUtils.formatPlaceholders(new String[] {OGWorld.instance.getString(
				R.string.room_piggy_hammer_desc), String.valueOf(money / 100f)});
    	Logger.debug("[PIGGY]getBuyDesc" + desc);
		return desc;
	}
	
	/** 请求存钱罐信息 */
	public void reqData() {
    	Logger.debug("[PIGGY]reqData");
		CommonRequestSender.getInstance().sendMoneyBoxInfoReq();
	}
	
	/** 请求打开存钱罐 */
	public void reqOpen() {
    	Logger.debug("[PIGGY]reqOpen switch=" + switchState);
		// The open request is sent only while the switch is on.
		if(switchState == 1) {
			CommonRequestSender.getInstance().sendOpenMoneyBoxReq();
		}
	}
	
	/** 买锤子 */
	public void buyHammer() {
    	Logger.debug("[PIGGY]购买锤子,打开存钱罐.mMoney=" + money + "mSwitch=" + switchState);
		// Nothing happens unless the switch is on. A zero or negative price posts message 102 with
		// result 1 and starts no payment.
		if(switchState == 1) {
			if(money <= 0) {
		    	ValvaNix.writeLog2("[PIGGY]购买锤子,打开存钱罐.mMoney=" + money, false);
				sendMessage(102, 1);
			} else {
				//记录数据
				coinAtOpen = coin;
				Product hammer = GameUtils.findPropAnyList(BagView.hammerItem);
				// A held hammer item with a positive position opens the bank directly. Otherwise a
				// payment for money / 100 is started, and the open waits for onPayArrived.
				if(hammer != null && hammer.getPosition() > 0) {
					reqOpen();
				} else {
					String productItemString = ShopProductHelper.getPiggyBankPayString(money / 100f, 
							"mashang.hammer");
            		//如果信息还没有获取回来,直接退出
                    if(productItemString.equals("loading") 
                    		|| productItemString.equals("[]")) {
        				OGMSGBox.getInstance().showMsg(OGWorld.instance.getString(
        						R.string.common_network_error));
        				// The failure is reported as message 102 with result 1, the same message
        				// onAckOpen posts.
        				sendMessage(102, 1);
                        return;
                    } else {
		                // Product id and pay type code are both parsed from the same product
		                // string, then passed with the account name and a tracking string to
		                // PayCenter.
		                String productId = ShopProductHelper.getQuickProductId(productItemString);
		    			String payTypeCode = ShopProductHelper.getQuickSdkPackageKey(productItemString);
		    			//调用SDK购买
		            	String mobclickStr = GameUtils.buildMobclickString(productId, "", 0, "bammer");
		            	
		            	PayCenter.getInstance().pay(
		            			payTypeCode, 
			    				UserData.getAccountName(), 
			    				productId, 
			    				mobclickStr);
		        		Logger.debug("[PIGGY]调用SDK购买锤子.payTypeCode=" + payTypeCode + "，itemId=" + productId
			        		    		 			+ "，" + UserData.getAccountName()
			        					 				+ "," + mobclickStr);
		    	    	ValvaNix.writeLog2("[PIGGY]调用SDK购买锤子.payTypeCode=" + payTypeCode + "，itemId=" + productId
		    	    						+ "，" + UserData.getAccountName()
		    	    						+ "," + mobclickStr, false);
                    }
				}
			}
		}
	}
	
	/** 锤子到账后请求打开存钱罐 */
	public void onPayArrived() {
		Logger.debug("[PIGGY]购买锤子,到账通知");
		reqOpen();
	}
	
    /**
     * 检查次数提示
     * */
	public void checkBuyTipRound() {
    	Logger.debug("[PIGGY]checkBuyTipRound=" + buyTipRound 
    			+ " mBuyTipRoundConfig=" + buyTipRoundConfig);
		if(switchState == 1) {
	    	// Example with buyTipRoundConfig 3: after the fourth addBuyTipRound the count is 4,
	    	// which exceeds 3, so message 97 is posted and the count is reset to 0 and saved. A
	    	// config of 0 or below never shows the tip.
	    	if(buyTipRoundConfig > 0 && buyTipRound > buyTipRoundConfig) {
		    	Logger.debug("[PIGGY]PiggyBuyTipShow");
				buyTipRound = 0;
				notifyResult(97);
				String userName = UserData.getAccountName();
				if(userName != null && userName.trim().length() > 0) {
					GameUtils.saveStringPref(userName + "BuyTipRoundCount", String.valueOf(buyTipRound));
				}
			}
	    }
	}
	
	/**
	 * 累计购买提示局数
	 * */
	public void addBuyTipRound() {
    	// Each round is saved under the account-prefixed key that getInstance reads; without an
    	// account name the count lives only in memory.
    	buyTipRound++;
    	Logger.debug("[PIGGY]addBuyTipRound=" + buyTipRound 
    			+ " mBuyTipRoundConfig=" + buyTipRoundConfig);
		String userName = UserData.getAccountName();
		if(userName != null && userName.trim().length() > 0) {
			GameUtils.saveStringPref(userName + "BuyTipRoundCount", String.valueOf(buyTipRound));
		}
	}
	
    /**
     * 检查房间提示
     * */
	public void checkInfoTipAtRoom() {
    	Logger.debug("[PIGGY]checkInfoTipAtRoom");
		// Falls back to a shared key without an account name, so the once-a-day flag is kept per
		// account when one exists.
		String prefName = "PiggyInfoTipRoomFlag";
		String userName = UserData.getAccountName();
		if(userName != null && userName.trim().length() > 0) {
			prefName = userName + "PiggyInfoTipRoomFlag";
		}
		if(switchState == 1 && isNewDay(prefName)) {
	    	Logger.debug("[PIGGY]PiggyInfoTipRoomShow");
			// Today's date is stored before message 94 is posted, so later calls on the same day
			// post nothing.
			GameUtils.saveStringPref(prefName, GameUtils.formatDateTime(new Date()));
			notifyResult(94);
		}
    }
	
    /**
     * 检查大厅提示
     * */
	public void checkInfoTipAtHall() {
    	Logger.debug("[PIGGY]checkInfoTipAtHall");
		String prefName = "PiggyInfoTipHallFlag";
		String userName = UserData.getAccountName();
		if(userName != null && userName.trim().length() > 0) {
			prefName = userName + "PiggyInfoTipHallFlag";
		}
		if(switchState == 1 && isNewDay(prefName)) {
	    	Logger.debug("[PIGGY]PiggyInfoTipHallShow newDay");
			// Same once-a-day rule as the room tip but with its own key and message 93, so hall
			// and room tips are tracked apart.
			GameUtils.saveStringPref(prefName, GameUtils.formatDateTime(new Date()));
			notifyResult(93);
		}
    }
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
    	Logger.debug("[PIGGY]sensor arg0=" + sensor + " arg1=" + accuracy);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
    	if(event.sensor == null){  
    		return;  
    	}  
    	if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){  
    		float x = event.values[SensorManager.DATA_X]; 
    		float y = event.values[SensorManager.DATA_Y]; 
    		float z = event.values[SensorManager.DATA_Z];
    		// Magnitude of the acceleration vector; at rest it is about 9.8. A reading of 16
    		// deviates by 6.2 and counts as a shake, and a free-fall reading of 3 deviates by 6.8
    		// and counts too.
    		double v = Math.sqrt(x * x + y * y + z * z);
    		// 加速度偏离重力加速度较大且距上次超过1秒时视为一次甩动
    		if(Math.abs(v - 9.8) > 6 && System.currentTimeMillis() - lastShakeTime > 1000) {
            	Logger.debug("[PIGGY]sensor v=" + v);
    			// lastShakeTime changes only on a counted shake, which limits the sound to one
    			// play per second.
    			lastShakeTime = System.currentTimeMillis();
    			SoundManager.playPiggyShakeSound();
    		}
    	} 
	}

}
