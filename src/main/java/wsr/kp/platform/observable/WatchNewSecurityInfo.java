/*
 * Observable passing a SecurityBatchInfo to every observer, setting changed first so that the
 * notification is actually sent.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

import wsr.kp.platform.entity.getui.SecurityBatchInfo;

public class WatchNewSecurityInfo extends Observable {
    public void receiveNewSecurityInfo(SecurityBatchInfo content)
    {
        setChanged();
        notifyObservers(content);
    }
}
