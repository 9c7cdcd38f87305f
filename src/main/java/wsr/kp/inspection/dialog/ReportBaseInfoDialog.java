/*
 * Shows a read-only summary of an inspection report, read from the ResultEntity passed to the
 * constructor: task name, person in charge, participants, check and submit times, location and
 * review person. The values are copied into the views once in onCreate, and a close area dismisses
 * the dialog.
 */
package wsr.kp.inspection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.ReportDetailEntity;

public class ReportBaseInfoDialog extends Dialog {

    private Context mContext;

    private ReportDetailEntity.ResultEntity result;

    private MediaPlayer mediaPlayer;

    public ReportBaseInfoDialog(Context context, ReportDetailEntity.ResultEntity result) {
        // The dialog always uses R.style.AutocloseDialog; result must be non-null because onCreate
        // reads every shown value from it.
        super(context ,R.style.AutocloseDialog);
        this.result = result;
    }

    protected ReportBaseInfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_base_info);

        TextView tvTask = (TextView) findViewById(R.id.tv_task);
        TextView tvChargeMan = (TextView) findViewById(R.id.tv_person_in_charge);
        TextView tvJoinMan = (TextView) findViewById(R.id.tv_join_man);
        TextView tvCheckTime = (TextView) findViewById(R.id.tv_ckeck_time);
        TextView tvSubmitTime = (TextView) findViewById(R.id.tv_submit_time);
        TextView tvLocation = (TextView) findViewById(R.id.tv_location);
        TextView tvReviewMan = (TextView) findViewById(R.id.tv_review_man);
        RelativeLayout layoutClose = (RelativeLayout) findViewById(R.id.layout_close);

        // Values are copied once here, so changes to result after the dialog has been created do
        // not show up in it.
        tvTask.setText(result.getTaskName());
        tvChargeMan.setText(result.getCheckMan());
        tvJoinMan.setText(result.getCheckMen());
        tvCheckTime.setText(result.getCheckDate());
        tvSubmitTime.setText(result.getSubmitTime());
        tvLocation.setText(result.getLocation());
        tvReviewMan.setText(result.getReformInspectMan());

        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check makes a repeated tap on the close area do nothing instead of
                // dismissing a second time.
                if (isShowing()) {
                    dismiss();
                }
            }
        });


    }



}
