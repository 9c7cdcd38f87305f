/*
 * Lists published standards with their name and publish date. Tapping a row opens
 * StandardsTrunkItemsActivity with the standard's id as the "standardsId" extra.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.activity.StandardsTrunkItemsActivity;
import wsr.kp.inspection.entity.response.StandardsListEntity;

public class SpecificationAdapter extends BGAAdapterViewAdapter<StandardsListEntity.ResultBean.StandardsListBean>{
private Context context;
    public SpecificationAdapter(Context context) {
        super(context, R.layout.su_item_spcification);
this.context=context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final StandardsListEntity.ResultBean.StandardsListBean standardsListBean) {
        // Concatenating with an empty string makes a null name display as the text "null".
        bgaViewHolderHelper.setText(R.id.tv_sp_title,""+standardsListBean.getStandardsName());
      // Keeps the first ten characters, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". A string
      // shorter than ten characters throws StringIndexOutOfBoundsException.
      String sp_time =standardsListBean.getPubDate().substring(0,10).toString();
        bgaViewHolderHelper.setText(R.id.tv_sp_time,sp_time);
        LinearLayout layout_sp=(LinearLayout)bgaViewHolderHelper.getView(R.id.layout_sp);
        layout_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the context passed to the constructor.
                Intent intent=new Intent(context,StandardsTrunkItemsActivity.class);
                intent.putExtra("standardsId",standardsListBean.getStandardsId());
                context.startActivity(intent);
            }
        });
    }
}
