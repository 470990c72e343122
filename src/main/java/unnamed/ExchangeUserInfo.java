package unnamed;

public class ExchangeUserInfo {
 public String orderId;
 public String logisticsNo;
 public String receiverName;
 public String phone;
 public String address;
 public String postCode;
}
