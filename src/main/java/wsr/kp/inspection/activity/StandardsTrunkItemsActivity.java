/*
 * Browses a tree of standard items one level at a time for the current user. On start it reads the
 * rows under parentItemId from a local database, and it asks the server only when none are stored;
 * the reply is converted into database entities and shown the same way. fillView is the single
 * path to the screen: it stores the given rows, reloads the children of a parent id and replaces
 * the adapter content, so list always holds the rows on view. Tapping a row with children
 * descends, a leaf opens a details screen, and back climbs one level until the top, where the
 * activity finishes.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.StandardsTrunkItemsInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.StandardsTrunkItemsAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.db.StandardsTrunkDbHelper;
import wsr.kp.inspection.entity.request._StandardsTrunkItemsEntity;
import wsr.kp.inspection.entity.response.StandardsTrunkItemsEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 规范母条
 */
public class StandardsTrunkItemsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lst_standards_trunk)
    ListView lstStandardsTrunk;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Rows currently shown, as reloaded from the database; onItemChildClick indexes it by adapter
     * position, so it must stay in the adapter's order.
     */
    private List<StandardsTrunkItemsInfo> list;
    /**
     * Raw item list from the last server reply, before conversion.
     */
    private List<StandardsTrunkItemsEntity.ResultBean.StandardsItemListBean> lstEntityRefresh;

    private StandardsTrunkItemsAdapter adapter;
    private long standardsId;//规范id
    /**
     * Set once going back has reached the top level, so the next back press finishes instead of
     * reloading; a descent clears it.
     */
    private Boolean ifReturn = false;//判断是否需要跳回目录
    private long parentItemId = 0;//是该item的母条
    private String itemName = "";//一级目录名称
    /**
     * Index of the row last opened into. returnFillView reads the parent of the rows shown to find
     * which level to go back to.
     */
    private int position = 0;//listview的position

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_standards_trunk;
    }

    /**
     * initData must run first because initUI titles the toolbar from itemName, and the adapter
     * must exist before fillView fills it.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefreshAdapter();
        //先从数据库中查看数据是否存在
        list = StandardsTrunkDbHelper.getInstance().getStandardsTrunkItemsInfoList(standardsId, parentItemId, InspectionRequestUtil.getUserAccount());
        // Null or empty means nothing was cached for this standard, parent and account, so the
        // items are downloaded instead.
        if (list != null && list.size() != 0) {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            //组织数据视图
            fillView(parentItemId, getString(R.string.project_specification), list);
        } else {
            loadingStandardsTrunkItems();
        }
    }

    /**
     * Missing extras leave both ids at 0, which the database lookup then uses as its key; itemName
     * may be null, which initUI handles.
     */
    private void initData() {
        standardsId = getIntent().getLongExtra("standardsId", 0);
        parentItemId = getIntent().getLongExtra("parentItemId", 0);
        itemName = getIntent().getStringExtra("itemName");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty or absent name falls back to the generic project specification title.
        if (itemName != null && !itemName.equals("")) {
            toolbar.setTitle(itemName);
        } else {
            toolbar.setTitle(getString(R.string.project_specification));
        }
    }

    /**
     * 根据标准id下载规范条目
     */
    private void loadingStandardsTrunkItems() {
        // The request carries only standardsId, so the reply is stored whole and narrowed to one
        // parent locally in fillView.
        _StandardsTrunkItemsEntity entity = InspectionRequestUtil.getStandardsTrunkItemsEntity(standardsId);
        normalHandleData(entity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }


    private void initRefreshAdapter() {
        adapter = new StandardsTrunkItemsAdapter(mContext);
        lstStandardsTrunk.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Tapping the error view shows the loading state and retries the download.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingStandardsTrunkItems();
            }
        });
    }

    /**
     * 组织数据视图
     */
    private void fillView(final long parentItemId, String itemName, final List<StandardsTrunkItemsInfo> list_info) {
        //设置标题
        toolbar.setTitle(itemName);

        //将下载的数据存储到本地数据库中
        for (int i = 0; i < list_info.size(); i++) {
            // Every call first stores the rows passed in, keyed by item id and account, even when
            // those rows were just loaded from the database.
            StandardsTrunkDbHelper.getInstance().saveStandardsTrunkItemsInfo(list_info.get(i).getItemId(), InspectionRequestUtil.getUserAccount(), list_info.get(i));
        }
        //重新从数据库中获取数据并填充ui
        list = StandardsTrunkDbHelper.getInstance().getStandardsTrunkItemsInfoList(standardsId, parentItemId, InspectionRequestUtil.getUserAccount());
        // The adapter is emptied and refilled from the reloaded list, so screen and list stay in
        // step; a parent with no stored children yields an empty screen.
        adapter.clear();
        adapter.addNewData(list);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean superVal;
        // Toolbar up acts like back: it climbs one level rather than leaving straight away.
        if (item.getItemId() == android.R.id.home) {

            //如果是二级返回到一级，三级返回到二级，四级返回到三级
            returnFillView();
            superVal = true;
        } else {
            superVal = super.onOptionsItemSelected(item);
        }
        return superVal;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean superVal;
        // Only the first key-down event is handled, so a held back key does not keep climbing;
        // repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            returnFillView();
            superVal = true;
        } else {
            superVal = super.onKeyDown(keyCode, event);
        }
        return superVal;
    }

    /**
     * 判断是否需要返回上一级目录
     */
    private void returnFillView() {
        // With nothing shown, or after reaching the top on the previous press, the screen closes.
        if (ifReturn || list == null || list.size() == 0) {
            finish();
        } else {
            // Rows whose parent is 0 are already top-level items.
            if (list.get(0).getParentItemId() == 0) {
                finish();
            } else {
                // Example: the shown rows have parent 5, and the lookup returns the parent of 5,
                // say 2; the name of 2 becomes the title and its children are shown. A result of 0
                // means the top level, which gets the generic title and sets ifReturn.
                long parentId = StandardsTrunkDbHelper.getInstance().getParentItemId(standardsId, list.get(0).getParentItemId(), InspectionRequestUtil.getUserAccount());
                String name = getString(R.string.project_specification);
                if (parentId != 0) {
                    name = StandardsTrunkDbHelper.getInstance().getParentItemName(parentId, InspectionRequestUtil.getUserAccount());
                } else {
                    ifReturn = true;
                }
                // The rows currently shown are passed along only to be stored again; the displayed
                // rows come from the parentId lookup.
                fillView(parentId, name, list);
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    /**
     * Returning false starts no loading more; neither refresh callback does any work here.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // hasSon 1 descends into the tapped row and 0 opens its details by item id; any other
        // value is ignored.
        if (list.get(position).getHasSon() == 1) {
            // Cleared so that back from the new level climbs again rather than finishing.
            this.position = position;
            ifReturn = false;
            fillView(list.get(position).getItemId(), list.get(position).getItemName(), list);
        } else if (list.get(position).getHasSon() == 0) {
            Intent intent = new Intent(mContext, SecurityDetailsActivity.class);
            intent.putExtra("itemId", list.get(position).getItemId());
            startActivity(intent);
        }
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        StandardsTrunkItemsEntity standardsTrunkItemsEntity = InspectionJsonUtil.getJsonStandardsTrunkItemsEntity(data);
        // A null or empty item list leaves the screen untouched, and the adapter check below then
        // shows the no-data state.
        lstEntityRefresh = standardsTrunkItemsEntity.getResult().getStandardsItemList();
        //本地数据库操作
        if (lstEntityRefresh != null && lstEntityRefresh.size() != 0) {
            // fillView stores all converted rows, then shows only those under the parentItemId
            // this screen was opened with.
            list = getStandardsTrunkItemsList(lstEntityRefresh);
            //组织数据视图
            fillView(parentItemId, getString(R.string.project_specification), list);
        }
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    /**
     * Turns server beans into database entities, stamping each with the user account and
     * standardsId so later lookups keyed on them find the rows; ids and order are widened to long.
     * Null or empty input gives an empty list.
     */
    private List<StandardsTrunkItemsInfo> getStandardsTrunkItemsList(List<StandardsTrunkItemsEntity.ResultBean.StandardsItemListBean> lstEntityRefresh) {
        List<StandardsTrunkItemsInfo> lstStandardsTrunkItemsInfo = new ArrayList<>();
        if (lstEntityRefresh == null || lstEntityRefresh.size() == 0) {
            return lstStandardsTrunkItemsInfo;
        }
        StandardsTrunkItemsInfo info;
        for (int i = 0; i < lstEntityRefresh.size(); i++) {
            info = new StandardsTrunkItemsInfo();

            info.setUserAccount(InspectionRequestUtil.getUserAccount());
            info.setStandardsId(standardsId);

            info.setItemId((long) lstEntityRefresh.get(i).getItemId());
            info.setParentItemId((long) lstEntityRefresh.get(i).getParentItemId());
            info.setItemName(lstEntityRefresh.get(i).getItemName());
            info.setHasSon(lstEntityRefresh.get(i).getHasSon());
            info.setLevel(lstEntityRefresh.get(i).getLevel());
            info.setOrder((long) lstEntityRefresh.get(i).getOrder());

            lstStandardsTrunkItemsInfo.add(info);
        }
        return lstStandardsTrunkItemsInfo;
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        // The error layout shows the RPC error text taken from the reply.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
    }


    @Override
    protected void onNetErrorHandle(int taskType) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

}
