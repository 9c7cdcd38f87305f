package wsr.kp.platform.utils.cache;

import android.content.Context;

import java.io.File;

/**
 * File cache kept in the app's cache folder ("ACache"); one instance per folder.
 */
public class ACache {

    private static ACache instance;
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static synchronized ACache get(Context ctx) {
        if (instance == null) {
            instance = new ACache(new File(ctx.getCacheDir(), "ACache"));
        }
        return instance;
    }
}
