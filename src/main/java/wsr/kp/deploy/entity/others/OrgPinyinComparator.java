/*
 * Orders organizations by sort letter: "@" before all others, "#" after all others, and the rest
 * in string order.
 */
package wsr.kp.deploy.entity.others;

import java.util.Comparator;

/**
 * 根据首字母比较
 * "@" 排在最前，"#" 排在最后
 */
public class OrgPinyinComparator implements Comparator<OrganizationEntity> {

    public int compare(OrganizationEntity o1, OrganizationEntity o2) {
        // Equality is tested first, so two "@" or two "#" entries give 0, not -1.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
