/*
 * Collects a score, a custom label and a deduction basis for a scoring standard tied to one task
 * item. It passes them, with that item's id, to the TaskItemsListActivity hosting the dialog. The
 * close icon dismisses; submit validates the fields, parses the score, calls
 * SubmitItemScoringStandard and then dismisses. The host context must be a TaskItemsListActivity,
 * as the submit handler casts to it.
 */
package wsr.kp.inspection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.inspection.activity.PointsBasedActivity;
import wsr.kp.inspection.activity.TaskItemsListActivity;

public class TaskAddPointBasedDialog extends Dialog{

    private Context mContext;

    /**
     * Boxed Long handed unchanged to SubmitItemScoringStandard as the item id.
     */
    private Long itemId;

    private PointsBasedActivity activity;

    public TaskAddPointBasedDialog(@NonNull Context context, Long itemId) {
        super(context);
        mContext = context;
        this.itemId = itemId;
    }

    public TaskAddPointBasedDialog(@NonNull Context context, @StyleRes int themeResId) {
        // This constructor always applies R.style.selectFaultDialog and ignores themeResId.
        super(context, R.style.selectFaultDialog);

    }

    protected TaskAddPointBasedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as AddPointBasedDialog, so the same view ids are looked up below.
        setContentView(R.layout.dialog_add_points_based);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        final EditText etPoint = (EditText) findViewById(R.id.et_point);
        final EditText etDesc = (EditText) findViewById(R.id.et_desc);
        final EditText etLabel = (EditText) findViewById(R.id.et_label);
        Button btnSubmit = (Button) findViewById(R.id.btn_sure);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing via the icon submits nothing.
                dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation order is score, label, basis, and only the first empty field is
                // reported. A score that is not a float is reported like an empty one. The standard
                // id is always 0 here.
                if(StringUtils.isEmpty(etPoint.getText().toString())){
                    T.showShort(getContext(), "请输入分值");
                }else if(StringUtils.isEmpty(etLabel.getText().toString())){
                    T.showShort(getContext(), "请输入自定义标签");
                }else if(StringUtils.isEmpty(etDesc.getText().toString())){
                    T.showShort(getContext(), "请输入扣分依据");
                }
                else{
                    // The boxed Float is filled straight from Float.valueOf, so "2.5" is passed as
                    // 2.5, and inputs such as "NaN" or "1e2" also parse and pass through.
                    Float point;
                    try {
                        point = Float.valueOf(etPoint.getText().toString());
                    } catch (NumberFormatException e) {
                        T.showShort(getContext(), "请输入分值");
                        return;
                    }
                    ((TaskItemsListActivity)mContext).SubmitItemScoringStandard(
                            itemId,
                            etLabel.getText().toString(),
                            0l,
                            etDesc.getText().toString(),
                            point);

                    // The dialog closes only after the host call returns; any validation failure
                    // keeps it open with its text.
                    dismiss();
                }
            }
        });


    }
}
