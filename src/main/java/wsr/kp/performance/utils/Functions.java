package wsr.kp.performance.utils;

/**
 * The set of functions that an activity hands to its fragments (BaseFragment.setFunctions).
 * No function is registered in this app yet.
 */
public class Functions {
}
