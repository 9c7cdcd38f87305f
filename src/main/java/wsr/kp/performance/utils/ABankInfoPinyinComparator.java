package wsr.kp.performance.utils;

import java.util.Comparator;

import wsr.kp.common.utils.StringUtils;
import wsr.kp.performance.entity.BankInfo;

public class ABankInfoPinyinComparator implements Comparator<BankInfo> {

	@Override
	public int compare(BankInfo o1, BankInfo o2) {
		if ((o1 != null && o2 != null)
				&& (!StringUtils.isEmpty(o1.getSortLetters()) && !StringUtils
						.isEmpty(o2.getSortLetters()))){
			
			// Equal letters tie; o1 goes first when it is "@" or o2 is "#", and last when o1 is "#" or o2 is "@";
			// otherwise the letters compare.
			if (o1.getSortLetters().equals(o2.getSortLetters()))
				return 0;
			if(!o1.getSortLetters().equals("@") && !o2.getSortLetters().equals("#")){
				if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@"))
					return 1;
				else
					return o1.getSortLetters().compareTo(o2.getSortLetters());
			}else
				return -1;
		}else
			return (hasLetters(o1) ? 1 : 0) - (hasLetters(o2) ? 1 : 0);
	}

	private static boolean hasLetters(BankInfo b) {
		return b != null && !StringUtils.isEmpty(b.getSortLetters());
	}

}
