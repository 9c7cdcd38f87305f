package wsr.kp.common.widget.sortlistview;

import java.util.Comparator;

import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.utils.StringUtils;

/**
 * 根据首字母比较
 * "@" 排在最前，"#" 排在最后
 */
public class ABankInfoPinyinComparator implements Comparator<WebInfoBean> {

	/**
	 * Matching sort letters compare as equal; otherwise a null bean, empty sort letters, "@" on
	 * the left or "#" on the right compare as smaller; the rest use plain string order.
	 */
	public int compare(final WebInfoBean o1, final WebInfoBean o2) {
		// 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
		if (o1 != null && o2 != null && (StringUtils.isEmpty(o1.getSortLetters())
				? StringUtils.isEmpty(o2.getSortLetters()) : o1.getSortLetters().equals(o2.getSortLetters()))) {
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
