/*
 * Layer whose setup builds an OGWebView for ProjectData's URL, shows it and posts event 2162692,
 * which makes ProjectModule deactivate; sendCloseMessage posts 2162689, which ProjectModule
 * answers by calling setup.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.OGWebView;

public class ProjectView extends BaseLayer {
    protected OGWebView webView;

    @Override
    protected void setup() {
        Logger.debug("[ProjectView].url="
                + ProjectModule.getInstance().getData().getUrl());
        this.webView = new OGWebView(OGWorld.instance, OGWorld.instance,
                ProjectModule.getInstance().getData().getUrl());
        this.webView.show(); // 显示界面

        final GameEvent event = new GameEvent(2162692);
        EventBus.getInstance().addEvent(event);
    }

    @Override
    protected void teardown() {
    }

    public void sendCloseMessage() {
        final GameEvent event = new GameEvent(2162689);
        EventBus.getInstance().addEvent(event);
    }

}
