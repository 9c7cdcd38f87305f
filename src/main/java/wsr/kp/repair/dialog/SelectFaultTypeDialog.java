/*
 * A dialog with three choices that reports the tapped one as code 1, 2 or 3 to a listener and then
 * closes. The listener is the Context passed in, cast on construction, so that context must
 * implement SelectFaultTypeDialogListener or construction throws a ClassCastException. The close
 * icon dismisses without calling the listener.
 */
package wsr.kp.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import wsr.kp.R;
import wsr.kp.repair.dialog.interf.SelectFaultTypeDialogListener;

//选择故障类型弹窗
public class SelectFaultTypeDialog extends Dialog {

    /**
     * The codes passed to SelectFaulttype for the three options.
     */
    public static int FAULT_DEVICE = 1; //设备故障
    public static int FAULT_LINE = 2; //线路故障
    public static int FAULT_OTHER = 3; //其他故障

    private SelectFaultTypeDialogListener listener;

    public SelectFaultTypeDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        this.listener = (SelectFaultTypeDialogListener) context;

    }

    public SelectFaultTypeDialog(Context context, int themeResId) {
        super(context, R.style.AutocloseDialog);
        this.listener = (SelectFaultTypeDialogListener) context;
    }

    protected SelectFaultTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_fault);

        findViewById(R.id.layout_device_fault).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, then the dialog closes.
                listener.SelectFaulttype(FAULT_DEVICE);
                dissDialog();
            }
        });
        findViewById(R.id.layout_line_fault).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.SelectFaulttype(FAULT_LINE);
                dissDialog();
            }
        });
        findViewById(R.id.layout_other_fault).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.SelectFaulttype(FAULT_OTHER);
                dissDialog();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissDialog();
            }
        });
    }



    /**
     * Dismisses only while the dialog is showing.
     */
    private void dissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
