/*
 * Turns dates into the yyyy-MM-dd strings sent to the server and back into Chinese display text.
 * It also finds the bounds of a week or a calendar month, each by moving a Calendar and passing it
 * through formatDateByYYYYmmdd.
 */
package wsr.kp.performance.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings of the performance statistics: dates go to the server as yyyy-MM-dd; weeks run
 * from Monday to Sunday.
 */
public class DateUtils {

    private static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static String formatDateByYYYYmmdd(Date date) {
        // A new SimpleDateFormat per call, so no formatter instance is shared between threads.
        return new SimpleDateFormat(YYYY_MM_DD, Locale.getDefault()).format(date);
    }

    /**
     * yyyy-MM-dd to yyyy年MM月dd日 (a day).
     */
    public static String formatDateForChineseAll(String date) {
        return reformat(date, "yyyy年MM月dd日");
    }

    /**
     * yyyy-MM-dd to yyyy年MM月 (the month of a week or month period).
     */
    public static String formatDateForChinese(String date) {
        return reformat(date, "yyyy年MM月");
    }

    private static String reformat(String date, String pattern) {
        try {
            Date d = new SimpleDateFormat(YYYY_MM_DD, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(d);
        } catch (ParseException e) {
            // Input that is not yyyy-MM-dd comes back unchanged instead of failing.
            return date;
        }
    }

    public static String getFirstDayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        // Set before setTime so the week fields use Monday first. A Wednesday then moves back two
        // days, and a Sunday moves back six days, not forward.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return formatDateByYYYYmmdd(cal.getTime());
    }

    public static String getLastDayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        // With Monday first, Sunday ends the same week: a Wednesday moves forward four days.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return formatDateByYYYYmmdd(cal.getTime());
    }

    /**
     * @param month 1 to 12
     */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes the time of day and leftover fields, so only the next set decides the
        // date.
        cal.clear();
        // Calendar months start at 0, hence month - 1.
        cal.set(year, month - 1, 1);
        return formatDateByYYYYmmdd(cal.getTime());
    }

    /**
     * @param month 1 to 12
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        // On the first of the month getActualMaximum gives its length: 30 for month 4, 29 for
        // month 2 of a leap year.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDateByYYYYmmdd(cal.getTime());
    }
}
