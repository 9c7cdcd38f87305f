/*
 * Shows a fault-type picker dialog with device, line and other choices plus a close button. Each
 * choice reports its code (1, 2 or 3) to the listener taken from the hosting context, then
 * dismisses the dialog. The close button dismisses without reporting. Handlers are attached in
 * onCreate, after the content layout is set, so they exist only once the dialog has been created
 * for display.
 */
package wsr.kp.service.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import wsr.kp.R;
import wsr.kp.service.widget.interf.SelectFaultTypeDialogListener;

public class SelectFaultTypeDialog extends Dialog {

    /**
     * Set by the two public constructors, whose Context must implement
     * SelectFaultTypeDialogListener.
     */
    private SelectFaultTypeDialogListener listener;
    //故障类型:设备故障
    public static int FAULT_DEVICE = 1;
    //故障类型:线路故障
    public static int FAULT_LINE = 2;
    //故障类型:其余故障
    public static int FAULT_OTHER = 3;


    public SelectFaultTypeDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        // The cast throws ClassCastException here, at construction, not at the first click.
        listener = (SelectFaultTypeDialogListener) context;
    }

    public SelectFaultTypeDialog(Context context, int theme) {
        super(context, R.style.AutocloseDialog);
        listener = (SelectFaultTypeDialogListener) context;
    }

    protected SelectFaultTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_fault);
        // findViewById finds these views only after setContentView, which is why the handlers are
        // wired here.
        findViewById(R.id.layout_device_fault).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports before dismissing, so the listener runs while the dialog is still
                // showing.
                listener.SelectFaulttype(FAULT_DEVICE);
                //关闭Dialog
                dissDialog();
            }
        });
        findViewById(R.id.layout_line_fault).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.SelectFaulttype(FAULT_LINE);
                //关闭Dialog
                dissDialog();
            }
        });
        findViewById(R.id.layout_other_fault).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.SelectFaulttype(FAULT_OTHER);
                //关闭Dialog
                dissDialog();
            }
        });
        // Closing reports no choice to the listener.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭Dialog
                dissDialog();
            }
        });
    }

    /**
     * 关闭Dialog
     */
    private void dissDialog() {
        // The isShowing check turns a dismissal request into a no-op when the dialog is not
        // showing.
        if (isShowing()) {
            dismiss();
        }
    }


}
