/*
 * Reads facts about the device and the app through system services and the package manager, mostly
 * through the application instance rather than a passed Context. Failures to read map to fallback
 * values: "" for strings and -1 for the version code.
 */
package wsr.kp.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.List;

import wsr.kp.LocalApplication;

/**
 * Device and package facts.
 */
public class TDevice {

    /**
     * The device id, or "" when it cannot be read.
     */
    public static String getIMEI() {
        try {
            // getDeviceId needs the phone-state permission and throws SecurityException without
            // it. The broad catch turns that, and any other failure, into "".
            TelephonyManager tm = (TelephonyManager) LocalApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        return getVersionCode(context.getPackageName());
    }

    public static int getVersionCode(String packageName) {
        try {
            return LocalApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // No installed package with that name.
            return -1;
        }
    }

    public static String getVersionName() {
        try {
            LocalApplication app = LocalApplication.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether a service of the given class name is running.
     */
    public static boolean isServiceWorked(Context context, String serviceName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for all running services. From Android 8.0 this call returns only the app's own
        // services.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            // Matches the fully qualified class name, as given by Service.class.getName().
            if (info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the active network is Wi-Fi.
     */
    public static boolean isWifiOpen() {
        ConnectivityManager cm = (ConnectivityManager) LocalApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network means offline. A connected network of another type, such as mobile
        // data, gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
