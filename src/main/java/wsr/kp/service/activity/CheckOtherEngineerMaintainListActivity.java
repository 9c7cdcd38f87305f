/*
 * Shows a paged, pull-to-refresh list of maintenance records for a chosen engineer, with a summary
 * line of total, unfinished and finished counts above it. Each load sends two requests: the
 * summary and one page of 12 records. Their replies come back through the base class's onHandle
 * callbacks, keyed by task type. The bPullDown flag, set by the refresh delegate, decides which
 * page is asked for and whether the reply replaces or extends the adapter, while pageNum tracks
 * the next page. Picking an engineer, a spinner selection, a returning activity or an EventBus
 * value of 1 each restart from page 1.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.service.adapter.CheckOtherEngineerMaintainListAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._GetMaintainHistoryListV3Entity;
import wsr.kp.service.entity.request._TechSimpleBxSummaryEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.TechStatisticsEntity;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.widget.KaolaSpinner;
import wsr.kp.service.widget.SimpleBxSummaryLineLayout;
import wsr.kp.service.widget.interf.KaolaSpinnerSelectedListener;

/**
 * 检查其他工程师的申请单列表
 */
public class CheckOtherEngineerMaintainListActivity extends BaseActivity implements
		BGARefreshLayout.BGARefreshLayoutDelegate,
		KaolaSpinnerSelectedListener {
	@Bind(R.id.report_fix_title_back)
	ImageView reportFixTitleBack;
	@Bind(R.id.tv_title)
	TextView tvBankList;
	@Bind(R.id.lv_start_inspection)
	ListView checkOtherListview;
	@Bind(R.id.rl_lv_refresh)
	BGARefreshLayout rlLvRefresh;
	@Bind(R.id.layout_report_fix_title)
	RelativeLayout layoutReportFixTitle;
	@Bind(R.id.spinner)
	KaolaSpinner spinner;
	@Bind(R.id.view_line)
	View viewLine;
	@Bind(R.id.simple_bx_layout)
	SimpleBxSummaryLineLayout simpleBxLayout;
	@Bind(R.id.error_layout)
	EmptyLayout errorLayout;

	private CheckOtherEngineerMaintainListAdapter adapter;

	/**
	 * These filter values are sent with each list request and replaced by onItemSelected;
	 * timestamp also goes to the summary request.
	 */
	private int status = 0;
	private String timestamp = "day";
	/**
	 * This is the next page to ask for when loading more; a pull-down request always asks for page
	 * 1 instead.
	 */
	private int pageNum = 1;
	/**
	 * Stays 0 until an engineer is picked on the screen opened from the title.
	 */
	private int enginnerId = 0;

	/**
	 * True for the first load and for pull-downs, false during load-more. It is read both when
	 * sending and when handling the reply, so a change in between makes the reply be treated by
	 * the new value.
	 */
	private boolean bPullDown = true;
	/**
	 * Set by the first successful reply of either kind and never cleared here. After that, errors
	 * leave the current list in place instead of showing the error view.
	 */
	private boolean bHasGetRightData = false;

	private int REQUEST_CODE_1 = 2016;
	public int REQUEST_CODE_2 = 2014;

	@Override
	protected int getLayoutId() {
		return R.layout.sv_aty_trackbill_layout;
	}

	@Override
	protected void initParams() {
		// Registering before any load lets onEventMainThread receive refresh events from the
		// start; onDestroy unregisters.
		EventBus.getDefault().register(this);

		initUI();
		initRefreshLayout();
		onEmptyClick();
		// bPullDown starts true, so the first load asks for page 1 and replaces the list.
		loadMyReportBills();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@OnClick({ R.id.report_fix_title_back, R.id.tv_title })
	public void onUiClick(View v) {
		// The title opens the engineer picker, and its result comes back to onActivityResult under
		// REQUEST_CODE_1.
		if (v.getId() == R.id.tv_title) {
			Intent intent = new Intent(mContext,
					RelateBranchTechInfoListActivity.class);
			this.startActivityForResult(intent, REQUEST_CODE_1);
		}
		if (v.getId() == R.id.report_fix_title_back) {
			this.finish();
		}
	}

	private void onEmptyClick() {
		errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry shows the loading state and repeats the load with the current bPullDown
				// and pageNum.
				errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				loadMyReportBills();
			}
		});
	}

	private void loadSimpleStatisticsInfo() {
		_TechSimpleBxSummaryEntity userFixEntity = ServiceRequestUtil
				.getTechSimpleBxSummaryEntity(timestamp, enginnerId, 0);
		normalHandleData(userFixEntity, ServiceUrlConfig.SIGNAlING_URL(),
				Request.Priority.IMMEDIATE,
				ServiceMethodConfig._KL_Get_Tech_SimpleBxSummary,
				AppConfig._SERVICE);
	}

	private void loadMyReportBills() {
		loadSimpleStatisticsInfo();

		_GetMaintainHistoryListV3Entity requestEntity = ServiceRequestUtil
				.getGetMaintainHistoryListV3Entity(enginnerId, bPullDown ? 1 : pageNum, 12,
						status, timestamp, 0, 0);

		normalHandleData(requestEntity, ServiceUrlConfig.SIGNAlING_URL(),
				Request.Priority.IMMEDIATE,
				ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3,
				AppConfig._SERVICE);
	}

	private void initUI() {
		adapter = new CheckOtherEngineerMaintainListAdapter(mContext);
		checkOtherListview.setAdapter(adapter);
		checkOtherListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						GetMaintainHistoryListV2Entity.ResultEntity.ListEntity listEntity = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
						Intent intent = new Intent(mContext, UserReportDetailActivity.class);
						intent.putExtra("GetMaintainHistoryListEntity", listEntity);
						intent.putExtra("user_type", 1);
						intent.putExtra("wxcode",listEntity.getWxcode());
						startActivity(intent);
					}
		});
	}

	/**
	 * 设置下拉刷新
	 */
	private void initRefreshLayout() {
		rlLvRefresh.setDelegate(this);
		// 设置下拉刷新和上拉加载更多的风格
		BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(
				mContext, true);
		mStyleRefreshViewHolder.setUltimateColor(R.color.red);
		mStyleRefreshViewHolder
				.setOriginalImage(R.drawable.ic_custom_mooc);
		mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
		rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
		rlLvRefresh.setIsShowLoadingMoreView(true);
	}

	/**
	 * 收到值为1的事件时刷新list
	 * @param integer
	 */
	public void onEventMainThread(Integer integer) {
		// Only the value 1 triggers anything; beginRefreshing calls back into the delegate, which
		// reloads page 1.
		if (integer == 1) {
			rlLvRefresh.beginRefreshing();
		}
	}

	@Override
	protected void onBeforeHandle(int taskType, NormalRequest request) {
		super.onBeforeHandle(taskType, request);
	}

	@Override
	protected void onHandleRightData(int taskType, String jsonData) {
		super.onHandleRightData(taskType, jsonData);

		// This is also set for summary replies, so a good summary alone stops later errors from
		// showing the error view.
		bHasGetRightData = true;
		if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3) {
			GetMaintainHistoryListV2Entity requestEntity = PlatformJsonUtils
					.getNamedUserFixListEntity(jsonData);

			// pageNum is reset here and incremented below, so after any pull-down it is 2. After a
			// load-more of page 2 it becomes 3.
			if (bPullDown) {
				pageNum = 1;
				adapter.clear();
				adapter.addNewData(requestEntity.getResult().getList());
			} else {
				adapter.addMoreData(requestEntity.getResult().getList());
			}

			pageNum++;

			// The check runs after merging, so an empty load-more page on a non-empty list still
			// hides the error view.
			if (adapter.isEmpty()) {
				errorLayout.setErrorType(EmptyLayout.NODATA);
			} else {
				errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
			}
		} else if (taskType == ServiceMethodConfig._KL_Get_Tech_SimpleBxSummary) {
			TechStatisticsEntity techStatisticsEntity = PlatformJsonUtils
					.getTechStatisticsEntity(jsonData);
			// A missing summary or result leaves the shown counts unchanged.
			if (techStatisticsEntity == null
					|| techStatisticsEntity.getResult() == null)
				return;
			simpleBxLayout.setNumber(techStatisticsEntity.getResult().getTotalCount(),
					techStatisticsEntity.getResult().getUnFinishCount(),
					techStatisticsEntity.getResult().getFinishCount());
		}
	}

	@Override
	protected void onHandleErrorData(int taskType, String jsonData) {
		super.onHandleErrorData(taskType, jsonData);
		if (!bHasGetRightData) {
			errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
			errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(jsonData));
		}
	}

	@Override
	protected void onNetErrorHandle(int taskType) {
		super.onNetErrorHandle(taskType);
		if (!bHasGetRightData) {
			errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
		}
	}

	@Override
	protected void onHandleFinish(int taskType) {
		super.onHandleFinish(taskType);
		// This runs for both requests, but only the list request ends the animation. Whether that
		// is the refresh or the load-more animation follows the same bPullDown the request used.
		dismissDialog();

		if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3) {
			if (bPullDown) {
				rlLvRefresh.endRefreshing();
			} else {
				rlLvRefresh.endLoadingMore();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_1) {
			if (data != null) {
				String name = data.getStringExtra("enginner_name");
				tvBankList.setText(name);
				// The id falls back to 0 when the extra is absent, which is the same id used
				// before any pick.
				enginnerId = data.getIntExtra("enginner_id", 0);

				// Goes through the delegate, which asks for page 1.
				rlLvRefresh.beginRefreshing();
			}
		} else if (requestCode == 1) {
			rlLvRefresh.beginRefreshing();
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(
			BGARefreshLayout bgaRefreshLayout) {
		bPullDown = true;
		loadMyReportBills();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(
			BGARefreshLayout bgaRefreshLayout) {
		bPullDown = false;
		loadMyReportBills();
		// Returning true keeps the load-more view showing until onHandleFinish calls
		// endLoadingMore.
		return true;
	}

	@Override
	public void onItemSelected(int status, String timestamp) {
		// The new filter values take effect on the page-1 reload that beginRefreshing starts
		// through the delegate.
		this.status = status;
		this.timestamp = timestamp;
		rlLvRefresh.beginRefreshing();
	}
}
