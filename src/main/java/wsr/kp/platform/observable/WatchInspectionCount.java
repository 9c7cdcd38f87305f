/*
 * Observable notifying observers with an int, autoboxed to Integer, as the notification argument.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchInspectionCount extends Observable  {
    public void receiveInspectionCount(int msgType)
    {
        setChanged();
        notifyObservers(msgType);
    }
}
