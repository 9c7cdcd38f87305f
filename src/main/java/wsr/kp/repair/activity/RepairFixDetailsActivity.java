/*
 * Shows the details of one maintenance job: engineer, address, time, assistants, photos and a
 * combined list of fault items. initParams reads the job id and engineer name from the Intent,
 * attaches adapters to the views, sends the detail request and installs click handlers. On a
 * successful reply the JSON is parsed, image URLs fill the grid, and three per-type fix lists are
 * flattened into one FaultItemEntity list. Tapping a list row uses the row's type and per-type
 * index to pick the matching fix and open that type's detail screen. Tapping a photo opens a
 * full-size viewer at that position.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.L;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridShowAdapter;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.FaultItemAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.FaultItemEntity;
import wsr.kp.repair.entity.request._RepairDetailEntity;
import wsr.kp.repair.entity.response.RepairDetailEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class RepairFixDetailsActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_maintenance_engineer)
    TextView tvMaintenanceEngineer;
    @Bind(R.id.tv_maintenance_address)
    TextView tvMaintenanceAddress;
    @Bind(R.id.tv_maintenance_time)
    TextView tvMaintenanceTime;
    @Bind(R.id.tv_assistant_engineer)
    TextView tvAssistantEngineer;
    @Bind(R.id.lst_repair_item)
    ListViewForScrollView lstRepairItem;
    @Bind(R.id.grd_fix_img)
    GridViewForScrollView grdFixImg;


    private PictureGridShowAdapter gridShowAdapter;
    private FaultItemAdapter faultItemAdapter;


    /**
     * These hold the last response's fixes for each type. Row ids in the fault list are indexes
     * into these lists, so they are replaced together with the adapter data, and a list becomes
     * null when the response lacks that type.
     */
    private List<RepairDetailEntity.ResultEntity.RepairFixsEntity> repairFixsEntityList;
    private List<RepairDetailEntity.ResultEntity.LineFixsEntity> lineFixsEntityList;
    private List<RepairDetailEntity.ResultEntity.OtherFixsEntity> otherFixsEntityList;

    /**
     * Defaults to 0 when the Intent carries no maintenanceId extra, and the request is then sent
     * with that value.
     */
    private int maintenanceId;
    private String repairEngineer = "";

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_repair_fix_details;
    }

    @Override
    protected void initParams() {
        // The order matters: initData supplies repairEngineer for initUI, and initUI creates both
        // adapters before the request whose result fills them.
        initData();
        initUI();
        loadMaintainInfo();
        onClick();
    }

    private void onClick() {
        grdFixImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes every photo URL plus the tapped index, so the viewer can open on that
                // photo.
                Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
                intent.putExtra("img_position", position);
                intent.putStringArrayListExtra("urls", (ArrayList<String>) gridShowAdapter.getData());
                startActivity(intent);
            }
        });
        lstRepairItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<FaultItemEntity> list = faultItemAdapter.getData();
                // A row's position and its id differ: the id is the index inside the list for the
                // row's type. For example, two repair fixes and one line fix give the rows (1,0),
                // (1,1) and (2,0), and tapping position 2 opens LineFaultItemDetailActivity with
                // lineFixsEntityList.get(0). Any other type value does nothing.
                int faultType = list.get(position).getFaultType();

                if (faultType == 1) {
                    Intent intent = new Intent(mContext, EquipmentFaultItemDetailsActivity.class);
                    intent.putExtra("repairFixsEntity", (Serializable) repairFixsEntityList.get(list.get(position).getId()));
                    startActivity(intent);
                } else if (faultType == 2) {
                    Intent intent = new Intent(mContext, LineFaultItemDetailActivity.class);
                    intent.putExtra("lineFixsEntity", (Serializable) lineFixsEntityList.get(list.get(position).getId()));
                    startActivity(intent);
                } else if (faultType == 3) {
                    Intent intent = new Intent(mContext, OtherServiceItemDetailActivity.class);
                    intent.putExtra("otherFixsEntity", (Serializable) otherFixsEntityList.get(list.get(position).getId()));
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        maintenanceId = getIntent().getIntExtra("maintenanceId", 0);
        repairEngineer = getIntent().getStringExtra("repairEngineer");

        repairFixsEntityList = new ArrayList<>();
        lineFixsEntityList = new ArrayList<>();
        otherFixsEntityList = new ArrayList<>();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.maintenance_details);
        tvMaintenanceEngineer.setText(repairEngineer);

        gridShowAdapter = new PictureGridShowAdapter(mContext);
        grdFixImg.setAdapter(gridShowAdapter);
        // Both the grid and the list are made non-focusable so they do not take focus when they
        // are filled.
        grdFixImg.setFocusable(false);

        faultItemAdapter = new FaultItemAdapter(mContext);
        lstRepairItem.setAdapter(faultItemAdapter);
        lstRepairItem.setFocusable(false);
    }

    /**
     * 加载维修详细信息
     */
    private void loadMaintainInfo() {
        // Builds the request body from maintenanceId and sends it to the repair signalling URL
        // with immediate priority, under the AppConfig._REPAIR task type.
        _RepairDetailEntity entity = RepairRequestUtil.getRepairDetailEntity(maintenanceId);

        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        RepairDetailEntity repairDetailEntity = RepairJsonUtils.getJsonRepairDetailEntity(json);
        // When parsing returns null, the screen is left as initUI set it up.
        if (repairDetailEntity != null) {
            fillFixInfo(repairDetailEntity);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * 填充单条派单详细信息
     */
    private void fillFixInfo(RepairDetailEntity info) {
        RepairDetailEntity.ResultEntity entity = info.getResult();

        tvAssistantEngineer.setText(entity.getSupports());
        tvMaintenanceAddress.setText(entity.getAddress());
        tvMaintenanceTime.setText(entity.getOperateTime());
        tvMaintenanceEngineer.setText(repairEngineer);//此处传递不用接口传来的

        List<RepairDetailEntity.ResultEntity.FileListEntity> fileList = entity.getFileList();
        //保存图片url集合
        List<String> list_url = new ArrayList<>();

        // Only files of type 1 become photo URLs, each prefixed with RepairUrlConfig.IP(), so
        // files typed 1, 2, 1 give the grid two URLs. A null or empty file list still passes an
        // empty list to the adapter.
        if (fileList != null && fileList.size() != 0) {
            for (int i = 0; i < fileList.size(); i++) {
                int type = fileList.get(i).getType();
                if (type == 1) {
                    list_url.add(RepairUrlConfig.IP() + fileList.get(i).getUrl());
                }
            }
        }
        gridShowAdapter.addNewData(list_url);

        // This call also replaces the three per-type lists that the row click handler indexes
        // into.
        List<FaultItemEntity> faultItemEntityList = getFaultItemEntity(info);
        // Logs each row's isok value, one line per row, before the list is shown.
        for (int i = 0; i < faultItemEntityList.size(); i++) {
            L.e(faultItemEntityList.get(i).getIsok() + "---------------isOk-------");
        }
        faultItemAdapter.addNewData(faultItemEntityList);

    }

    /**
     * 获取维修各项的信息列表
     */
    private List<FaultItemEntity> getFaultItemEntity(RepairDetailEntity info) {
        // Rows are appended type by type, equipment first, then line, then other. Positions follow
        // that order, while each id restarts at 0 within its type.
        List<FaultItemEntity> faultItemEntityList = new ArrayList<>();

        repairFixsEntityList = info.getResult().getRepairFixs();
        if (repairFixsEntityList != null && repairFixsEntityList.size() != 0) {
            for (int i = 0; i < repairFixsEntityList.size(); i++) {
                FaultItemEntity entity = new FaultItemEntity();
                // Equipment rows have no fault name of their own, so the type label serves as both
                // type and fault name, with the device name as the connected device.
                entity.setFaultTypeName(getString(R.string.equipment_failure));
                entity.setFaultName(getString(R.string.equipment_failure));
                entity.setConnectDev(repairFixsEntityList.get(i).getDevName());
                entity.setIsok(repairFixsEntityList.get(i).getIsok());
                entity.setId(i);
                entity.setFaultType(1);
                faultItemEntityList.add(entity);
            }
        }

        lineFixsEntityList = info.getResult().getLineFixs();
        if (lineFixsEntityList != null && lineFixsEntityList.size() != 0) {
            for (int i = 0; i < lineFixsEntityList.size(); i++) {
                FaultItemEntity entity = new FaultItemEntity();
                entity.setFaultTypeName(getString(R.string.line_fault));
                entity.setFaultName(lineFixsEntityList.get(i).getLineFaultName());
                entity.setConnectDev(lineFixsEntityList.get(i).getConnectDev());
                entity.setIsok(lineFixsEntityList.get(i).getIsok());
                entity.setId(i);
                entity.setFaultType(2);
                faultItemEntityList.add(entity);
            }
        }

        otherFixsEntityList = info.getResult().getOtherFixs();
        if (otherFixsEntityList != null && otherFixsEntityList.size() != 0) {
            for (int i = 0; i < otherFixsEntityList.size(); i++) {
                FaultItemEntity entity = new FaultItemEntity();
                entity.setFaultTypeName(getString(R.string.fix_other_service));
                entity.setFaultName(otherFixsEntityList.get(i).getOtherServerName());
                entity.setConnectDev(otherFixsEntityList.get(i).getServerDes());
                // Other-service rows carry no isok value, so -1 marks them, and the service
                // description fills the connected-device column.
                entity.setIsok(-1);
                entity.setId(i);
                entity.setFaultType(3);
                faultItemEntityList.add(entity);
            }
        }
        return faultItemEntityList;
    }
}
