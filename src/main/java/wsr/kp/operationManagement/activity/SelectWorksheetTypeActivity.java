/*
 * Shows the work-sheet types stored in Hawk under "WorkSheetTypeListEntity" as a selectable list,
 * without any network request. Each stored item becomes a SelectTypeEntity holding its id and
 * name. Tapping a row returns that id and name to the caller and closes the screen.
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
import wsr.kp.operationManagement.entity.response.WorkSheetTypeListEntity;

/**
 * 功能 : 工单类型列表界面
 */
public class SelectWorksheetTypeActivity extends BaseActivity {
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_type)
    ListView lvType;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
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
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        toolbar.setTitle(R.string.choose_worksheet_type);
        adapter = new SelectTypeAdapter(mContext);
        lvType.setAdapter(adapter);
        // Reads the type list that was stored earlier under this key, with null as the fallback.
        WorkSheetTypeListEntity entity = Hawk.get("WorkSheetTypeListEntity", null);
        List<WorkSheetTypeListEntity.ResultEntity.ListEntity> list = entity.getResult().getList();
        List<SelectTypeEntity> type_list = new ArrayList<>();
        // A null or empty list shows the no-data state; otherwise every item is copied, in order,
        // into its own row.
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                SelectTypeEntity selectTypeEntity = new SelectTypeEntity();
                selectTypeEntity.setType_id(list.get(i).getWorkSheetTypeId());
                selectTypeEntity.setType_name(list.get(i).getWorkSheetType());
                type_list.add(selectTypeEntity);
            }
            adapter.clear();
            adapter.addNewData(type_list);
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        } else {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    private void onClick() {
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("workSheetTypeId", adapter.getItem(i).getType_id());
                intent.putExtra("workSheetType", adapter.getItem(i).getType_name());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
