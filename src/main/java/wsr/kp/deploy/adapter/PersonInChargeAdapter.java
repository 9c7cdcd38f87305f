/*
 * Shows person-in-charge entries as rows of the item_name_tel layout, writing each entry's name
 * and telephone into two text views. A new row builds a ViewHolder whose constructor binds both
 * fields through Butter Knife, and the holder is kept as the row's tag. A recycled row is cleared
 * by resetViewHolder before the entry at that position is written, and a null entry leaves the row
 * blank.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import wsr.kp.R;
import wsr.kp.deploy.entity.response.BranchDeployInfoEntity.ResultEntity.PersonInChargeEntity;

public class PersonInChargeAdapter extends BaseAdapter {

    private List<PersonInChargeEntity> lstEntity;
    private Context context;

    public PersonInChargeAdapter(Context context, List<PersonInChargeEntity> list) {
        this.context = context;
        this.lstEntity = list;
    }

    @Override
    public int getCount() {
        return lstEntity.size();
    }

    @Override
    public PersonInChargeEntity getItem(int position) {
        return lstEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_name_tel, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
            resetViewHolder(vh);
        }

        PersonInChargeEntity entity = lstEntity.get(position);
        if (entity != null) {
            String name = entity.getName();
            String tel = entity.getTel();

            vh.itemName.setText(name);
            vh.itemTel.setText(tel);

        }
        return convertView;
    }


    private void resetViewHolder(ViewHolder p_ViewHolder) {
        p_ViewHolder.itemTel.setText(null);
        p_ViewHolder.itemName.setText(null);
        // Only recycled rows get blue here; a freshly inflated row keeps the color its layout
        // gives the phone view.
        p_ViewHolder.itemTel.setTextColor(Color.BLUE);
    }

    static class ViewHolder {
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_tel)
        TextView itemTel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
