/*
 * One-method callback whose parameters match AdapterView's item-selected callback: the parent, the
 * selected view, the position and the row id.
 */
package wsr.kp.service.dialog.interf;

import android.view.View;
import android.widget.AdapterView;

public interface ItemSelectedLocationListener
{
    void onItemSelectedLocationListener(AdapterView<?> parentView, View selectedView, int position, long id);
}
