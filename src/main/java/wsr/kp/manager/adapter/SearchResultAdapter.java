/*
 * Fills each ma_item_search_result row with the name of one organization returned by a
 * responsible-organization query.
 */
package wsr.kp.manager.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.manager.entity.response.QueryResponsibleOrgEntity;

public class SearchResultAdapter extends BGAAdapterViewAdapter<QueryResponsibleOrgEntity.ResultBean.OrgListBean> {


    public SearchResultAdapter(Context context) {
        // The row layout has to contain tv_name, the only view fillData writes to.
        super(context, R.layout.ma_item_search_result);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, QueryResponsibleOrgEntity.ResultBean.OrgListBean orgListBean) {
        // Only the name is shown; no other field of the organization reaches the row.
        bgaViewHolderHelper.setText(R.id.tv_name, orgListBean.getOrganizationName());

    }

}
