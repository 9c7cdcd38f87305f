package wsr.kp.common.widget.sortlistview;

/**
 * 根据首字母比较联系人（SortModel）
 */
public class PinyinComparator extends BaseComparator {
}
