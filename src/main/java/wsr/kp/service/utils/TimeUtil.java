package wsr.kp.service.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time texts of the service module: the server sends "yyyy-MM-dd HH:mm:ss", the pickers give
 * "yyyy-MM-dd HH:mm".
 */
public class TimeUtil {

    /**
     * Shortens a server time to "yyyy-MM-dd HH:mm"; a text that does not parse is returned as is.
     */
    public static String format(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * Compares a "yyyy-MM-dd HH:mm" text with now: 1 when it is later, -1 when earlier, 0 when the
     * same minute or when the text does not parse.
     */
    public static int compare_date(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long t = format.parse(time).getTime();
            long now = format.parse(format.format(new Date())).getTime();
            return t > now ? 1 : t < now ? -1 : 0;
        } catch (ParseException e) {
            return 0;
        }
    }
}
