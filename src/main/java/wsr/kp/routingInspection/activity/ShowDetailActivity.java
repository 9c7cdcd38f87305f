/*
 * Shows one inspection item passed in through the intent: its normal or abnormal status, an
 * optional description, whether an abnormal item was handled, its list of standards and its
 * attached images. initParams reads the item first, because both initUI and initGridView read it.
 * Image entries become full addresses by prefixing a server base string. Tapping an image opens a
 * viewer over the whole image set. Sections with nothing to show are hidden.
 */
package wsr.kp.routingInspection.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.dialog.TaskPicDialog;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.routingInspection.adapter.RoutingStandardDetailAdapter;
import wsr.kp.routingInspection.adapter.ShowImageAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.entity.response.InspectionDetailEntity;

public class ShowDetailActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_describe_title)
    TextView tvDescribeTitle;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.layout_describe)
    LinearLayout layoutDescribe;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    @Bind(R.id.grid_img)
    GridViewForScrollView gridImg;
    @Bind(R.id.layout_situation)
    LinearLayout layoutSituation;
    @Bind(R.id.tv_isdispose)
    TextView tvIsdispose;
    @Bind(R.id.layout_isdispose)
    LinearLayout layoutIsdispose;
    @Bind(R.id.lst_inspection_standard)
    ListViewForScrollView lstInspectionStandard;
    @Bind(R.id.iv_line)
    ImageView ivLine;
    /**
     * Set once in initData from the "ItemListEntity" serializable extra; initUI and initGridView
     * read it afterwards.
     */
    private InspectionDetailEntity.ResultEntity.ItemListEntity model;
    /**
     * Holds the full image addresses; the click handler reads the same list back to open the
     * viewer.
     */
    private ShowImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_show_detail;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initGridView();
    }

    private void initGridView() {
        adapter = new ShowImageAdapter(mContext);
        adapter.clear();
        gridImg.setAdapter(adapter);
        List<InspectionDetailEntity.ResultEntity.ItemListEntity.FileListEntity> list = model.getFileList();
        List<String> newList = new ArrayList<String>();
        // A null or empty file list adds nothing, which leaves the adapter empty.
        if (list != null) {
            if (list.size() > 0) {
                for (InspectionDetailEntity.ResultEntity.ItemListEntity.FileListEntity entity : list) {
                    // Each file's url is appended to the string returned by
                    // RoutingInspectionUrlConfig.IP2Http(), so the grid receives absolute
                    // addresses.
                    newList.add(RoutingInspectionUrlConfig.IP2Http() + entity.getUrl());
                }
                adapter.addNewData(newList);
            }
        }
        // With no images, the whole attachment section is hidden.
        if (adapter.isEmpty()) {
            layoutSituation.setVisibility(View.GONE);
        }
    }

    private void initData() {
        model = (InspectionDetailEntity.ResultEntity.ItemListEntity) getIntent().getSerializableExtra("ItemListEntity");
    }

    @OnItemClick(R.id.grid_img)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only grid_img has this handler bound, so that is the only case.
        switch (parent.getId()) {

            case R.id.grid_img:
                List<String> data = adapter.getData();
                // The viewer receives every image address, not just the tapped one.
                TaskPicDialog dialog = new TaskPicDialog(mContext, data, "", "");
                // The start position is one more than the grid position, e.g. tapping the first
                // image (position 0) passes 1.
                dialog.setmStartPosition(position + 1);
                dialog.show();
                break;
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The divider and the standards list are set up only when at least one standard exists;
        // otherwise the divider keeps the visibility set in the layout.
        if (model.getStandardList() != null) {
            if (model.getStandardList().size() != 0) {
                ivLine.setVisibility(View.VISIBLE);
                RoutingStandardDetailAdapter adapter = new RoutingStandardDetailAdapter(mContext, model.getStandardList());
                lstInspectionStandard.setAdapter(adapter);
            }
        }
        tvDescribeTitle.setText("项目巡检描述");
        tvSituation.setText("附件");
        // An empty description hides the description section; otherwise it is shown and filled in.
        if (StringUtils.isEmpty(model.getDesc())) {
            layoutDescribe.setVisibility(View.GONE);
        } else {
            layoutDescribe.setVisibility(View.VISIBLE);
            tvDescribe.setText(model.getDesc());
        }
        // An isDispose of 1 means normal ("正常") and hides the handled row. Any other value means
        // abnormal ("异常") and shows that row: 2 shows "否" (no), and any other value, e.g. 3, shows
        // "是" (yes).
        if (model.getIsDispose() == 1) {
            tvStatus.setText("正常");
            layoutIsdispose.setVisibility(View.GONE);

        } else {
            tvStatus.setText("异常");
            layoutIsdispose.setVisibility(View.VISIBLE);
            if (model.getIsDispose() == 2) {
                tvIsdispose.setText("否");
            } else {
                tvIsdispose.setText("是");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views through the generated ViewBinder once the superclass onCreate
        // has returned.
        ButterKnife.bind(this);
    }

}
