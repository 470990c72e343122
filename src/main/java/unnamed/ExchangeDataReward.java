/*
 * Prize record shown by ExchangeRewardAdapter. buildToken signs the reward-server requests built
 * by the reward click listeners and by the address form.
 */
package unnamed;

public class ExchangeDataReward {
 public String recordId;
 public String userId;
 public String matchName;
 public String prizeName;
 public int priceType;
 public String prizeDetail;
 public int verifyState;
 public String prizeTitle;
 public String prizeIcon;
 public long prizeCount;

 public void logFields() {
  Logger.debug("mRecordID=" + recordId + "/mUserID=" + userId + "/mMatchName=" + matchName + "/mPrizeName="
    + prizeName + "/mPriceType=" + priceType + "/mVerifyState=" + verifyState + "/mPrizeCount=" + prizeCount);
 }

 public String buildToken() {
  // Record id, account name, the getEmptyId value and a fixed key are concatenated in this order,
  // encoded with the platform default charset and hashed by GameUtils.digestHex. Reordering the
  // parts changes every token.
  StringBuffer tokenParam = new StringBuffer();
  tokenParam.append(recordId); // RecordID
  tokenParam.append(UserData.getAccountName()); // UID
  tokenParam.append(GameUtils.getEmptyId()); // GID
  tokenParam.append("APP_KEY_PLACEHOLDER"); // AppKey
  Logger.debug("[ExchangeDataReward][tokenParam]" + recordId);
  return GameUtils.digestHex(tokenParam.toString().getBytes());
 }

}
