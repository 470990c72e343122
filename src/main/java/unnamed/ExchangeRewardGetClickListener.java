/*
 * Handles the get button on a prize row. Price type 3 is claimed directly with a prizegetview
 * request of type get. Any other type stores the record, sets the address form to type 2 and posts
 * 4456462, so the form's submit sends the claim with the receiver's name and phone.
 */
package unnamed;

import android.view.View;

class ExchangeRewardGetClickListener implements View.OnClickListener {
 final ExchangeRewardAdapter adapter;
 final ExchangeDataReward reward;
 
 ExchangeRewardGetClickListener (ExchangeRewardAdapter adapter, ExchangeDataReward reward) {
  this.adapter = adapter;
  this.reward = reward;
 }

 @Override
 public void onClick(View v) {
  SoundManager.playButtonSound();
  if (reward.priceType == 3) {
   StringBuffer _operation = new StringBuffer(ServerConfig.rewardUrl);
   _operation.append("type=prizegetview");
   _operation.append("&prizeopertype=get");
   _operation.append("&token=");
   _operation.append(reward.buildToken());
   _operation.append("&recordid="); _operation.append(reward.recordId);
   _operation.append("&gid="); _operation.append(GameUtils.getEmptyId());
   _operation.append("&uid="); _operation.append(UserData.getAccountName());
   // Mode 1 is the same value the address form passes for its claim request.
   ExchangeRewardHttpCon.getInstance().sendHttpRequest(_operation.toString(),1);
  } else {
   ExchangeController.getInstance().getExchangeModel().setSelectedRecord(reward);
   ExchangeAddressPage.exchangeType = 2;
   GameEvent _event = new GameEvent(4456462);
   EventBus.getInstance().addEvent(_event);
  }
 }

}
