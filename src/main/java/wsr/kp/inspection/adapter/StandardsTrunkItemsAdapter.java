/*
 * Binds each standards entry into a list row. It writes the item name into the title view and
 * picks a blue or green icon background from the hasSon flag. It also registers the row container,
 * so clicks on it reach the base adapter's item-child click listener.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.greendao.StandardsTrunkItemsInfo;

public class StandardsTrunkItemsAdapter extends BGAAdapterViewAdapter<StandardsTrunkItemsInfo> {

    private Context context;

    public StandardsTrunkItemsAdapter(Context context) {
        super(context, R.layout.su_item_standards_trunk);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, StandardsTrunkItemsInfo standardsItemListBean) {
        // The empty-string prefix turns the name into a String whatever its type; a null name
        // shows as the text null.
        bgaViewHolderHelper.setText(R.id.tv_standars_title, "" + standardsItemListBean.getItemName());
        ImageView imageView = (ImageView) bgaViewHolderHelper.getView(R.id.img_standards);

        // A hasSon of 1 gives blue and 0 gives green. Any other value leaves the background
        // untouched, so a recycled row keeps the icon of the item it showed before.
        if (standardsItemListBean.getHasSon() == 1) {
            imageView.setBackgroundResource(R.drawable.ic_blue_standards);
        } else if (standardsItemListBean.getHasSon() == 0) {
            imageView.setBackgroundResource(R.drawable.ic_green_standards);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        viewHolderHelper.setItemChildClickListener(R.id.layout_standards_trunk);
    }
}
