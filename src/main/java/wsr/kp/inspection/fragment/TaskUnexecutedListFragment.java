/*
 * Declares an empty class that holds no state or behaviour.
 */
package wsr.kp.inspection.fragment;

public class TaskUnexecutedListFragment {}
