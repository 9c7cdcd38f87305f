/*
 * Shows the event types saved earlier in Hawk storage and returns the one the user taps to the
 * calling activity. initUI builds the list from the stored EventListEntity and puts the error
 * layout in its no-data or hidden state. onClick wires the tap, which puts the type's id and name
 * into the result and finishes.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.operationManagement.adapter.SelectTypeAdapter;
import wsr.kp.operationManagement.entity.SelectTypeEntity;
import wsr.kp.operationManagement.entity.response.EventListEntity;

public class SelectEventTypeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_type)
    ListView lvType;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Created in initUI before any data is added and before onClick's listener reads it.
     */
    private SelectTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_selet_type;
    }

    @Override
    protected void initParams() {
        initUI();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.choose_event_type);
        adapter = new SelectTypeAdapter(mContext);
        lvType.setAdapter(adapter);
        // Expects an EventListEntity stored earlier under this key; getResult() is called on it
        // without a check, so the key must be filled before this screen opens.
        EventListEntity entity = Hawk.get("EventListEntity", null);

        List<EventListEntity.ResultEntity.ListEntity> list = entity.getResult().getList();
        List<SelectTypeEntity> type_list = new ArrayList<>();
        // A null or empty list goes straight to the no-data state; otherwise each entry becomes a
        // SelectTypeEntity holding its event id and name.
        if (list != null && list.size() != 0) {

            for (int i = 0; i < list.size(); i++) {
                SelectTypeEntity selectTypeEntity = new SelectTypeEntity();
                selectTypeEntity.setType_id(list.get(i).getEventId());
                selectTypeEntity.setType_name(list.get(i).getEvent());
                type_list.add(selectTypeEntity);
            }

            // Clearing first means the adapter holds only this list.
            adapter.clear();
            adapter.addNewData(type_list);
            if (adapter.isEmpty())
                errorLayout.setErrorType(EmptyLayout.NODATA);
            else
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else errorLayout.setErrorType(EmptyLayout.NODATA);

    }

    private void onClick() {
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The caller reads the choice from the "eventId" and "event" extras of the
                // RESULT_OK intent.
                intent.putExtra("eventId", adapter.getItem(position).getType_id());
                intent.putExtra("event", adapter.getItem(position).getType_name());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
