package wsr.kp.inspection.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the comma-separated id strings (scoring standards) kept per item.
 */
public class ArrayUtils {

    /**
     * Drops repeated ids and "0", keeping the first-seen order. Example: {"3","0","7","3"} gives {"3","7"}.
     */
    public static String[] deleteRepeatAndZero(String[] array) {
        List<String> list = new ArrayList<>();
        for (String s : array) {
            if (!s.equals("0") && !list.contains(s)) {
                list.add(s);
            }
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Joins with commas: {"3","7"} gives "3,7", an empty array gives "".
     */
    public static String ArrayToString(String[] array) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(array[i]);
        }
        return builder.toString();
    }

    /**
     * Joins the values with commas in list order: [3, 7] gives "3,7".
     */
    public static String ListToString(List<?> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
