/*
 * Shows a searchable, alphabetically indexed list of bank branches for the current account, lets
 * the user pick one and passes its organization id on to SubmitTaskModelActivity. initParams
 * creates the comparator and adapter, wires the side bar and the filter box, then fills the list
 * from the local branch table. It falls back to a network request when that table has no rows for
 * the account. A successful response is parsed and saved on a background thread, after which the
 * UI thread reloads the rows from the database through fillData. When the next screen returns
 * RESULT_OK, this one also returns RESULT_OK and closes.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.request._PlatformBranchListEntity;
import wsr.kp.common.entity.response.PlatformBranchListEntity;
import wsr.kp.common.greendao.BankBranchInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.PinYinUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.sortlistview.BaseComparator;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.inspection.adapter.BankBranchAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.db.BankBranchDbHelper;
import wsr.kp.inspection.entity.BankBranchEntity;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.config.PlatformMethodConfig;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformRequestUtils;

public class BankBranchSortActivity extends BaseActivity {
    @Bind(R.id.btn_cancle)
    Button btnCancle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.layout_left)
    RelativeLayout layoutLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.layout_right)
    RelativeLayout layoutRight;
    @Bind(R.id.layout_head)
    LinearLayout layoutHead;
    @Bind(R.id.sortlist_filter_edit)
    ClearEditText sortlistFilterEdit;
    @Bind(R.id.sortlist_listview)
    ListView sortlistListview;
    @Bind(R.id.sortlist_dialog)
    TextView sortlistDialog;
    @Bind(R.id.sortlist_sidrbar)
    SideBar sortlistSidrbar;
    @Bind(R.id.list_framelayout)
    FrameLayout listFramelayout;
    @Bind(R.id.fab_refresh)
    FloatingActionButton fabRefresh;
    @Bind(R.id.root_organization_sort)
    RelativeLayout rootOrganizationSort;
    /**
     * Holds the displayed rows and the selected organization id. It is created in initListView,
     * and every fill and lookup below goes through it.
     */
    private BankBranchAdapter adapter;
    /**
     * Created in initData and used by every sort of the adapter rows.
     */
    private BaseComparator comparator;
    /**
     * onActivityResult reacts only to results carrying this code.
     */
    private int REQUEST_MODEL_CODE = 104;

    @Override
    protected int getLayoutId() {
        return R.layout.ins_aty_bank_branch;
    }

    /**
     * Order matters: initData creates the comparator and initListView the adapter, and fillAdapter
     * needs both before it sorts and shows rows.
     */
    @Override
    protected void initParams() {
        initData();
        initListView();
        registerEvents();
        fillAdapter();
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        adapter = new BankBranchAdapter(mContext);
        sortlistListview.setAdapter(adapter);
    }

    /**
     * A null or empty result for the account triggers loadBankBranchList, whose rows arrive later
     * through onHandleRightData. Otherwise each stored row is mapped to a BankBranchEntity, sorted
     * and shown.
     */
    private void fillAdapter() {
        List<BankBranchInfo> bankBranchs = BankBranchDbHelper.getInstance().getBrankBranchList(UserAccountUtils.getAccount());
        if (bankBranchs == null || bankBranchs.size() == 0) {
            loadBankBranchList();
        } else {
            List<BankBranchEntity> adapterData = new ArrayList<>();
            for (BankBranchInfo bankBranchInfo : bankBranchs) {
                BankBranchEntity bankBranchEntity = new BankBranchEntity();
                bankBranchEntity.setUserAccount(bankBranchInfo.getUserAccount());
                bankBranchEntity.setPinyin(bankBranchInfo.getPinyin());
                bankBranchEntity.setOrganizationName(bankBranchInfo.getOrganizationName());
                bankBranchEntity.setOrganizationId(bankBranchInfo.getOrganizationId());
                bankBranchEntity.setOrganizationFullName(bankBranchInfo.getOrganizationFullName());
                // The sort letter is taken from the organization name, not from the stored pinyin
                // field.
                bankBranchEntity.setSortLetters(PinYinUtils.getFistLetter(bankBranchInfo.getOrganizationName()));
                adapterData.add(bankBranchEntity);
            }
            Collections.sort(adapterData, comparator);
            adapter.setList(adapterData);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        comparator = new BaseComparator();
        tvTitle.setText(R.string.inspectionwebsite_select);
    }

    /**
     * 注册事件
     */
    private void registerEvents() {
        // While a letter is touched it is shown in the overlay TextView, which is hidden 100 ms
        // after release. The list jumps to the first row of that letter's section. For example,
        // touching "B" asks getPositionForSection('B'), and a result of -1 leaves the list where
        // it is.
        sortlistSidrbar.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, final String s) {
                sortlistDialog.setText(s);
                if (isTouched) {
                    sortlistDialog.setVisibility(View.VISIBLE);
                } else {
                    sortlistDialog.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sortlistDialog.setVisibility(View.GONE);
                        }
                    }, 100);
                }
                // An empty letter string makes charAt(0) throw; the catch logs it instead of
                // letting the touch handler fail.
                try {
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortlistListview.setSelection(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        sortlistFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every text change. Non-empty text is converted by
                // PinYinUtils.getPinYin before the database query for the account. Cleared text
                // reloads the full branch list.
                if (StringUtils.isNotEmpty(s.toString())) {
                    List<BankBranchInfo> data = BankBranchDbHelper.getInstance().getBankBranchInfo(PinYinUtils.getPinYin(s.toString()), UserAccountUtils.getAccount());
                    fillData(data);
                } else {
                    List<BankBranchInfo> data = BankBranchDbHelper.getInstance().getBrankBranchList(UserAccountUtils.getAccount());
                    fillData(data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnItemClick(R.id.sortlist_listview)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is recorded by organization id rather than by position, and the list is
        // then redrawn.
        BankBranchEntity entity = (BankBranchEntity) adapter.getItem(position);
        adapter.setSelectItemId(entity.getOrganizationId());
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQUEST_MODEL_CODE closes this screen. Any other result leaves it
        // open with its current selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_MODEL_CODE) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @OnClick({R.id.btn_submit, R.id.iv_back, R.id.fab_refresh, R.id.btn_cancle})
    public void uiClick(View view) {
        // btn_cancle is routed here by the binder but has no case, so it falls to default.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fab_refresh:
                loadBankBranchList();
                break;
            case R.id.btn_submit:
                Intent intent = new Intent(mContext, SubmitTaskModelActivity.class);
                // The id comes from the adapter's current selection set in itemGuardInChargeClick.
                intent.putExtra(IntentConfig.ORGANIZATIONID, adapter.getSelectItemId());
                startActivityForResult(intent, REQUEST_MODEL_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * 加载网点列表
     */
    private void loadBankBranchList() {
        // The task type _App_Get_PlatformBranchList is the value onHandleRightData matches to
        // process the reply. Both the empty-table path and the refresh button call this.
        _PlatformBranchListEntity request = PlatformRequestUtils.getPlatformBranchListEntity();
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PlatformMethodConfig._App_Get_PlatformBranchList, AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The progress dialog is shown before each request and dismissed in onHandleFinish.
        showProgressDialog(getString(R.string.inspection_data_updating), getString(R.string.please_wait));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    @Override
    protected void onHandleRightData(int taskType, final String s) {
        super.onHandleRightData(taskType, s);
        if (taskType == PlatformMethodConfig._App_Get_PlatformBranchList) {
            // Parsing and saving run off the UI thread. A null or empty list skips the save, but
            // the database is still reread, so previously stored rows stay visible.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PlatformBranchListEntity response = PlatformJsonUtils.getPlatformBranchListEntity(s);
                    List<PlatformBranchListEntity.ResultEntity.ListEntity> datas = response.getResult().getList();
                    List<BankBranchInfo> list = new ArrayList<>();
                    BankBranchInfo bankBranchInfo;
                    if (datas != null && datas.size() > 0) {
                        for (PlatformBranchListEntity.ResultEntity.ListEntity listEntity : datas) {
                            bankBranchInfo = new BankBranchInfo();
                            bankBranchInfo.setOrganizationFullName(listEntity.getOrganizationFullName());
                            bankBranchInfo.setOrganizationId(listEntity.getOrganizationId());
                            bankBranchInfo.setOrganizationName(listEntity.getOrganizationName());
                            bankBranchInfo.setPinyin(listEntity.getPinyin());
                            bankBranchInfo.setUserAccount(UserAccountUtils.getAccount());
                            list.add(bankBranchInfo);
                        }
                        BankBranchDbHelper.getInstance().save(list);
                    }
                    // The adapter may only be changed on the UI thread, so the reload and fillData
                    // are posted back to it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<BankBranchInfo> dbData = BankBranchDbHelper.getInstance().getBrankBranchList(UserAccountUtils.getAccount());
                            fillData(dbData);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Replaces the adapter contents with the given rows, mapped and sorted by the comparator. An
     * empty list clears the screen. The search box and the network reply both use this.
     */
    private void fillData(List<BankBranchInfo> dbData) {
        List<BankBranchEntity> adapterData = new ArrayList<>();
        BankBranchEntity bankBranchEntity;
        for (BankBranchInfo bankBranchInfo : dbData) {
            bankBranchEntity = new BankBranchEntity();
            bankBranchEntity.setUserAccount(bankBranchInfo.getUserAccount());
            bankBranchEntity.setPinyin(bankBranchInfo.getPinyin());
            bankBranchEntity.setOrganizationName(bankBranchInfo.getOrganizationName());
            bankBranchEntity.setOrganizationId(bankBranchInfo.getOrganizationId());
            bankBranchEntity.setOrganizationFullName(bankBranchInfo.getOrganizationFullName());
            bankBranchEntity.setSortLetters(PinYinUtils.getFistLetter(bankBranchInfo.getOrganizationName()));
            adapterData.add(bankBranchEntity);
        }
        Collections.sort(adapterData, comparator);
        adapter.setList(adapterData);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Paired with showProgressDialog in onBeforeHandle, so the dialog closes after the request
        // finishes.
        dismissDialog();
    }
}
