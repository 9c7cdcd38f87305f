/*
 * Shows the brands for the current account in a grid and in a sorted list, and returns the one
 * tapped to the caller as the extras custom_name and custom_id with RESULT_OK. initParams sets up
 * the toolbar and grid, then loadBrands reads stored brands for the Hawk account id and asks the
 * server only when none are found. Tapping the custom-brand text always asks the server. A
 * successful brand-list reply refills both views, then replaces the stored brands on a background
 * thread so a later visit can be served from the database.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.greendao.BrandInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.ABankInfoPinyinComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.service.adapter.BrandGridAdapter;
import wsr.kp.service.adapter.SortBankInfoAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.db.BrandDbHelper;
import wsr.kp.service.entity.request._BrandEntity;
import wsr.kp.service.entity.response.BandEntity;

public class SelectBrandActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.sortlist_listview)
    ListView sortlistListview;
    @Bind(R.id.sortlist_dialog)
    TextView sortlistDialog;
    @Bind(R.id.sortlist_sidrbar)
    SideBar sortlistSidrbar;
    @Bind(R.id.list_framelayout)
    FrameLayout listFramelayout;
    @Bind(R.id.tv_loading_sort)
    TextView tvLoadingSort;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.tv_custom_brand)
    TextView tvCustomBrand;
    @Bind(R.id.grid_brand)
    GridView gridBrand;

    /**
     * Replaced by a new adapter on every fillSortList call; the list's click listener reads this
     * field at click time, so it always sees the latest data.
     */
    private SortBankInfoAdapter adapter;
    /**
     * Created once in initListView and then cleared and refilled by both loadBrands and
     * onHandleRightData.
     */
    private BrandGridAdapter gridAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_select_brand_layout;
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initParams() {
        initUI();
        // Must run before loadBrands, which uses gridAdapter; swapping these two calls would hit a
        // null adapter.
        initListView();
        // 加载品牌信息到一览
        loadBrands();
    }

    private void initListView() {
        gridAdapter = new BrandGridAdapter(mContext);
        gridBrand.setAdapter(gridAdapter);
        // Picking a grid cell ends the activity with that brand's name and id, the same extras the
        // sorted list returns.
        gridBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BandEntity.ResultBean.ListBean infoBean = gridAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("custom_name", infoBean.getBrandName());
                intent.putExtra("custom_id", infoBean.getBrandId());
                // 返回值
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }



    /**
     * Tapping the custom brand text asks the server for the brand list again, past the local
     * database.
     */
    @OnClick(R.id.tv_custom_brand)
    public void onUiClick(View view) {
        // Only the custom-brand view is routed here, so the switch has one case.
        switch (view.getId()) {
            case R.id.tv_custom_brand:
                // 刷新后台 获取品牌信息列表
                loadBrandsFromServer();
                break;
        }
    }

    /**
     * 加载品牌信息到一览
     */
    private void loadBrands() {
        // 从数据库获取品牌列表
        String userAccount = Hawk.get("account_id", "");
        // With no stored account id the database is skipped and the brands come straight from the
        // server.
        if(!StringUtils.isEmpty(userAccount)){
            List<BrandInfo> list = BrandDbHelper.getInstance().getBrandInfoList(userAccount);
            // 变更为一览显示样式

            List<BandEntity.ResultBean.ListBean> datas = new ArrayList<>();
            for (BrandInfo info : list) {
                BandEntity.ResultBean.ListBean listBean = new BandEntity.ResultBean.ListBean();
                listBean.setBrandId(info.getBrandId());
                listBean.setBrandName(info.getBrandName());
                // The stored brand type is an int while the list bean takes text, so concatenation
                // turns 3 into "3".
                listBean.setBrandType(info.getBrandType() + "");
                datas.add(listBean);
            }
            // Only a non-empty database result is shown; zero rows fall through to the server
            // request below. The return keeps a database hit from also sending a request.
            if (datas.size() > 0) {
                gridAdapter.clear();
                gridAdapter.addNewData(datas);
                // 列表化填充
                fillDataFromDB(list);
                return;
            }
        }
        loadBrandsFromServer();
    }

    private void loadBrandsFromServer() {
        // 向服务端获取数据
        _BrandEntity request = loadBrandList();
        // The reply is handled in onHandleRightData, which reacts only when the taskType equals
        // this same method constant.
        normalHandleData(request, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_Company_Brand_List, AppConfig._SERVICE);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.select_brand);
    }

    //case KL_Get_Company_Brand_List
    private _BrandEntity loadBrandList() {
        _BrandEntity entity = new _BrandEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Get_Company_Brand_List");
        // The JSON-RPC id is the hash of a random UUID, so it can be any int, negative included.
        entity.setId(UUID.randomUUID().hashCode());
        //params部分
        _BrandEntity.ParamsBean paramsEntity = new _BrandEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        // Without a stored sign-on entity the request goes out with an empty user guid.
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setLast_fetch_time("");
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Turns each name/id map into a WebInfoBean for the sorted list. The sort letter is the first
     * character of getSelling's result, upper-cased: a result starting with "h" gives "H", while
     * one starting with a digit or other non-letter fails the A to Z test and gives "#".
     */
    private List<WebInfoBean> filledData(List<Map<String, String>> listMaps) {
        List<WebInfoBean> mSortList = new ArrayList<>();
        CharacterParser characterParser = CharacterParser.getInstance();
        for (int i = 0; i < listMaps.size(); i++) {
            Map<String, String> dateMap = new HashMap<>();
            dateMap = listMaps.get(i);
            Iterator iter = dateMap.keySet().iterator();
            WebInfoBean sortModel = new WebInfoBean();
            // Keys come from a HashMap in no fixed order, which is harmless since "name" and "id"
            // are handled independently.
            while (iter.hasNext()) {
                String next = iter.next().toString();
                if (next.equals("name")) {
                    sortModel.setCustomname(dateMap.get(next));
                    String pinyin = characterParser.getSelling(sortModel.getCustomname());
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }
                if (next.equals("id")) {
                    // Ids were turned into text by the fill methods; text that is not an integer
                    // makes parseInt throw NumberFormatException.
                    sortModel.setCustomid(Integer.parseInt(dateMap.get(next)));
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);

    }

    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);

        // Replies for any other task type get only the base class handling.
        if (taskType == ServiceMethodConfig._KL_Get_Company_Brand_List) {

            final BandEntity response2 = PlatformJsonUtils.getBandEntity(response);
            gridAdapter.clear();
            // The grid shows the server list as given, while the list below is re-sorted, so the
            // two views can order the same brands differently.
            gridAdapter.addNewData(response2.getResult().getList());
            // 填充列表数据
            fillDataFromService(response2);

            // The database write runs off the UI thread after both views are filled, so the screen
            // doesn't wait for it; the account id is read inside the thread.
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            String userAccount = Hawk.get("account_id", "");
                            BrandDbHelper.getInstance().replaceAllBrandInfo(response2, userAccount);

                        }
                    }
            ).start();
        }

    }

    /**
     * 保存品牌信息到数据库
     *
     * @param response
     */
    private void saveBrandsToDB(BandEntity response) {
        List<BandEntity.ResultBean.ListBean> list = response.getResult().getList();
        List<BrandInfo> brandInfos = new ArrayList<>();
        String userAccount = Hawk.get("account_id", "");
        // 全更新
        BrandDbHelper.getInstance().replaceAllBrandInfo(response, userAccount);

        for (BandEntity.ResultBean.ListBean listBean : list) {
            BrandInfo brandInfo = new BrandInfo();

            brandInfo.setBrandName(listBean.getBrandName());
            brandInfo.setBrandId(listBean.getBrandId());
            brandInfo.setBrandType(Integer.parseInt(listBean.getBrandType()));
            brandInfo.setUserAccount(userAccount);
            brandInfo.setLast_fetch_time(new Date().toString());

            brandInfos.add(brandInfo);
        }

        BrandDbHelper.getInstance().saveBrandInfoList(brandInfos);

    }

    /**
     * 填充数据 service
     *
     * @param response
     */
    private void fillDataFromService(BandEntity response) {
        // 网络构造
        List<Map<String, String>> listMaps = new ArrayList<>();
        // Each brand becomes a map with "name" and "id" keys; concatenating with "" turns a null
        // name into the text "null".
        Map<String, String> map = new HashMap<String, String>();
        List<BandEntity.ResultBean.ListBean> list = response.getResult().getList();
        for (int i = 0; i < list.size(); i++) {
            map = new HashMap<String, String>();
            map.put("name", list.get(i).getBrandName() + "");
            map.put("id", list.get(i).getBrandId() + "");
            listMaps.add(map);
        }
        List<WebInfoBean> or_bean_list = new ArrayList<WebInfoBean>();
        if (map != null) {
            or_bean_list = filledData(listMaps);
        }
        // 填充列表
        fillSortList(or_bean_list);
    }

    /**
     * 填充数据 数据库
     *
     * @param list
     */
    private void fillDataFromDB(List<BrandInfo> list) {
        // 数据库构造
        List<Map<String, String>> listMaps = new ArrayList<>();

        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < list.size(); i++) {
            map = new HashMap<String, String>();
            map.put("name", list.get(i).getBrandName() + "");
            map.put("id", list.get(i).getBrandId() + "");
            listMaps.add(map);
        }
        List<WebInfoBean> or_bean_list = new ArrayList<WebInfoBean>();
        if (map != null) {
            or_bean_list = filledData(listMaps);
        }
        // 填充列表
        fillSortList(or_bean_list);
    }

    /**
     * Sorts the beans in place with the pinyin comparator before building a new adapter, so the
     * caller's list is reordered too.
     */
    private void fillSortList(List<WebInfoBean> or_bean_list) {
        ABankInfoPinyinComparator pinyinComparator = new ABankInfoPinyinComparator();
        Collections.sort(or_bean_list, pinyinComparator);
        adapter = new SortBankInfoAdapter(mContext, or_bean_list);
        sortlistListview.setAdapter(adapter);
        sortlistListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns the bean at the tapped position from the adapter built in this call's
                // most recent run, using the int id that filledData parsed.
                WebInfoBean weInfoBean = (WebInfoBean) adapter.getItem(position);

                Intent intent = new Intent();
                intent.putExtra("custom_name", weInfoBean.getCustomname());
                intent.putExtra("custom_id", weInfoBean.getCustomid());
                // 返回值
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    /**
     * These overrides only call the base class, so on errors the views keep whatever they already
     * showed.
     */
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);

    }

    protected void onHandleErrorData(int taskType, String errorData) {
        super.onHandleErrorData(taskType, errorData);
    }

    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

}
