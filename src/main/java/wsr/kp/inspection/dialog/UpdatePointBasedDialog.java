/*
 * Edits an existing scoring standard. onCreate fills the score, label and basis fields from the
 * ScoringStandard passed in. Submit sends the edited values, with that entity's ssId, to the
 * PointsBasedActivity hosting the dialog. Score, label and basis must be non-empty, and the score
 * must parse as a float. The host context must be a PointsBasedActivity.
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
import wsr.kp.common.greendao.ScoringStandard;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.inspection.activity.PointsBasedActivity;

public class UpdatePointBasedDialog extends Dialog{

    private Context mContext;

    /**
     * Must be non-null when the dialog is created, since onCreate and submit read score, label,
     * desc and ssId from it.
     */
    private ScoringStandard entity;

    private PointsBasedActivity activity;

    public UpdatePointBasedDialog(@NonNull Context context, ScoringStandard entity) {
        super(context);
        this.entity = entity;
        mContext = context;
    }

    public UpdatePointBasedDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected UpdatePointBasedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_points_based);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        final EditText etPoint = (EditText) findViewById(R.id.et_point);
        final EditText etDesc = (EditText) findViewById(R.id.et_desc);
        final EditText etLabel = (EditText) findViewById(R.id.et_label);
        Button btnSubmit = (Button) findViewById(R.id.btn_sure);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The score is shown as String.valueOf renders it; submitting without edits resends the
        // same label, basis and parsed score.
        etPoint.setText(String.valueOf(entity.getScore()));
        etLabel.setText(entity.getLabel());
        etDesc.setText(entity.getDesc());

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first empty field is reported, in the order score, label, basis, and
                // nothing is sent.
                if(StringUtils.isEmpty(etPoint.getText().toString())){
                    T.showShort(getContext(), "请输入分值");
                }else if(StringUtils.isEmpty(etLabel.getText().toString())){
                    T.showShort(getContext(), "请输入自定义标签");
                }else if(StringUtils.isEmpty(etDesc.getText().toString())){
                    T.showShort(getContext(), "请输入扣分依据");
                }
                else{
                    float score;
                    try {
                        // A score text that Float.valueOf rejects is reported like an empty score;
                        // forms such as "1e2" are accepted and become 100.0.
                        score = Float.valueOf(etPoint.getText().toString());
                    } catch (NumberFormatException e) {
                        T.showShort(getContext(), "请输入分值");
                        return;
                    }
                    ((PointsBasedActivity)mContext).SubmitItemScoringStandard(
                            etLabel.getText().toString(),
                            entity.getSsId(),
                            etDesc.getText().toString(),
                            score);
                    dismiss();
                }
            }
        });

    }
}
