/*
 * Observable passing a TopicWatchEntity to observers; without the preceding setChanged,
 * notifyObservers would return silently.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

import wsr.kp.platform.entity.getui.TopicWatchEntity;

public class WatchNewTopic extends Observable {


    public void receiveNewTopic(TopicWatchEntity content)
    {
        setChanged();
        notifyObservers(content);
    }
}
