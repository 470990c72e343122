/*
 * Builds the delivery-address form inside OGWorld.instance.buttonLayout and wires its back and
 * submit buttons. setup fills the four fields in one of two ways. For types 1 and 2 it uses the
 * preferences saved by the submit listener and leaves them editable. For type 0 it uses
 * savedUserInfo and disables them. So exchangeType and savedUserInfo must be set before setup
 * runs. Validation and sending happen in ExchangeAddressSubmitListener; closing goes through
 * requestCloseAddressPage, whose event ExchangeController turns into closeAddressPage.
 */
package unnamed;

import com.elteria.main.R;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elteria.main.OGWorld;

public class ExchangeAddressPage extends BaseLayer {
	
	/**
	 * Shared by every page. ExchangeDetailClickListener points it at a history record's own
	 * object, and a successful submit writes its fields into whatever object it refers to at that
	 * moment.
	 */
	public static ExchangeUserInfo savedUserInfo = new ExchangeUserInfo();
	public static int exchangeType = 0; //0 saved info shown read-only, 1 real goods exchange, 2 reward claim
	
	    @Override
	    protected void setup(){
	    	// Removes any copy of the page already on screen so that a repeated setup does not
	    	// stack a second layout.
	    	GameUtils.removeChildInD(R.id.screen_exchange_address);
	    	//UI layout
	    	OGWorld.instance.getLayoutInflater().inflate(R.layout.screen_exchange_address, OGWorld.instance.buttonLayout);
	    	
	        ImageButton btn = (ImageButton)OGWorld.instance.findViewById(R.id.exchange_address_back);
	        btn.setOnClickListener(new ExchangeAddressBackListener(this));
	        
	        TextView tv = (TextView)OGWorld.instance.findViewById(R.id.exchange_address_title);
	        // Only type 0 replaces the title; the other types keep the layout's own text.
	        if(exchangeType == 0)
	        	tv.setText(OGWorld.instance.getString(R.string.exchange_label_user_info_title));
	        
	        EditText et = (EditText)OGWorld.instance.findViewById(R.id.exchange_address_name_edittext);
	        if(exchangeType != 0){
	        	et.setText(GameUtils.getPrefString("exchange_input_name"));
	        }else{
	        	et.setText(savedUserInfo.receiverName);
	        	et.setEnabled(false);
	        }
	        // et is reused for each field, so each EditText is kept in its own variable before the
	        // next lookup reassigns it.
	        final EditText nameInput = et;
	        final TextView nameError = (TextView)OGWorld.instance.findViewById(R.id.exchange_address_name_errortv);
	        
	        et = (EditText)OGWorld.instance.findViewById(R.id.exchange_address_phone_edittext);
	        if(exchangeType != 0){
	        	et.setText(GameUtils.getPrefString("exchange_input_phone"));
	        }else{
	        	et.setText(savedUserInfo.phone);
	        	et.setEnabled(false);
	        }
	        final EditText phoneInput = et;
	        final TextView phoneError = (TextView)OGWorld.instance.findViewById(R.id.exchange_address_phone_errortv);
	        
	        et = (EditText)OGWorld.instance.findViewById(R.id.exchange_address_address_edittext);
	        if(exchangeType != 0){
	        	et.setText(GameUtils.getPrefString("exchange_input_addr"));
	        }else{
	        	et.setText(savedUserInfo.address);
	        	et.setEnabled(false);
	        }
	        final EditText addressInput = et;
	        final TextView addressError = (TextView)OGWorld.instance.findViewById(R.id.exchange_address_address_errortv);
	        
	        et = (EditText)OGWorld.instance.findViewById(R.id.exchange_address_post_edittext);
	        if(exchangeType != 0){
	        	et.setText(GameUtils.getPrefString("exchange_input_post"));
	        }else{
	        	et.setText(savedUserInfo.postCode);
	        	et.setEnabled(false);
	        }
	        final EditText postCodeInput = et;
	        final TextView postCodeError = (TextView)OGWorld.instance.findViewById(R.id.exchange_address_post_errortv);
	        
	        btn = (ImageButton)OGWorld.instance.findViewById(R.id.exchange_address_submit);
	        btn.setOnClickListener(new ExchangeAddressSubmitListener(
	        		this,
	        		nameInput,
	        		nameError,
	        		phoneInput,
	        		phoneError,
	        		addressInput,
	        		addressError,
	        		postCodeInput,
	        		postCodeError));    	
	    }

	    @Override
	    protected void teardown(){
	    }
	    
	    public void requestCloseAddressPage(){
	    	SoundManager.playButtonSound();
	    	GameEvent event;
	    	// ExchangeController.onResponse handles event 4456463 by tearing down and removing the
	    	// page, so the close takes effect only when the event bus next ticks.
	    	event = new GameEvent(4456463);
	        EventBus.getInstance().addEvent(event);
	    }
}
