/*
 * Shows a topic screen fed by two requests per refresh: category 1 fills a header with at most
 * three entries, and category 2 fills the paged main list. Pull-down and load-more both send the
 * pair through loadingTopicList and normalHandleData. Replies come back to onHandleRightData keyed
 * by task type, and the same switch also handles the cool and delete replies. Row callbacks (cool,
 * open, comment, long-press delete) store the touched row's position, holder and model in shared
 * fields, which later replies and CoolAndCommentEvent use to redraw that row. page, bPullDown,
 * bHasGetRightData and isTitle carry state from one request to the next.
 */
package wsr.kp.topic.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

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
import wsr.kp.topic.entity.request._VariousTopicListEntity;
import wsr.kp.topic.entity.response.CoolEntity;
import wsr.kp.topic.entity.response.VariousTopicListEntity;
import wsr.kp.topic.listener.OnItemCommentListener;
import wsr.kp.topic.listener.OnItemCoolListener;
import wsr.kp.topic.listener.OnItemLayoutListener;
import wsr.kp.topic.listener.OnItemLongLayoutListener;
import wsr.kp.topic.utils.TopicJsonUtils;
import wsr.kp.topic.utils.TopicRequestUtils;

public class TopicMainListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, OnItemCoolListener, OnItemLayoutListener, OnItemCommentListener, OnItemLongLayoutListener {
	private TopicListAdapter01 adapter;
	/**
	 * Request code for the publish screen; onActivityResult refreshes the whole list only when a
	 * result comes back with this code and RESULT_OK.
	 */
	private int PUBLISH_TOP = 101;
	@Bind(R.id.toolbar) Toolbar toolbar;
	@Bind(R.id.lsv_topic) ListView lsvTopic;
	@Bind(R.id.layout_topic_title) RelativeLayout layoutTopicTitle;
	@Bind(R.id.error_layout) EmptyLayout errorLayout;
	@Bind(R.id.rl_lv_refresh) BGARefreshLayout rlLvRefresh;
	@Bind(R.id.btn_publish_topic) ImageView btnPublishTopic;
	@Bind(R.id.tv_search_freedom_topic) TextView tvSearchFreedomTopic;
	private View vHead;
	private ListViewForScrollView list_title;
	private TextView tv_t_more;
	private RelativeLayout layout_office_topic;
	/**
	 * Natural height of the header's office block, measured in the category 1 reply; onScroll
	 * compares the list offset against it.
	 */
	private int layout_title_height;
	private int pageCount = 10;
	/**
	 * Next category 2 page for load-more. Every successful category 2 reply increments it, and a
	 * pull-down reply first resets it to 1, so after a refresh it is 2 and the next load-more asks
	 * for page 2.
	 */
	private int page = 1;
	/**
	 * True when the last request pair came from a pull-down. It picks page 1 or the current page,
	 * replace or append, and which refresh indicator onHandleFinish ends.
	 */
	private boolean bPullDown = false;
	/**
	 * Set on the first successful reply and never cleared, so later errors keep the shown content
	 * instead of switching to the network error layout.
	 */
	private boolean bHasGetRightData = false;
	private Boolean isTitle = false;
	/**
	 * The last row touched by any item callback. The cool reply and CoolAndCommentEvent update
	 * this model and redraw it at position_index with this holder.
	 */
	private VariousTopicListEntity.ResultEntity.InfoListEntity model_item;
	private BGAViewHolderHelper viewHolderHelper_item;
	private int position_index;
	// 待删除的 item 位置和组件
	private int position_delete;
	private BGAViewHolderHelper viewHolderHelper_delete;
	/**
	 * Cool action last sent: 1 to cool, 0 to remove it. The cool reply uses it to set the cooled
	 * flag and pick the toast.
	 */
	private int type;
	private List<VariousTopicListEntity.ResultEntity.InfoListEntity> list;
	private List<VariousTopicListEntity.ResultEntity.InfoListEntity> list_top;

	@Override
	protected int getLayoutId() {
		return R.layout.t_aty_topic_list_01;
	}

	@Override
	protected void initParams() {
		initUI();
		initUIListHead();
		initRefresh();
		onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
		onClick();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void _onDestroy() {
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Applies cool and comment counts sent back from the details screen to model_item and redraws
	 * it at the event's position. Before any row has been touched, model_item is null and the
	 * event is ignored.
	 */
	public void onEvent(CoolAndCommentEvent coolEvent) {
		VariousTopicListEntity.ResultEntity.InfoListEntity entity_d = model_item;
		if (entity_d != null) {
			entity_d.setCooled(coolEvent.getCooled());
			entity_d.setCoolCount(coolEvent.getCoolCount());
			entity_d.setNumberComment(coolEvent.getCommentCount());
			adapter.updateView(coolEvent.getPosition(), lsvTopic, entity_d, viewHolderHelper_item);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initUI() {
		setSupportActionBar(toolbar);
		if (null != getSupportActionBar()) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		toolbar.setTitle(getResources().getString(R.string.topic));
	}

	/**
	 * The header is added before setAdapter, the order that older platform ListViews require. This
	 * also puts the header at list position 0, ahead of the adapter rows.
	 */
	private void initRefresh() {
		rlLvRefresh.setDelegate(this);
		BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
		mStyleRefreshViewHolder.setUltimateColor(R.color.red);
		mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
		mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
		rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
		rlLvRefresh.setIsShowLoadingMoreView(true);
		adapter = new TopicListAdapter01(mContext, 2, 1);
		lsvTopic.addHeaderView(vHead);
		lsvTopic.setAdapter(adapter);
	}

	//监听事件
	private void onClick() {
		errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retries both categories. bPullDown keeps its last value, so category 2 asks
				// again for whatever page the last mode used.
				errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				loadingTopicList(1);
				loadingTopicList(2);
			}
		});
		lsvTopic.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Once the list scrolls past the header's office block, that block is hidden and
				// the fixed title bar is shown. For example, with layout_title_height 300 and y
				// 320, the title bar appears; scrolling back to y 250 restores the block.
				int y = getScrollY();
				if (y > layout_title_height) {
					layout_office_topic.setVisibility(View.GONE);
					layoutTopicTitle.setVisibility(View.VISIBLE);
				} else {
					layout_office_topic.setVisibility(View.VISIBLE);
					layoutTopicTitle.setVisibility(View.GONE);
				}
			}
		});
//自由议题搜索
		tvSearchFreedomTopic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//进入会议列表界面
				Intent intent = new Intent(mContext, TopicQueryListActivity.class);
				// Category 2 opens the query screen for the freely raised topics; the header paths
				// below pass category 1.
				intent.putExtra("category", 2);
				startActivity(intent);
			}
		});
		//发布议题监听事件
		btnPublishTopic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The result returns to onActivityResult under PUBLISH_TOP.
				startActivityForResult(new Intent(mContext, PublishTopicActivity.class), PUBLISH_TOP);
			}
		});
//部委管理
		vHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//进入会议列表界面
				Intent intent = new Intent(mContext, TopicQueryListActivity.class);
				intent.putExtra("category", 1);
				startActivity(intent);
			}
		});
		list_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//进入会议列表界面
				Intent intent = new Intent(mContext, TopicQueryListActivity.class);
				intent.putExtra("category", 1);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == PUBLISH_TOP) {
				onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
			}
		}
	}

	/**
	 * ListView 的y轴方向滑动距离
	 */
	public int getScrollY() {
		// Estimates the offset on the assumption that every row is as tall as the first visible
		// child. For example, with first visible position 2, child height 200 and top -50, it
		// gives 50 + 400 = 450. The header counts as position 0, and the result is 0 when no child
		// is laid out.
		int scrollY = 0;
		View c = lsvTopic.getChildAt(0);
		if (c != null) {
			int firstVisiblePosition = lsvTopic.getFirstVisiblePosition();
			int top = c.getTop();
			scrollY = -top + firstVisiblePosition * c.getHeight();
		}
		return scrollY;
	}

	//添加头布局
	private void initUIListHead() {
		// Inflated with no parent and kept in fields, because onClick, onScroll and the category 1
		// reply all use these header views.
		vHead = View.inflate(this, R.layout.t_head_item_topic, null);
		layout_office_topic = (RelativeLayout) vHead.findViewById(R.id.layout_office_topic);
		list_title = (ListViewForScrollView) vHead.findViewById(R.id.list_title);
		tv_t_more = (TextView) vHead.findViewById(R.id.tv_t_more);
	}

	//获取话题列表
	private void loadingTopicList(int category) {
		_VariousTopicListEntity entity;
		//部委管理
		if (category == 1) {
			entity = TopicRequestUtils.getVariousTopicListEntity(category, 1, 10);
		} else {
			//自由议题
			entity = TopicRequestUtils.getVariousTopicListEntity(category, bPullDown ? 1 : page, pageCount);
		}
		normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, category, AppConfig._TOPIC);
	}

	@Override
	protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

	}

	@Override
	protected void onHandleFinish(int taskType) {
		// The choice follows bPullDown, not the task type, so it ends whichever indicator the last
		// refresh or load-more started.
		if (bPullDown) {
			rlLvRefresh.endRefreshing();
		} else {
			rlLvRefresh.endLoadingMore();
		}
	}

	@Override
	protected void onHandleRightData(int taskType, String s) {
		bHasGetRightData = true;
		switch (taskType) {
			case 1: {
				VariousTopicListEntity entity_office = TopicJsonUtils.getVariousTopicListEntity(s);
				list_top = entity_office.getResult().getInfoList();
				List<VariousTopicListEntity.ResultEntity.InfoListEntity> list_head = new ArrayList<>();
				// Keeps only the first three entries for the header: ten returned shows three, and
				// two returned shows both.
				for (int i = 0; i < list_top.size(); i++) {
					if (i < 3) {
						list_head.add(list_top.get(i));
					}
				}
				TopicHeadAdapter adapter_head = new TopicHeadAdapter(mContext, list_head);
				list_title.setAdapter(adapter_head);
				// Measuring with UNSPECIFIED in both directions gives the block's natural height
				// even before layout has run, which onScroll needs.
				int intw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				int inth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				layout_office_topic.measure(intw, inth);
				layout_title_height = layout_office_topic.getMeasuredHeight();
				// isTitle is set only when the header is empty. Category 2 results then decide the
				// error layout. If category 2 arrives first, it leaves the layout alone, so its list decides it here.
				if (adapter_head.isEmpty()) {
					errorLayout.setErrorType(adapter.isEmpty() ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
					isTitle = true;
				} else {
					errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
				}
				break;
			}
			case 2: {
				VariousTopicListEntity entity_freedom = TopicJsonUtils.getVariousTopicListEntity(s);
				list = entity_freedom.getResult().getInfoList();
				bHasGetRightData = true;
				// A pull-down reply replaces the list and resets page before the increment below;
				// a load-more reply appends to the existing rows.
				if (bPullDown) {
					page = 1;
					adapter.clear();
					adapter.addNewData(list);
					// Shows again the row that a delete hid, once a delete has been confirmed.
					if (viewHolderHelper_delete != null) {
						adapter.showDeleteTopicItem(position_delete, lsvTopic, viewHolderHelper_delete);
					}
				} else {
					adapter.addMoreData(list);
				}
				page++;
				// The error layout is decided here only after an empty header reply, so a filled
				// header keeps it hidden even when the main list is empty.
				if (isTitle) {
					if (adapter.isEmpty()) {
						errorLayout.setErrorType(EmptyLayout.NODATA);
					} else {
						errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
					}
				}
				break;
			}
			case TopicMethodConfig._App_Action_Cool: {
				// The reply's result is the new cool count. It is written to model_item, and the
				// cooled flag and toast follow the type saved when the row was tapped.
				CoolEntity entity_cool = TopicJsonUtils.getCoolEntity(s);
				VariousTopicListEntity.ResultEntity.InfoListEntity entity = model_item;
				entity.setCoolCount(entity_cool.getResult());
				if (type == 1) {
					entity.setCooled(1);
					T.showShort(mContext, getResources().getString(R.string.isCool));
				} else if (type == 0) {
					entity.setCooled(0);
					T.showShort(mContext, getResources().getString(R.string.noCool));
				}
				adapter.updateView(position_index, lsvTopic, entity, viewHolderHelper_item);
				break;
			}
			case TopicMethodConfig._App_Action_DeleteTopic:
				// Removes the row whose delete was confirmed, even if another row was touched since.
				adapter.deleteTopic(position_delete, lsvTopic, viewHolderHelper_delete);
				adapter.notifyDataSetChanged();
				break;
		}
	}

	@Override
	protected void onHandleErrorData(int taskType, String s) {
		// Error text is shown only if no reply has succeeded yet; after that, errors leave the
		// current content in place.
		if (!bHasGetRightData) {
			errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
			errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
		}
	}

	@Override
	protected void onNetErrorHandle(int taskType) {
		if (!bHasGetRightData) {
			errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// Both requests ask for page 1; page goes back to 1 only once category 2 succeeds.
		bPullDown = true;
		loadingTopicList(1);
		loadingTopicList(2);
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Category 1 is asked for page 1 again, while category 2 asks for the stored page.
		// Returning true tells the refresh layout that a load is under way.
		bPullDown = false;
		loadingTopicList(1);
		loadingTopicList(2);
		return true;
	}

	//对接回调函数
	@Override
	public void OnItemCoolListener(int itemIndex, BGAViewHolderHelper viewHolderHelper, VariousTopicListEntity.ResultEntity.InfoListEntity model) {
		viewHolderHelper_item = viewHolderHelper;
		model_item = model;
		position_index = itemIndex;
		// Toggles the state: a row already cooled (1) sends 0, and anything else sends 1.
		if (model.getCooled() == 1) {
			type = 0;
		} else {
			type = 1;
		}
		sendCool(model.getTopicId(), type);
	}

	//点赞
	private void sendCool(int id, int type) {
		_CoolEntity entity = TopicRequestUtils.getCoolEntity(id, 3, type);
		normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, TopicMethodConfig._App_Action_Cool, AppConfig._TOPIC);
	}

	//评论
	@Override
	public void OnItemCommentListener(int itemIndex, BGAViewHolderHelper viewHolderHelper, VariousTopicListEntity.ResultEntity.InfoListEntity model) {
		viewHolderHelper_item = viewHolderHelper;
		model_item = model;
		position_index = itemIndex;
		Intent intent = new Intent(mContext, TopicDetailsAndCommentActivity.class);
		// The "comment" extra is the only difference from the plain open path in
		// OnItemLayoutListener below; both pass the counts so the details screen can send them
		// back.
		intent.putExtra("comment", 1);
		intent.putExtra("web_url", model.getUrl());
		intent.putExtra("position", itemIndex);
		intent.putExtra("cooled", model.getCooled());
		intent.putExtra("commentCount", model.getNumberComment());
		intent.putExtra("coolCount", model.getCoolCount());
		intent.putExtra("id", model.getTopicId());
		mContext.startActivity(intent);
	}

	//跳转到移动话题详情
	@Override
	public void OnItemLayoutListener(int itemIndex, BGAViewHolderHelper viewHolderHelper, VariousTopicListEntity.ResultEntity.InfoListEntity model) {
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

	// 删除议题
	@Override
	public void OnItemLongLayoutListener(int itemIndex, BGAViewHolderHelper viewHolderHelper, final VariousTopicListEntity.ResultEntity.InfoListEntity model) {
		viewHolderHelper_item = viewHolderHelper;
		model_item = model;
		position_index = itemIndex;
		// The delete dialog appears only when the signed-in user created the topic; for other
		// users, a long press does nothing beyond storing the row.
		if(PlatformUserInfoUtils.getPlatformUserId() == model.getCreaterId()){
			new MaterialDialog.Builder(mContext)
					.title(R.string.confirm_delete_topic)
					.positiveText(getResources().getString(R.string.ok))
					.negativeText(getResources().getString(R.string.cancel))
					.onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
							// Position and holder are stored only on confirm, so the delete reply
							// removes the row that was confirmed and not a row touched later.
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

	//执行删除
	private void deleteTopic(int topicId) {
		// The reply arrives in onHandleRightData under _App_Action_DeleteTopic, which removes the
		// stored row.
		_DeleteTopicEntity entity = TopicRequestUtils.getDeleteTopicEntity(topicId);
		normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, TopicMethodConfig._App_Action_DeleteTopic, AppConfig._TOPIC);
	}
}
