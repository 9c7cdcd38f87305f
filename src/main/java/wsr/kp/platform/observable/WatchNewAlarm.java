/*
 * Observable handing a pushed alarm entity to observers, calling setChanged first since
 * notifyObservers otherwise sends nothing.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

import wsr.kp.platform.entity.getui.PushAlarmEntity;

public class WatchNewAlarm extends Observable {

    public void receiveNewAlarm(PushAlarmEntity content)
    {
        setChanged();
        notifyObservers(content);
    }
}
