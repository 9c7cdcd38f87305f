/*
 * Requires implementers to report an int count through getCount.
 */
package wsr.kp.service.adapter;

public interface IconPagerAdapter {
    int getCount();
}
