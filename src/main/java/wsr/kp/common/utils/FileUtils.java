package wsr.kp.common.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import wsr.kp.LocalApplication;

/**
 * Saving images to files.
 */
public class FileUtils {

    /**
     * Saves the bitmap as "name.jpg" in the app's picture folder; returns its path, or "" on
     * failure.
     */
    public static String saveBitmap(Bitmap bm, String fileName) {
        File dir = new File(LocalApplication.getInstance().getFilesDir(), "pictures");
        dir.mkdirs();
        File file = new File(dir, fileName + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
