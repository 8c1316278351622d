package in.nic.bhopal.ttds.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Takes a photo with the device's camera app into a file of this app, shows it, geo-tags it and
 * makes the smaller copy that is uploaded. One instance is kept per screen, because
 * mCurrentPhotoPath is the only record of the photo taken.
 */
public class CameraUtil {
    public static final String TAG = CameraUtil.class.getSimpleName();

    /**
     * Longest side used by setPic when the ImageView has not been measured yet.
     */
    private static final int PREVIEW_MAX_SIDE = 1024;

    private Activity activity;

    /**
     * Absolute path of the file the camera app was asked to write. It is set before the camera
     * starts, so it is already there in onActivityResult; callers set it to null when the capture
     * was cancelled.
     */
    public String mCurrentPhotoPath;

    public CameraUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the camera app for a full-size photo; the result comes back to the activity's
     * onActivityResult with requestCode. The photo goes to a new file under the app's own pictures
     * folder. When a FileProvider with authority "&lt;package&gt;.fileprovider" is declared it
     * hands out the file, otherwise a file:// Uri is used. If no file can be made or no camera app
     * takes the request, mCurrentPhotoPath is cleared and a toast says so.
     */
    public void openCamera(Activity activity, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File photoFile = createImageFile(activity);
            mCurrentPhotoPath = photoFile.getAbsolutePath();
            String authority = activity.getPackageName() + ".fileprovider";
            Uri photoUri;
            if (activity.getPackageManager().resolveContentProvider(authority, 0) != null) {
                photoUri = FileProvider.getUriForFile(activity, authority, photoFile);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                photoUri = Uri.fromFile(photoFile);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            activity.startActivityForResult(takePictureIntent, requestCode);
        } catch (IOException | ActivityNotFoundException | IllegalArgumentException e) {
            // IllegalArgumentException covers a provider that does not share this folder
            Log.e(TAG, e.toString());
            mCurrentPhotoPath = null;
            Toast.makeText(activity, "Camera not available", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An empty JPEG file named after the current time, in AppConstant.DIRECTORY_NAME under the
     * app's pictures folder (its private files folder when there is no external storage).
     */
    private static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat(AppConstant.TIMESTAMP_FORMAT).format(new Date());
        File storageDir = getDirectory(context, AppConstant.DIRECTORY_NAME);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    private static File getDirectory(Context context, String name) throws IOException {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base.getPath() + name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return dir;
    }

    /**
     * Shows the photo at mCurrentPhotoPath in the view, decoded at a reduced size that still
     * fills the view. Does nothing when there is no path or the file is not a readable image.
     */
    public void setPic(ImageView imageView) {
        if (mCurrentPhotoPath == null || !new File(mCurrentPhotoPath).isFile()) {
            return;
        }
        int targetW = imageView.getWidth();
        int targetH = imageView.getHeight();
        if (targetW <= 0 || targetH <= 0) {
            targetW = PREVIEW_MAX_SIDE;
            targetH = PREVIEW_MAX_SIDE;
        }

        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
        if (bmOptions.outWidth <= 0 || bmOptions.outHeight <= 0) {
            return;
        }
        int scaleFactor = Math.max(1, Math.min(bmOptions.outWidth / targetW, bmOptions.outHeight / targetH));

        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Writes the coordinates into the image's EXIF GPS tags, in place. Failures (no path, missing
     * file, not a JPEG) are only logged; the photo stays as it was.
     */
    public void createGeoTagImage(String path, double lat, double lon) {
        if (path == null) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setLatLong(lat, lon);
            exif.saveAttributes();
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Writes a JPEG copy of the image scaled down to fit reqWidth x reqHeight (the longer side of
     * the photo against the larger bound, so landscape photos are not squeezed) and returns the
     * copy's path. The copy keeps the original's orientation tag but no other EXIF data. Images
     * that already fit are only re-compressed. When the image can't be read or the copy can't
     * be written, the original path (null included) is returned.
     */
    public static String decode(Context context, String path, int reqWidth, int reqHeight) {
        if (path == null || !new File(path).isFile()) {
            return path;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return path;
            }
            int maxLong = Math.max(reqWidth, reqHeight);
            int maxShort = Math.min(reqWidth, reqHeight);
            int srcLong = Math.max(options.outWidth, options.outHeight);
            int srcShort = Math.min(options.outWidth, options.outHeight);

            // a power-of-two sample size first keeps the decoded bitmap small
            int sampleSize = 1;
            while (srcLong / (sampleSize * 2) >= maxLong && srcShort / (sampleSize * 2) >= maxShort) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }

            float scale = Math.min(1f, Math.min((float) maxLong / Math.max(bitmap.getWidth(), bitmap.getHeight()),
                    (float) maxShort / Math.min(bitmap.getWidth(), bitmap.getHeight())));
            if (scale < 1f) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }

            File outFile = new File(getDirectory(context, AppConstant.DECODED_DIRECTORY_NAME), new File(path).getName());
            FileOutputStream out = new FileOutputStream(outFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
                bitmap.recycle();
            }

            try {
                String orientation = new ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION);
                if (orientation != null) {
                    ExifInterface copyExif = new ExifInterface(outFile.getAbsolutePath());
                    copyExif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                    copyExif.saveAttributes();
                }
            } catch (IOException e) {
                // the copy is still usable, only possibly shown rotated
                Log.e(TAG, e.toString());
            }
            return outFile.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, e.toString());
            return path;
        }
    }
}
