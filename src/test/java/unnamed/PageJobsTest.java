package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.elteria.main.R;
import com.elteria.view.OGWebView;
import com.og.camera.CameraActivity;

import standin.GameHost;
import standin.ShadowHostCamera;

/** Activity web pages, the profile, the avatar photo, run from OGWorld. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class PageJobsTest {
	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
	}


	/** Starts the game into the hall and closes the check-in month that opens there. */
	private void startInHall() throws Exception {
		host = GameHost.start();
		host.await("check-in", 40000, () -> host.find(R.id.viewFlipper) != null
				&& !((ViewFlipper) host.find(R.id.viewFlipper)).isFlipping());
		host.click(R.id.bottom_close);
		host.await("hall", 5000, () -> host.find(R.id.checkin_panel_root) == null);
	}

	/** Presses a button of the message box on top once its entry flip is over (a press during it is lost). */
	private void answer(int button) throws InterruptedException {
		host.await("message box", 3000, () -> host.find(button) != null && host.find(R.id.msgFlipper) != null
				&& !((ViewFlipper) host.find(R.id.msgFlipper)).isFlipping());
		host.click(button);
	}

	/** Leaves the profile by its close button once the page's entry flip is over (a press during it is lost). */
	private void closeProfile() throws InterruptedException {
		host.await("profile shown", 3000, () -> host.find(R.id.gameplayinfo_flipper) != null
				&& !((ViewFlipper) host.find(R.id.gameplayinfo_flipper)).isFlipping());
		host.click(R.id.game_mv_menu);
		host.await("hall", 5000, () -> StateMachine.getCurrentState() == 1114112);
	}

	/** The text of the shown view with this id ("" if none is shown). */
	/**
	 * The hall's avatar opens the profile (name from the server); edited, an empty nickname
	 * is refused before anything is sent; a new one is saved at the server and shown, with the sex saved
	 * (女, then 男); another player's card shows the sex the server holds.
	 */
	@Test
	@Config(instrumentedPackages = "fresh.sandbox.PageJobsTest.editProfile") // a sandbox of its own: no statics from the tests before
	public void editProfile() throws Exception {
		startInHall();
		String me = UserData.getAccountName();
		host.click(R.id.hall_head);
		host.await("profile", 8000, () -> host.find(R.id.gameplayer_name) != null && host.text(R.id.gameplayer_name).equals(me)
				&& !host.shownText().contains("\u6b63\u5728\u83b7\u53d6\u4e2a\u4eba\u4fe1\u606f"));
		host.pump(2000, null); // the hall's own refreshes of the account (each shows the page anew, leaving edit mode)
		host.click(R.id.vip_layout); // edit
		host.await("edit", 2000, () -> host.find(R.id.gameplayer_name_edit) != null);
		((EditText) host.find(R.id.gameplayer_name_edit)).setText("  ");
		host.click(R.id.vip_layout); // save
		host.await("refused", 3000, () -> host.shownText().contains("\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a"));
		answer(R.id.msgMiddleBtn);
		host.pump(1200, null); // a second save is taken after a second
		((EditText) host.find(R.id.gameplayer_name_edit)).setText("\u5c0f\u660e");
		((EditText) host.find(R.id.gameplayer_age_edit)).setText("99999999999"); // more than an int holds
		host.click(R.id.vip_layout);
		host.await("age refused", 3000, () -> host.shownText().contains("\u5e74\u9f84\u53ea\u80fd\u4e3a\u6570\u5b57"));
		answer(R.id.msgMiddleBtn);
		host.pump(1200, null);
		((EditText) host.find(R.id.gameplayer_signature_edit)).setText("\u6211\u7684\u7b7e\u540d");
		((EditText) host.find(R.id.gameplayer_name_edit)).setText("\u5c0f\u660e");
		((EditText) host.find(R.id.gameplayer_age_edit)).setText("20");
		((RadioButton) host.find(R.id.female)).setChecked(true);
		host.click(R.id.vip_layout);
		host.await("saved", 5000, () -> host.shownText().contains("\u4fdd\u5b58\u6210\u529f"));
		assertEquals("\u5c0f\u660e", UserData.getPlayerTag());
		assertArrayEquals(new String[] { "\u5c0f\u660e", "1", "20", "\u6211\u7684\u7b7e\u540d" }, host.socketServer.profileOf(me));
		answer(R.id.msgMiddleBtn);
		closeProfile();
		// another player's card (opened by the controller: no screen names another player) shows the sex the server holds
		GamePlayerInfoController.getInstance().openInfo("20000002", true);
		host.await("another player", 8000, () -> host.text(R.id.gameplayer_name).equals("20000002") && host.text(R.id.gameplayer_gender).equals("\u7537"));
		closeProfile();
		// opened again, the profile shows what the server keeps (age, signature and sex too, the client's memory of them cleared as in a new process)
		UserData.scoreState.pageIndex = 0;
		UserData.scoreState.language = "";
		UserData.scoreState.sexIndex = 0;
		UserData.scoreState.sexName = "";
		UserData.scoreState.statusCode = 0;
		UserData.scoreState.channelCode = "";
		host.click(R.id.hall_head);
		host.await("profile again", 8000, () -> host.text(R.id.gameplayer_name).equals("\u5c0f\u660e") && host.text(R.id.gameplayer_age).equals("20")
				&& host.text(R.id.gameplayer_signature).equals("\u6211\u7684\u7b7e\u540d"));
		assertEquals(1, UserData.scoreState.sexIndex);
		assertEquals("\u5973", host.text(R.id.gameplayer_gender));
		host.pump(2000, null);
		host.click(R.id.vip_layout); // saved as male
		host.await("edit", 2000, () -> host.find(R.id.gameplayer_name_edit) != null);
		((RadioButton) host.find(R.id.male)).setChecked(true);
		host.click(R.id.vip_layout);
		host.await("saved as male", 5000, () -> host.shownText().contains("\u4fdd\u5b58\u6210\u529f"));
		answer(R.id.msgMiddleBtn);
		closeProfile();
		host.click(R.id.hall_head);
		host.await("male", 8000, () -> host.text(R.id.gameplayer_gender).equals("\u7537"));
		closeProfile();
	}

	/**
	 * The profile's avatar offers camera or album; the camera (CameraActivity on the host's
	 * camera) takes a picture that the code crops to its square; the result comes back to the game,
	 * which uploads it to the HTTP server; its URL becomes the head picture, shown on the profile.
	 * A picture from the album is cropped by the code itself and uploaded the same way.
	 */
	@Test
	@Config(instrumentedPackages = "fresh.sandbox.PageJobsTest.avatarPhoto", shadows = ShadowHostCamera.class)
	public void avatarPhoto() throws Exception {
		for (int facing : new int[] { Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT }) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = facing;
			ShadowCamera.addCameraInfo(facing, info);
		}
		startInHall();
		host.click(R.id.hall_head);
		host.await("profile", 8000, () -> host.find(R.id.userprofile_face) != null
				&& !host.shownText().contains("\u6b63\u5728\u83b7\u53d6\u4e2a\u4eba\u4fe1\u606f"));
		host.click(R.id.userprofile_face);
		host.await("camera or album", 3000, () -> host.find(R.id.id_066f) != null);
		host.click(R.id.id_066f);
		ShadowActivity.IntentForResult started = shadowOf(host.world).getNextStartedActivityForResult();
		assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());

		ActivityController<CameraActivity> cam = Robolectric.buildActivity(CameraActivity.class, started.intent).setup();
		ViewGroup screen = (ViewGroup) ((ViewGroup) cam.get().findViewById(android.R.id.content)).getChildAt(0);
		SurfaceView preview = (SurfaceView) screen.getChildAt(0);
		for (SurfaceHolder.Callback cb : ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder().getCallbacks())
			cb.surfaceCreated(preview.getHolder()); // the display makes the preview surface
		screen.getChildAt(1).performClick(); // the shutter: focus, then take the picture
		java.lang.reflect.Field f = CameraActivity.class.getDeclaredField("camera");
		f.setAccessible(true);
		Camera camera = (Camera) f.get(cam.get());
		((ShadowCamera) Shadow.extract(camera)).invokeAutoFocusCallback(true, camera);
		assertTrue("cropped and done", cam.get().isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(cam.get()).getResultCode());
		shadowOf(host.world).receiveResult(started.intent, Activity.RESULT_OK, null);

		String base = "http://127.0.0.1:" + host.httpServer.port() + "/head/";
		host.await("uploaded", 10000, () -> UserData.getHeadUrl().startsWith(base));
		ImageView face = (ImageView) host.world.findViewById(R.id.userprofile_face);
		host.await("shown", 10000, () -> face.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) face.getDrawable()).getBitmap().getWidth() == 120);

		// the album: a picture picked there is cropped by the code to its square and uploaded too
		String first = UserData.getHeadUrl();
		host.click(R.id.userprofile_face);
		host.await("camera or album again", 3000, () -> host.find(R.id.id_0670) != null);
		host.click(R.id.id_0670);
		ShadowActivity.IntentForResult pick = shadowOf(host.world).getNextStartedActivityForResult();
		assertEquals(android.content.Intent.ACTION_PICK, pick.intent.getAction());
		java.io.File picture = new java.io.File(host.world.getCacheDir(), "album.png");
		android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
		photo.eraseColor(android.graphics.Color.RED);
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
			photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(host.world).receiveResult(pick.intent, Activity.RESULT_OK,
				new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
		host.await("album picture uploaded", 10000, () -> UserData.getHeadUrl().startsWith(base) && !UserData.getHeadUrl().equals(first));
		closeProfile(); // (its page and flipper are kept by the controller until then)
	}

	/**
	 * The hall's banner opens the activity page (ProjectModule, OGWebView) from the HTTP
	 * server. Robolectric's WebView runs no script, so the test does what the page does: it calls
	 * the bridge methods the page's script calls, and loads the page's in-app link through the
	 * web view's client; the link's quick start takes the player to a table.
	 */
	@Test
	@Config(instrumentedPackages = "fresh.sandbox.PageJobsTest.activityPage") // a sandbox of its own: no statics from the tests before
	public void activityPage() throws Exception {
		startInHall();
		host.await("banner", 10000, () -> SpreadController.bannerView != null && !SpreadController.spreadItems.isEmpty());
		java.lang.reflect.Field f = SpreadBannerView.class.getDeclaredField("slideViews");
		f.setAccessible(true);
		host.await("slides", 5000, () -> {
			try {
				java.util.List<?> l = (java.util.List<?>) f.get(SpreadController.bannerView);
				return l != null && l.size() == SpreadController.spreadItems.size();
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		});
		java.util.List<?> slides = (java.util.List<?>) f.get(SpreadController.bannerView);
		for (int i = 0; i < slides.size(); i++)
			if ("activity".equals(((SpreadItem) SpreadController.spreadItems.get(i)).destination))
				((View) slides.get(i)).performClick();
		host.await("web page", 5000, () -> ShadowDialog.getLatestDialog() instanceof OGWebView
				&& ShadowDialog.getLatestDialog().isShowing());
		WebView web = ((OGWebView) ShadowDialog.getLatestDialog()).getWebView();
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(url, url.startsWith("http://127.0.0.1:" + host.httpServer.port() + "/project?account=" + UserData.getAccountName()));

		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
		String page = new String(c.getInputStream().readAllBytes(), "UTF-8");
		Object bridge = shadowOf(web).getJavascriptInterface("JSBridge");
		java.util.Map<String, Object> answers = new java.util.HashMap<String, Object>();
		java.util.regex.Matcher call = java.util.regex.Pattern.compile("JSBridge\\.(\\w+)\\(\\)").matcher(page);
		while (call.find()) {
			java.lang.reflect.Method m = bridge.getClass().getMethod(call.group(1));
			assertTrue(m.getName(), m.isAnnotationPresent(JavascriptInterface.class));
			answers.put(m.getName(), m.invoke(bridge));
		}
		assertEquals(UserData.getNickName(), answers.get("getNickName"));
		assertEquals(host.socketServer.state(UserData.getAccountName(), null)[0], answers.get("getCurrentCoin"));

		java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"(link://[^\"]+)\"").matcher(page);
		assertTrue(page, link.find());
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1).replace("&amp;", "&")));
		host.await("quick start at a table", 15000, () -> StateMachine.getCurrentState() == 16711680);
		assertTrue("page closed", !ShadowDialog.getLatestDialog().isShowing());
	}
}
