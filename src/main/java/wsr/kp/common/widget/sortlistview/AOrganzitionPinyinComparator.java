/*
 * Orders organizations in bands by sort letter: null entries or empty letters first, then "@",
 * then plain letters in string order, then "#".
 */
package wsr.kp.common.widget.sortlistview;

import java.util.Comparator;

import wsr.kp.alarm.entity.OrganizationBean;
import wsr.kp.common.utils.StringUtils;

/**
 * 根据首字母比较
 * "@" 排在最前，"#" 排在最后
 */
public class AOrganzitionPinyinComparator implements Comparator<OrganizationBean> {

    public int compare(final OrganizationBean o1, final OrganizationBean o2) {
        int r1 = rank(o1);
        int r2 = rank(o2);
        // The band difference decides unless both are plain letters, e.g. "@" (1) against "B" (2)
        // gives -1; two entries in band 0, 1 or 3 give 0.
        if (r1 != 2 || r2 != 2) {
            return r1 - r2;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

    private static int rank(final OrganizationBean o) {
        if (o == null || StringUtils.isEmpty(o.getSortLetters())) {
            return 0;
        } else if (o.getSortLetters().equals("@")) {
            return 1;
        } else if (o.getSortLetters().equals("#")) {
            return 3;
        }
        return 2;
    }
}
