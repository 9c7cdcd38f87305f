/*
 * Observable passing an int message type, boxed as Integer, to its observers on each call.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchMessageInfo extends Observable {
    public void receiveNewWatchMessageInfo(int msgType) {
        setChanged();
        notifyObservers(msgType);
    }
}
