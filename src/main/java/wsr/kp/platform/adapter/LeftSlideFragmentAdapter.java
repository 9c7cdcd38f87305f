/*
 * Splits one module list across several grid pages. Each adapter instance covers page mIndex,
 * holding mPargerSize entries of the shared list. getCount, getItem, getItemId and getView all
 * turn a position on the page into an index in the full list. getView inflates
 * item_pf_index_fragment once per view and caches its children in a ViewHolder kept in the view's
 * tag. It then sets the name, icon and new-message badge for the entry's module type.
 */
package wsr.kp.platform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * 手势滑动Fragment
 */

public class LeftSlideFragmentAdapter extends BaseAdapter {

    /**
     * Zero-based page number.
     */
    private int mIndex;
    /**
     * Number of entries per page; also the offset multiplier for each page.
     */
    private int mPargerSize;
    /**
     * Holds the caller's list reference; entries are read from it on each bind.
     */
    private List<SingleSignOnEntity.ResultBean.AuthorityBean> lists;
    private Context context;

    public LeftSlideFragmentAdapter(Context context, List<SingleSignOnEntity.ResultBean.AuthorityBean> lists, int index, int pargerSize) {
        this.context = context;
        this.lists = lists;
        mIndex = index;
        mPargerSize = pargerSize;
    }

    @Override
    public int getCount() {
        // Returns a full page while items remain past this page, otherwise the remainder. With 10
        // items and size 8: page 0 gives 10 > 8, so 8; page 1 gives 10 > 16 false, so 10 - 8 = 2.
        // With exactly 16 items, page 1 gives 16 - 8 = 8. A meaningful count needs mIndex *
        // mPargerSize not to exceed the list size.
        return lists.size() > (mIndex + 1) * mPargerSize ? mPargerSize : (lists.size() - mIndex
                * mPargerSize);
    }

    @Override
    public SingleSignOnEntity.ResultBean.AuthorityBean getItem(int position) {
        // Offsets into the full list; on page 1 with size 8, position 2 reads index 10.
        return lists.get(mIndex * mPargerSize + position);
    }

    @Override
    public long getItemId(int position) {
        // Ids use the global index, so they are unique across pages.
        return mIndex * mPargerSize + position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh view is inflated and gets a holder; a recycled view reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_pf_index_fragment, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivNewMsg = (ImageView) convertView.findViewById(R.id.icon_newMsg);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Same global offset as getItem, used for every lookup below.
        int pos = position + mIndex * mPargerSize;
        holder.tv_name.setText(AppConfig.getEnModelToChModel(context).get(lists.get(pos).getModel()));
        // The containsKey guard keeps an unknown module at type 0 instead of unboxing null.
        HashMap<String, Integer> modelToIntMap = AppConfig.convertFaqModelToInt();
        int type = 0;
        if (modelToIntMap.containsKey(lists.get(pos).getModel())) {
            type = modelToIntMap.get(lists.get(pos).getModel());
        }
        // Only types 3, 4 and 5 set the badge, and only types 24 and 25 set the name's visibility.
        // Any other type gets these views reset here: badge hidden, name shown.
        holder.ivNewMsg.setVisibility(View.GONE);
        holder.tv_name.setVisibility(View.VISIBLE);
        switch (type) {
            case AppConfig._ALARM:
                holder.iv_icon.setImageResource(R.drawable.selector_main_alarm);
                break;
            case AppConfig._DEPLOY:
                holder.iv_icon.setImageResource(R.drawable.selector_main_deploy);
                break;
            case AppConfig._SECURITY_INFO:
                holder.iv_icon.setImageResource(R.drawable.selector_main_security);
                // The badge flag is read from LocalApplication at bind time, so changes appear
                // only when the grid rebinds.
                if (LocalApplication.getInstance().getNew_security()){
                    holder.ivNewMsg.setVisibility(View.VISIBLE);
                }else {
                    holder.ivNewMsg.setVisibility(View.GONE);
                }
                break;
            case AppConfig._KNOWLEDGE:
                holder.iv_icon.setImageResource(R.drawable.selector_main_knowledge);
                // Badge driven by the knowledge flag.
                if (LocalApplication.getInstance().getNew_knowledge()){
                    holder.ivNewMsg.setVisibility(View.VISIBLE);
                }else {
                    holder.ivNewMsg.setVisibility(View.GONE);
                }
                break;
            case AppConfig._TOPIC:
                holder.iv_icon.setImageResource(R.drawable.selector_main_topic);
                // Badge driven by the topic flag.
                if (LocalApplication.getInstance().getNew_topic()){
                    holder.ivNewMsg.setVisibility(View.VISIBLE);
                }else {
                    holder.ivNewMsg.setVisibility(View.GONE);
                }
                break;
            case AppConfig._SERVICE:
                holder.iv_icon.setImageResource(R.drawable.selector_main_service);
                break;
            case AppConfig._INSPECTION:
                holder.iv_icon.setImageResource(R.drawable.selector_main_check);
                break;
            case AppConfig._APPROVAL:
                holder.iv_icon.setImageResource(R.drawable.selector_main_approval);
                break;
            case AppConfig._ON_POSITION:
                holder.iv_icon.setImageResource(R.drawable.selector_main_on_position);
                break;
            case AppConfig._WORK_REPORT:
                holder.iv_icon.setImageResource(R.drawable.selector_main_work_report);
                break;
            case AppConfig._INFO_SHARE:
                holder.iv_icon.setImageResource(R.drawable.selector_main_info_share);
                break;
            // The guard alarm types reuse the general alarm selector icon.
            case AppConfig._GUARD_REPORT_ALARM:
                holder.iv_icon.setImageResource(R.drawable.selector_main_alarm);
                break;
            case AppConfig._GUARD_DEAL_ALARM:
                holder.iv_icon.setImageResource(R.drawable.selector_main_alarm);
                break;
            case AppConfig._GUARD_LOCK_DOOR_INFO:
                holder.iv_icon.setImageResource(R.drawable.selector_main_lock);
                break;
            // Repair reuses the service icon, and the two cases after it reuse the inspection
            // icon.
            case AppConfig._REPAIR:
                holder.iv_icon.setImageResource(R.drawable.selector_main_service);
                break;
            case AppConfig._ROUTING_INSPECTION:
                holder.iv_icon.setImageResource(R.drawable.selector_main_check);
                break;
            case AppConfig._INTELLIGENT_ANALYSIS:
                holder.iv_icon.setImageResource(R.drawable.selector_main_check);
                break;
            case AppConfig._OPERATIONMANAGEMENT:
                holder.iv_icon.setImageResource(R.drawable.ic_operationmanagement);
                break;
            case AppConfig._PERFORMANCE:
                // In this adapter, performance gets its own ic_performance icon.
                holder.iv_icon.setImageResource(R.drawable.ic_performance);
                break;
            case AppConfig._STOPSIMPLE:
                holder.iv_icon.setImageResource(R.drawable.ic_stop_simple);
                // Stop simple shows only its icon. The reset before the switch makes a recycled
                // view show its name again for other types.
                holder.tv_name.setVisibility(View.GONE);
                break;
            case AppConfig._DUTYVIDEOMONITOR:
                // Duty video monitor uses the plain monitor drawable and shows its name.
                holder.iv_icon.setImageResource(R.drawable.monitor);
                holder.tv_name.setVisibility(View.VISIBLE);
                break;
        }
        return convertView;
    }

    /**
     * Caches the three child views of a row so a recycled view skips the findViewById lookups.
     */
    static class ViewHolder {
        private TextView tv_name;
        private ImageView ivNewMsg;
        private ImageView iv_icon;

    }
}
