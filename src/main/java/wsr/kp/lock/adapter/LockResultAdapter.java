/*
 * Renders each search-result organization from LockResultOrgActivity as a row showing its name,
 * and opens a lock screen for it when the row is tapped. Unlike LockAdapter, it takes no result
 * value: both routes send the fixed LockConfig.RESULT as "result", along with organizationId and
 * organizationName.
 */
package wsr.kp.lock.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.lock.activity.LockDetailsActivity;
import wsr.kp.lock.activity.LockManagementActivity;
import wsr.kp.lock.config.LockConfig;
import wsr.kp.lock.entity.response.QueryOrgListEntity;

/**
 * 描述：门锁搜索结果
 */

public class LockResultAdapter extends BGAAdapterViewAdapter<QueryOrgListEntity.ResultEntity.OrgListEntity> {

    private Context context;


    public LockResultAdapter(Context context) {
        super(context, R.layout.lk_item_organization);

        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final QueryOrgListEntity.ResultEntity.OrgListEntity model) {

        bgaViewHolderHelper.setText(R.id.tv_organization, model.getOrganizationName());
        // fillData runs again for each recycled row, and setOnClickListener replaces the earlier
        // listener, so a tap always opens the organization currently shown.
        LinearLayout layout_organization = bgaViewHolderHelper.getView(R.id.layout_organization);
        layout_organization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An organization with hasSon == 0 opens its details, tagged with
                // LockConfig.RESULT. Otherwise the lock list opens for that organization's children,
                // as LockAdapter does.
                if (model.getHasSon() == 0) {
                    Intent intent = new Intent(mContext, LockDetailsActivity.class);
                    intent.putExtra("organizationId", model.getOrganizationId());
                    // Appending "" sends the text "null" rather than a null extra when the name is
                    // null.
                    intent.putExtra("organizationName", model.getOrganizationName() + "");
                    intent.putExtra("result", LockConfig.RESULT);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LockManagementActivity.class);
                    intent.putExtra("organizationId", model.getOrganizationId());
                    intent.putExtra("organizationName", model.getOrganizationName() + "");
                    // The management route is tagged with LockConfig.RESULT too, whereas
                    // LockAdapter passes its own constructor value here.
                    intent.putExtra("result", LockConfig.RESULT);
                    context.startActivity(intent);
                }
            }
        });
    }
}
