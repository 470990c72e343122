package com.elteria.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.elteria.view.OGLoadingLogin;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.GameUtils;
import unnamed.GlTextureRegion;
import unnamed.Sprite;
import unnamed.StateMachine;

/**
 * OGWorld starts through the stand-in engine: the activity's lifecycle runs b(), a(), c(), d()
 * and e(), the engine's update thread ticks the StateMachine registered in d(), and a sprite
 * attached to the engine's scene shows in a drawing of the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
public class EngineStartTest {

    @Test
    public void startRunsLifecycleTicksStateMachineAndDrawsScene() throws Exception {
        ActivityController<OGWorld> controller = Robolectric.buildActivity(OGWorld.class).setup();
        OGWorld world = controller.get();
        try {
            // e() stores the running version name first thing (saveChalVersion).
            assertEquals(GameUtils.getAppVersionName(), GameUtils.getAppVersion());
            assertTrue(GameUtils.getAppVersion().length() > 0);

            // hud (the StateMachine registered in d()) adds up the ticks' milliseconds in
            // currentTime until its 60 ms interval is reached; ticking makes it take new values.
            Field elapsed = StateMachine.class.getDeclaredField("currentTime");
            elapsed.setAccessible(true);
            Set<Float> seen = new HashSet<Float>();
            for (int i = 0; i < 300 && seen.size() < 3; i++) {
                seen.add(elapsed.getFloat(world.hud));
                Thread.sleep(5);
            }
            assertTrue("StateMachine was not ticked: " + seen, seen.size() >= 3);

            // A red sprite at the scene's bottom-right corner (camera 800x480; the debug build's log
            // window holds the top-left). The surface lies below
            // the window's layers (as on a device: GameController's setZOrderMediaOverlay comes
            // last), so the opaque loading screen covers it until loading closes it.
            OGLoadingLogin.getInstance().hideLoading();
            shadowOf(Looper.getMainLooper()).idle();
            Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            world.getEngine().getScene().attachChild(new Sprite(760, 440, new GlTextureRegion(red, 1, 1)));

            View decor = world.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(shot));
            int[] at = new int[2];
            world.G.getLocationInWindow(at);
            int x = at[0] + (int) (780 * world.G.getWidth() / 800f);
            int y = at[1] + (int) (460 * world.G.getHeight() / 480f);
            int px = shot.getPixel(x, y); // red, under the translucent layers above the surface
            assertTrue(Integer.toHexString(px), Color.red(px) >= 0x7f && Color.green(px) == 0 && Color.blue(px) == 0);
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
