package wsr.kp.common.widget.sortlistview;

import java.util.Comparator;

import wsr.kp.common.entity.BaseSortEntity;
import wsr.kp.common.utils.StringUtils;

/**
 * 根据首字母比较
 * "@" 排在最前，"#" 排在最后
 */
public class BaseComparator implements Comparator<BaseSortEntity> {
    
    /**
     * Two null or empty sides, or equal letters, yield 0. Otherwise
     * the -1 branch is tested first, so a null or empty side, "@" as o1, or "#" as o2 yields -1
     * before the "#"/"@" branch giving 1 is reached.
     */
    public int compare(final BaseSortEntity o1, final BaseSortEntity o2) {
        // 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        boolean empty1 = o1 == null || StringUtils.isEmpty(o1.getSortLetters());
        boolean empty2 = o2 == null || StringUtils.isEmpty(o2.getSortLetters());
        if ((empty1 && empty2) || (!empty1 && !empty2 && o1.getSortLetters().equals(o2.getSortLetters()))) {
            return 0;
        }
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
