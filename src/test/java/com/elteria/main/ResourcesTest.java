package com.elteria.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import java.io.InputStream;
import java.util.Scanner;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids the code names by number and by name resolve through aapt's R to usable resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private static String read(InputStream in) {
        Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    @Test
    public void pinnedIdsAndNamesLoadThroughTheAndroidApi() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // ReMagicLighting decodes 0x7f02025d from openRawResource: it must be a bitmap.
        Bitmap light = BitmapFactory.decodeStream(ctx.getResources().openRawResource(2130838109));
        assertTrue(light.getWidth() > 0);
        // Dialog titles by number and by name.
        assertEquals("提示", ctx.getString(2131099882));
        assertEquals("提示", ctx.getString(R.string.tip));
        // AnimationLoader's enter animation slides in; AnimationOverlay's bomb is a frame list.
        assertTrue(AnimationUtils.loadAnimation(ctx, 2130968590) instanceof TranslateAnimation);
        AnimationDrawable bomb = (AnimationDrawable) ctx.getResources().getDrawable(2130968603);
        assertEquals(2, bomb.getNumberOfFrames());
    }

    @Test
    public void assetsAndIniSettingsAreThere() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // MapView needs islands "1" and "9" for the loop width.
        JSONObject map = new JSONObject(read(ctx.getAssets().open("json/map.json")));
        assertEquals("9", map.getJSONArray("IslandList").getJSONObject(8).getString("mapId"));
        // SoundManager opens its effects with openFd.
        AssetFileDescriptor fd = ctx.getAssets().openFd("sound/bomb.mp3");
        assertTrue(fd.getLength() > 0);
        // ServerConfig reads the class-path resource res/drawable/ini: '0' then JSON to loopback.
        String ini = read(ctx.getClassLoader().getResourceAsStream("res/drawable/ini"));
        JSONObject cfg = new JSONObject(ini.substring(1));
        assertEquals('0', ini.charAt(0));
        assertEquals("127.0.0.1", cfg.getString("common_ip"));
        // the game's 31 settings and the SDK stand-in's server addresses (gameconfig, og_sdk)
        assertEquals(33, cfg.length());
    }
}
