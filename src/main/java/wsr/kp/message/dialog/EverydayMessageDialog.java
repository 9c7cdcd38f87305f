/*
 * Shows the daily brief counts in a dialog. onCreate inflates the layout, finds the count and date
 * views and wires the close icon. setDate and fillData then write text into those views, and
 * setMoreMessageListener attaches the caller's handler to the More button. All three setters use
 * views found in onCreate, so they must run after the dialog has been created, for example after
 * show(); before that the fields are null and the calls throw.
 */
package wsr.kp.message.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wsr.kp.R;

/**
 * 每日简报消息-弹出框
 */
public class EverydayMessageDialog extends Dialog {
    private Context context;
    private Button btnMore;
    private TextView tvAlarmCount;
    private TextView tvNotDeployCount;
    private TextView tvDisarmCount;
    private TextView tvUnfinishedCount;
    private TextView tvDate;

    ImageView msgClose;

    public EverydayMessageDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.msg_dialog_everyday);

        btnMore = (Button) findViewById(R.id.btn_more);
        tvAlarmCount = (TextView) findViewById(R.id.tv_alarm_count);
        tvNotDeployCount = (TextView) findViewById(R.id.tv_not_deploy_count);
        tvDisarmCount = (TextView) findViewById(R.id.tv_disarm_count);
        tvUnfinishedCount = (TextView) findViewById(R.id.tv_unfinished_count);
        tvDate = (TextView) findViewById(R.id.tv_date);
        msgClose = (ImageView) findViewById(R.id.msg_close);
        // The close icon only dismisses the dialog; the More button does nothing until
        // setMoreMessageListener is called.
        onClick();
    }

    private void onClick() {
        msgClose.setOnClickListener(new View.OnClickListener() {//点击关闭
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setDate(String data) {
        tvDate.setText(data);
    }

    /**
     * Each count is shown exactly as given, so callers turn numbers into strings first.
     */
    public void fillData(String alarmCount, String notDeployCount, String disarmCount, String unfinishedCount) {
        tvAlarmCount.setText(alarmCount);
        tvNotDeployCount.setText(notDeployCount);
        tvDisarmCount.setText(disarmCount);
        tvUnfinishedCount.setText(unfinishedCount);
    }

    /**
     * Every click is forwarded with the clicked view, so a null listener makes the first click
     * throw.
     */
    public void setMoreMessageListener(final MoreMessageListener listener) {
        btnMore.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreMessageListener(v);
            }
        });
    }
}
