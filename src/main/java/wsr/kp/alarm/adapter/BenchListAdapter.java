/*
 * Binds each bench contact to a row with a name and a checkbox whose state comes from the
 * adapter's set of checked customIds.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.HashSet;
import java.util.Set;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmBenchGroupInfoEntity;
import wsr.kp.alarm.event.SelectBenchEvent;

/**
 * Bench contacts with a checkbox. The adapter keeps the checked customIds only to restore rows on
 * bind; each change is also broadcast on EventBus.
 */
public class BenchListAdapter extends BGAAdapterViewAdapter<AlarmBenchGroupInfoEntity.ResultEntity.ContactListEntity> {
    /**
     * Holds customId values as objects, so a contact is matched by the boxed id's equals and
     * hashCode, and one id counts once however often it is added.
     */
    private final Set<Object> mCheckedIds = new HashSet<Object>();
    public BenchListAdapter(Context context) {
        super(context, R.layout.a_item_alarm_select_bench);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final AlarmBenchGroupInfoEntity.ResultEntity.ContactListEntity contactListEntity) {
        bgaViewHolderHelper.setText(R.id.tv_alarm_add_bench_name, contactListEntity.getContactName());
        CheckBox checkBox = bgaViewHolderHelper.getView(R.id.cb_select_alarm_bench);
        // Detaching the previous listener first stops setChecked from firing it, which would post
        // a SelectBenchEvent and change the set on behalf of the contact this recycled row showed
        // before.
        checkBox.setOnCheckedChangeListener(null);
        // An id not in the set, including one never touched, shows unchecked.
        checkBox.setChecked(mCheckedIds.contains(contactListEntity.getCustomId()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mCheckedIds.add(contactListEntity.getCustomId());
                } else {
                    mCheckedIds.remove(contactListEntity.getCustomId());
                }
                // The event is posted after the set is updated and carries the id and the new
                // state, for both checking and unchecking.
                EventBus.getDefault().post(new SelectBenchEvent(contactListEntity.getCustomId(), isChecked));
            }
        });
    }
}
