/*
 * Shows one repair order on a single screen by combining the results of two requests. initParams
 * reads the maintenance id and order number from the launching Intent, attaches empty adapters to
 * the three fix lists, and then sends a repair-detail request and a single-record request through
 * the base class's normalHandleData. The base class reports progress through the onBefore/onHandle
 * callbacks, which use the taskType to tell the two replies apart. Each reply fills its own group
 * of views. A successful reply hides the loading or error overlay and shows the scroll content.
 * url_list collects the image addresses for the grid and is also passed on when an image is
 * tapped.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.LineConfirmfixsAdapter;
import wsr.kp.repair.adapter.OtherConfirmfixsAdapter;
import wsr.kp.repair.adapter.RepairConfirmfixsAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._RepairDetailEntity;
import wsr.kp.repair.entity.request._SingleRepairRecordEntity;
import wsr.kp.repair.entity.response.RepairDetailEntity;
import wsr.kp.repair.entity.response.SingleRepairRecordEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class FixDetailsActivity extends BaseActivity implements PictureGridAdapter.ShowImgListener,PictureGridAdapter.DelImgListener{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_title_2)
    TextView tvTitle2;
    @Bind(R.id.tv_base_info)
    TextView tvBaseInfo;
    @Bind(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @Bind(R.id.tv_orderTime)
    TextView tvOrderTime;
    @Bind(R.id.tv_organizationName)
    TextView tvOrganizationName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_proposer)
    TextView tvProposer;
    @Bind(R.id.tv_fault_type)
    TextView tvFaultType;
    @Bind(R.id.tv_engineer)
    TextView tvEngineer;
    @Bind(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @Bind(R.id.tv_finish_time)
    TextView tvFinishTime;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    @Bind(R.id.lst_repair_fixs)
    ListViewForScrollView lstRepairFixs;
    @Bind(R.id.lst_line_fixs)
    ListViewForScrollView lstLineFixs;
    @Bind(R.id.lst_other_fixs)
    ListViewForScrollView lstOtherFixs;
    @Bind(R.id.layout_cutout)
    LinearLayout layoutCutout;
    @Bind(R.id.layout_scroll)
    ScrollView layoutScroll;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.grid_fix_img)
    GridViewForScrollView gridFixImg;
    @Bind(R.id.tv_enclosure_title)
    TextView tvEnclosureTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.layout_price)
    LinearLayout layoutPrice;

    /**
     * Taken from the Intent in initData. It is 0 when the extra is absent, and that 0 is sent in
     * the detail request unchanged.
     */
    private int maintenanceId;
    private long itemId;
    /**
     * May be null if the launching Intent omits the extra. It is both sent in the single-record
     * request and shown as the order number.
     */
    private String orderNumber;

    private RepairDetailEntity repairDetailEntity;

    private RepairConfirmfixsAdapter repairConfirmfixsAdapter;
    private LineConfirmfixsAdapter lineConfirmfixsAdapter;
    private OtherConfirmfixsAdapter otherConfirmfixsAdapter;

    private PictureGridAdapter adapter;

    /**
     * Created in initData as an ArrayList. onShowImgListener relies on that concrete type when it
     * casts this list for the Intent extra.
     */
    private List<String> url_list;


    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_fix_details;
    }

    /**
     * The order matters: initData must set the id and number before the two load calls build their
     * requests, and initUI must attach the adapters before fillRepairInfoView clears and fills
     * them.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        loadMaintainInfo();
        loadSingleWxInfo();
    }

    private void initData() {
        maintenanceId=getIntent().getIntExtra("maintenanceId",0);
        orderNumber=getIntent().getStringExtra("orderNumber");
        url_list = new ArrayList<String>();

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("单据详情");

        repairConfirmfixsAdapter=new RepairConfirmfixsAdapter(mContext);
        lstRepairFixs.setAdapter(repairConfirmfixsAdapter);
        // Each list sits inside layoutScroll. Making it non-focusable keeps it from taking focus
        // when its rows arrive, since a focused child can make the ScrollView jump to it.
        lstRepairFixs.setFocusable(false);

        lineConfirmfixsAdapter=new LineConfirmfixsAdapter(mContext);
        lstLineFixs.setAdapter(lineConfirmfixsAdapter);
        lstLineFixs.setFocusable(false);

        otherConfirmfixsAdapter=new OtherConfirmfixsAdapter(mContext);
        lstOtherFixs.setAdapter(otherConfirmfixsAdapter);
        lstOtherFixs.setFocusable(false);
    }

    public void loadSingleWxInfo(){
        _SingleRepairRecordEntity entity= RepairRequestUtil.getSingleRepairRecordEntity(orderNumber);
        // Both loads use the same URL and priority. Only the method constant differs, and it comes
        // back as taskType in the callbacks.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Get_Single_RepairRecord,AppConfig._REPAIR);
    }

    private void loadMaintainInfo(){
        _RepairDetailEntity entity= RepairRequestUtil.getRepairDetailEntity(maintenanceId);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Get_RepairDetail,AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        layoutScroll.setVisibility(View.INVISIBLE);
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
         // The two replies can arrive in either order. Each branch fills only its own views, so
         // neither depends on the other having been handled.
         if (taskType==RepairMethodConfig._KL_R_Get_Single_RepairRecord){
            SingleRepairRecordEntity entity= RepairJsonUtils.getJsonSingleRepairRecordEntity(response);
            if(entity!=null){
                fillOrderInfoView(entity);
            }
        }
        else if(taskType==RepairMethodConfig._KL_R_Get_RepairDetail){
             repairDetailEntity= RepairJsonUtils.getJsonRepairDetailEntity(response);
             if (repairDetailEntity!=null){
                 fillRepairInfoView(repairDetailEntity);
             }
         }
        // This runs after either successful reply, even when parsing gave null. The first success
        // therefore shows the scroll content, possibly while the other request is still pending.
        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        layoutScroll.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String message) {
        super.onHandleErrorData(taskType, message);
        // layoutScroll stays invisible from onBeforeHandle, so the error view with the server
        // message takes over the screen.
        errorLayout.setVisibility(View.VISIBLE);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(message);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Unlike onHandleErrorData, this sets no message, so only the error state itself is shown.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    //填充单据信息布局
    private void fillOrderInfoView(SingleRepairRecordEntity entity){
        SingleRepairRecordEntity.ResultEntity.OrderEntity orderEntity=entity.getResult().getOrder();
        //单据编号
        tvOrderNumber.setText(orderNumber);
        //关闭时间
        tvOrderTime.setText(orderEntity.getOrderTime());
        //网点名称
        tvOrganizationName.setText(orderEntity.getOrganizationName());
        //地点
        tvAddress.setText(orderEntity.getOrganizationAddress());
        //申请人
        tvProposer.setText(orderEntity.getProposer());

        //物业工程师
        List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> list=entity.getResult().getOperateList();
        // The engineer comes only from the first operate entry. When the list is null or empty,
        // the field keeps its layout text.
        if (list!=null&&list.size()!=0){
            tvEngineer.setText(list.get(0).getRepairEngineer());
        }
        //故障类型
        StringBuffer detail = new StringBuffer();
        for (SingleRepairRecordEntity.ResultEntity.OrderEntity.FaultListEntity faultListEntity:orderEntity.getFaultList()){
            detail.append(faultListEntity.getFault() + ",");
          }
        // Every fault is appended followed by a comma, and the final comma is cut off here. For
        // faults A and B the buffer holds "A,B," and the view shows "A,B"; an empty fault list
        // gives "".
        tvFaultType.setText(detail.length()>0?detail.substring(0,detail.length()-1):"");
    }

    //填充单据详情信息布局
    private void fillRepairInfoView(final RepairDetailEntity repairDetailEntity){
        //填充故障处置信息
        RepairDetailEntity.ResultEntity entity=repairDetailEntity.getResult();

        // A price of -1 means no fee, and any other value shows the fee line. For 200 the text
        // reads "本次维修费用：200元". With -1, layoutPrice keeps whatever visibility the layout gives it.
        if (entity.getPrice()!=-1){
            layoutPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("本次维修费用："+entity.getPrice()+"元");
        }


        //完成时间
        tvFinishTime.setText(entity.getOperateTime());

        // Each adapter is cleared before new data is added, so a repeated detail reply replaces
        // the rows instead of adding to them.
        repairConfirmfixsAdapter.clear();
        repairConfirmfixsAdapter.addNewData(entity.getRepairFixs());
        lineConfirmfixsAdapter.clear();
        lineConfirmfixsAdapter.addNewData(repairDetailEntity.getResult().getLineFixs());
        otherConfirmfixsAdapter.clear();
        otherConfirmfixsAdapter.addNewData(repairDetailEntity.getResult().getOtherFixs());

        List<RepairDetailEntity.ResultEntity.FileListEntity> fileList=entity.getFileList();

        if (fileList!=null&&fileList.size()!=0){
            for (int i = 0; i < fileList.size(); i++) {
                // Only files of type 1 go into the grid. Each stored address is
                // RepairUrlConfig.IP() followed by the file's url, and files of any other type are
                // skipped.
                if (fileList.get(i).getType() == 1)
                    url_list.add(RepairUrlConfig.IP() + fileList.get(i).getUrl());
            }
        }
        // The attachments title appears only when at least one address was collected.
        if (url_list!=null&&url_list.size()!=0){
            tvEnclosureTitle.setVisibility(View.VISIBLE);
        }else {
            tvEnclosureTitle.setVisibility(View.GONE);
        }

        // A new adapter is built over the shared url_list, so the grid and onShowImgListener see
        // the same addresses in the same order.
        adapter = new PictureGridAdapter(mContext, url_list, 9, false);
        gridFixImg.setAdapter(adapter);

        // The scroll is posted so that it runs after the lists and grid have been laid out with
        // their new rows. Scrolling before that could leave the view away from the top once the
        // content height changes.
        layoutScroll.post(new Runnable() {
            public void run() {
                layoutScroll.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    @Override
    public void onShowImgListener(View view, int position) {
        // position indexes url_list, the same list the grid shows, so the viewer can open the full
        // set starting at the tapped image.
        Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
        intent.putStringArrayListExtra("urls", (ArrayList<String>) url_list);
        intent.putExtra("img_position", position);
        startActivity(intent);
    }

    @Override
    public void onDelImgListener(View view, int position) {

    }
}
