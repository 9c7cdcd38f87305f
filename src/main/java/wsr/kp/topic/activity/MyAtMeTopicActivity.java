/*
 * Shows a paged list of topics queried for the signed-in user, with pull-to-refresh, load-more,
 * liking, opening a topic's detail or comment screen, and deleting one's own topic after a long
 * press. Every request goes through normalHandleData with a task id, and each successful response
 * comes back to onHandleRightData, which switches on that id. bPullDown, set by the two refresh
 * callbacks, picks the page requested, whether results replace or extend the adapter, and which
 * refresh animation onHandleFinish stops. Row callbacks record the touched row in model_item,
 * position_index and viewHolderHelper_item, so like responses and CoolAndCommentEvent posts update
 * that row.
 */
package wsr.kp.topic.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request.Priority;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.topic.adapter.TopicHeadAdapter;
import wsr.kp.topic.adapter.TopicListAdapter01;
import wsr.kp.topic.config.TopicMethodConfig;
import wsr.kp.topic.config.TopicUrlConfig;
import wsr.kp.topic.entity.CoolAndCommentEvent;
import wsr.kp.topic.entity.request._CoolEntity;
import wsr.kp.topic.entity.request._DeleteTopicEntity;
import wsr.kp.topic.entity.request._QueryTopicEntity;
import wsr.kp.topic.entity.response.CoolEntity;
import wsr.kp.topic.entity.response.VariousTopicListEntity;
import wsr.kp.topic.entity.response.VariousTopicListEntity.ResultEntity.InfoListEntity;
import wsr.kp.topic.listener.OnItemCommentListener;
import wsr.kp.topic.listener.OnItemCoolListener;
import wsr.kp.topic.listener.OnItemLayoutListener;
import wsr.kp.topic.listener.OnItemLongLayoutListener;
import wsr.kp.topic.utils.TopicJsonUtils;
import wsr.kp.topic.utils.TopicRequestUtils;

/**
 * 我发表的或者@我的
 */
public class MyAtMeTopicActivity extends BaseActivity
		implements
			BGARefreshLayout.BGARefreshLayoutDelegate,
			OnItemCoolListener,
			OnItemLayoutListener,
			OnItemCommentListener,
			OnItemLongLayoutListener {

	/**
	 * Filled by the generated ViewBinder before initParams uses them, and set back to null by its
	 * unbind.
	 */
	@Bind(R.id.layout_topic_title) RelativeLayout layoutTopicTitle;
	@Bind(R.id.toolbar) Toolbar toolbar;
	@Bind(R.id.lsv_topic) ListView lsvTopic;
	@Bind(R.id.error_layout) EmptyLayout errorLayout;
	@Bind(R.id.rl_lv_refresh) BGARefreshLayout rlLvRefresh;
	@Bind(R.id.btn_publish_topic) ImageView btnPublishTopic;
	@Bind(R.id.tv_search_freedom_topic) TextView tvSearchFreedomTopic;
	
	/**
	 * Number of topics asked for in each list request.
	 */
	private int pageCount = 10;
	/**
	 * Next page a load-more asks for. A successful list response sets it: after a pull-down it is
	 * reset to 1 and then incremented to 2, so the first load-more requests page 2, the next page
	 * 3.
	 */
	private int page = 1;
	/**
	 * True while the latest list request came from pull-down, false after a load-more.
	 */
	private boolean bPullDown = false;
	/**
	 * Set by any successful response, whatever its task id; once true, later errors no longer
	 * switch the error layout on.
	 */
	private boolean bHasGetRightData = false;
	private TopicListAdapter01 adapter;
	// 辨公栏目
	private RelativeLayout layout_office_topic;
	private TextView tv_t_more;
	private ListViewForScrollView list_title;

	private List<InfoListEntity> list_top;
	private List<InfoListEntity> list;
	private int layout_title_height;
	private View vHead;
	// 具体 item 的位置和相关组件
	private int position_index;
		/**
		 * 1 when the tap asks to like, 0 when it asks to unlike; read when the like response
		 * arrives to set the cooled flag and choose the toast.
		 */
		private int type;
		private BGAViewHolderHelper viewHolderHelper_item; 
		private InfoListEntity model_item;
		// 待删除的 item 位置和组件
		private int position_delete;
		/**
		 * Set only when deletion is confirmed, so tapping another row afterwards moves
		 * position_index but not the row that gets removed.
		 */
		private BGAViewHolderHelper viewHolderHelper_delete;
	
	@Override
	protected int getLayoutId() {
		return R.layout.t_aty_topic_send;
	}

	@Override
	protected void initParams() {
		
		// Views and the header must exist before the refresh setup and the first request.
		initUI();
		initUIListHead();
		initRefresh();
		
		// The first load goes through the pull-down handler so that page 1 is asked for and bPullDown is
		// true. It must run after initRefresh, because the response writes into the adapter
		// created there.
		onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
		onClick();
		// 注册 event bus 监听事件
		EventBus.getDefault().register(this);
	}

	@Override
	protected void _onDestroy() {
		// 反注册 event bus 监听事件
		EventBus.getDefault().unregister(this);
	}
	
	// EventBus 回调，需为 public
	public void onEvent(CoolAndCommentEvent coolEvent){
		// Counts from the event are written into the row last touched here, while the position
		// comes from the event; if no row has been touched yet, model_item is null and the event
		// is ignored.
		InfoListEntity entity_d = model_item;
		if(entity_d != null) {
			entity_d.setCooled(coolEvent.getCooled());
			entity_d.setCoolCount(coolEvent.getCoolCount());
			entity_d.setNumberComment(coolEvent.getCommentCount());
			// 具体 position 位置更新信息
			adapter.updateView(coolEvent.getPosition(), lsvTopic, entity_d, viewHolderHelper_item);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	private void initUI() {
		// Has to come before getSupportActionBar, which is null-checked since it may still return
		// null.
		setSupportActionBar(toolbar);
		if(getSupportActionBar()!=null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setTitle(getResources().getString(R.string.topic_mine_send));
	}
	
	/** 初始化刷新，设置头和脚的样式 */
	private void initRefresh() {
		rlLvRefresh.setDelegate(this);
		BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
		mStyleRefreshViewHolder.setUltimateColor(R.color.red);
		mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
		mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
		rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
		rlLvRefresh.setIsShowLoadingMoreView(true);// 显示加载更多视图
		adapter = new TopicListAdapter01(mContext, 2, 1);// 2,1 ,是我还是@
		lsvTopic.setAdapter(adapter);
	}
	
	
	private void onClick() {
		errorLayout.setOnLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shows the loading state and repeats the last kind of request: page 1 if the last
				// was a pull-down, otherwise the current page.
				errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				loadMyTopicList();// 尝试再次加载网络数据
			}
		});
	}
	
	/** 获取listView的偏移位置 */
	public int getScrollY() {
		// Estimates the offset by assuming every row is as tall as the first visible child.
		// Example: first visible position 3, child height 100, child top -40 gives 40 + 300 = 340.
		// An empty list gives 0.
		View c = lsvTopic.getChildAt(0);
		if (c == null) {
			return 0;
		}
		int firstVisiblePosition = lsvTopic.getFirstVisiblePosition();
		int top = c.getTop();
		return -top + firstVisiblePosition * c.getHeight();
	}
	
	/** 适配头部辨公栏目 */
	private void initUIListHead() {
		// Inflated without a parent; the three views looked up here are the ones the task id 1
		// response fills and measures.
		vHead = View.inflate(this, R.layout.t_head_item_topic, null);
		layout_office_topic = (RelativeLayout) vHead.findViewById(R.id.layout_office_topic);
		list_title = (ListViewForScrollView) vHead.findViewById(R.id.list_title);
		tv_t_more = (TextView) vHead.findViewById(R.id.tv_t_more);
	}
	
	/**
	 * A pull-down always asks for page 1 whatever page holds; a load-more asks for page.
	 */
	private void loadMyTopicList() {
		// 数据的给出
		_QueryTopicEntity entity = getTopicQueryEntity(bPullDown ? 1 : page,pageCount);
		// 网络数据传输的封装及使用
		normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Priority.IMMEDIATE,
				TopicMethodConfig._App_Get_TopicByQuery, AppConfig._TOPIC);
	}
	
	/*
	 * 构造话题查询请求
	 */
	private _QueryTopicEntity getTopicQueryEntity(int page, int count) {
		String uuid = PlatformUserInfoUtils.getUserUuid(); // 用户ID
		int userId = PlatformUserInfoUtils.getPlatformUserId();
		_QueryTopicEntity entity = new _QueryTopicEntity();
		entity.setJsonrpc("2.0");
		entity.setMethod("App_Get_TopicByQuery");
		// The request id is the hash of a random UUID, so it can be any int, negative included.
		entity.setId(UUID.randomUUID().hashCode());
		// 请求的参数
		_QueryTopicEntity.ParamsEntity paramsEntity = new _QueryTopicEntity.ParamsEntity();
		// 放入参数等数据
		paramsEntity.setUserGuid(uuid);
		paramsEntity.setPage(page);// 起始页
		paramsEntity.setCount(count);// 页面项目数
		paramsEntity.setQuerystartTime("");
		paramsEntity.setQueryendTime("");
		paramsEntity.setQueryPersonConditions(userId); // 按人查询条件
		paramsEntity.setQueryTitleConditions("");// 按主题查询条件
		entity.setParams(paramsEntity);
		return entity;
	}

	@Override
	protected void onBeforeHandle(int taskId, NormalRequest stringRequest) {
	}

	@Override
	protected void onHandleFinish(int taskId) {
		// Runs for every task, like and delete included, and stops whichever animation the current
		// bPullDown selects.
		if (bPullDown) {
			rlLvRefresh.endRefreshing();
		} else {
			rlLvRefresh.endLoadingMore();
		}
	}

	@Override
	protected void onHandleRightData(int taskId, String json) {
		bHasGetRightData = true;
		VariousTopicListEntity entity_office = null;
		CoolEntity entity_cool = null;
		switch (taskId) {
			case TopicMethodConfig._App_Get_TopicByQuery: // 我发表/@我
				VariousTopicListEntity entity_freedom = TopicJsonUtils.getVariousTopicListEntity(json);
				// Holds only the page just received, not the whole list.
				list = entity_freedom.getResult().getInfoList();
				bHasGetRightData = true;
				// A pull-down replaces the adapter's contents; a load-more appends to them.
				if (bPullDown) {
					page = 1;
					adapter.clear();
					adapter.addNewData(list);
				} else {
					adapter.addMoreData(list);
				}
				page++;
				// 加载完成，数据为空则显示缺省页
				if (adapter.isEmpty()) {
					errorLayout.setErrorType(EmptyLayout.NODATA);
				} else {
					errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
				}
				break;
			// Keeps at most the first three entries for the header list, e.g. five entries give
			// indexes 0 to 2, then measures the office layout with unspecified specs to store its
			// natural height in layout_title_height.
			case 1:
				entity_office = TopicJsonUtils.getVariousTopicListEntity(json);
				list_top = entity_office.getResult().getInfoList();
				List<InfoListEntity> list_head = new ArrayList<InfoListEntity>();
				for (int i = 0; i < list_top.size(); i++) {
					if (i < 3) {
						list_head.add(list_top.get(i));// 只显示前 3 条
					}
				}
				TopicHeadAdapter adapter_head = new TopicHeadAdapter(mContext, list_head);
				list_title.setAdapter(adapter_head);
				// 测量办公栏目的高度
				int intw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				int inth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				layout_office_topic.measure(intw, inth);
				layout_title_height = layout_office_topic.getMeasuredHeight();
				break;
			// The response result is the topic's new like count. It is written into model_item and
			// redrawn at position_index, i.e. the row most recently touched when the response
			// arrives.
			case TopicMethodConfig._App_Action_Cool:
				entity_cool = TopicJsonUtils.getCoolEntity(json);
				InfoListEntity entity = model_item;
				entity.setCoolCount(entity_cool.getResult());// 更新点赞数
				if (type == 1) {
					entity.setCooled(1);// 是否点赞了(1表示true)
					T.showShort(mContext, getResources().getString(R.string.isCool));
				} else if (type == 0) {
					entity.setCooled(0);// 是否点赞了(0表示false)
					T.showShort(mContext, getResources().getString(R.string.noCool));
				}
				// 具体 position 位置更新信息
				adapter.updateView(position_index, lsvTopic, entity, viewHolderHelper_item);
				break;
			// Removes the row captured when the user confirmed, then asks the list to redraw.
			case TopicMethodConfig._App_Action_DeleteTopic:
				// 具体 position 位置删除信息
				adapter.deleteTopic(position_delete, lsvTopic, viewHolderHelper_delete);
				adapter.notifyDataSetChanged();
				break;
		}
	}
	
	@Override
	protected void onHandleErrorData(int taskId, String json) {
		/**
		 * 刷新  或者第一次刷新 网络错误
		 */
		if (!bHasGetRightData) {
			errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
			errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
		}
	}

	@Override
	protected void onNetErrorHandle(int taskId) {
		if (!bHasGetRightData) {// 第一次刷新 网络错误
			errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
		}
	}
	
	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// 下拉刷新
		bPullDown = true;
		// Also used for the first load from initParams.
		loadMyTopicList();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// 上拉加载更多
		bPullDown = false;
		loadMyTopicList();
		// Returning true lets the layout show its loading-more view, which onHandleFinish ends
		// with endLoadingMore.
		return true;
	}
	
	// 点赞
	@Override
	public void OnItemCoolListener(final int itemIndex ,final BGAViewHolderHelper viewHolderHelper, final InfoListEntity model) {
		// Remembered so the like response and later events update this row.
		viewHolderHelper_item = viewHolderHelper;
		model_item = model;
		position_index = itemIndex;
		if(model.getCooled() == 1) { // 要取反
			// Example: a liked topic (cooled 1) sends type 0, an unlike; any other value sends
			// type 1.
			type = 0;
		} else {
			type = 1;
		}
		sendCool(model.getTopicId(),type);
	}
	
	private void sendCool(int id, int type) {
		// The response is handled under _App_Action_Cool in onHandleRightData.
		_CoolEntity entity = TopicRequestUtils.getCoolEntity(id, 3, type);
		// 网络数据传输的封装及使用
		normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Priority.IMMEDIATE,
				TopicMethodConfig._App_Action_Cool, AppConfig._TOPIC);
	}

	// 评论
	@Override
	public void OnItemCommentListener(final int itemIndex ,final BGAViewHolderHelper viewHolderHelper, final InfoListEntity model) {
		viewHolderHelper_item = viewHolderHelper;
		model_item = model;
		position_index = itemIndex;
		// Carries comment = 1, which the whole-row tap does not send; both pass the topic id, url,
		// position and current counts.
		Intent intent = new Intent(mContext, TopicDetailsAndCommentActivity.class);
		intent.putExtra("comment", 1);
		intent.putExtra("web_url", model.getUrl());
		intent.putExtra("position", itemIndex);
		intent.putExtra("cooled", model.getCooled());
		intent.putExtra("commentCount", model.getNumberComment());
		intent.putExtra("coolCount", model.getCoolCount());
		intent.putExtra("id", model.getTopicId());
		mContext.startActivity(intent);
	}

	// 整个 item 布局
	@Override
	public void OnItemLayoutListener(final int itemIndex ,final BGAViewHolderHelper viewHolderHelper, final InfoListEntity model) {
		// Recorded as for the like tap, so a CoolAndCommentEvent posted later updates this row.
		viewHolderHelper_item = viewHolderHelper;
		model_item = model;
		position_index = itemIndex;
		
		Intent intent = new Intent(mContext, TopicDetailsAndCommentActivity.class);
		intent.putExtra("web_url", model.getUrl());
		intent.putExtra("cooled", model.getCooled());
		intent.putExtra("position", itemIndex);
		intent.putExtra("id", model.getTopicId());
		intent.putExtra("coolCount", model.getCoolCount());
		intent.putExtra("commentCount", model.getNumberComment());
		mContext.startActivity(intent);
	}

	@Override
	public void OnItemLongLayoutListener(final int itemIndex ,final BGAViewHolderHelper viewHolderHelper, final InfoListEntity model) {
		viewHolderHelper_item = viewHolderHelper;
		model_item = model;
		position_index = itemIndex;
		// 只有话题创建者可以删除
		if(PlatformUserInfoUtils.getPlatformUserId() == model.getCreaterId()) {
			new MaterialDialog.Builder(mContext)  
            .title(R.string.confirm_delete_topic) 
            .positiveText(getResources().getString(R.string.ok))  
            .negativeText(getResources().getString(R.string.cancel))  
            .onPositive(  
                    new MaterialDialog.SingleButtonCallback() {
						
						@Override 
						public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
							// The topic id is captured from the pressed item. The row removed
							// later is the one captured here as well.
							position_delete = itemIndex;
							viewHolderHelper_delete = viewHolderHelper;
							deleteTopic(model.getTopicId());
						}  
					})
            .onNegative(new MaterialDialog.SingleButtonCallback() {
		                
		                @Override
		                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
		                	materialDialog.dismiss();
		                }
		            })
            .build()
            .show(); 
		}
	}
	
	private void deleteTopic(int topicId) {
		// Its success arrives under _App_Action_DeleteTopic, which removes the row saved in
		// position_delete.
		_DeleteTopicEntity entity = TopicRequestUtils.getDeleteTopicEntity(topicId);
		// 网络数据传输的封装及使用
		normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Priority.IMMEDIATE,
				TopicMethodConfig._App_Action_DeleteTopic, AppConfig._TOPIC);
	}
}
