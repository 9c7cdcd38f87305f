/*
 * Converts between Date and text in fixed patterns and does date arithmetic with Calendar. Parsing
 * goes through string2Date, which returns null on bad input. The comparison and span methods turn
 * that null into 0 or an empty string, while the reformatting methods pass the parsed value
 * straight to format. Each format call creates its own SimpleDateFormat with Locale.CHINA, so no
 * formatter is shared between threads.
 */
package wsr.kp.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and date arithmetic; dates as text are "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";
    private static final String SECOND = "yyyy-MM-dd HH:mm:ss";

    private static String format(Date date, String pattern) {
        // Locale.CHINA makes EEEE give Chinese weekday names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date string2Date(String date, String pattern) {
        try {
            // parse reads from the start and ignores trailing text, so a full timestamp also
            // parses under the day pattern. A text that does not start in the pattern gives null.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2yyyyMMddHHmm(Date date) {
        return format(date, MINUTE);
    }

    public static String date2yyyyMMddHHmmss(Date date) {
        return format(date, SECOND);
    }

    public static String getCurrentTime(Date date) {
        return format(date, SECOND);
    }

    public static String getTimeSecond(Date date) {
        return format(date, SECOND);
    }

    /** Display form "yyyy-MM-dd HH:mm". */
    public static String getTime(Date date) {
        return format(date, MINUTE);
    }

    public static String formatDateByYYYYmmdd(Date date) {
        return format(date, DAY);
    }

    /** The day of the date, "yyyy-MM-dd". */
    public static String getTimeMonth(Date date) {
        return format(date, DAY);
    }

    public static String getTimeYearMonth(Date date) {
        return format(date, "yyyy-MM");
    }

    public static String getTimeMonthChinese(Date date) {
        return format(date, "MM月dd日 EEEE");
    }

    /** "yyyy-MM-dd" to "yyyy年MM月dd日". */
    public static String formatDateForChineseAll(String date) {
        // The text must parse as yyyy-MM-dd, since the parsed Date goes straight to format.
        return format(string2Date(date, DAY), "yyyy年MM月dd日");
    }

    /** "yyyy-MM-dd" to "yyyy年MM月". */
    public static String formatDateForChinese(String date) {
        return format(string2Date(date, DAY), "yyyy年MM月");
    }

    private static String dayOffset(int field, int amount, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // The offset starts from the current moment and add carries over into months and years.
        // getPastDate(3) on the first of a month gives a day in the previous month.
        calendar.add(field, amount);
        return format(calendar.getTime(), pattern);
    }

    /** The day so many days ago, "yyyy-MM-dd". */
    public static String getPastDate(int past) {
        return dayOffset(Calendar.DAY_OF_YEAR, -past, DAY);
    }

    /** The time so many days ahead, "yyyy-MM-dd HH:mm:ss". */
    public static String getFutureDate(int days) {
        return dayOffset(Calendar.DAY_OF_YEAR, days, SECOND);
    }

    /** The time so many minutes ahead, "yyyy-MM-dd HH:mm:ss". */
    public static String getMinuteAfter(int minutes) {
        return dayOffset(Calendar.MINUTE, minutes, SECOND);
    }

    /** First day of the date's month. */
    public static String getFirstDayMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), DAY);
    }

    /** Last day of the date's month. */
    public static String getFirstYearMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum gives 28 to 31 for the date's own month, so February of a leap year
        // ends on the 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), DAY);
    }

    /** Month 1-12. */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only the given day is set. Calendar months are
        // 0-based, hence month - 1: month 2 becomes index 1.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return format(calendar.getTime(), DAY);
    }

    /** Month 1-12. */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), DAY);
    }

    /** Monday of the week. */
    public static String getFirstDayOfWeek(Calendar calendar) {
        return getFirstDayOfWeek(calendar.getTime());
    }

    public static String getFirstDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Monday is made the first day before DAY_OF_WEEK changes, so the week runs Monday to
        // Sunday. For a Sunday date, Monday lies six days back instead of one day forward.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return format(calendar.getTime(), DAY);
    }

    /** Sunday of the week. */
    public static String getLastDayOfWeek(Calendar calendar) {
        return getLastDayOfWeek(calendar.getTime());
    }

    public static String getLastDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        // In the Monday-first week Sunday is the last day, so a Sunday date returns itself and a
        // Monday date moves six days ahead.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return format(calendar.getTime(), DAY);
    }

    /** Whether a "yyyy-MM-dd..." text falls on today. */
    public static boolean isToday(String date) {
        // The text needs at least 10 characters; a shorter one throws
        // StringIndexOutOfBoundsException.
        return date.substring(0, 10).equals(format(new Date(), DAY));
    }

    /**
     * Compares two "yyyy-MM-dd HH:mm:ss" texts: 1 when the first is later, -1 when earlier, else 0.
     */
    public static int compare_date(String date1, String date2) {
        Date d1 = string2Date(date1, SECOND);
        Date d2 = string2Date(date2, SECOND);
        // A text that fails to parse makes the two compare as equal.
        if (d1 == null || d2 == null) {
            return 0;
        }
        return d1.getTime() > d2.getTime() ? 1 : d1.getTime() < d2.getTime() ? -1 : 0;
    }

    /**
     * Compares a date with a "yyyy-MM-dd HH:mm:ss" text: 1 when the date is later, -1 when earlier,
     * else 0 (also for an empty text).
     */
    public static int compareDate(Date date, String time) {
        Date d2 = time == null ? null : string2Date(time, SECOND);
        if (d2 == null) {
            return 0;
        }
        return date.getTime() > d2.getTime() ? 1 : date.getTime() < d2.getTime() ? -1 : 0;
    }

    /**
     * The span between two "yyyy-MM-dd HH:mm:ss" texts as "x天x小时x分钟".
     */
    public static String getTimeConsuming(String endTime, String startTime) {
        Date end = string2Date(endTime, SECOND);
        Date start = string2Date(startTime, SECOND);
        if (end == null || start == null) {
            return "";
        }
        // Counts whole minutes, truncated; days, leftover hours and leftover minutes all come from
        // this one count.
        long minutes = (end.getTime() - start.getTime()) / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        StringBuilder sb = new StringBuilder();
        // Days appear only when positive, and hours when either is positive. So 1565 minutes gives
        // 1天2小时5分钟 and 65 minutes gives 1小时5分钟. An end 30 minutes before the start has no days or
        // hours and gives -30分钟.
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        sb.append(minutes % 60).append("分钟");
        return sb.toString();
    }
}
