package com.og.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Picks a head picture for the player: from CameraActivity (own camera screen) or from the
 * gallery, then cropped to a square of the asked size. The result is the "cut" picture
 * (getCutDrawable/getCutDrawablePath). Cropping uses the system crop screen when one exists,
 * otherwise it is done here.
 */
public class CameraUtil {

    private static final String TAG = "CameraUtil";

    static final int REQ_GALLERY = 100;

    static final int REQ_CAMERA = 200;

    static final int REQ_CROP = 201;

    static final int REQ_CROP_BIG = 202;

    /** 0 portrait with sensor rotation, 1 landscape, 2 portrait with display rotation. */
    public static int flag_orientation = 0;

    /** Show the button that switches between front and back camera. */
    public static boolean flag_switcher = false;

    /** Start with the front camera. */
    public static boolean flag_openFrontCamera = false;

    /** Crop into a file (REQ_CROP_BIG) instead of getting the bitmap back (REQ_CROP). */
    private static boolean flag_cropToFile = true;

    private static int outWidth = 120;

    private static int outHeight = 120;

    private static boolean debug = false;

    /** The activity the pick was started from; gallery results come back to it. */
    private static Activity caller;

    private static String cutPath = "";

    public static void setDebugFlag(boolean flag) {
        debug = flag;
    }

    public static void print(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static void pickImageFromCustomCamera(Activity activity, int width, int height,
            boolean switcher, boolean openFront, boolean cropToFile, int orientation) {
        caller = activity;
        outWidth = width;
        outHeight = height;
        flag_switcher = switcher;
        flag_openFrontCamera = openFront;
        flag_cropToFile = cropToFile;
        flag_orientation = orientation;
        cutPath = "";
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), REQ_CAMERA);
    }

    public static void pickImageFromGallery(Activity activity) {
        caller = activity;
        cutPath = "";
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_GALLERY);
    }

    /**
     * Result handler of the calling activity. True when a new cut picture is ready.
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        print("handleActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
        switch (requestCode) {
        case REQ_CAMERA:
            // CameraActivity has cropped and saved the picture before it returned RESULT_OK.
            return resultCode == Activity.RESULT_OK && cutPath.length() > 0;
        case REQ_GALLERY:
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || caller == null) {
                return false;
            }
            String tmpfile = genExternalStorageDirectoryTmp(caller);
            if (!copyPicture(caller, data.getData(), tmpfile)) {
                return false;
            }
            return cropImageRequest(caller, tmpfile);
        case REQ_CROP:
            return caller != null && cropImageResult(caller, resultCode, data);
        case REQ_CROP_BIG:
            return caller != null && cropImageBigResult(caller, resultCode, data);
        default:
            return false;
        }
    }

    public static String genExternalStorageDirectoryTmp(Context context) {
        return new File(workDir(context), "camera_tmp.jpg").getPath();
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG;
            return bitmap.compress(format, 90, out);
        } catch (Exception e) {
            print("saveBitmap " + path + " " + e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Crops the picture in file to the asked square. Starts the system crop screen (its answer
     * comes back as REQ_CROP or REQ_CROP_BIG); when there is none, crops here and returns true.
     * A CameraActivity is then finished with RESULT_OK, as its crop answer would do.
     */
    public static boolean cropImageRequest(Activity activity, String file) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(Uri.fromFile(new File(file)), "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", outWidth);
            intent.putExtra("outputY", outHeight);
            intent.putExtra("scale", true);
            if (flag_cropToFile) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile(activity)));
                intent.putExtra("return-data", false);
            } else {
                intent.putExtra("return-data", true);
            }
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, flag_cropToFile ? REQ_CROP_BIG : REQ_CROP);
                return false;
            }
        } catch (Exception e) {
            print("cropImageRequest " + e);
        }
        Bitmap picture = decode(file);
        boolean done = picture != null && saveCut(activity, picture);
        if (done && activity instanceof CameraActivity) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        return done;
    }

    /** Answer of the crop screen that hands the bitmap back ("data"). */
    public static boolean cropImageResult(Activity activity, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return false;
        }
        Object picture = data.getExtras().get("data");
        return picture instanceof Bitmap && saveCut(activity, (Bitmap) picture);
    }

    /** Answer of the crop screen that wrote the picture into the crop file. */
    public static boolean cropImageBigResult(Activity activity, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        Bitmap picture = decode(cropFile(activity).getPath());
        return picture != null && saveCut(activity, picture);
    }

    public static Drawable getCutDrawable() {
        if (cutPath.length() == 0) {
            return null;
        }
        Bitmap bitmap = decode(cutPath);
        return bitmap == null ? null : new BitmapDrawable(bitmap);
    }

    public static String getCutDrawablePath() {
        return cutPath;
    }

    /** Centre square of the picture, scaled to the asked size, saved as the cut picture. */
    private static boolean saveCut(Context context, Bitmap picture) {
        int side = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
                (picture.getHeight() - side) / 2, side, side);
        Bitmap scaled = Bitmap.createScaledBitmap(square, outWidth, outHeight, true);
        String path = new File(workDir(context), "camera_cut.png").getPath();
        if (!saveBitmap(scaled, path)) {
            return false;
        }
        cutPath = path;
        return true;
    }

    /** The picture in a file, or null (read through a stream, as copyPicture reads the album's). */
    private static Bitmap decode(String path) {
        InputStream in = null;
        try {
            in = new java.io.FileInputStream(path);
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            print("decode " + path + " " + e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    private static boolean copyPicture(Context context, Uri uri, String path) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            Bitmap picture = BitmapFactory.decodeStream(in);
            return picture != null && saveBitmap(picture, path);
        } catch (Exception e) {
            print("copyPicture " + e);
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    private static File cropFile(Context context) {
        return new File(workDir(context), "camera_crop.jpg");
    }

    private static File workDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
