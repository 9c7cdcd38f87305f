/*
 * Fills one row per site with its name and puts a completed or not-completed icon to the left of
 * the name, according to the site's check status.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.response.SiteListEntity;

/**
 * 网点列表
 */
public class SiteListAdapter extends BGAAdapterViewAdapter<SiteListEntity.ResultEntity.ListEntity> {
    public SiteListAdapter(Context context) {
        super(context, R.layout.pfm_item_site_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SiteListEntity.ResultEntity.ListEntity model) {
        final TextView tv_site_name = helper.getView(R.id.tv_site_name);
        tv_site_name.setText(model.getSiteName());
        //当网点完成状态为false的时候
        if (model.getCheckStatus()==0) {
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first. Without this step the icon would have zero size.
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.ic_site_not_completed);
            drawable.setBounds(0, 0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tv_site_name.setCompoundDrawables(drawable, null, null, null);
        }else if (model.getCheckStatus()==1) {
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.ic_site_completed);
            drawable.setBounds(0, 0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tv_site_name.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
