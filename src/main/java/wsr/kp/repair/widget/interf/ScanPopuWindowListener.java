/*
 * Callbacks from the scan popup, one per menu entry.
 */
package wsr.kp.repair.widget.interf;

public interface ScanPopuWindowListener {

    public void notifyScan();

    public void notifyAddDevice();

    public void notyfyMessage();

}
