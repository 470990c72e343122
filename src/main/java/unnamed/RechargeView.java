/*
 * Singleton that shows a recharge description panel. show inflates a layout into
 * OGWorld.instance.buttonLayout, points both its cancel and back buttons at close, and fills the
 * text view with the given description.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elteria.main.OGWorld;

public class RechargeView {
	
	private static RechargeView instance = null;
	
	public static RechargeView getInstance(){
		if(instance == null){
			instance = new RechargeView();
		}
		return instance;
	}

    public void show(String desc)
        
    {
        LayoutInflater.from(OGWorld.instance.appContext).inflate(2130903059, OGWorld.instance.buttonLayout);
        Button btn = (Button)OGWorld.instance.findViewById(2131297464);
        btn.setOnClickListener(new CancelClickListener(this));
        ImageButton backBtn = (ImageButton)OGWorld.instance.findViewById(2131297461);
        backBtn.setOnClickListener(new BackClickListener(this));
        TextView txt = (TextView)OGWorld.instance.findViewById(2131297467);
        txt.setText(desc);
    }

    public void close()
        
    {
        // Clearing hasRecords before the panel is removed resets PayDetailView's record flag on
        // every close, whichever of the two buttons triggered it.
        PayDetailView.hasRecords = false;
        GameUtils.removeChildInD(2131297454);
    }
}
