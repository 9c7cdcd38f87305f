/*
 * Formats numbers as text with a fixed count of decimals, building a new DecimalFormat on each
 * call.
 */
package wsr.kp.performance.utils;

import java.text.DecimalFormat;

public class NumberUtils {

	/**
	 * Pattern "#0.00" keeps at least one integer digit and pads to two decimals, so 5 gives
	 * "5.00"; the separator follows the default locale.
	 */
	public static String toSaveTwoDecimal(int number) {
		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(number);
	}

	/**
	 * Rounds to one decimal with DecimalFormat's default half-even mode.
	 */
	public static String toSaveOneDecimal(float number) {
		DecimalFormat df = new DecimalFormat("#0.0");
		return df.format(number);
	}

	public static String toSaveTwoDecimal(float number) {
		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(number);
	}

	public static String toSaveTwoDecimal(double number) {
		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(number);
	}

	public static String toSaveTwoDecimal(long number) {
		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(number);
	}
}
