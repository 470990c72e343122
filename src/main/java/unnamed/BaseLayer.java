/*
 * Base for UI layers whose subclasses supply setup and teardown; show and destroy simply forward
 * to them, and inflateLayout adds a layout to the shared button layout.
 */
package unnamed;

import android.view.LayoutInflater;

import com.elteria.main.OGWorld;

public abstract class BaseLayer {

    protected abstract void teardown();

    protected abstract void setup();

    /** Builds and shows the layer (its setup). */
    public void show() {
        setup();
    }

    /** Tears the layer down. */
    public void destroy() {
        teardown();
    }

    /**
     * Inflates into the shared button layout only when GameUtils.indexOfChildById returns -1 for
     * this id; any other index leaves the hierarchy as it is.
     */
    public void inflateLayout(int layout_id) {
        int loginPanelIndex = GameUtils.indexOfChildById(layout_id);
        if (loginPanelIndex == -1) {
            LayoutInflater.from(OGWorld.instance.appContext).inflate(layout_id, OGWorld.instance.buttonLayout);
        }
    }
}
