/*
 * Observable sending a Boolean flag to its observers through receiveAlarmPermission, calling
 * setChanged and then notifying.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchServicePermission extends Observable{
    public void receiveAlarmPermission(Boolean service_p )  {
        setChanged();
        notifyObservers(service_p);
    }
}
