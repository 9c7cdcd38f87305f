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
        if (o1 == null || o2 == null ||
                StringUtils.isEmpty(o1.getSortLetters()) || StringUtils.isEmpty(o2.getSortLetters()) ||
                o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
