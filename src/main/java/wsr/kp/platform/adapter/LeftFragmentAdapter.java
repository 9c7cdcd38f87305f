/*
 * Builds the module grid of the "me" screen from the user's authority list. Each entry's module
 * key is mapped to a display name through AppConfig.getEnModelToChModel. The same key is mapped to
 * an integer type through AppConfig.convertFaqModelToInt, and that type picks the icon drawable.
 * Only the security info, knowledge and topic modules can show a new-message badge, driven by
 * flags read from LocalApplication at bind time.
 */
package wsr.kp.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.HashMap;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * 界面 “我”
 */

public class LeftFragmentAdapter extends BGAAdapterViewAdapter<SingleSignOnEntity.ResultBean.AuthorityBean> {


    private Context context;

    public LeftFragmentAdapter(Context context) {
        super(context, R.layout.item_pf_index_fragment);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SingleSignOnEntity.ResultBean.AuthorityBean model) {
        //根据模块设置名称
        helper.setText(R.id.tv_name, AppConfig.getEnModelToChModel(context).get(model.getModel()));
        //根据模块设置图标
        ImageView ivNewMsg = helper.getImageView(R.id.icon_newMsg);

        // The map is fetched on every bind. The containsKey check avoids unboxing a null Integer
        // into int when the key is unknown.
        HashMap<String, Integer> modelToIntMap = AppConfig.convertFaqModelToInt();
        // A module key missing from the map keeps type 0 and is matched against the cases below as
        // 0.
        int type = 0;
        if (modelToIntMap.containsKey(model.getModel())) {
            type = modelToIntMap.get(model.getModel());
        }
        // The badge is hidden before the switch, so every type other than the three badge cases
        // shows no badge, even in a recycled row.
        ivNewMsg.setVisibility(View.GONE);
        // If no case matches, nothing here sets iv_icon, and the row keeps whatever image its view
        // already holds.
        switch (type) {
            // Several types share drawables. Alarm, guard report alarm, guard deal alarm and
            // performance use selector_main_alarm. Service and repair use selector_main_service.
            // Inspection, routing inspection and intelligent analysis use selector_main_check.
            case AppConfig._ALARM:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_alarm);
                break;
            case AppConfig._DEPLOY:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_deploy);
                break;
            case AppConfig._SECURITY_INFO:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_security);
                // The flag is read when the row binds, so a changed flag appears only after the
                // adapter rebinds, for example after notifyDataSetChanged.
                if (LocalApplication.getInstance().getNew_security()) {
                    ivNewMsg.setVisibility(View.VISIBLE);
                } else {
                    ivNewMsg.setVisibility(View.GONE);
                }
                break;
            case AppConfig._KNOWLEDGE:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_knowledge);
                // Same badge rule as the security case, driven by the knowledge flag.
                if (LocalApplication.getInstance().getNew_knowledge()) {
                    ivNewMsg.setVisibility(View.VISIBLE);
                } else {
                    ivNewMsg.setVisibility(View.GONE);
                }
                break;
            case AppConfig._TOPIC:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_topic);
                // Same badge rule, driven by the topic flag.
                if (LocalApplication.getInstance().getNew_topic()) {
                    ivNewMsg.setVisibility(View.VISIBLE);
                } else {
                    ivNewMsg.setVisibility(View.GONE);
                }
                break;
            case AppConfig._SERVICE:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_service);
                break;
            case AppConfig._INSPECTION:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_check);
                break;
            case AppConfig._APPROVAL:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_approval);
                break;
            case AppConfig._ON_POSITION:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_on_position);
                break;
            case AppConfig._WORK_REPORT:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_work_report);
                break;
            case AppConfig._INFO_SHARE:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_info_share);
                break;
            // The guard alarm types reuse the general alarm selector icon.
            case AppConfig._GUARD_REPORT_ALARM:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_alarm);
                break;
            case AppConfig._GUARD_DEAL_ALARM:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_alarm);
                break;
            case AppConfig._GUARD_LOCK_DOOR_INFO:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_lock);
                break;
            // Repair reuses the service icon.
            case AppConfig._REPAIR:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_service);
                break;
            // Routing inspection and intelligent analysis both reuse the inspection icon.
            case AppConfig._ROUTING_INSPECTION:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_check);
                break;
            case AppConfig._INTELLIGENT_ANALYSIS:
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_check);
                break;
            // Operation management and stop simple use single ic_ drawables rather than selector_
            // drawables.
            case AppConfig._OPERATIONMANAGEMENT:
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_operationmanagement);
                break;
            case AppConfig._PERFORMANCE:
                // In this adapter, performance shows the alarm selector icon.
                helper.setImageResource(R.id.iv_icon, R.drawable.selector_main_alarm);
                break;
            case AppConfig._STOPSIMPLE:
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_stop_simple);
                break;

        }

    }
}
