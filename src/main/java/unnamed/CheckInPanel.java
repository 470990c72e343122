/*
 * Builds the check-in dialog inside the shared button layout. setup inflates the layout once,
 * fills three text views from title, UserData.levelStep and message, and rescales each view when
 * OGWorld.isScaled is set. It then wires two buttons and an image button to listeners that post
 * events. title and message are read only during setup, so setTitle and setMessage must be called
 * before it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elteria.main.OGWorld;

public class CheckInPanel extends BaseLayer {
	private String title = "";
	private String message = "";
	private String hint = "";

	public CheckInPanel() {
	}

	@Override
	protected void setup() {
		// The lookup returns -1 when the dialog's root is not yet a child, so calling setup again
		// does not inflate a second copy.
		int i = GameUtils.indexOfChildById(2131297317);
		if (i == -1) {
			LayoutInflater layoutinflater = LayoutInflater
					.from(OGWorld.instance.appContext);
			layoutinflater.inflate(2130903051,
					OGWorld.instance.buttonLayout);
			TextView textview = (TextView) OGWorld.instance.findViewById(2131297324);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(textview);
			textview.setText(title);
			TextView textview1 = (TextView) OGWorld.instance.findViewById(2131297325);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(textview1);
			// Shows levelStep followed by a fixed text suffix.
			textview1.setText((new StringBuilder())
					.append(UserData.levelStep).append("\u91D1\u8C46")
					.toString());
			TextView textview2 = (TextView) OGWorld.instance.findViewById(2131297327);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(textview2);
			textview2.setText(message);
			Button button = (Button) OGWorld.instance.findViewById(2131297330);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(button);
			button.setOnClickListener(new CheckInOkClickListener(this));
			Button button1 = (Button) OGWorld.instance.findViewById(2131297329);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(button1);
			button1.setOnClickListener(new CheckInCancelClickListener(this));
			ImageButton imagebutton = (ImageButton) OGWorld.instance
					.findViewById(2131297321);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(imagebutton);
			imagebutton.setOnClickListener(new CheckInInfoClickListener(this));
		}
	}

	@Override
	protected void teardown() {
	}

	public void setTitle(String s) {
		title = s;
	}

	public void setMessage(String s) {
		message = s;

	}
}
