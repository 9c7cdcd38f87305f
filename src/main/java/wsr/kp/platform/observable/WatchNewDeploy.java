/*
 * Observable delivering a string content value to observers, marking itself changed before each
 * notify.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchNewDeploy extends Observable {
    public void receiveNewDeploy(String content)
    {
        setChanged();
        notifyObservers(content);
    }
}
