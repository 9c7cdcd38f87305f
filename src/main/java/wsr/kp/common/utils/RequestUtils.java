/*
 * Supplies the fixed JSON-RPC version and a random request id, which may be negative.
 */
package wsr.kp.common.utils;

import java.util.UUID;

public class RequestUtils {
    public static String getJsonRpc(){
        return "2.0";
    }

    public static int getRandomId(){
        UUID uuid = UUID.randomUUID();
        return uuid.hashCode();
    }
}
