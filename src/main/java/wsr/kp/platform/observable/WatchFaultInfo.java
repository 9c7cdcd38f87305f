/*
 * Observable passing a Boolean value to observers; notifyObservers clears the changed flag again
 * afterward.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchFaultInfo extends Observable {
    public void receiveFaultInfo(Boolean faultInfo )  {
        setChanged();
        notifyObservers(faultInfo);

    }
}
