package unnamed;

/**
 * Delivery details of an ExchangeRecord, copied from the ack's ExchangeReceiver.
 */
public class ReceiverInfo {
  public String name;
  public String phone;
  public String address;
  public String postCode;
  public String remark;
  public String updateTime;
}
