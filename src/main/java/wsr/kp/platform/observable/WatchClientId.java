/*
 * Observable passing a client id string to every registered observer on each call.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchClientId extends Observable {
    public void receiveClientId(String content)
    {
        setChanged();
        notifyObservers(content);
    }
}
