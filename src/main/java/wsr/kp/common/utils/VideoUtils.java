/*
 * Extracts a preview bitmap from a media file by driving MediaMetadataRetriever through
 * reflection. After setting the data source, it grabs a frame with captureFrame on API 9 or lower.
 * On newer versions it tries the embedded picture first and falls back to getFrameAtTime. Any
 * exception yields null, and release is attempted once an instance exists.
 */
package wsr.kp.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.lang.reflect.Method;

public class VideoUtils {
    public static Bitmap createVideoThumbnail(String filePath) {
        Class<?> clazz = null;
        Object instance = null;
        try {
            clazz = Class.forName("android.media.MediaMetadataRetriever");
            instance = clazz.newInstance();
            Method method = clazz.getMethod("setDataSource", String.class);
            method.invoke(instance, filePath);
            // Up to API level 9 the frame is read with captureFrame
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
                return (Bitmap) clazz.getMethod("captureFrame")
                        .invoke(instance);
            } else {
                byte[] data = (byte[]) clazz.getMethod("getEmbeddedPicture")
                        .invoke(instance);
                if (data != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,
                            data.length);
                    // An embedded picture that fails to decode falls through to frame extraction
                    // instead of returning null.
                    if (bitmap != null)
                        return bitmap;
                }
                return (Bitmap) clazz.getMethod("getFrameAtTime").invoke(
                        instance);
            }
        } catch (Exception ex) {
        } finally {
            try {
                if (instance != null) {
                    clazz.getMethod("release").invoke(instance);
                }
            } catch (Exception ignored) {

            }
        }
        return null;
    }

}
