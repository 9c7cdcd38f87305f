/*
 * Shows the participants of an alarm as grid cells, each with a name and either a head icon or an
 * add icon. getView creates or recycles the cell through a tagged ViewHolder, clears recycled
 * content, then fills the cell from the contact at that position. The contact list is kept by
 * reference.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmGetParticipantEntity;
import wsr.kp.common.utils.ViewUtils;

public class AlarmParticipantAdapter extends BaseAdapter {
    private Context context;
    private List<AlarmGetParticipantEntity.ResultEntity.ContactListEntity> lstContact;

    public AlarmParticipantAdapter(final Context p_context, final List<AlarmGetParticipantEntity.ResultEntity.ContactListEntity> p_contactList) {
        context = p_context;
        lstContact = p_contactList;
    }

    @Override
    public int getCount() {
        return lstContact.size();
    }

    @Override
    public Object getItem(final int i_position) {
        return lstContact.get(i_position);
    }

    @Override
    public long getItemId(final int i_position) {
        return i_position;
    }

    @Override
    public View getView(final int i_position, View convertView, final ViewGroup i_parent) {
        ViewHolder holder = new ViewHolder();

        // 注意：Adapter一定要有ViewHolder的得实现，不要再Adapter里面又是getview 和降低的实例化布局的代码，都要卸载ViewHolder里面同时提升效率，像以前那样仅仅一上来判null是远远不够滴
        if (convertView == null) {
            // A new cell finds its name and avatar views once and keeps them in the tag for later
            // reuse.
            convertView = ViewUtils.buildView(R.layout.a_item_alarm_participant_gv);
            holder.vh_item_name = (TextView) convertView.findViewById(R.id.tv_alarm_participant);
            holder.vh_item_avatar = (ImageView) convertView.findViewById(R.id.img_alarm_participant);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Clearing the name and image here means a null contact leaves a recycled cell blank
            // instead of showing the previous contact.
            resetViewHolder(holder);
        }

        AlarmGetParticipantEntity.ResultEntity.ContactListEntity p_item = lstContact.get(i_position);

        if (p_item != null) {
            holder.vh_item_name.setText(p_item.getContactName());

            // 需要后台提供customId=0为加号，提供customId>0为成员头像
            int customId = p_item.getCustomId();
            // Negative ids fall into this branch too, so any customId up to 0 shows ic_add and
            // only positive ids show ic_head.
            if (customId <= 0){
                holder.vh_item_avatar.setImageResource(R.drawable.ic_add);
            }else {
                holder.vh_item_avatar.setImageResource(R.drawable.ic_head);
            }
        }

        return convertView;
    }

    private void resetViewHolder(final ViewHolder p_ViewHolder) {
        p_ViewHolder.vh_item_name.setText(null);
        p_ViewHolder.vh_item_avatar.setImageDrawable(null);
    }

    private static class ViewHolder {
        TextView vh_item_name;
        ImageView vh_item_avatar;
    }
}
