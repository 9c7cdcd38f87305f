/*
 * Lists inspection plans still to be handled, in rows that swipe open to reveal action buttons.
 * The delegate registered for each row records the row layouts that are open in a shared list. Any
 * row that starts or finishes opening first closes all recorded ones, so normally only one row
 * stays open. Button clicks are forwarded through the base adapter's item-child click mechanism.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.service.entity.response.GetNeedDisposeInspectionListEntity;

public class PollingPlanAdapter extends BGAAdapterViewAdapter<GetNeedDisposeInspectionListEntity.ResultBean.ListBean> {

    /**
     * Swipe layouts currently open. Entries are added on open and removed on close, and both close
     * methods clear the list.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public PollingPlanAdapter(Context context) {
        super(context, R.layout.item_polling_plan_layout);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, GetNeedDisposeInspectionListEntity.ResultBean.ListBean bean) {
        bgaViewHolderHelper.setText(R.id.tv_name, bean.getCustomname());
        bgaViewHolderHelper.setText(R.id.tv_type, bean.getCreateInspectionTime());
        // tvStatusName and tvStatus below look up the same view id, so both references change the
        // same TextView.
        TextView tvStatusName = (TextView) bgaViewHolderHelper.getView(R.id.tv_status_name);
        TextView tvClose = (TextView) bgaViewHolderHelper.getView(R.id.btn_close);
        bgaViewHolderHelper.setText(R.id.tv_cardno, "" + bean.getInspectionNo());
        bgaViewHolderHelper.setText(R.id.tv_liuno, "" + bean.getInspectionDocumentId());
        TextView tvStatus = (TextView) bgaViewHolderHelper.getView(R.id.tv_status_name);
        // Status 1 is a plan that has not started, so the button reads "delete". Any other status
        // counts as in progress and shows "close" in red.
        if (bean.getStatus() == 1) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_1));
            tvClose.setText(mContext.getResources().getString(R.string.delete));
            tvStatusName.setText(mContext.getResources().getString(R.string.not_start));

        } else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            tvClose.setText(mContext.getResources().getString(R.string.close));
            tvStatusName.setText(mContext.getResources().getString(R.string.working));

        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // setItemChildListener runs when a row's holder is created, so each row layout gets its
        // delegate once and not on every bind.
        final BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {

            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // The newly opened layout is not in the list yet, so only the other rows are
                // closed before this one is recorded.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Closing others as soon as a swipe starts avoids two rows being open side by side
                // while one animates.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // These three button ids report clicks to the adapter's item-child click listener instead
        // of handling them here.
        viewHolderHelper.setItemChildClickListener(R.id.btn_close);
        viewHolderHelper.setItemChildClickListener(R.id.btn_change_engineer);
        viewHolderHelper.setItemChildClickListener(R.id.btn_refuse_operate);
    }

    /**
     * Animated variant; both methods empty the list after closing.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    /**
     * Same as the animated variant, but each row snaps shut at once.
     */
    public void closeOpenedSwipeItemLayout() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }

}
