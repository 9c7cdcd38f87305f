/*
 * Binds ItemEntity objects to rows of the item_ri_item layout, showing each entity's title in
 * tv_title and its content in tv_name.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.routingInspection.entity.ItemEntity;

public class ItemAdapter extends BGAAdapterViewAdapter<ItemEntity> {
    public ItemAdapter(Context context) {
        super(context, R.layout.item_ri_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ItemEntity model) {
        TextView tvTitle=helper.getTextView(R.id.tv_title);
        // The view with id tv_name receives the entity's content (getContent), not a name field,
        // so a layout change must keep that id for the content text.
        TextView tvName=helper.getTextView(R.id.tv_name);
        tvTitle.setText(model.getTitle());
        tvName.setText(model.getContent());
    }

}
