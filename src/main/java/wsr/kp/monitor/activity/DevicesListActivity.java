/*
 * Screen that lists video channels for device selection. initParams first builds the UI (toolbar,
 * adapter, retry handler on the empty layout) and then requests the channel list through the base
 * class's normalHandleData. A successful response comes back in onHandleRightData, which parses it
 * and hands the channel list to the adapter. The adapter's emptiness then decides whether the
 * empty layout shows "no data" or hides itself.
 */
package wsr.kp.monitor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.monitor.adapter.DevicesAdapter;
import wsr.kp.monitor.config.MonitorUrlConfig;
import wsr.kp.monitor.entity.response.VideoChannelListEntity;
import wsr.kp.monitor.utils.MonitorJsonUtils;
import wsr.kp.monitor.utils.MonitorRequestUtils;
import wsr.kp.platform.config.AppConfig;

/**
 * @description:设备选择的页面
 */

public class DevicesListActivity extends BaseActivity {

    /**
     * These fields are package-private because the generated ViewBinder assigns them directly.
     */
    @Bind(R.id.lv_devices)
    ListView lv_devices;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private DevicesAdapter mAdapter;   // 数据适配器

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices;
    }

    @Override
    protected void initParams() {
        // initUI must run before initData so the adapter exists by the time a response arrives;
        // setAdapterData silently skips work while mAdapter is null.
        initUI();
        initData();
    }

    /**
     * set ui
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.devices_select);
        mAdapter = new DevicesAdapter(this);
        lv_devices.setAdapter(mAdapter);
        // 设置空页面
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switch the layout to its loading state before re-requesting, so a tap on the
                // empty page gives immediate feedback.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                initData();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The request goes to the signalling URL with IMMEDIATE priority; the task-type constant
        // is passed along so the base class can identify this task.
        normalHandleData(MonitorRequestUtils.getVideoChannelListEntity(), MonitorUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._DUTYVIDEOMONITOR);
    }


    @Override
    protected void onHandleRightData(int taskType, String event) {
        super.onHandleRightData(taskType, event);
        // The response body is parsed with the monitor module's JSON utilities, not the message
        // module's.
        VideoChannelListEntity videoChannelListEntity = MonitorJsonUtils.getVideoChannelListEntity(event);
        setAdapterData(videoChannelListEntity.getResult().getList());
    }

    /**
     * 设置数据到适配器
     *
     * @param list
     */
    private void setAdapterData(List<VideoChannelListEntity.ResultBean.ListBean> list) {
        if (mAdapter != null) {
            mAdapter.addNewDatas(list);
            //  判断是否显示空页面
            if (mAdapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }
}
