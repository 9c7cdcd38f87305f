/*
 * Observable handing a KnowledgeBatchInfo to observers; each call sets changed and then notifies,
 * and notifyObservers clears the flag afterward.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

import wsr.kp.platform.entity.getui.KnowledgeBatchInfo;

public class WatchNewKnowledgeBatchInfo extends Observable {

    public void receiveNewKnowledgeBatchInfo(KnowledgeBatchInfo content)
    {
        setChanged();
        notifyObservers(content);
    }
}
