/*
 * Singleton that sends prize-record GET requests and turns the text replies into ExchangeData
 * rewards and EventBus events. sendHttpRequest shows a ten-second loading dialog and starts an
 * HttpRequester with this object as its callback. onStatus and onProgress only hide the dialog,
 * and onProgress also shows a network-error toast. onError2 hides the dialog and parses
 * responseBody by statusCode: 0 as a JSON array of records, 1 as a state change for one record, 2
 * as a message for the user. Any other code is ignored.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;
import com.elteria.view.OGMSGBox;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExchangeRewardHttpCon extends AbstractOverlay {
    private static ExchangeRewardHttpCon instance;

    /**
     * Formats epoch milliseconds in the formatter's default time zone, using 年, 月 and 日 as the
     * date separators; each call makes a new formatter.
     */
    private String formatTime(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return formatter.format(new Date(timestamp));
    }

    public static ExchangeRewardHttpCon getInstance() {
        if(instance == null) {
            instance = new ExchangeRewardHttpCon();
        }

        return instance;
    }

    @Override
    public void onStatus(int status) {
        GameUtils.hideTimeLoading();
    }

    @Override
    public void onProgress(int current, int total) {
        GameUtils.hideTimeLoading();
        OGMSGBox.getInstance().showToast(OGWorld.instance.getString(R.string.net_wrong));
    }

    @Override
    public void onError2(int statusCode, String responseBody) {
        Logger.debug("[ExchangeRewardHttpCon.onSucced]." + statusCode + "/msg=" + responseBody);
        GameUtils.hideTimeLoading();
        switch(statusCode) {
            case 0: {
                try {
                    JSONArray root = new JSONArray(responseBody);
                    int count = root.length();
                    Logger.debug("[ExchangeRewardHttpCon.onSucced]." + statusCode + "/size=" + count);
                    // An empty array adds no records and posts 4456468 instead of 4456467.
                    if(count == 0) {
                        GameEvent empty = new GameEvent(4456468);
                        EventBus.getInstance().addEvent(empty);
                        return;
                    }

                    // Records are appended, so each page adds to the ones already held; a parse
                    // error partway through keeps the records added so far and posts no event.
                    for(int index = 0; index < root.length(); ++index) {
                        JSONObject item = root.getJSONObject(index);
                        // Several fields take keys with other names: priceType from PrizeType,
                        // prizeDetail from ImageUrl, prizeTitle from the formatted WinDate, and
                        // prizeIcon from StockID.
                        ExchangeDataReward record = new ExchangeDataReward();
                        record.recordId = item.getString("ReocordID");
                        record.userId = item.getString("UserID");
                        record.matchName = item.getString("MatchName");
                        record.prizeName = item.getString("PrizeName");
                        record.priceType = item.getInt("PrizeType");
                        record.prizeDetail = item.getString("ImageUrl");
                        record.verifyState = item.getInt("VerifyState");
                        String timeRaw = item.getString("WinDate");
                        // the milliseconds stand between the parentheses of WinDate
                        String millis = timeRaw.substring(timeRaw.indexOf(40) + 1, timeRaw.indexOf(41));
                        // For "x(1500)y", '(' is at 1 and ')' is at 6, so substring(2, 6) gives
                        // "1500", which Long.parseLong turns into 1500 ms before formatting.
                        record.prizeTitle = this.formatTime(Long.parseLong(millis));
                        record.prizeIcon = item.getString("StockID");
                        record.prizeCount = item.getLong("PrizeCount");
                        record.logFields();
                        ExchangeData.getInstance().rewards.add(record);
                    }

                    GameEvent loaded = new GameEvent(4456467);
                    EventBus.getInstance().addEvent(loaded);
                    return;
                }
                catch(Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            case 1: {
                try {
                    JSONObject successRoot2 = new JSONObject(responseBody);
                    String msg = successRoot2.getString("Message");
                    if(successRoot2.getInt("State") == 1) {
                        // Message has the form "<key>_<state>": "A7_2" sets verifyState 2 on the
                        // first record whose recordId equals "A7". Without "_", reading
                        // fields[1] throws and is caught.
                        String[] fields = msg.split("_");
                        // Only the first record with a matching recordId changes; if none matches,
                        // no record changes but event 4456467 is still posted.
                        for(ExchangeDataReward record : (ArrayList<ExchangeDataReward>) ExchangeData.getInstance().rewards) {
                            if(record.recordId.equals(fields[0])) {
                                record.verifyState = Integer.parseInt(fields[1]);
                                break;
                            }
                        }

                        GameEvent updated = new GameEvent(4456467);
                        EventBus.getInstance().addEvent(updated);
                        return;
                    }
                    else {
                        // Any State other than 1 shows Message as a toast and leaves the records
                        // as they are.
                        OGMSGBox.getInstance().showToast(msg);
                        return;
                    }
                }
                catch(Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            case 2: {
                try {
                    JSONObject successRoot3 = new JSONObject(responseBody);
                    // State 1 shows Message in a message box, and any other State shows it as a
                    // toast; neither case touches the records.
                    if(successRoot3.getInt("State") == 1) {
                        OGMSGBox.getInstance().showMsg(successRoot3.getString("Message"));
                        return;
                    }
                    else {
                        OGMSGBox.getInstance().showToast(successRoot3.getString("Message"));
                        return;
                    }
                }
                catch(Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            default:
                return;
        }
    }

    public void sendHttpRequest(String url, int role) {
        // The loading dialog opens before the request, with a 10000 ms timeout handled by
        // ExchangeRewardTimeOutListener; role is passed to the HttpRequester unchanged.
        GameUtils.showTimeLoading(OGWorld.instance, true, OGWorld.instance.getString(R.string.waiting), 10000L, new ExchangeRewardTimeOutListener(this));
        HttpRequester requester = new HttpRequester(this, role);
        Logger.debug("[ExchangeRewardHttpCon.sendHttpReq] url=" + url);
        requester.get(OGWorld.instance, url, 10000, 10000);
    }
}
