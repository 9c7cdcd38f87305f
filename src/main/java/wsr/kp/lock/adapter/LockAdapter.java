/*
 * Fills each row with an organization's name and its locked and unlocked counts, and routes a tap
 * on the row by the organization's hasSon value. A hasSon of 0 opens LockDetailsActivity; any
 * other value opens LockManagementActivity. Both routes carry the id and the name, and only the
 * management route also carries the constructor's result value.
 */
package wsr.kp.lock.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.lock.activity.LockDetailsActivity;
import wsr.kp.lock.activity.LockManagementActivity;
import wsr.kp.lock.entity.response.OrgDoorLockInfoEntity;

/**
 * Usage 显示组织及其门锁数量的adapter
 */

public class LockAdapter extends BGAAdapterViewAdapter<OrgDoorLockInfoEntity.ResultEntity.OrgListEntity> {

    private Context context;
    /**
     * Passed unchanged as the "result" extra to LockManagementActivity; the details route does not
     * send it.
     */
    private int result;

    public LockAdapter(Context context, int result) {
        super(context, R.layout.lk_item_lock);
        this.context = context;
        this.result = result;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final OrgDoorLockInfoEntity.ResultEntity.OrgListEntity orgListBean) {

        bgaViewHolderHelper.setText(R.id.tv_region_name, orgListBean.getOrganizationName());
        // The row text is the resource label followed by the number, so a count of 3 shows the
        // label with 3 appended.
        bgaViewHolderHelper.setText(R.id.tv_locked_number, context.getString(R.string.total_lock) + orgListBean.getLockedCount());
        bgaViewHolderHelper.setText(R.id.tv_unlocked_number, context.getString(R.string.total_unlock) + orgListBean.getUnlockCount());
        bgaViewHolderHelper.getView(R.id.layout_item_lock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly 0 selects the details screen; every other value, negatives
                // included, opens the management screen for the same organization.
                if (orgListBean.getHasSon() == 0) {
                    Intent intent = new Intent(mContext, LockDetailsActivity.class);
                    intent.putExtra("organizationId", orgListBean.getOrganizationId());
                    // Appending "" turns a null name into the text "null", so the extra is never
                    // null.
                    intent.putExtra("organizationName", orgListBean.getOrganizationName() + "");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LockManagementActivity.class);
                    intent.putExtra("organizationId", orgListBean.getOrganizationId());
                    intent.putExtra("organizationName", orgListBean.getOrganizationName() + "");
                    intent.putExtra("result", result);
                    context.startActivity(intent);
                }
            }
        });
    }
}
