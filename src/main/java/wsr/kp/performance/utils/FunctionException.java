/*
 * Checked exception that carries nothing but a message string.
 */
package wsr.kp.performance.utils;

/**
 * 功能性异常
 */
@SuppressWarnings("serial")
public class FunctionException extends Exception {

	public FunctionException(String msg) {
		super(msg);
	}

}
