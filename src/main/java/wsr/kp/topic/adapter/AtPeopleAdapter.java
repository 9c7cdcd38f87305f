/*
 * Shows the people picked for an at-mention as a row of name images. Each entity's display name is
 * drawn into a bitmap by BitmapUtils.getNameBitmap, with a text size scaled from the hosting
 * BaseActivity's screen width. Recycled rows carry their ViewHolder in the view tag and are reset
 * before they are rebound. A null entry hides both images.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.topic.entity.other.AtPeopleEntity;

public class AtPeopleAdapter extends BaseAdapter {
    /**
     * Held by reference, so getCount and getView always read the list's current contents.
     */
    private List<AtPeopleEntity> lst;
    private Context context;

    public AtPeopleAdapter(Context context, List<AtPeopleEntity> lst) {
        this.context = context;
        this.lst = lst;
    }


    @Override
    public int getCount() {
        return lst.size();
    }

    @Override
    public Object getItem(int position) {
        return lst.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // This fresh holder is kept only for newly inflated rows; recycled rows swap it for the
        // one stored in the view tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.t_item_at_who);
            holder.iv_at_name = (ImageView) convertView.findViewById(R.id.iv_at_name);
            holder.iv_delete_at = (ImageView) convertView.findViewById(R.id.iv_delete_at);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            resetViewHolder(holder);
        }
        AtPeopleEntity entity = lst.get(position);
        if (entity != null) {
            String showName = entity.getShowName();
            // Names longer than three characters keep their first four and gain "...", so
            // "Alexander" becomes "Alex...".
            if (showName.length() > 3) {
                showName = entity.getShowName().substring(0, 4) + "...";
            }
            // The context passed to the constructor must be a BaseActivity, or this cast throws.
            BaseActivity ac = (BaseActivity) context;
            int width = ac.mScreenWidth;
            // Text size scales from a 320-pixel baseline: a 720-pixel-wide screen gives a rate of
            // 2.25, and the int cast truncates 22.5 to a size of 22.
            float rate = width / 320.0f;
            int size = (int) (10.0f * rate);
            Bitmap bitmap = BitmapUtils.getNameBitmap(showName, size);
            holder.iv_at_name.setImageBitmap(bitmap);
        } else {
            holder.iv_at_name.setVisibility(View.GONE);
            holder.iv_delete_at.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {
        ImageView iv_at_name;
        ImageView iv_delete_at;
    }

    /**
     * Clears the previous row's name bitmap and restores the delete icon, so a recycled row starts
     * from a known state.
     */
    private void resetViewHolder(ViewHolder holder) {
        holder.iv_at_name.setImageBitmap(null);
        holder.iv_delete_at.setImageResource(R.drawable.ic_at_delete);
    }
}
