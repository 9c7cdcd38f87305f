/*
 * Observable sending a Boolean flag to observers; without the preceding setChanged,
 * notifyObservers would skip them.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchAlarmPermission extends Observable {
    public void receiveAlarmPermission(Boolean alarm_p )
    {
        setChanged();
        notifyObservers(alarm_p);
    }
}
