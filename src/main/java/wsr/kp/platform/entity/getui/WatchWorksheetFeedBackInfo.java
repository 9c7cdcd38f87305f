/*
 * Observable that passes a Boolean to all registered observers.
 */
package wsr.kp.platform.entity.getui;

import java.util.Observable;

public class WatchWorksheetFeedBackInfo extends Observable {

    public void receiveWorkSheetFeedBack(Boolean WorkSheetFeedBack) {
        // notifyObservers does nothing unless setChanged() is called first; the observers then run
        // synchronously on the caller's thread.
        setChanged();
        notifyObservers(WorkSheetFeedBack);
    }
}
