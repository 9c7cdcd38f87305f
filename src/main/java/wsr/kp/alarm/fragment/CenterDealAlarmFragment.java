/*
 * Shows the center-side handling steps for one alarm as a list that pull-to-refresh reloads in
 * full. initParams reads the alarm id from the arguments, sets up the refresh layout and list, and
 * starts a refresh, which sends the preplan request built by AlarmRequestUtils for that id with
 * the center alarm type. A successful response replaces the adapter's rows. Failures show the
 * error layout only until the first success, and tapping that layout retries. Tapping a row that
 * has images, audio or a description opens them in a dialog.
 */
package wsr.kp.alarm.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.adapter.FragmentConfirmFlowAdapter;
import wsr.kp.alarm.config.AlarmConfig;
import wsr.kp.alarm.config.AlarmMethodConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.dialog.CheckUpdatePicDialog;
import wsr.kp.alarm.utils.AlarmRequestUtils;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.share.entity.request._AlarmPreplanByAlarmIdEntity;
import wsr.kp.share.entity.response.AlarmPreplanByAlarmIdEntity;
import wsr.kp.share.utils.ShareJsonUtils;

/**
 * 报警的中心处理
 */
public class CenterDealAlarmFragment extends BaseFragment  implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.fragemnt_sc_deal_alarm_list)
    ListView fragemntScDealAlarmList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;

    private FragmentConfirmFlowAdapter adapter;
    private String TAG = getClass().getSimpleName();
    private SingleChoicePopuWindow popupWindow;
    /**
     * Per instance, read from the arguments passed to newInstance.
     */
    private int alarmId;//报警id

    /**
     * The tag and alarmId both go into the arguments bundle.
     */
    public static CenterDealAlarmFragment newInstance(String tag, int alarm_id) {
        CenterDealAlarmFragment fragment = new CenterDealAlarmFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putInt("alarm_id", alarm_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_center_deal;
    }

    @Override
    protected void initParams() {
        // Without arguments alarmId stays 0, and that id is what the request then sends.
        if (getArguments() != null) {
            alarmId = getArguments().getInt("alarm_id");
        }
        initRefresh();
        onEmptyClick();
        initItemClick();
        // The refresh reaches this fragment only through the delegate set in initRefresh, so
        // initRefresh must run first.
        rlLvRefresh.beginRefreshing();
    }

    private void initItemClick() {
        fragemntScDealAlarmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast expects the preplan list rows that onHandleRightData puts into the
                // adapter.
                AlarmPreplanByAlarmIdEntity.ResultEntity.ListEntity entity = (AlarmPreplanByAlarmIdEntity.ResultEntity.ListEntity) adapter.getItem(position);
                List<String> iamges = entity.getAttachment().getImg();
                String audio = entity.getAttachment().getAudio();
                String desc = entity.getDesc();
                // The dialog opens only if at least one of images, audio or description is
                // present; a tap on a row with none does nothing.
                if ((iamges != null && iamges.size() > 0) || !StringUtils.isEmpty(audio) || !StringUtils.isEmpty(desc)) {
                    CheckUpdatePicDialog dialog = new CheckUpdatePicDialog(getActivity(), iamges, desc, audio);
                    dialog.show();
                }
            }
        });
    }

    private boolean bPullDown = false;//是否下拉刷新
    private boolean bHasGetRightData = false;

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Load-more is switched off, and onBGARefreshLayoutBeginLoadingMore also returns false, so
        // every load is a full reload.
        rlLvRefresh.setIsShowLoadingMoreView(false);
        adapter = new FragmentConfirmFlowAdapter(getActivity());
        fragemntScDealAlarmList.setAdapter(adapter);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示加载动画
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                //加载数据
                loadPreplanList();
            }
        });
    }

    /**
     * 初始化Popwindow
     */
    private void initPopuWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_input_comment, null);

        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView tvSend = (TextView) contentView.findViewById(R.id.tv_send);

        final EditText etInput = (EditText) contentView.findViewById(R.id.et_input_comment);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String content = etInput.getText().toString();

                if (StringUtils.isEmpty(content)) {
                    Toast.makeText(getActivity(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

        popupWindow = new SingleChoicePopuWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchable(true);

        popupWindow.update();
    }


    /**
     * 加载数据
     */
    private void loadPreplanList() {
        _AlarmPreplanByAlarmIdEntity alarmPreplanByAlarmIdEntity = AlarmRequestUtils.getAlarmPreplanByAlarmIdEntity(alarmId, AlarmConfig.ALARM_TYPE_CENTER);
        // There is no page number: a refresh and an error-layout retry send the same request for
        // the whole list of alarmId.
        normalHandleData(alarmPreplanByAlarmIdEntity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Get_AlarmPreplanByAlarmId, AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // bPullDown becomes false only in onBGARefreshLayoutBeginLoadingMore, which starts no
        // request.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        bHasGetRightData = true;
        Log.i(TAG, "" + alarmId);
        Log.i(TAG, json);
        AlarmPreplanByAlarmIdEntity result = ShareJsonUtils.getJsonAlarmPreplanByAlarmIdEntity(json);
        // adapter is null only before initRefresh has run.
        if (adapter != null) {
            // The old rows are cleared before the new list is set, so each success shows only the
            // latest response and nothing is appended.
            adapter.getDatas().clear();
            adapter.setDatas(result.getResult().getList());
            adapter.notifyDataSetChanged();
            //是否有数据
            if (adapter.getDatas().isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        // Before the first success the error layout covers the list; afterwards a failed reload
        // keeps the current rows.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            //请求错误时候，将错误的信息显示出来
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Same rule as for error responses: the network error shows only while no good data has
        // arrived.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Every refresh reloads the full list for alarmId.
        this.bPullDown = true;
        loadPreplanList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        this.bPullDown = false;
        // Returning false means no load-more starts, matching the hidden footer set in
        // initRefresh.
        return false;
    }
}
