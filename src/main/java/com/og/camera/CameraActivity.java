/*
 * Shows a full-screen camera preview and takes a photo when the shutter image is tapped. The photo
 * is turned to match how the device was held, saved to a temporary file and passed to CameraUtil's
 * crop request, and a successful crop result finishes the activity with RESULT_OK. The surface
 * callbacks own the Camera object: surfaceCreated opens it through switchCamera, which also sizes
 * the preview and lays out the buttons, and surfaceDestroyed releases it. Tapping the shutter runs
 * autofocus, and its callback records the capture rotation before calling takePicture. In
 * fixed-portrait mode a sensor listener tracks how the device is held and turns the buttons
 * through mHandler, and the angle they settle at is used for the capture.
 */
package com.og.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import java.io.ByteArrayInputStream;
import java.util.List;

public class CameraActivity extends Activity implements SurfaceHolder.Callback, SensorEventListener {

	/**
	 * The only message kind mHandler handles; arg1 and arg2 carry the start and end angles in
	 * degrees.
	 */
	private static final int HANDLER_UPDATE = 1;
	private SurfaceView surface;
	private ImageView shutter;
	private ImageView switcher;
	private SurfaceHolder holder;
	private Camera camera;
	/**
	 * Holds a facing constant (CAMERA_FACING_BACK or CAMERA_FACING_FRONT), not a camera index;
	 * rotation() uses it to decide on mirroring, and the switcher uses it to pick the other side.
	 */
	private int cameraId;

	private SensorManager mSensorManager;
	/**
	 * True only while a sensor listener is registered; it also decides whether the capture
	 * rotation comes from rotationCurrent or from the display.
	 */
	private boolean mSensorFlag;
	/**
	 * Last Surface.ROTATION_* value that onSensorChanged acted on, so a repeated reading sends no
	 * new animation.
	 */
	private int rotationRecorder;
	/**
	 * Static, so it is shared by every instance; true from the moment a rotate animation is built
	 * until it ends, and sensor readings are ignored meanwhile.
	 */
	private static boolean turningFlag;
	/**
	 * Surface.ROTATION_* value the buttons reached when their last animation ended; it is set only
	 * in onAnimationEnd.
	 */
	private int rotationCurrent;
	/**
	 * Rotation captured just before takePicture and read by rotation() when the picture arrives.
	 */
	private int rotationShutter;

	/**
	 * Bound to the looper of the thread that constructs the activity, so animations requested from
	 * sensor callbacks run on that thread.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_UPDATE:
				int turnf = msg.arg1;
				int turnt = msg.arg2;
				CameraUtil.print("turnf=" + turnf + "turnt=" + turnt);

				// The same Animation object is started on both views so that they turn together.
				Animation animation = getRotateAnimation(turnf, turnt);

				if (shutter != null)
					shutter.startAnimation(animation);
				// A switcher hidden because there is only one camera is not animated.
				if (switcher != null && switcher.getVisibility() == View.VISIBLE)
					switcher.startAnimation(animation);

				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		CameraUtil.print("CameraActivity onCreate");

		// Values 0 and 2 both lock portrait and 1 locks landscape; any other value leaves
		// orientation to the system. Only value 0 also turns on sensor tracking in onResume.
		switch(CameraUtil.flag_orientation){
		case 0:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		case 1:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		case 2:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		default:
			break;
		}

		// Views are built in code with no layout resource; their sizes and margins are set later
		// in setCameraDisplayParameters, once the preview size is known.
		RelativeLayout layout = new RelativeLayout(this);
		surface = new SurfaceView(this);
		layout.addView(surface);

		shutter = new ImageView(this);
		shutter.setImageBitmap(getRes("shutter_button"));
		shutter.setOnClickListener(listener_shutter);
		layout.addView(shutter);

		if (CameraUtil.flag_switcher) {
			switcher = new ImageView(this);
			switcher.setImageBitmap(getRes("switcher_button"));
			switcher.setOnClickListener(listener_switcher);
			layout.addView(switcher);
		} else
			switcher = null;
		

		setContentView(layout);

		holder = surface.getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Outside mode 0, mSensorFlag stays false and each capture uses the display rotation
		// instead.
		if(CameraUtil.flag_orientation==0)
			registSensor();
	}	

	@Override
	protected void onPause() {
		unregistSensor();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();	
		// After onPause has already cleared mSensorFlag, this call does nothing.
		unregistSensor();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		CameraUtil.print("CameraActivity surfaceChanged width=" + width + " height=" + height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		CameraUtil.print("CameraActivity surfaceCreated");
		// A switcher hidden here is also skipped later by layout and animation.
		if (switcher != null && Camera.getNumberOfCameras() < 2) {
			switcher.setVisibility(View.GONE);
		}

		// A camera opens only when none is held, and surfaceDestroyed clears it, so each new
		// surface reopens one. The side chosen by CameraUtil.flag_openFrontCamera is tried first,
		// then the other side; if neither opens, the activity finishes.
		if (camera == null) {
			if (switchCamera(CameraUtil.flag_openFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK))
				cameraId = CameraUtil.flag_openFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
			else if (switchCamera(CameraUtil.flag_openFrontCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT))
				cameraId = CameraUtil.flag_openFrontCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
			else {
				CameraUtil.print("switchCamera fail finish");
				CameraActivity.this.finish();
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		CameraUtil.print("CameraActivity surfaceDestroyed");
		// The camera is released whenever the surface goes away, and surfaceCreated opens it
		// again.
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	private OnClickListener listener_switcher = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// cameraId changes only when switchCamera succeeds; on failure it keeps naming the
				// previous side.
				if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					if (switchCamera(Camera.CameraInfo.CAMERA_FACING_BACK))
						cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
				} else {
					if (switchCamera(Camera.CameraInfo.CAMERA_FACING_FRONT))
						cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private OnClickListener listener_shutter = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// With no open camera this throws, the catch only logs, and the tap does nothing.
				CameraUtil.print("focusMode=" + camera.getParameters().getFocusMode());
				// The picture is taken inside the focus callback whether or not focusing
				// succeeded.
				camera.autoFocus(autoFocus);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@SuppressWarnings("deprecation")
	private AutoFocusCallback autoFocus = new AutoFocusCallback() {
		@SuppressWarnings("deprecation")
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			CameraUtil.print("cameraId=" + cameraId + " 聚焦" + success);
			try {

				// With a sensor, this uses the rotation the buttons last settled at; without one,
				// the current display rotation. Both are values 0 to 3, which rotation() maps to
				// degrees.
				if(mSensorFlag)
					rotationShutter = rotationCurrent;
				else
					rotationShutter = getWindowManager().getDefaultDisplay().getRotation();				

				// Only the JPEG callback is supplied; the shutter and raw callbacks are null.
				camera.takePicture(null, null, pic);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private PictureCallback pic = new PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			try {
				// The preview stays stopped while cropping; if any step below throws, the catch
				// restarts it so the user can shoot again.
				camera.stopPreview();
				Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(data));
				bitmap = rotation(bitmap);
				String tmpfile = CameraUtil.genExternalStorageDirectoryTmp(CameraActivity.this);
				CameraUtil.saveBitmap(bitmap, tmpfile);
				// Only the file is passed on, so the bitmap is freed right after saving.
				bitmap.recycle();
				System.gc();
				// The outcome of the crop comes back through onActivityResult.
				CameraUtil.cropImageRequest(CameraActivity.this, tmpfile);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					camera.startPreview();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	};

	/**
	 * Turns the captured bitmap upright from rotationShutter. For the front camera, postScale
	 * comes before postRotate, so the image is flipped horizontally and then rotated. Example: a
	 * back-camera shot taken at ROTATION_0 is rotated 90 degrees, so a 1920x1080 picture becomes
	 * 1080x1920.
	 */
	private Bitmap rotation(Bitmap bitmap) {

		Bitmap rstBitmap;
		Matrix matrix;
		int rotation = rotationShutter;

		if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {

			CameraUtil.print("jdoe pic frontcamera rotate w=" + bitmap.getWidth() + " h=" + bitmap.getHeight());			
			matrix = new Matrix();

			//				0		to	90 & mirror
			//				1			mirror
			//				2		to	-90 & mirror
			//				3		to	180 & mirror

			switch (rotation) {
			case 0:
				matrix.postScale(-1, 1);
				matrix.postRotate(90);
				break;
			case 1:
				matrix.postScale(-1, 1);
				break;
			case 2:
				matrix.postScale(-1, 1);
				matrix.postRotate(-90);
				break;			
			case 3:
				matrix.postScale(-1, 1);
				matrix.postRotate(180);
				break;
			// For a value outside 0 to 3 the matrix stays the identity, so even a front image is
			// left unmirrored.
			default:
				break;
			}
			rstBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),matrix, false);

		} else {

			matrix = new Matrix();

			//				0		to	90
			//				1			unchanged
			//				2		to	-90
			//				3		to	180

			switch (rotation) {
			case 0:
				matrix.postRotate(90);
				break;
			case 1:
				break;
			case 2:
				matrix.postRotate(-90);
				break;		
			case 3:
				matrix.postRotate(180);
				break;
			default:
				break;
			}
			rstBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),bitmap.getHeight(), matrix, false);
			CameraUtil.print("jdoe pic backcamera rotate w=" + rstBitmap.getWidth() + " h=" + rstBitmap.getHeight());

		}

		return rstBitmap;
	}

	/**
	 * Opens the first camera whose facing equals face, releasing any current camera first, then
	 * attaches it to the surface, configures it and starts the preview. Returns false when no
	 * camera has that facing, and the old camera stays open; also returns false when any step
	 * throws, and then camera is released and null.
	 */
	private boolean switchCamera(int face) {
		boolean ret = false;

		try {
			CameraInfo cameraInfo = new CameraInfo();
			int cameraCount = Camera.getNumberOfCameras();
			for (int i = 0; i < cameraCount; i++) {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == face) {
					if (camera != null) {
						camera.stopPreview();
						camera.release();
						camera = null;
					}
					camera = Camera.open(i);
					camera.setPreviewDisplay(holder);
					// Passes the camera index i, which setCameraDisplayParameters forwards to
					// getCameraInfo as a camera id.
					setCameraDisplayParameters(i);
					camera.startPreview();
					ret = true;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (camera != null) {
				camera.release();
				camera = null;
			}
			ret = false;
		}

		return ret;
	}	

	/**
	 * Computes the preview rotation from the sensor mounting angle and the display rotation.
	 * Example: a back camera mounted at 90 on a display at ROTATION_0 gives (90 - 0 + 360) % 360 =
	 * 90. A front camera at 270 on a display at ROTATION_90 gives (270 + 90) % 360 = 0, then (360
	 * - 0) % 360 = 0.
	 */
	private int setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
		CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		}

		int result;
		if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
			// Compensate for the mirror of the front camera
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360;
		} else {
			// Adding 360 keeps the value non-negative before the modulo.
			result = (info.orientation - degrees + 360) % 360;
		}
		camera.setDisplayOrientation(result);

		CameraUtil.print("setCameraDisplayOrientation rotation=" + rotation + " result=" + result + " facing=" + info.facing);

		return result;
	}

	/**
	 * Applies the chosen preview and picture sizes and a focus mode, sets the display orientation,
	 * then sizes the surface and places the buttons. The argument is the camera index that
	 * switchCamera passes in.
	 */
	private void setCameraDisplayParameters(int face) {
		if (camera != null) {
			Camera.Parameters params = camera.getParameters();
			Size previewSize = findPreviewSize(params);
			if (previewSize != null) {
				CameraUtil.print("CameraActivity.findPreviewSize" + previewSize.width + " " + previewSize.height);
				params.setPreviewSize(previewSize.width, previewSize.height);
			}
			Size pictureSize = findPictureSize(params);
			if (pictureSize != null) {
				CameraUtil.print("CameraActivity.findPictureSize" + pictureSize.width + " " + pictureSize.height);
				params.setPictureSize(pictureSize.width, pictureSize.height);
			}

			// Continuous-picture focus is preferred, then auto; if neither is supported the
			// camera's default mode stays.
			if (params.getSupportedFocusModes().contains( Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			} else if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
				params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			}

			camera.setParameters(params);
			setCameraDisplayOrientation(this, face, camera);				

			int width = getResources().getDisplayMetrics().widthPixels;
			int height = getResources().getDisplayMetrics().heightPixels;
			// On a portrait screen the preview width and height are swapped to match the screen
			// axes; minWidth is the shorter screen side.
			int previewWidth = previewSize.width;
			int previewHeight = previewSize.height;
			int minWidth = height;
			if (width < height) {
				minWidth = width;
				previewWidth = previewSize.height;
				previewHeight = previewSize.width;
			}

			if (surface != null) {
				int surface_w = width;
				// Fills the screen while keeping the preview aspect: first fit the width, and if
				// that is shorter than the screen, fit the height, letting the surface overflow
				// one axis with negative margins to centre it. Example: a 1080x1920 screen with
				// 640x480 swapped to 480x640 gives 1080*640/480 = 1440, less than 1920, so the
				// width becomes 1920*480/640 = 1440 and the left margin (1080-1440)/2 = -180.
				int surface_h = width * previewHeight / previewWidth;
				if (surface_h < height) {
					surface_w = height * previewWidth / previewHeight;
					surface_h = height;
				}
				int left = (width - surface_w) / 2;
				int right = (width - surface_w) / 2;
				int top = (height - surface_h) / 2;
				int bottom = (height - surface_h) / 2;
				CameraUtil.print("surface surfaceW=" + surface_w + " surfaceH=" + surface_h);
				LayoutParams paramsSurface = new LayoutParams(surface_w, surface_h);
				paramsSurface.setMargins(left, top, right, bottom);
				surface.setLayoutParams(paramsSurface);
			}

			if (shutter != null) {
				// Each button is a fifth of the shorter screen side; the shutter is centred at the
				// bottom edge.
				int shutter_w = minWidth / 5;
				int shutter_h = minWidth / 5;
				int left = (width - shutter_w) / 2;
				int right = (width - shutter_w) / 2;
				int top = height - shutter_h;
				int bottom = 0;
				LayoutParams paramsShutter = new LayoutParams(shutter_w, shutter_h);
				paramsShutter.setMargins(left, top, right, bottom);
				shutter.setLayoutParams(paramsShutter);
			}

			if (switcher != null && switcher.getVisibility() == View.VISIBLE) {
				int switcher_w = minWidth / 5;
				int switcher_h = minWidth / 5;
				// The switcher sits in the top-right corner.
				int left = width - switcher_w;
				int right = 0;
				int top = 0;
				int bottom = height - switcher_h;
				LayoutParams paramsSwitcher = new LayoutParams(switcher_w, switcher_h);
				paramsSwitcher.setMargins(left, top, right, bottom);
				switcher.setLayoutParams(paramsSwitcher);
			}
		}
	}

	private Size findPictureSize(Parameters params) {
		// The second key is read only when the first is absent; both hold comma-separated WxH
		// lists.
		return findSize(params, "picture-size-values", "picture-size-value");
	}

	private Size findPreviewSize(Parameters params) {
		return findSize(params, "preview-size-values", "preview-size-value");
	}

	/**
	 * First pass keeps sizes with height at most 1080 whose width/height exactly equals the
	 * screen's long side over its short side, preferring the width closest to the long side.
	 * Example: on a 1080x1920 screen both 1920x1080 and 1280x720 match 16:9, and 1920x1080 wins
	 * with a distance of 0. Returns null when neither key is present.
	 */
	private Size findSize(Parameters params, String params_key1, String params_key2) {
		Size rst = null;
		int width = getResources().getDisplayMetrics().widthPixels;
		int height = getResources().getDisplayMetrics().heightPixels;

		CameraUtil.print("CameraActivity.findSize screen " + width + " " + height);

		String supportPreviewSize = params.get(params_key1);
		if (supportPreviewSize == null)
			supportPreviewSize = params.get(params_key2);

		if (supportPreviewSize != null) {
			CameraUtil.print("CameraActivity.findSize " + params_key1 + " = " + supportPreviewSize);			
			String[] preivewSizeParas = supportPreviewSize.split(",");
			for (String size : preivewSizeParas) {
				try {
					String[] sizexy = size.trim().split("x");
					if (sizexy != null && sizexy.length == 2) {
						int w = Integer.parseInt(sizexy[0]);
						int h = Integer.parseInt(sizexy[1]);
						// Size is an inner class of Camera, so an open camera instance is needed
						// to build one.
						Size tmp = camera.new Size(w, h);
						if (width < height) {
							if (h <= 1080 && (float) tmp.width / tmp.height == ((float) height / width)) {
								if (rst == null)
									rst = tmp;
								else if (Math.abs(tmp.width - height) < Math.abs(rst.width - height))
									rst = tmp;
							}
						} else {
							if (h <= 1080 && (float) tmp.width / tmp.height == ((float) width / height)) {
								if (rst == null)
									rst = tmp;
								else if (Math.abs(tmp.width - width) < Math.abs(rst.width - width))
									rst = tmp;
							}
						}
					}
				} catch (Exception e) {
					// A malformed entry is skipped and the scan continues.
					e.printStackTrace();
				}
			}

			// No size with the screen's aspect ratio: take the closest one
			if (rst == null) {
				preivewSizeParas = supportPreviewSize.split(",");
				for (String size : preivewSizeParas) {
					try {
						String[] sizexy = size.trim().split("x");
						if (sizexy != null && sizexy.length == 2) {
							int w = Integer.parseInt(sizexy[0]);
							int h = Integer.parseInt(sizexy[1]);
							Size tmp = camera.new Size(w, h);
							// The first parseable entry is the starting point even when its height
							// exceeds 1080; later entries replace it only if their height is at
							// most 1080 and their summed width and height distance to the screen
							// is smaller.
							if (rst == null)
								rst = tmp;
							else if (width < height) {
								if (h <= 1080 && (Math.abs(tmp.width - height) + Math.abs(tmp.height - width)) < (Math.abs(rst.width - height) + Math.abs(rst.height - width)))
									rst = tmp;
							} else {
								if (h <= 1080 && (Math.abs(tmp.width - width) + Math.abs(tmp.height - height)) < (Math.abs(rst.width - width) + Math.abs(rst.height - height)))
									rst = tmp;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		return rst;
	}

	/**
	 * Looks up a drawable by name in the app's own package; a missing name gives id 0, which is
	 * only logged here.
	 */
	private Bitmap getRes(String resid) {
		ApplicationInfo appInfo = getApplicationInfo();
		int resID = getResources().getIdentifier(resid, "drawable", appInfo.packageName);
		if (resID == 0) {
			CameraUtil.print("CameraActivity.getRes(" + resid + ") not found!");
		}
		return BitmapFactory.decodeResource(getResources(), resID);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		CameraUtil.print("CameraActivity.onActivityResult() requestCode=" + requestCode + " resultCode=" + resultCode);
		// Requests 201 and 202 are the two crop results handled here. When CameraUtil reports
		// success, RESULT_OK goes back to the caller and the activity finishes; otherwise it stays
		// open.
		switch (requestCode) {
		case 201:
			if (CameraUtil.cropImageResult(this, resultCode, data)) {
				this.setResult(RESULT_OK);
				CameraActivity.this.finish();
			}
			break;
		case 202:
			if (CameraUtil.cropImageBigResult(this, resultCode, data)) {
				this.setResult(RESULT_OK);
				CameraActivity.this.finish();
			}
			break;						
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		CameraUtil.print("CameraActivity.onConfigurationChanged() newConfig" + newConfig.toString());
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Tries the orientation sensor first and falls back to the accelerometer; mSensorFlag ends
	 * true only if one registration succeeded.
	 */
	private void registSensor() {
		if (mSensorManager != null){
			
			List<Sensor> osensors = mSensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
			if (osensors.size() > 0) {
				Sensor sensor = osensors.get(0);
				mSensorFlag = mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
			} else {
				mSensorFlag = false;
			}
			if(mSensorFlag)
				return;
			
			List<Sensor> asensors = mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
			if (asensors.size() > 0) {
				Sensor sensor = asensors.get(0);
				mSensorFlag = mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);			
			} else {
				mSensorFlag = false;
			}
			if(mSensorFlag)
				return;
		}
		CameraUtil.print("mSensorFlag=" + mSensorFlag);
	}

	private void unregistSensor() {
		// Guarded by the flag, so repeated calls unregister only once.
		if (mSensorFlag) {
			mSensorFlag = false;
			if (mSensorManager != null)
				mSensorManager.unregisterListener(this);
		}
	}

	/**
	 * Builds a 500 ms linear turn about the view centre that keeps its end angle afterwards. When
	 * it ends, rotationCurrent becomes the Surface constant for turnto; -90 maps to ROTATION_270
	 * because onSensorChanged may rewrite 270 as -90.
	 */
	private Animation getRotateAnimation(final int turnfrom, final int turnto) {
		RotateAnimation animation = new RotateAnimation(turnfrom, turnto,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(500);
		animation.setFillEnabled(true);
		animation.setFillAfter(true);

		turningFlag = true;
		animation.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {

				// Any other end angle leaves rotationCurrent unchanged.
				switch (turnto) {
				case 0:
					rotationCurrent = Surface.ROTATION_0;
					break;
				case 90:
					rotationCurrent = Surface.ROTATION_90;
					break;
				case 180:
					rotationCurrent = Surface.ROTATION_180;
					break;
				case 270:
				case -90:
					rotationCurrent = Surface.ROTATION_270;
					break;
				}
				turningFlag = false;
			}
		});
		return animation;
	}	

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
		CameraUtil.print("sensor arg0=" + arg0 + " arg1=" + arg1);		
	}

	/**
	 * Maps a reading to a Surface.ROTATION_* value, or to -1 when the device lies flat or sits
	 * between positions. Unless an animation is running or the value repeats the last one, it then
	 * asks mHandler to turn the buttons from their current angle to the new one.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {

		int rotation = -1;

		if (event.sensor != null) {
			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
				float mLastX = event.values[0];
				float mLastY = event.values[1];
				float mLastZ = event.values[2];
				// Readings with both X and Y gravity within ±4 count as lying flat. Y is tested
				// before X, so Y of at least 4 means upright portrait even when X is also large.
				if( (mLastX > -4) && (mLastX < 4) && (mLastY > -4) && (mLastY < 4) ){
					
				}
				else if(mLastY >= 4){
					rotation = Surface.ROTATION_0;
				}
				else if(mLastX >= 4){
					rotation = Surface.ROTATION_90;
				}
				else if(mLastX <= -4){
					rotation = Surface.ROTATION_270;
				}
				else if(mLastY < -4){
					rotation = Surface.ROTATION_180;
				}
			}
			else if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
				// Index 1 is pitch and index 2 is roll: pitch between -135 and -45 means upright
				// portrait, and roll near ±90 means the device is on its side.
				float mLastX = event.values[1];
				String mLastY = String.valueOf(mLastX);
				float rotationX = event.values[1];
				float z = event.values[0];
				float y = event.values[2];
				if( (rotationX > -45) && (rotationX < 45) && (y > -45) && (y < 45) ){
					
				}
				else if( (rotationX >= -135) && (rotationX <= -45)){
					rotation = Surface.ROTATION_0;
				}
				else if( (y >= 45) && (y <=90)){
					rotation = Surface.ROTATION_90;
				}
				else if( (y >= -90) && (y <=-45)){
					rotation = Surface.ROTATION_270;
				}
				else if( (rotationX >= 45) && (rotationX < 135) ) {
					rotation = Surface.ROTATION_180;
				}
			}
		}

		if(rotation < 0)
			return;

		// A reading that arrives during an animation is dropped without updating rotationRecorder,
		// so the same rotation can start a turn once the animation ends.
		if(turningFlag)
			return;
		if( rotationRecorder == rotation)
			return;

		rotationRecorder = rotation;

		int turnf=0;
		int turnt=0;

		// Converts Surface constants 0 to 3 into 0, 90, 180 and 270 degrees.
		switch (rotationCurrent) {
		case 0:
			turnf = 0;
			break;
		case 1:
			turnf = 90;
			break;
		case 2:
			turnf = 180;
			break;
		case 3:
			turnf = 270;
			break;
		}

		switch (rotation) {
		case 0:
			turnt = 0;
			break;
		case 1:
			turnt = 90;
			break;
		case 2:
			turnt = 180;
			break;
		case 3:
			turnt = 270;
			break;
		}

		// Turn the short way across 0/360 instead of a 270 degree sweep
		if (turnf - turnt == 270) {
			turnf = turnt - 90;
		} else if (turnt - turnf == 270) {
			turnt = turnf - 90;
		}

		// No message is sent when the start and end angles are equal.
		if(turnf != turnt){
			Message msg = new Message();
			msg.what = HANDLER_UPDATE;
			msg.arg1 = turnf;
			msg.arg2 = turnt;
			mHandler.sendMessage(msg);
		}
	}	

}
