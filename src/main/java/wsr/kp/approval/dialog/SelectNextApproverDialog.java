/*
 * Lets the user pick the next approver from a grid. A tap stores that candidate's approverId in
 * the adapter as the current selection and redraws the grid. Confirm shows a toast while the
 * selection is still -1; otherwise it hands the id to the listener and dismisses. setDatas must be
 * called before the first show and setListener before the user confirms.
 */
package wsr.kp.approval.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.NextDialogAdapter;
import wsr.kp.approval.dialog.impl.SelectApproverListener;
import wsr.kp.approval.entity.response.NextApproverListEntity;

public class SelectNextApproverDialog extends Dialog {

    private Context mContext;
    /**
     * Read once in onCreate; it is not reloaded when the dialog is shown again.
     */
    private List<NextApproverListEntity.ResultBean.ListBean> datas;
    private NextDialogAdapter dialogAdapter;
    /**
     * Receives the chosen approver id on confirm; it is never checked for null.
     */
    private SelectApproverListener listener;

    public SelectNextApproverDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        mContext = context;

    }

    public SelectNextApproverDialog(Context context, int themeResId) {
        super(context, R.style.AutocloseDialog);
        mContext = context;
    }

    protected SelectNextApproverDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public List<NextApproverListEntity.ResultBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<NextApproverListEntity.ResultBean.ListBean> datas) {

        this.datas = datas;
    }

    public SelectApproverListener getListener() {
        return listener;
    }

    public void setListener(SelectApproverListener listener) {
        this.listener = listener;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_ap_select_next_approver);

        GridView gridView = (GridView) findViewById(R.id.grid_next);
        dialogAdapter = new NextDialogAdapter(mContext);
        // Data is added before setAdapter, so the grid is filled on its first layout.
        dialogAdapter.addNewData(datas);
        gridView.setAdapter(dialogAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping position 2 stores that entry's approverId; the adapter is expected to
                // highlight it on the redraw below.
                NextApproverListEntity.ResultBean.ListBean entity = dialogAdapter.getItem(position);
                dialogAdapter.setApproverId(entity.getApproverId());
                dialogAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectNextApproverDialog.this.dismiss();
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is the value this dialog treats as no approver chosen, so confirming without
                // a tap only shows the toast.
                if (dialogAdapter.getApproverId() == -1) {
                    Toast.makeText(mContext, "请选择下级审批人", Toast.LENGTH_SHORT).show();
                } else {
                    // The listener runs before dismiss, so it sees the dialog still open.
                    listener.selectApprover(dialogAdapter.getApproverId());
                    SelectNextApproverDialog.this.dismiss();
                }
            }
        });
    }
}
