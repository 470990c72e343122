package unnamed;

/**
 * One row of the exchange record list (ExchangeManager.records), filled from an ExchangeDetailItem
 * by CommonRequestSender.onOGNewItemExchangeDetailAck. receiver stays null unless the item has one.
 */
public class ExchangeRecord {
  public String orderId;
  public String goodsName;
  public String exchangeTime;
  public int state;
  public ReceiverInfo receiver;
}
