/*
 * Shows a searchable, letter-indexed list of branches fetched from the service. Depending on the
 * "associated" extra, the user either opens one branch's inspection records or ticks several
 * branches for a new inspection. initParams builds the adapter, reads the mode, sends the
 * branch-list request and wires the listeners. A successful response turns each entry into a
 * WebInfoBean in or_bean_list, and fillViewData gives the beans sort letters, sorts them with the
 * pinyin comparator and refills the adapter. The filter box and the side bar both work on that
 * bean list, and the OK menu item sends the checked beans to the confirmation screen.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.volley.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.ABankInfoPinyinComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.SortBankInfoPollingAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._TechnicianBranchListEntity;
import wsr.kp.service.entity.response.TechnicianBranchListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class CreateInspectionActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.sortlist_filter_edit)
    ClearEditText sortlist_filter_edit;//输入框
    @Bind(R.id.sortlist_listview)
    ListView sortlist_listview;
    @Bind(R.id.sortlist_dialog)
    TextView sortlist_dialog;
    @Bind(R.id.sortlist_sidrbar)
    SideBar sortlist_sidrbar;
    @Bind(R.id.list_framelayout)
    FrameLayout list_framelayout;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Used twice: for the sort letter of each name, and for matching typed text against the
     * getSelling form of a name.
     */
    private CharacterParser characterParser;
    private ABankInfoPinyinComparator comparator;
    /**
     * Raw entries from the last successful response. It is null until then, and the filter
     * listener checks for that before filtering.
     */
    private List<TechnicianBranchListEntity.ResultEntity.ListEntity> list;
    /**
     * Every bean built from the responses, kept in response order because fillViewData sorts a
     * copy of it.
     */
    private List<WebInfoBean> or_bean_list;//数据源
    /**
     * The last map built by fillViewData. It stays non-null after any call that had at least one
     * row.
     */
    private Map<String, String> map;
    /**
     * Mode read from the intent. 2 opens records on tap; every other value toggles a row's checked
     * state on tap.
     */
    private int flag;//标示
    /**
     * 请求码
     */
    private int REQUEST_CODE_1 = 2000 + 16;
    private SortBankInfoPollingAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_create_polling;
    }

    /**
     * Order matters: initUI creates the adapter that initData then configures with setDataType, so
     * swapping the two calls would dereference a null adapter.
     */
    @Override
    protected void initParams() {
        initUI();
        initData();
        loadingBankList();// 获取数据
        registerEvents(); //事件
    }


    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.selected_inspection_bank));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        adapter = new SortBankInfoPollingAdapter(mContext);
        sortlist_listview.setAdapter(adapter);
        sortlist_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (flag == 2) {//查看记录
                    Intent intent = new Intent(mContext, QueryInspectionRecordActivity.class);
                    intent.putExtra("customid", adapter.getData().get(position).getCustomid());
                    intent.putExtra("customname", adapter.getData().get(position).getCustomname());
                    startActivity(intent);
                } else {//创建巡检
                    // The checked value flips between 0 and 1, and notifyDataSetChanged redraws
                    // the rows so the new state shows.
                    WebInfoBean webInfo = adapter.getData().get(position);
                    if (webInfo.getChecked() == 0) {
                        webInfo.setChecked(1);
                    } else {
                        webInfo.setChecked(0);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

        });
    }

    private void initData() {
        or_bean_list = new ArrayList<>();
        characterParser = CharacterParser.getInstance();// 汉字转换成拼音的类
        comparator = new ABankInfoPinyinComparator();// 根据拼音来排列ListView里面的数据类
        Intent intent = this.getIntent();
        flag = intent.getIntExtra("associated", 0);// 传进来的入口标识（2为查看记录，其余为选择巡检网点）
        adapter.setDataType(flag);
    }

    private void registerEvents() {
        // 根据输入框输入值的改变来过滤搜索
        sortlist_filter_edit.addTextChangedListener(new TextWatcher() {
            // The typed text is lowercased before it is matched.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 数据尚未加载或为空时不过滤
                if (list == null || list.isEmpty()) {
                    return;
                }
                // 监听文字改变
                filterData(s.toString().toLowerCase());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // 设置右侧SegmentBar的触屏事件监听
        sortlist_sidrbar.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                // The letter overlay shows while the side bar is touched and hides 100 ms after
                // release rather than at once.
                sortlist_dialog.setText(s);// 显示当前触摸的字母
                if (isTouched) {
                    sortlist_dialog.setVisibility(View.VISIBLE);
                } else {
                    sortlist_dialog.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sortlist_dialog.setVisibility(View.GONE);
                        }
                    }, 100);
                }
                // charAt(0) throws on an empty letter string, and the catch stops that from
                // escaping the listener. A result of -1, meaning no row was found for the letter,
                // leaves the scroll position unchanged.
                try{
                    int position = adapter.getPositionForSection(s.charAt(0));// 获取字母首次出现位置
                if (position != -1) {
                    sortlist_listview.setSelection(position);
                }} catch (Exception e) {
                    e.printStackTrace();}
            }
        });

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the error or empty layout switches it to the loading state and sends the
                // request again.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingBankList();
            }
        });
    }

    private void filterData(String filterStr) {
        // The filtered list holds references to the same bean objects as or_bean_list, not copies.
        List<WebInfoBean> filterDateList = new ArrayList<WebInfoBean>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = or_bean_list; // 如果搜索框内容为空，就恢复原来的列表
        } else {
            filterDateList.clear();
            // A bean is kept when its name contains the typed text, or when the getSelling form of
            // the name starts with it. A name can therefore match through its spelling even if the
            // name itself does not contain the text.
            for (WebInfoBean sortModel : or_bean_list) {
                String name = sortModel.getCustomname();
                if (name.indexOf(filterStr.toString()) != -1
                        || characterParser.getSelling(name).startsWith(
                        filterStr.toString())) { //根据输入内容匹配中文，英文中含有，则加入过滤数据列表
                    filterDateList.add(sortModel);
                }
            }
        }
        fillViewData(filterDateList);// 根据匹配在listview和索引栏更新列表
    }

    private void loadingBankList() {
        // Also called from the error layout's retry handler, so each call sends a new request.
        _TechnicianBranchListEntity entity = ServiceRequestUtil.getTechnicianBranchListEntity(2, 2);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // A missing or empty list shows the no-data state. Otherwise each entry becomes an
        // unchecked bean appended to the existing or_bean_list, and the whole list is shown.
        TechnicianBranchListEntity technicianBranchListEntity = ServiceJsonUtils.getTechnicianBranchListEntity(s);
        list = technicianBranchListEntity.getResult().getList();
        if (list == null || list.size() == 0) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                WebInfoBean webInfoBean = new WebInfoBean();
                webInfoBean.setChecked(0);
                webInfoBean.setCustomid(list.get(i).getCustomid());
                webInfoBean.setCustomname(list.get(i).getCustomname());
                or_bean_list.add(webInfoBean);
            }
            fillViewData(or_bean_list);// 根据数据填充列表
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // The shown message is taken from the error body. A network failure with no body only
        // switches to the error state.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * @Description:根据数据填充列表
     */
    private void fillViewData(List<WebInfoBean> or_bean_list) {
        // Computes sort letters through a name/id string map and filledData and copies them onto
        // the same beans, then sorts a copy and replaces the adapter contents. The map field is null only if no
        // row was ever mapped; in that case the passed list is sorted as it is.
        List<Map<String, String>> listMaps = new ArrayList<Map<String, String>>();
        // The parameter hides the field of the same name, so this loop reads the list passed in,
        // which may be a filtered subset.
        for (int i = 0; i < or_bean_list.size(); i++) {
            map = new HashMap<String, String>();
            map.put("name", or_bean_list.get(i).getCustomname() + "");// 姓名
            map.put("id", or_bean_list.get(i).getCustomid() + "");// id
            listMaps.add(map);
        }
        if (map != null) {
            List<WebInfoBean> filled = filledData(listMaps);
            // Letters are copied back by index. This works because filledData produces exactly one
            // bean per map, in input order: with three beans, filled.get(1) carries the letter for
            // the second bean.
            for (int i = 0; i < filled.size(); i++) {
                or_bean_list.get(i).setSortLetters(filled.get(i).getSortLetters());
            }
            or_bean_list = new ArrayList<>(or_bean_list);
        }
        Collections.sort(or_bean_list, comparator);// 根据a-z进行排序
        adapter.clear();
        adapter.addNewData(or_bean_list);
    }

    /**
     * Map<String, String>转化成List<WebInfoBean>
     */
    private List<WebInfoBean> filledData(List<Map<String, String>> listMaps) {
        // Each map is read by key. "name" sets the name and its sort letter, and "id" is parsed
        // back to an int with parseInt, from text that fillViewData built from getCustomid().
        List<WebInfoBean> mSortList = new ArrayList<>();
        for (int i = 0; i < listMaps.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map = listMaps.get(i);
            // 把每一个名字的拼音首字母作为该项的拼音mSortLetter字段
            Iterator iterator = map.keySet().iterator();
            WebInfoBean sortModel = new WebInfoBean();
            while (iterator.hasNext()) {
                Object temp = iterator.next();
                String key = temp.toString();
                if (key.equals("name")) {
                    sortModel.setCustomname(map.get(key));
                    String pinyin = characterParser.getSelling(
                            sortModel.getCustomname()).substring(0, 1).toUpperCase();
                    // The first character of the spelling is uppercased and used when it is a
                    // letter. A spelling starting with "b" gives "B", and one starting with a
                    // digit or any other non A–Z character gives "#".
                    if (pinyin.matches("[A-Z]")) {
                        sortModel.setSortLetters(pinyin.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }
                if (key.equals("id")) {
                    sortModel.setCustomid(Integer.parseInt(map.get(key)));
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 创建本activity的option menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the single OK item that onPrepareOptionsMenu shows or hides and the toolbar
        // listener handles.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return true;
    }

    /**
     * 创建option menu 项目（完成）的点击
     * 检查是否选中了网点，携带选中的网点前往确认页面
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only menu_ok is acted on, but every click is reported as handled by returning true.
            int itemId = item.getItemId();
            switch (itemId) {
                case R.id.menu_ok:
                    Intent intent = new Intent(mContext, VerifyInspectionPointsActivity.class);
                    Bundle bundle = new Bundle();
                    List<WebInfoBean> datas = adapter.getData();
                    // Only beans in the adapter's current data with checked == 1 are collected.
                    // With none selected, a toast is shown and the screen stays open.
                    List<WebInfoBean> select_webInfo = new ArrayList<>();
                    for (WebInfoBean infoBean : datas) {
                        if (infoBean.getChecked() == 1) {
                            select_webInfo.add(infoBean);
                        }
                    }
                    if (select_webInfo.size() == 0) {
                        Toast.makeText(mContext, getResources().getString(R.string.please_select_no_polling_sites_selected), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // The cast holds because select_webInfo is an ArrayList, which is
                        // Serializable. The list travels inside a Bundle stored under the "bundle"
                        // extra.
                        bundle.putSerializable("select_webInfo", (Serializable) select_webInfo);
                        intent.putExtra("bundle", bundle);
                        startActivityForResult(intent, REQUEST_CODE_1);// 请求码2016
                    }

                    break;
            }
            return true;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the confirmation screen closes this selection screen too. Any other
        // result leaves it open so the selection can be changed.
        if (requestCode == REQUEST_CODE_1 && resultCode == 1) {
            this.finish();
        }
    }

    /**
     * 准备菜单
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A flag of 1 shows the item and 2 hides it. Any other value leaves the item's visibility
        // as inflated.
        MenuItem okMenuItem = menu.findItem(R.id.menu_ok);
        if (flag == 1) {
            okMenuItem.setVisible(true);
        } else if (flag == 2) {// 查看记录时不显示完成按钮
            okMenuItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
