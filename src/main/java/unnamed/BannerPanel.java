/*
 * Layer that inflates the banner layout into OGWorld's button layout, sets the banner text and
 * wires the show button to BannerShowClickListener. requestSetup does not build anything itself;
 * it leaves that work to the event bus.
 */
package unnamed;

import com.elteria.main.R;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elteria.main.OGWorld;

public class BannerPanel extends BaseLayer {
    @Override
    protected void setup() {
        // The index check means a repeated setup call does not inflate a second banner while one
        // with this id is already attached.
        if (GameUtils.indexOfChildById(R.id.bannerLayout) == -1) {
            LayoutInflater.from(OGWorld.instance.appContext).inflate(R.layout.banner, OGWorld.instance.buttonLayout);
            TextView textView = (TextView) OGWorld.instance.findViewById(R.id.banner_text);
            textView.setText(OGWorld.instance.getString(R.string.str_banner_a));
            ((ImageButton) OGWorld.instance.findViewById(R.id.banner_show_button)).setOnClickListener(new BannerShowClickListener(this));
        }
    }

    @Override
    protected void teardown() {
    }

    public void requestSetup() {
        // Setup does not run here. GiftModule.onResponse calls setup when it receives event
        // 3735560.
        GameEvent event = new GameEvent(3735560);
        EventBus.getInstance().addEvent(event);
    }
}
