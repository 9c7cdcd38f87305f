package wsr.kp.service.widget.interf;

/**************************************************
 * 类说明: 选择报修类型的监听器
 **************************************************/
public interface SelectFaultTypeDialogListener {
    /***选中的类型*/
    void SelectFaulttype(int faultType);
}
