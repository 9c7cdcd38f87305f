/*
 * Observable notifying observers with a Boolean, setting changed first on each call.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchShareInfo extends Observable {
    public void receiveWatchShareInfo(Boolean b )
    {
        setChanged();
        notifyObservers(b);
    }
}
