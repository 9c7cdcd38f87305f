package wsr.kp.platform.service;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Starts background tasks of the platform.
 */
public class ServiceTaskUtils {

    /**
     * Hands the download of a new app version to the system download service, which shows its
     * progress as a notification and saves the file as name in the public Download folder.
     */
    public static void openDownLoadService(Context context, String downloadUrl, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
