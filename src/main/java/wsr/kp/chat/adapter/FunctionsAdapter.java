/*
 * Feeds a grid or list with one cell per AppBean, showing its int icon resource and its function
 * name. The adapter keeps the caller's list by reference, so changes to it appear after
 * notifyDataSetChanged. Item ids are simply positions, and cells are reused through convertView.
 */
package wsr.kp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import wsr.kp.R;
import wsr.kp.chat.entity.AppBean;

/**
 * 机器人功能宫格适配器：图标与名称
 */
public class FunctionsAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AppBean> data;

    public FunctionsAdapter(Context context, ArrayList<AppBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered; attachToRoot false keeps the item
        // layout's params without adding it to parent twice.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ch_app, parent, false);
        }
        AppBean bean = data.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(bean.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getFuncName());
        return convertView;
    }
}
