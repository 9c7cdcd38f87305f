/*
 * Observable passing a Boolean flag to observers, marking itself changed first so notifyObservers
 * delivers it.
 */
package wsr.kp.platform.observable;

import java.util.Observable;

public class WatchBankInfo extends Observable {
    public void receiveWatchBankInfo(Boolean bankInfo_p ) {
        setChanged();
        notifyObservers(bankInfo_p);
    }
}
