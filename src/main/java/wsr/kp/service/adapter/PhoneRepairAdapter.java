/*
 * Adapts a list of project partners for a ListView. Each row shows the partner's name and phone
 * number, and tapping the number opens the dialer with it filled in. The constructor keeps a
 * reference to the list it is given, so later changes to that list appear after
 * notifyDataSetChanged.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.service.entity.response.SimpleProjectPartnerInfoEntity;

/**
 * Project partners (service providers) with their phone numbers; tapping the number dials it.
 */
public class PhoneRepairAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SimpleProjectPartnerInfoEntity.ResultEntity.ListEntity> list;

    public PhoneRepairAdapter(Context context, List<SimpleProjectPartnerInfoEntity.ResultEntity.ListEntity> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SimpleProjectPartnerInfoEntity.ResultEntity.ListEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an item if the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled. A reused view keeps its inflated children, and the name, number and
        // click listener are all set again below, so a recycled row never dials the number it
        // showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sv_item_phone_repair, parent, false);
        }
        final SimpleProjectPartnerInfoEntity.ResultEntity.ListEntity model = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(model.getProjectPartnerName());
        TextView tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
        tvPhone.setText(model.getProjectPartnerTel());
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getProjectPartnerTel()));
                // NEW_TASK lets the start succeed when mContext is not an Activity, such as an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
