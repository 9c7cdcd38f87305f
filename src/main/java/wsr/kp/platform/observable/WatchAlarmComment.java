/*
 * Observable that hands a pushed alarm-comment entity to every registered observer, calling
 * setChanged first because notifyObservers otherwise sends nothing.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

import wsr.kp.platform.entity.getui.PushAlarmCommentEntity;

public class WatchAlarmComment extends Observable {
    public void receiveNewAlarmComment(PushAlarmCommentEntity content)
    {
        setChanged();
        notifyObservers(content);
    }
}
