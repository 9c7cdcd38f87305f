package wsr.kp.service.widget;

/**
 * 账单PopuWindow
 *
 */
public class BillPopuwindow {

}
