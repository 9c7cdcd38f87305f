/*
 * Shows pending inspection plans in a pull-to-refresh list. initParams registers with EventBus,
 * creates the PlanAdapter, sets up the refresh layout and sends the first list request. List loads
 * and close requests both go through normalHandleData, and the overridden handlers below branch on
 * the method constant passed as the task type. A row tap opens the item list screen. A swipe
 * button either opens the engineer transfer screen or asks for a reason and sends a close request.
 * A successful close, or an InspectionFinishEntity event, reloads the list.
 */
package wsr.kp.routingInspection.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.routingInspection.activity.InspectionItemListActivity;
import wsr.kp.routingInspection.activity.SelectTransferEngineerActivity;
import wsr.kp.routingInspection.adapter.PlanAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionMethodConfig;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.entity.InspectionFinishEntity;
import wsr.kp.routingInspection.entity.request._InspectionDocumentCloseEntity;
import wsr.kp.routingInspection.entity.request._NeedDisposeInspectionListEntity;
import wsr.kp.routingInspection.entity.response.NeedDisposeInspectionListEntity;
import wsr.kp.routingInspection.util.RoutingInspectionJsonUtils;
import wsr.kp.routingInspection.util.RoutingInspectionRequestUtils;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

public class PlanFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener{

	@Bind(R.id.lv_start_inspection)
    ListView lvStartInspection;

	@Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
	
    @Bind(R.id.error_layout)
    InspectionEmptyLayout errorLayout;

	private PlanAdapter adapter;
	private String TAG = getClass().getSimpleName();
	/**
	 * True means the current request came from a pull-down refresh or the first load, and false
	 * means load-more; onHandleFinish uses it to stop the matching spinner.
	 */
	private boolean bPullDown = true;
	/**
	 * Reassigned each time the close dialog is built, pointing at that dialog's input field; the
	 * positive button callback reads from it.
	 */
	private EditText passwordInput;

	@Override
	protected int getLayoutId() {
		return R.layout.ri_fragment_plan;
	}

	@Override
	protected void initParams() {
		// Paired with the unregister call in _onDestroyView.
		EventBus.getDefault().register(this);
		initListView();
		initRefreshLayout();
		loadNeedDisposeInspectionList();
	}

	private void initListView(){
		// The adapter must exist before initRefreshLayout runs, because that method attaches the
		// child click listener to it.
		adapter = new PlanAdapter(getActivity());
		lvStartInspection.setAdapter(adapter);
	}

	private void initRefreshLayout(){
		rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);

		rlLvRefresh.setIsShowLoadingMoreView(true);

		// Tapping the empty/error layout repeats the same list request.
		errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadNeedDisposeInspectionList();
			}
		});
		adapter.setOnItemChildClickListener(this);

	}

	@Override
	protected void _onDestroyView() {
		super._onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	public void onEvent(InspectionFinishEntity entity){
		adapter.closeOpenedSwipeItemLayoutWithAnim();
		loadNeedDisposeInspectionList();
	}

	private void loadNeedDisposeInspectionList(){

		// The request body comes from RoutingInspectionRequestUtils. The method constant passed
		// below is what onBeforeHandle and onHandleRightData compare taskType against.
		_NeedDisposeInspectionListEntity request = RoutingInspectionRequestUtils.getNeedDisposeInspectionListEntity();
        normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(), 
        		Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Get_NeedDisposeInspectionList, AppConfig._ROUTING_INSPECTION);
	}
	
	/**
	 * Called only from the close dialog's positive button, after a non-empty trimmed reason has
	 * been entered.
	 */
	private void closeInpsection(int inspectionDocumentId,String desc){
		_InspectionDocumentCloseEntity request = RoutingInspectionRequestUtils.getInspectionDocumentCloseEntity(inspectionDocumentId, desc);
        // Task type 8 gets no progress dialog. Its success reloads the list.
        normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(),
        		Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Action_InspectionDocumentClose, AppConfig._ROUTING_INSPECTION);
	}

	@Override
	protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
		super.onBeforeHandle(taskType, stringRequest);
		// Only the list load shows the loading dialog, and onHandleFinish dismisses it.
		if (taskType == RoutingInspectionMethodConfig._R_Get_NeedDisposeInspectionList) {
			showProgressDialog(getString(R.string.loading_inspection_plan),
					getString(R.string.please_wait_a_moment));
		}
	}

	@OnItemClick(R.id.lv_start_inspection) public void onPicItemClick(AdapterView<?> parent,View view, int position, long id) {
		Intent intent = new Intent(getActivity(),InspectionItemListActivity.class);
		final NeedDisposeInspectionListEntity.ResultEntity.ListEntity entity = adapter.getItem(position);
		// The tapped row's document id, organization id and status are passed as extras under
		// these keys.
		intent.putExtra("inspectionDocumentId", entity.getInspectionDocumentId());
		intent.putExtra("organizationId", entity.getOrganizationId());
		intent.putExtra("status", entity.getStatus());
		startActivity(intent);
	}

	@Override
	protected void onHandleFinish(int taskType) {
		super.onHandleFinish(taskType);
		// Not filtered by task type. It dismisses any dialog, then stops the spinner that
		// bPullDown selects. For example, after a pull-down bPullDown is true, so endRefreshing is
		// called.
		dismissDialog();
		if (bPullDown) {
			rlLvRefresh.endRefreshing();
		} else {
			rlLvRefresh.endLoadingMore();
		}
	}

	@Override
	protected void onHandleRightData(int taskType, String result) {
		super.onHandleRightData(taskType, result);
		// A successful close returns early and starts a fresh list load; the close reply text is
		// not parsed.
		if (taskType == RoutingInspectionMethodConfig._R_Action_InspectionDocumentClose) {
			loadNeedDisposeInspectionList();
			return;
		}
		NeedDisposeInspectionListEntity entity = RoutingInspectionJsonUtils
				.getNeedDisposeInspectionListEntity(result);
		
		// The list is replaced, not appended to: it is cleared and then filled with the new
		// result. An empty result shows the NODATA layout; otherwise the layout is hidden.
		adapter.clear();
		adapter.addNewData(entity.getResult().getList());
		if (adapter.isEmpty()) {
			errorLayout.setErrorType(InspectionEmptyLayout.NODATA);
		} else {
			errorLayout.setErrorType(InspectionEmptyLayout.HIDE_LAYOUT);
		}
	}
	
	@Override
	protected void onHandleErrorData(int taskType, String result) {
		super.onHandleErrorData(taskType, result);
		// Error reply from the server: shows the network-error layout together with the RPC error
		// message taken from the reply.
		errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
		errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(result));	
	}
	
	@Override
	protected void onNetErrorHandle(int taskType) {
		super.onNetErrorHandle(taskType);
		// Network failure: shows the same layout, but no message is set here.
		errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// Marks this round as a pull-down, so onHandleFinish calls endRefreshing.
		bPullDown = true;
		loadNeedDisposeInspectionList();
	}

	/**
	 * 加载更多
	 *
	 * @param refreshLayout
	 * @return 返回值为false，则不显示加载更多视图
	 */
	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// No request is sent, and false is returned, which the doc above says hides the load-more
		// view. bPullDown stays false until the next pull-down refresh.
		bPullDown = false;
		return false;
	}

	@Override
	public void onItemChildClick(ViewGroup parent, View childView, final int position) {
		// Handles swipe-row button clicks by view id; clicks on other child views are ignored.
		switch (childView.getId()) {
		case R.id.btn_change_engineer: {
			Intent intent = new Intent(getActivity(),
					SelectTransferEngineerActivity.class);
			NeedDisposeInspectionListEntity.ResultEntity.ListEntity model = adapter.getItem(position);
			// The type value 2 is passed to the transfer screen as is, along with the row's
			// document and organization ids.
			intent.putExtra("type", 2);
			intent.putExtra("inspectionDocumentId",
					model.getInspectionDocumentId());
			intent.putExtra("organizationId", model.getOrganizationId());
			startActivity(intent);
			break;
		}
		case R.id.btn_close: {
			// The reason dialog uses the dialog_customview layout. position is final so that the
			// positive callback acts on the row that was clicked.
			MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
					.title(getString(R.string.reminder))
					.customView(R.layout.dialog_customview, true)
					.negativeText(android.R.string.cancel)
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog,
								@NonNull DialogAction which) {
							dialog.dismiss();
						}
					})
					.positiveText(getString(R.string.ok))
					.onPositive(new MaterialDialog.SingleButtonCallback() {

						@Override
						public void onClick(@NonNull MaterialDialog dialog,
								@NonNull DialogAction which) {
							// The reason is trimmed before the check, so a blank entry only shows
							// a toast and no request is sent.
							String reason = passwordInput.getText().toString().trim();
							if (StringUtils.isEmpty(reason)) {
								Toast.makeText(getActivity(), getString(R.string.must_input_close_reason),
										Toast.LENGTH_SHORT).show();
							} else {
								closeInpsection(adapter.getItem(position)
										.getInspectionDocumentId(), passwordInput
										.getText().toString());
							}

						}
					}).build();
			// Must run after build and before the positive button can be pressed, because it
			// stores this dialog's input field in passwordInput for the callback to read.
			passwordInput = (EditText) dialog.getCustomView().findViewById(
					R.id.password);
			dialog.show();
			break;
		}

		default:
			break;
		}
	}
}
