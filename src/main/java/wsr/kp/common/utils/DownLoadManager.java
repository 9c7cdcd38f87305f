/*
 * Downloads a URL to a local file asynchronously with one shared OkHttp client. downloadFile
 * builds a GET request and enqueues it, then returns at once while the callback streams the
 * response body to disk on OkHttp's worker thread. Nothing is reported back to the caller;
 * progress and errors only go to the log.
 */
package wsr.kp.common.utils;

import android.util.Log;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *   文件下载,原理是后台有一个已经上传的文件，比如图片，通过图片地址下载如果下载到手机上面
 */

 public class DownLoadManager {
	  private static String TAG = DownLoadManager.class.getSimpleName();
	  /**
	   * One static client is shared by every instance and every download, so connections and
	   * threads are reused across calls.
	   */
	  private static OkHttpClient mOkHttpClient = new OkHttpClient();

	/**
 	 * 文件下载
	 * @param fileFolder   下载的指定的文件夹
	 * @param fileName  下载的文件命名
	 * @param url  下载的地址
	 */
	public void downloadFile(String fileFolder,String fileName,String url) {
	    final Request request = new Request.Builder().url(url).build();
	    final Call call = mOkHttpClient.newCall(request);
	    call.enqueue(new Callback() {
	        @Override
	        public void onFailure(Request request, IOException e) {

	        }

	        @Override
	        public void onResponse(Response response) throws IOException {
	            // A non-2xx status logs the code and closes the body so the connection is
	            // released; no file is created.
	            if (!response.isSuccessful()) {
	                Log.e(TAG, "code------>" + response.code());
	                response.body().close();
	                return;
	            }
	            InputStream is = null;
	            byte[] buf = new byte[2048];
	            int len = 0;
	            FileOutputStream fos = null;

	            try {
	                // contentLength is -1 when the server sends no length, so the logged total can
	                // be -1.
	                long total = response.body().contentLength();
	                Log.e(TAG, "total------>" + total);
	                long current = 0;
	                is = response.body().byteStream();
	                // Folder and name are joined with no separator, so fileFolder must end with
	                // one, e.g. "/sdcard/app/" plus "a.png"; an existing file at that path is
	                // overwritten.
	                fos = new FileOutputStream(new File(fileFolder +fileName));
	                // Copies 2048 bytes at a time; current is the running byte count, logged after
	                // each chunk.
	                while ((len = is.read(buf)) != -1) {
	                    current += len;
	                    fos.write(buf, 0, len);
	                    Log.e(TAG, "current------>" + current);

	                }
	                fos.flush();

	            } catch (IOException e) {
	                // Read or write errors are logged and not rethrown, leaving whatever was
	                // written so far on disk.
	                Log.e(TAG, e.toString());
	            } finally {
	                // Both streams are closed here whether or not the copy failed, and a failure
	                // while closing is only logged.
	                try {
	                    if (is != null)
	                        is.close();
	                    if (fos != null)
	                        fos.close();
	                } catch (IOException e) {
	                    Log.e(TAG, e.toString());
	                }

	            }

	        }

	    });
	}

}
