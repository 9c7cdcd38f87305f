/*
 * Maps an integer index to a base URL string, with IP choosing among three test hosts and
 * getReleaseIp choosing among three release hosts. The two switches follow the same table, so a
 * given index selects the same host position in either set.
 */
package wsr.kp.common.config;

public class UrlConfig {
    public static final String release_ip_1 = "http://203.0.113.1:8096";
    public static final String release_ip_2 = "http://203.0.113.1:8214";
    public static final String release_ip_3 = "http://203.0.113.1:8211";
    public static final String test_ip_1 = "http://192.168.20.96";
    public static final String test_ip_2 = "http://192.168.20.214";
    public static final String test_ip_3 = "http://192.168.20.211";

    /**
     * Returns the second test host for index 0 and for 7 through 10, and the third for 6. It
     * returns the first for 1 to 5, for 11 and for any other value, negatives included. Example:
     * IP(8) gives test_ip_2, and IP(12) falls to default and gives test_ip_1. The starting value
     * is overwritten by every branch, default included.
     */
    public static String IP(int ip){
        String str_ip = test_ip_1;
        switch (ip){
            case 0 :
                str_ip = test_ip_2;
                break;
            case 1 :
                str_ip = test_ip_1;
                break;
            case 2 :
                str_ip = test_ip_1;
                break;
            case 3 :
                str_ip = test_ip_1;
                break;
            case 4 :
                str_ip = test_ip_1;
                break;
            case 5 :
                str_ip = test_ip_1;
                break;
            case 6 :
                str_ip = test_ip_3;
                break;
            case 7 :
                str_ip = test_ip_2;
                break;
            case 8 :
                str_ip = test_ip_2;
                break;
            case 9 :
                str_ip = test_ip_2;
                break;
            case 10 :
                str_ip = test_ip_2;
                break;
            case 11 :
                str_ip = test_ip_1;
                break;
            default:
                str_ip = test_ip_1;
                break;
        }
        return str_ip;
    }

    /**
     * Uses the same index table as IP but over the release hosts. getReleaseIp(6) gives
     * release_ip_3, getReleaseIp(0) gives release_ip_2, and anything outside 0 to 11 gives
     * release_ip_1. Changing one table without the other makes the same index reach different host
     * positions in test and release.
     */
    public static String getReleaseIp(int ip){
        String str_ip = release_ip_1;
        switch (ip){
            case 0 :
                str_ip = release_ip_2;
                break;
            case 1 :
                str_ip = release_ip_1;
                break;
            case 2 :
                str_ip = release_ip_1;
                break;
            case 3 :
                str_ip = release_ip_1;
                break;
            case 4 :
                str_ip = release_ip_1;
                break;
            case 5 :
                str_ip = release_ip_1;
                break;
            case 6 :
                str_ip = release_ip_3;
                break;
            case 7 :
                str_ip = release_ip_2;
                break;
            case 8 :
                str_ip = release_ip_2;
                break;
            case 9 :
                str_ip = release_ip_2;
                break;
            case 10 :
                str_ip = release_ip_2;
                break;
            case 11 :
                str_ip = release_ip_1;
                break;
            default:
                str_ip = release_ip_1;
                break;
        }
        return str_ip;
    }

}
