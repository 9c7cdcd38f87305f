package wsr.kp.routingInspection.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

/**
 * SHA1 fingerprint of the app's signing certificate (as the map key console asks for it).
 */
public class ShA1Utils {

    /**
     * Returns the fingerprint as upper-case hex pairs joined by ':', or null when it cannot be read.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            byte[] digest = MessageDigest.getInstance("SHA1").digest(cert);
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    hex.append(":");
                }
                hex.append(String.format("%02X", digest[i] & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
