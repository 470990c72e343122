package unnamed;

/**
 * Purchase limits of one gift (key: pcode), as GiftManager.parseGiftConfig reads them. Each value
 * is the normalized string of the server config ("lower|upper" ranges or plain values).
 */
class GiftLimitConfig {

    String level;

    String dayBuy;

    String dayBuyFixed;

    String monthBuy;

    String gameRounds;

    String closeTimes;

    String totalAmounts;

    String buyInterval;
}
