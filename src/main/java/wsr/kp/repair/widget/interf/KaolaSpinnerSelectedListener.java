/*
 * Callback reporting a selected item's position and its text.
 */
package wsr.kp.repair.widget.interf;

public interface KaolaSpinnerSelectedListener {

	public void onItemSelected(int position,String itemString);

}
