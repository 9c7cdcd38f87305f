/*
 * Shows one repair entry handed over in the intent: device and fault text fields plus, when there
 * are any, the parts exchanged. initParams runs three steps in a fixed order. initUI sets up the
 * toolbar. initData reads the "fixInfo" extra and creates the empty parts list. fillView copies
 * the entry's fields into the text views and then calls fillTab, which either hides the parts
 * section or gives the parts to a MaintenanceItemTabAdapter for tab_list.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.service.adapter.MaintenanceItemTabAdapter;
import wsr.kp.service.entity.response.SingleWxInfoEntity;

/**
 * 检修单详情
 */
public class MaintenanceItemDetailsActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Entry being shown, read from the "fixInfo" serializable extra in initData. It is null when
     * the extra is absent, and fillView then leaves the six text views as laid out.
     */
    private SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity fix_info;
    @Bind(R.id.device_name)
    TextView deviceName;//设备名称
    @Bind(R.id.failure_equipment)
    TextView failureEquipment;//故障设备
    @Bind(R.id.failure_type)
    TextView failureType;//故障类型
    @Bind(R.id.failure_symptom)
    TextView failureSymptom;//故障现象
    @Bind(R.id.failure_reason)
    TextView failureReason;//故障原因
    @Bind(R.id.maintain_description)
    TextView maintainDescription;//检修说明
    @Bind(R.id.tab_list)
    ListViewForScrollView tab_list;
    @Bind(R.id.tv_change_parts)
    TextView tvChangeParts;
    /**
     * Receives copies of the exchanged parts in fillTab. It is created empty in initData, so
     * initData has to run before fillTab adds to it.
     */
    List<SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity.ExchangedEntity.ListChangeEntity> tab_lv;


    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_maintenance_item_details;
    }

    @Override
    protected void initParams() {
        // Order matters: initData must set fix_info and tab_lv before fillView and fillTab read
        // them.
        initUI();
        initData();
        fillView();
    }
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.tlt_maintain_item_details));
    }
    private void initData(){
        fix_info = (SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity) getIntent().getSerializableExtra
                        ("fixInfo");
         tab_lv = new ArrayList<>();
    }

    private void fillView() {
        // Guards only the six text fields; fillTab is still called when fix_info is null.
        if (fix_info != null) {
            deviceName.setText(fix_info.getDevname());
            failureEquipment.setText(fix_info.getFaultdev_name());
            failureType.setText(fix_info.getFaulttype_name());
            failureSymptom.setText(fix_info.getFaultdesc_name());
            failureReason.setText(fix_info.getFaultreason_name());
            maintainDescription.setText(fix_info.getMandesc());
        }
        fillTab();
    }
    private void fillTab(){
        List<SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity.ExchangedEntity.ListChangeEntity> list =
                fix_info.getExchanged().getList();
        // A null list and an empty list are handled alike: the parts list and its "change parts"
        // label are both hidden.
        if (list == null || list.size() == 0) {
            tab_list.setVisibility(View.GONE);
            tvChangeParts.setVisibility(View.GONE);
        } else {
            // Copies every part in order, so a reply with three exchanged parts gives tab_lv three
            // entries and the adapter three rows.
            for (int i = 0; i < list.size(); i++) {
                tab_lv.add(list.get(i));
            }
            // A new adapter is built here; fillTab runs once per initParams, so the list is filled
            // only once.
            MaintenanceItemTabAdapter adapter = new MaintenanceItemTabAdapter(mContext);
            adapter.addNewData(tab_lv);
            tab_list.setAdapter(adapter);
        }

    }
}
