/*
 * Declares a single method, getCount, returning how many items an implementer holds.
 */
package wsr.kp.repair.adapter;

public interface IconPagerAdapter {

    int getCount();
}
