/*
 * Builds the exchange history page and starts the detail request behind a 5-second loading dialog.
 * The list is shown when the controller receives event 4456465. requestRefresh, used by the
 * refresh button and the timeout handler, posts 4456466, which the controller handles by closing
 * this page.
 */
package unnamed;

import com.elteria.main.R;
import android.widget.ImageButton;
import android.widget.ListView;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;

public class ExchangeRecordPage extends BaseLayer {
	    @Override
	    protected void setup(){
	    	// Clears any existing copy of the page before inflating a new one.
	    	GameUtils.removeChildInD(R.id.screen_prize_log);
	    	//UI layout
	    	OGWorld.instance.getLayoutInflater().inflate(R.layout.screen_prize_log, OGWorld.instance.buttonLayout);
	        ImageButton btn = (ImageButton)OGWorld.instance.findViewById(R.id.prize_list_refresh);
	        btn.setOnClickListener(new ExchangeRecordPageClickListener(this));
	        
	        requestDetailList();
	    }

	    @Override
	    protected void teardown(){
	    }
	    
	    private void requestDetailList(){
	        ValvaNix.writeLog2("发送兑换明细请求...",false);
	        GameUtils.showTimeLoading(OGWorld.instance,true,OGWorld.instance.getString(R.string.exchange_loading),5000,
	                new ExchangeRecordTimeOutListener(this));
	        CommonRequestSender.getInstance().requestExchangeDetail();
	    }
	    
	    public void requestRefresh(){
	    	GameEvent event;
	    	event = new GameEvent(4456466);
	    	EventBus.getInstance().addEvent(event);
	    }
	    
	    public void showDetailList() {
	        ListView lv = (ListView)OGWorld.instance.findViewById(R.id.prize_list_area);
	        // A new adapter is attached each time, and it reads whatever ExchangeData.details
	        // holds now.
	        ExchangeDetailAdapter adapter = new ExchangeDetailAdapter();
	        lv.setAdapter(adapter);
	        adapter.notifyDataSetChanged();
	    }
}
