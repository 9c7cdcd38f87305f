/*
 * Shows the preplan list for one alarm of the ensure-safety type in a pull-to-refresh list, with a
 * status layout for the loading, empty and error states. initParams reads the alarm id, sets up
 * the refresh layout, the retry click and item clicks, then starts a refresh. The refresh delegate
 * calls loadPreplanList, which sends the request through BaseFragment. The onHandle overrides
 * replace the adapter data, switch the status layout and stop the refresh animation, sharing the
 * bPullDown and bHasGetRightData flags.
 */
package wsr.kp.alarm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

public class EnsureSafetyFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private String TAG= this.getClass().getSimpleName();

    @Bind(R.id.fragemnt_sc_deal_alarm_list)
    ListView fragemntScDealAlarmList;

    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private FragmentConfirmFlowAdapter adapter;
    //是否是下拉还是加载多
    private boolean bPullDown = false;
    //是否已经请求过数据，避免onErrorHandler时重复设置状态
    private boolean bHasGetRightData = false;
    private SingleChoicePopuWindow popupWindow;
    /**
     * Alarm whose preplans are requested; newInstance sets it, and initParams sets it again from
     * the arguments so the value also comes back through the bundle.
     */
    private int alarmId;

    /**
     * The tag and the alarm id go into the arguments bundle; the alarm id is restored from it into
     * the instance field that loadPreplanList reads.
     */
    public static EnsureSafetyFragment newInstance(String tag,int alarm_id) {
        EnsureSafetyFragment fragment = new EnsureSafetyFragment();
        fragment.alarmId = alarm_id;
        Bundle args = new Bundle();
        args.putString("tag",tag);
        args.putInt("alarm_id",alarm_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_center_deal;
    }

    @Override
    protected void initParams() {
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the default, so a bundle without alarm_id keeps whatever
            // newInstance set.
            alarmId = args.getInt("alarm_id", alarmId);
        }
        // The delegate and adapter must be in place before beginRefreshing, because the refresh it
        // starts goes through onBGARefreshLayoutBeginRefreshing, which loads the list that later
        // fills the adapter.
        initRefresh();
        onEmptyClick();
        initItemClick();
        rlLvRefresh.beginRefreshing();
    }

    private void initItemClick() {
        fragemntScDealAlarmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items come from the list passed to setDatas in onHandleRightData, so the cast
                // matches that list's element type.
                AlarmPreplanByAlarmIdEntity.ResultEntity.ListEntity entity = (AlarmPreplanByAlarmIdEntity.ResultEntity.ListEntity) adapter.getItem(position);
                List<String> iamges = entity.getAttachment().getImg();
                String audio = entity.getAttachment().getAudio();
                String desc = entity.getDesc();
                // && binds tighter than ||, so the dialog opens when there is at least one image,
                // a non-empty audio value or a non-empty description; an item with none of these
                // does nothing on click.
                if (iamges != null && iamges.size() > 0 || !StringUtils.isEmpty(audio) || !StringUtils.isEmpty(desc)) {
                    CheckUpdatePicDialog dialog = new CheckUpdatePicDialog(getActivity(), iamges, desc, audio);
                    dialog.show();
                }
            }
        });
    }

    private void initPopuWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_input_comment, null);
        TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView tvSend = (TextView) contentView.findViewById(R.id.tv_send);
        final EditText etInput = (EditText) contentView.findViewById(R.id.et_input_comment);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow!=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etInput.getText().toString();
                if (StringUtils.isEmpty(content)){
                    Toast.makeText(getActivity(),"请输入评论内容",Toast.LENGTH_SHORT).show();
                }
            }
        });
        popupWindow = new SingleChoicePopuWindow(contentView,-1,-1,true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        // The style settings only change how the pull header looks; the load-more view is hidden
        // because onBGARefreshLayoutBeginLoadingMore never loads another page.
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(false);
        // The adapter is created here, before any request is sent, so onHandleRightData finds it
        // non-null.
        adapter = new FragmentConfirmFlowAdapter(getActivity());
        fragemntScDealAlarmList.setAdapter(adapter);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state before retrying; this path leaves bPullDown unchanged,
                // so onHandleFinish uses the value the last refresh callback set.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadPreplanList();
            }
        });
    }

    private void loadPreplanList() {
        // The request combines the alarm id with the fixed ensure-safety alarm type.
        _AlarmPreplanByAlarmIdEntity entity = AlarmRequestUtils.getAlarmPreplanByAlarmIdEntity(alarmId,AlarmConfig.ALARM_TYPE_ENSURESAFETY);
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,AlarmMethodConfig._App_Get_AlarmPreplanByAlarmId,AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // The flag picks which animation to stop: after a pull-down it is true and endRefreshing
        // runs; it is false only before the first refresh or after a load-more callback.
        if (bPullDown){
            rlLvRefresh.endRefreshing();
        }else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        bHasGetRightData = true;
        // The list is replaced, not appended: it is cleared, then setDatas runs. For example, 5
        // shown items and a response with 0 items leave the adapter empty and show NODATA; a
        // response with 2 items hides the status layout.
        AlarmPreplanByAlarmIdEntity result = ShareJsonUtils.getJsonAlarmPreplanByAlarmIdEntity(response);
        if (adapter != null) {
            adapter.getDatas().clear();
            adapter.setDatas(result.getResult().getList());
            adapter.notifyDataSetChanged();
            if (adapter.getDatas().isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorResponse) {
        super.onHandleErrorData(taskType, errorResponse);
        // After one successful response, later server errors leave the list as it is instead of
        // covering it with an error screen.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorResponse));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Same rule for network failures: the error layout appears only while no successful
        // response has arrived.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Marks this as a pull-down so onHandleFinish stops the refresh header, then reloads the
        // whole list.
        bPullDown = true;
        loadPreplanList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load; no request is
        // sent.
        bPullDown = false;
        return false;
    }

}
