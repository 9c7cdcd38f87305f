/*
 * Lists the current account's saved topic drafts from the local database in a pull-to-refresh
 * list. Every resume starts a refresh, whose delegate callback reloads all drafts into the
 * adapter. Tapping a draft opens PublishTopicActivity with that draft. A long press opens a dialog
 * that either deletes that draft or empties all drafts for its account, updating both the database
 * and the adapter.
 */
package wsr.kp.topic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.Topic;
import wsr.kp.topic.adapter.TopicDraftListAdapter;
import wsr.kp.topic.db.GreenDbHelper;

public class TopicDraftListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lvDraftList)
    ListView lvDraftList;
    @Bind(R.id.rlRefresh)
    BGARefreshLayout rlRefresh;
    private TopicDraftListAdapter adapter;

    // 内存中的数据
    private List<Topic> lstEntity;

    private MaterialDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.t_aty_topic_draft;
    }
    @Override
    protected void initParams() {
        setSupportActionBar(toolbar); //设置toolbar与activity关联
        if (getSupportActionBar() != null) {
            //开启返回箭头
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //设置ActionBar的左按钮可用
        }
       // 初始化下拉刷新控件
        rlRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        rlRefresh.setRefreshViewHolder(refreshViewHolder);
        // Only pull-down refresh is used, matching the load-more callback that returns false.
        rlRefresh.setIsShowLoadingMoreView(false);
        // 绑定适配器
        adapter = new TopicDraftListAdapter(mContext);
        lvDraftList.setAdapter(adapter);
        lvDraftList.setOnItemClickListener(this);
        lvDraftList.setOnItemLongClickListener(this);
    }

    @Override
    protected void _onResume() {
        super._onResume();
        // Starting the refresh drives onBGARefreshLayoutBeginRefreshing, so drafts edited or added
        // elsewhere reappear whenever the screen returns to the front.
        rlRefresh.beginRefreshing();
    }

    // 加载全部数据
    private void loadAllData() {
        // Falls back to an empty id when no account id is stored.
        String accountId = Hawk.get("account_id","");
        lstEntity = GreenDbHelper.getInstance().getAllTopic(accountId);
        // Clearing before adding makes each refresh replace the list instead of appending
        // duplicate drafts.
        adapter.clear();
        adapter.addMoreData(lstEntity);
        // The query runs synchronously, so the header can be closed right after the adapter is
        // filled.
        rlRefresh.endRefreshing();
    }

    // 下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadAllData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load.
        return false;
    }

    // item单击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps while the long-press dialog is on screen, so one gesture cannot both open
        // the menu and start editing.
        if (dialog == null || !dialog.isShowing()) {
            Topic model = adapter.getItem(position);
            // 跳转到编辑话题界面
            Intent mIntent = new Intent(this, PublishTopicActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("model", model);
            // The draft is sent as a serialized extra together with a from value of 2.
            mBundle.putInt("from", 2);
            mIntent.putExtras(mBundle);
            startActivity(mIntent);
        }
    }

    // item长按事件
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        dialog = new MaterialDialog.Builder(this)
                .title(R.string.delete_topic)
                .titleColor(Color.RED)
                .items(R.array.topic_operate)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The position is captured when the long press happens and resolved only
                        // when an option is chosen.
                        Topic model = adapter.getItem(position);
                        String topicId = model.getTopicId();
                        String userAccount = model.getUserAccount();
                        // which is the index into R.array.topic_operate: 0 removes this one draft,
                        // and 1 empties every draft stored for the same user account.
                        if (which == 0) {
                            GreenDbHelper.getInstance().deleteTopic(topicId, userAccount);
                            adapter.removeItem(position);
                        } else if (which == 1) {
                            GreenDbHelper.getInstance().emptyTopic(userAccount);
                            adapter.clear();
                        }
                    }
                })
                .show();
        // Leaves the long press unconsumed, which the dialog check in onItemClick relies on.
        return false;
    }
}
