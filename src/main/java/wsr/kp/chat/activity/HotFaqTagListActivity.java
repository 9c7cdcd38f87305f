/*
 * Fetches hot search tags from the server and shows each one as a clickable chip in a
 * TagFlowLayout. initParams sets up the toolbar and then calls loadHotTags, which passes a request
 * with task type 0 to the inherited normalHandleData. The response returns through
 * onHandleRightData, which parses it and installs the tag adapter; the other handler overrides
 * only call the superclass.
 */
package wsr.kp.chat.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import wsr.kp.R;
import wsr.kp.chat.config.ChatConfig;
import wsr.kp.chat.config.ChatPlatformUrlConfig;
import wsr.kp.chat.entity.request._HotFaqTagListEntity;
import wsr.kp.chat.entity.result.HotFaqTagListEntity;
import wsr.kp.chat.utils.ChatRequestUtils;
import wsr.kp.chat.utils.ChatResultJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;

/**
 * 热点搜索关键词列表
 *
 */
public class HotFaqTagListActivity extends BaseActivity {

	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.appbar)
	AppBarLayout appbar;
	@Bind(R.id.et_chat_search)
	EditText etChatSearch;
	@Bind(R.id.btn_chat_search)
	Button btnChatSearch;
	@Bind(R.id.fl_chat_hot_tags)
	TagFlowLayout flChatHotTags;

	private TagAdapter mTagAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.ch_aty_hot_faq_tag_list;
	}

	@Override
	protected void initParams() {
		initData();
		initUI();

		loadHotTags();
	}

	private void loadHotTags() {
		_HotFaqTagListEntity request = ChatRequestUtils.getHotFaqTagListEntity();
		// Task type 0 is the value onHandleRightData later receives. This is the only request sent
		// here, so that handler does not check it.
		normalHandleData(request, ChatPlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
	}

	private void initUI() {
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	private void initData() {


	}

	@Override
	protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
		super.onBeforeHandle(taskType, stringRequest);
	}

	@Override
	protected void onHandleRightData(int taskType, String s) {
		super.onHandleRightData(taskType, s);

		HotFaqTagListEntity hotFaqTagListEntity = ChatResultJsonUtils
				.getJsonHotFaqTagListEntity(s);

		// The response must include a result with a tag list, since both are read directly. Each
		// element of the list becomes one chip, in list order.
		TagAdapter<HotFaqTagListEntity.ResultEntity.TagListEntity> adapter = new TagAdapter<HotFaqTagListEntity.ResultEntity.TagListEntity>(hotFaqTagListEntity.getResult().getTagList())
		{
			// Each call inflates a new TextView with flChatHotTags as its parent but does not
			// attach it. The view gets its layout params from the flow layout, and the flow layout
			// adds the view itself.
			@Override
			public View getView(FlowLayout parent, int position, final HotFaqTagListEntity.ResultEntity.TagListEntity tagEntity) {
				// 默认为文字
				TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tag_tv,
						flChatHotTags, false);
				tv.setText(tagEntity.getTag());
				tv.setBackgroundResource(R.drawable.selector_hot_tags_checked);
				tv.setTextColor(getResources().getColor(R.color.textcolor1));
				tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The tag and its model are sent to SearchListByTagActivity as Tag_Name
						// and Tag_Model.
						Intent intent = new Intent(mContext, SearchListByTagActivity.class);
						intent.putExtra(ChatConfig.Tag_Name, tagEntity.getTag());
						intent.putExtra(ChatConfig.Tag_Model, tagEntity.getModel());
						startActivity(intent);
					}
				});
				return tv;
			}
		};

		flChatHotTags.setDuplicateParentStateEnabled(true);
		flChatHotTags.setAdapter(adapter);
	}

	@Override
	protected void onHandleFinish(int taskType) {
		super.onHandleFinish(taskType);
	}

	@Override
	protected void onNetErrorHandle(int taskType) {
		super.onNetErrorHandle(taskType);
	}

	@Override
	protected void onHandleErrorData(int taskType, String s) {
		super.onHandleErrorData(taskType, s);
	}
}
