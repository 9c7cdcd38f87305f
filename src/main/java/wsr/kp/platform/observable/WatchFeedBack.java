/*
 * Observable notifying observers with a Boolean, calling setChanged before each notification so
 * none is skipped.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchFeedBack extends Observable{
    public void receiveFeedBack(Boolean b ) {
        setChanged();
        notifyObservers(b);
    }
}
