/*
 * One row of the exchange history list, rendered by ExchangeDetailAdapter.
 */
package unnamed;

public class ExchangeDataDetail {
 public String name;
 public int amount;
 public String note;
 public int status;
 public ExchangeUserInfo userInfo;
}
