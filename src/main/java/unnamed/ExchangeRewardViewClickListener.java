/*
 * Handles the view button on a prize row by sending a prizegetview request with operation view,
 * signed by the record's token.
 */
package unnamed;

import android.view.View;

class ExchangeRewardViewClickListener implements View.OnClickListener {
 final ExchangeRewardAdapter adapter;
 final ExchangeDataReward reward;
 
 ExchangeRewardViewClickListener (ExchangeRewardAdapter adapter, ExchangeDataReward reward) {
  this.adapter = adapter;
  this.reward = reward;
 }

 @Override
 public void onClick(View v) {
  SoundManager.playButtonSound();
  StringBuffer _operation = new StringBuffer(ServerConfig.rewardUrl);
  _operation.append("type=prizegetview");
  _operation.append("&prizeopertype=view");
  _operation.append("&token=");
  _operation.append(reward.buildToken());
  _operation.append("&recordid="); _operation.append(reward.recordId);
  _operation.append("&gid="); _operation.append(GameUtils.getEmptyId());
  _operation.append("&uid="); _operation.append(UserData.getAccountName());
  // Uses request mode 2, while the get path and the address form use 1.
  ExchangeRewardHttpCon.getInstance().sendHttpRequest(_operation.toString(),2);
 }

}
