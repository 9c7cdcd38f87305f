/*
 * String helpers: null-or-empty checks, checks for repeated or consecutive-digit strings,
 * percentage formatting, and date strings for month, year and quarter bounds. All Date formatting
 * goes through one private helper with a fixed Chinese locale. The int-year methods build their
 * strings by plain concatenation, without a Date.
 */
package wsr.kp.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text checks, percentages and date ranges ("yyyy-MM-dd").
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** Whether every character equals the first, e.g. "111111". */
    public static boolean equalStr(String str) {
        // A null argument throws. An empty or one-character string counts as all equal.
        for (int i = 1; i < str.length(); i++) {
            if (str.charAt(i) != str.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the digits rise by one, e.g. "123456". */
    public static boolean isOrderNumeric(String str) {
        for (int i = 1; i < str.length(); i++) {
            // Compares character codes, so '1' followed by '2' differs by one. A digit followed by
            // a non-digit fails here.
            if (!Character.isDigit(str.charAt(i)) || str.charAt(i) - str.charAt(i - 1) != 1) {
                return false;
            }
        }
        // The loop never checks the first character, so it is checked here. An empty string gives
        // false, and a single digit such as "7" gives true.
        return str.length() > 0 && Character.isDigit(str.charAt(0));
    }

    /** Whether the digits fall by one, e.g. "654321". */
    public static boolean isOrderNumeric_(String str) {
        for (int i = 1; i < str.length(); i++) {
            // Same as isOrderNumeric with the difference reversed. For example, "321" passes and
            // "320" fails at the '0'.
            if (!Character.isDigit(str.charAt(i)) || str.charAt(i - 1) - str.charAt(i) != 1) {
                return false;
            }
        }
        return str.length() > 0 && Character.isDigit(str.charAt(0));
    }

    /** A ratio as a percentage, e.g. 0.256 gives "25.6%". */
    public static String getPercentage(double value) {
        // The % suffix makes DecimalFormat multiply by 100 and keep up to two decimals, dropping
        // trailing zeros, so 0.5 gives "50%".
        return new java.text.DecimalFormat("0.##%").format(value);
    }

    /** A ratio as a percentage with two decimals, e.g. 0.256 gives "25.60%". */
    public static String getDoublePercentage(double value) {
        // Always two decimals, so 0.5 gives "50.00%".
        return new java.text.DecimalFormat("0.00%").format(value);
    }

    private static String format(Date date, String pattern) {
        // A new SimpleDateFormat per call, so no formatter is shared between threads. It formats
        // in the default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The current time in the given pattern. */
    public static String getDataTime(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getCustomTime(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String getCustomYearMonth(Date date) {
        return format(date, "yyyy-MM");
    }

    public static String getFirstDayMonth(Date date) {
        // The day is fixed text, so any date in a month gives that month's "-01".
        return format(date, "yyyy-MM") + "-01";
    }

    public static String getLastDayMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum gives the month's length, from 28 to 31. For example, February in a
        // leap year gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** First day of the date's year. */
    public static String getOneDayMonth(Date date) {
        // Month and day are fixed text; only the year comes from the date.
        return format(date, "yyyy") + "-01-01";
    }

    /** Last day of the date's year. */
    public static String getTwelveDayMonth(Date date) {
        return format(date, "yyyy") + "-12-31";
    }

    /** Start of the first quarter. */
    public static String getFirstDayMonth(int year) {
        // These eight int-year methods pair up as quarter bounds: 01-01 to 03-31, 04-01 to 06-30,
        // 07-01 to 09-30, and 10-01 to 12-31. The year is concatenated as is, with no padding, so
        // 999 gives "999-01-01".
        return year + "-01-01";
    }

    public static String getLastThreeMonth(int year) {
        return year + "-03-31";
    }

    public static String getFirstFourMonth(int year) {
        return year + "-04-01";
    }

    public static String getLastSixMonth(int year) {
        return year + "-06-30";
    }

    public static String getFirstSevenMonth(int year) {
        return year + "-07-01";
    }

    public static String getLastNineMonth(int year) {
        return year + "-09-30";
    }

    public static String getFirstTenMonth(int year) {
        return year + "-10-01";
    }

    public static String getLastTwelveMonth(int year) {
        return year + "-12-31";
    }
}
