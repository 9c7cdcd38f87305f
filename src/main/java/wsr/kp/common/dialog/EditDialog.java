/*
 * Shows a form for a part's name, model and count, checks the input and hands a filled
 * ListEntitydev to the owning context. The themed constructor casts that context to
 * OnCustomDialogListener, and onCreate later inflates the layout and wires the two buttons. On a
 * valid add the listener receives the model and the dialog then dismisses itself. Invalid input
 * shows a toast and leaves the dialog open.
 */
package wsr.kp.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import wsr.kp.R;
import wsr.kp.common.utils.T;
import wsr.kp.service.entity.request._FinishMaintainAndPreorderEntity;

public class EditDialog extends Dialog {
    private Context mContext;
    private OnCustomDialogListener customDialogListener;
    private EditText parts_name;
    private EditText parts_type;
    private EditText parts_number;

    public EditDialog(Context mContext) {
        super(mContext);
    }

    /**
     * The context must implement OnCustomDialogListener, or the cast throws ClassCastException
     * here at construction. mContext is kept for the toasts and string resources used in the click
     * handler.
     */
    public EditDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        this.customDialogListener = (OnCustomDialogListener)mContext;
    }

    protected EditDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);

        parts_name= (EditText)findViewById(R.id.parts_name);
        parts_type= (EditText)findViewById(R.id.parts_type);
        parts_number= (EditText)findViewById(R.id.parts_number);

        Button btn_add_parts= (Button)findViewById(R.id.btn_add_parts);
        Button btn_cancel= (Button)findViewById(R.id.btn_cancel);

        btn_add_parts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string turns each Editable into a plain String.
                String name=parts_name.getText()+"";
                String type=parts_type.getText()+"";
                String number=parts_number.getText()+"";

                // Every field must hold something besides whitespace. A blank one shows the
                // please_fill_data toast and returns without notifying the listener.
                if(name.trim().isEmpty()||type.trim().isEmpty()||number.trim().isEmpty()){
                    T.showShort(mContext,mContext.getResources().getString(R.string.please_fill_data));
                    return;
                }

                _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity.ListEntitydev model=
                        new _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity.ListEntitydev();
                model.setDevname(name.trim());
                model.setDevmodel(type.trim());
                // The count is parsed after trimming, so " 3 " becomes 3. "3.5", "abc" or a value
                // past int range such as 99999999999 throws and reuses the same toast. A leading
                // sign is accepted, so "-2" passes.
                try {
                    model.setDevcount(Integer.parseInt(number.trim()));
                } catch (NumberFormatException e) {
                    T.showShort(mContext,mContext.getResources().getString(R.string.please_fill_data));
                    return;
                }

                // The listener gets the model first, and the dialog then closes itself, so the
                // listener does not have to dismiss it.
                customDialogListener.onEditDialogListener(model);
                EditDialog.this.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditDialog.this.dismiss();
            }
        });
    }
}
