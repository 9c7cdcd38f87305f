/*
 * Three callbacks, notifyAddDevice, notyfyMessage and notifyScan, that the popup calls on whoever
 * implements this interface.
 */
package wsr.kp.service.widget.interf;

/************************************************************************
 * 类说明:扫描界面点击Actionbar的更多弹出页的接口类
 *
 **********************************************************************/


public interface ScanPopuWindowListener {
    /*** 添加设备 */
    public void notifyAddDevice();

    public void notyfyMessage();

    public void notifyScan();

}
