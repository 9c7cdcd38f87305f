/*
 * Binds each approval type to a row that shows its type name, and highlights the one row whose
 * index equals a stored position. That row gets a red title strip and a white body, and every
 * other row is gray. The caller sets the position and then refreshes the list so the highlight
 * moves.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.greendao.ApprovalTypeAndItemInfo;

public class ApprovalTypeAdapter extends BGAAdapterViewAdapter<ApprovalTypeAndItemInfo> {
    /**
     * Starting at -1 matches no row index, so no row is highlighted until a position is set.
     */
    private int mPositon=-1;
    public ApprovalTypeAdapter(Context context) {
        super(context, R.layout.item_ap_select_type);
    }

    public int getmPositon() {
        return mPositon;
    }

    public void setmPositon(int mPositon) {
        this.mPositon = mPositon;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, ApprovalTypeAndItemInfo approvalTypeAndItemInfo) {
        bgaViewHolderHelper.setText(R.id.tv_item_select_fault,approvalTypeAndItemInfo.getTypeName());
        View view=bgaViewHolderHelper.getView(R.id.view_title);

        // Both branches set both backgrounds, so a reused row never keeps a highlight from an
        // earlier position.
        if (position==mPositon){
            view.setBackgroundResource(R.color.red);
            bgaViewHolderHelper.getView(R.id.layout_type).setBackgroundResource(R.color.white);
        }else {
            view.setBackgroundResource(R.color.gray_bg);
            bgaViewHolderHelper.getView(R.id.layout_type).setBackgroundResource(R.color.gray_bg);
        }
    }
}
