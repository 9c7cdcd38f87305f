/*
 * Collects a score, a custom label and a deduction basis for a new scoring standard and hands them
 * to the PointsBasedActivity that opened the dialog. onCreate wires the close icon to dismiss and
 * the submit button to validate the three fields. On success the submit handler calls
 * SubmitItemScoringStandard with id 0 and then dismisses. The host context must be that activity,
 * since the submit handler casts to it.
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

public class AddPointBasedDialog extends Dialog{

    private Context mContext;

    private PointsBasedActivity activity;

    /**
     * Every constructor sets mContext. The submit handler casts mContext to
     * PointsBasedActivity, so the dialog must be built with that activity.
     */
    public AddPointBasedDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public AddPointBasedDialog(@NonNull Context context, @StyleRes int themeResId) {
        // The themeResId argument is not used; this constructor always applies
        // R.style.AutocloseDialog.
        super(context, R.style.AutocloseDialog);
        mContext = context;
    }

    protected AddPointBasedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.dialog_add_points_based);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        // The fields are declared final so the anonymous submit listener can capture them and read
        // their text when pressed.
        final EditText etPoint = (EditText) findViewById(R.id.et_point);
        final EditText etDesc = (EditText) findViewById(R.id.et_desc);
        final EditText etLabel = (EditText) findViewById(R.id.et_label);
        Button btnSubmit = (Button) findViewById(R.id.btn_sure);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon drops the dialog without submitting or clearing anything.
                dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order score, label, basis. Only the first empty one is
                // reported, and nothing is submitted. The score text must parse as a float, or
                // it is reported like an empty score. 0 is passed where
                // UpdatePointBasedDialog passes the entry's ssId.
                if(StringUtils.isEmpty(etPoint.getText().toString())){
                    T.showShort(getContext(), "请输入分值");
                }else if(StringUtils.isEmpty(etLabel.getText().toString())){
                    T.showShort(getContext(), "请输入自定义标签");
                }else if(StringUtils.isEmpty(etDesc.getText().toString())){
                    T.showShort(getContext(), "请输入扣分依据");
                }
                else{
                    float point;
                    try {
                        // Float.valueOf trims surrounding spaces and also accepts forms such as
                        // "1e2", "NaN" or "2f", so "1e2" arrives as 100.0.
                        point = Float.valueOf(etPoint.getText().toString());
                    } catch (NumberFormatException e) {
                        T.showShort(getContext(), "请输入分值");
                        return;
                    }
                    ((PointsBasedActivity)mContext).SubmitItemScoringStandard(
                            etLabel.getText().toString(),
                            0l,
                            etDesc.getText().toString(),
                            point);
                    // Dismissal happens only after the submit call returns, so on any validation
                    // failure the dialog stays open with the input kept.
                    dismiss();
                }
            }
        });


    }
}
