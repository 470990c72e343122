/*
 * Singleton callback for a recharge-detail HTTP request. requestPage starts a GET through
 * HttpRequester with this object as the listener, and each of the three overridden callbacks posts
 * a GameEvent of type 0x400008 to the EventBus when called with code 2. Any other code is only
 * logged.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;

public class RechargeDetailCallback extends AbstractOverlay
{

    public RechargeDetailCallback()
    {
    }

    public static RechargeDetailCallback getInstance()
    {
        if(instance == null)
            instance = new RechargeDetailCallback();
        return instance;
    }

    @Override
    public void onStatus(int i)
    {
        Logger.log("[onTimeOut]." + i);
        switch(i)
        {
        case 2:
        {
            ValvaNix.writeLog2("\u8bf7\u6c42\u5145\u503c\u660e\u7ec6\u8d85\u65f6", true);
            GameEvent gameevent = new GameEvent(0x400008);
            // Receivers tell the outcomes apart only by this string: [onTimeOut] here, [onFailed]
            // from onProgress, or the raw message s from onError2.
            gameevent.setString("[onTimeOut]");
            EventBus.getInstance().addEvent(gameevent);
            break;
        }
        default:
            break;
        }
    }

    @Override
    public void onProgress(int i, int j)
    {
        Logger.log("[onFailed]." + i);
        switch(i)
        {
        case 2:
        {
            ValvaNix.writeLog2("\u8bf7\u6c42\u5145\u503c\u660e\u7ec6\u5931\u8d25", true);
            GameEvent gameevent = new GameEvent(0x400008);
            gameevent.setString("[onFailed]");
            EventBus.getInstance().addEvent(gameevent);
            break;
        }
        default:
            break;
        }
    }

    @Override
    public void onError2(int i, String s)
    {
        Logger.log("[onSucced]." + i + "/msg=" + s);
        switch(i)
        {
        case 2:
        {
            ValvaNix.writeLog2("\u8bf7\u6c42\u5145\u503c\u660e\u7ec6\u6210\u529f" + s, true);
            GameEvent gameevent = new GameEvent(0x400008);
            // Passes the message text on unchanged, so an empty or null s reaches
            // GameEvent.setString as it is.
            gameevent.setString(s);
            EventBus.getInstance().addEvent(gameevent);
            break;
        }
        default:
            break;
        }
    }

    public void requestPage(String s, int i)
    {
        HttpRequester httprequester = new HttpRequester(this, i);
        String s1;
        // A null URL falls back to a fixed default address; the URL actually used is logged before
        // the request starts.
        if(s != null)
            s1 = s;
        else
            s1 = "http://www.gameportal.example";
        ValvaNix.writeLog2("\u8bf7\u6c42url=" + s1, false);
        httprequester.get(OGWorld.instance, s1, 10000, 10000);
    }

    private static RechargeDetailCallback instance;
}
