/*
 * Asks for a pass/fail conclusion and a result description for one task item and reports them to
 * the host through AdjustTaskItemListener. The context given to the constructor must implement
 * that interface. Submit requires a checked radio button and a non-empty description. The dialog
 * does not dismiss itself after reporting.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.inspection.config.InspectionConfig;

public class TaskDetailsDialog extends Dialog {
    private Context mContext;
    /**
     * Item id given to the constructor and passed back unchanged in AdjustTaskItem.
     */
    private long itemId;

    public TaskDetailsDialog(@NonNull Context context, long itemId) {
        super(context);
        mContext = context;
        this.itemId = itemId;
    }

    public TaskDetailsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected TaskDetailsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up.
        setContentView(R.layout.dialog_task_detail);
        ImageView ivClose = (ImageView) findViewById(R.id.dialog_task_detail_close);
        final RadioGroup group = (RadioGroup) findViewById(R.id.dialog_task_detail_radio_group);
        final RadioButton radioYes = (RadioButton) findViewById(R.id.dialog_task_detail_radio_yes);
        final RadioButton button = (RadioButton) findViewById(R.id.dialog_task_detail_radio_no);
        final EditText editText = (EditText) findViewById(R.id.dialog_task_detail_et_describe);
        Button btnOk = (Button) findViewById(R.id.dialog_task_detail_btn_ok);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when no button in the group is checked, so
                // the conclusion is checked before the description.
                if (group.getCheckedRadioButtonId() == -1) {
                    T.showShort(getContext(), "请选择检查结论");
                } else if (StringUtils.isEmpty(editText.getText().toString())) {
                    T.showShort(getContext(), "请填写结果描述");
                } else {
                    ((AdjustTaskItemListener) mContext).AdjustTaskItem(itemId, editText.getText().
                            toString(), radioYes.isChecked() ? InspectionConfig.CHECK_RESULT_GOOD :
                            InspectionConfig.CHECK_RESULT_NOT_GOOD);

                }
            }
        });
    }
}
