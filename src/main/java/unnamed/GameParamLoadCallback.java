/*
 * Receives the text that OGSdkPlatform returns for a GameParamRequestRunnable and passes it to a
 * parser chosen by the request's key. The gift, charge and template keys go to GiftManager; the
 * upgrade, member button, game parameter, service cost and game init keys go to HallController. A
 * reply of exactly "error" is dropped, except for the upgrade key, where a GameEvent with code
 * 1114209 is posted on the EventBus.
 */
package unnamed;

import com.og.gameconfig.OGLoadParamsCallBack;

class GameParamLoadCallback implements OGLoadParamsCallBack {
  final GameParamRequestRunnable request;

  GameParamLoadCallback(GameParamRequestRunnable request) {
    this.request = request;
  }

  public void onLoad(String json) {
    Logger.debug("getGameParamByKey json string = " + json + "/key=" + request.key);
    // compareTo on json needs a non-null reply; a null reply would throw here before any key is
    // checked.
    if(json.compareTo("error") != 0) {
      Logger.debug("getGameParamStateByKey arg0.compareTo(error) != 0 ");
      if(request.key.compareTo("pegift") == 0) {
        Logger.debug("getGameParamStateByKey key == pegift ");
        GiftManager.getInstance().parseGiftJson(json);
      } else if(this.request.key.compareTo("upgrade") == 0) {
        Logger.debug("getGameParamStateByKey key == upgrade ");
        HallController.getInstance().parseUpgradeInfo(json);
      } else if(this.request.key.compareTo("btnbuymember") == 0) {
        HallController.getInstance().parseSwitch(json);
      } else {
        // A key that matches none of the branches is ignored and nothing is logged for it.
        if(this.request.key.compareTo("gameparam") == 0) {
          HallController.getInstance().parseSdkPackage(json);
        } else if(this.request.key.compareTo("btnservicecost") == 0) {
          HallController.getInstance().parseServiceCost(json);
        } else if(this.request.key.compareTo("gameinit") ==
            0) {
          HallController.getInstance().parseRoomConfig(json);
        } else if(this.request.key.compareTo("charge") == 0) {
          GiftManager.getInstance().parseChargeTemplates(json);
        } else if(this.request.key.compareTo("protmpl") == 0) {
          GiftManager.getInstance().parseProTemplates(json);
        }
      }
    } else if(this.request.key.compareTo("upgrade") == 0) {
      Logger.debug("\u83b7\u53d6\u66f4\u65b0\u914d\u7f6e\u4fe1\u606f\u5931\u8d25");
      GameEvent event = new GameEvent(1114209);
      EventBus.getInstance().addEvent(event);
    }

  }
}
