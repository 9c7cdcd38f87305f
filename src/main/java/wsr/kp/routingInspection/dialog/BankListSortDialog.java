/*
 * Dialog subclass that holds a list of BankInfo entries. The constructor that takes a context and
 * a list applies the AutocloseDialog style and stores both. onCreate adds no step beyond the base
 * Dialog setup.
 */
package wsr.kp.routingInspection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.routingInspection.entity.BankInfo;

public class BankListSortDialog extends Dialog {

    private long itemId;
    /**
     * Starts as an empty list. The list constructor replaces it with the caller's own list
     * reference, so later changes made by the caller are seen here.
     */
    private List<BankInfo> bankInfos = new ArrayList<BankInfo>();

    private Context mContext;

    public BankListSortDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only this constructor sets bankInfos and mContext. The other two leave bankInfos as the
     * empty list and mContext as null.
     */
    public BankListSortDialog(@NonNull Context context,List<BankInfo> bankInfos) {
        super(context, R.style.AutocloseDialog);
        this.bankInfos = bankInfos;
        mContext = context;
    }

    protected BankListSortDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
