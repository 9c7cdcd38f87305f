/*
 * Shows an alarm's pre-plan actions as a vertical sequence of rows, one per action, with a down
 * arrow between steps. Each row's name and description come from the entity, and the action's
 * finish state picks the colour and underline. The data list starts empty and is replaced as a
 * whole through setDatas; the adapter does not notify the list itself, so callers need to call
 * notifyDataSetChanged after setting new data.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.share.entity.response.AlarmPreplanByAlarmIdEntity;

public class FragmentConfirmFlowAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty so getCount returns 0 before any data is set.
     */
    private List<AlarmPreplanByAlarmIdEntity.ResultEntity.ListEntity> datas = new ArrayList<>();

    public FragmentConfirmFlowAdapter(Context context) {
        this.mContext = context;
    }

    public List<AlarmPreplanByAlarmIdEntity.ResultEntity.ListEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<AlarmPreplanByAlarmIdEntity.ResultEntity.ListEntity> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         // A new row is inflated on every call and convertView is not reused, so no state from a
         // previous row has to be reset.
         convertView = LayoutInflater.from(mContext).inflate(R.layout.item_deal_sequence, null);
        ImageView ivDown = (ImageView) convertView.findViewById(R.id.iv_down_arrow);
        TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        AlarmPreplanByAlarmIdEntity.ResultEntity.ListEntity entity = datas.get(position);
        tvName.setText(entity.getActionDesc());
        tv_content.setText(entity.getActionFinishDesc());
        // The last row hides its down arrow because no step follows it.
        if (position == getCount() - 1) {
            ivDown.setVisibility(View.GONE);
        }
        // Finish state -1 or 0 gives a red underlined name, 4 gives a textcolor5 underlined name,
        // and any other value shows both name and content in textcolor2 with no underline.
        if (entity.getActionFinish() == -1 || entity.getActionFinish() == 0) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.red));
            // setFlags replaces all paint flags, which clears anti-aliasing, so it is switched
            // back on in the next line.
            tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvName.getPaint().setAntiAlias(true);//抗锯齿
        }  else if(entity.getActionFinish() == 4){
            tvName.setTextColor(mContext.getResources().getColor(R.color.textcolor5));
            tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvName.getPaint().setAntiAlias(true);//抗锯齿
        } else{
            tvName.setTextColor(mContext.getResources().getColor(R.color.textcolor2));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.textcolor2));
        }
        return convertView;
    }
}
