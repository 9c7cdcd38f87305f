/*
 * Shows the recorded check result of one task item in read-only form. It takes the item id and its
 * description from the launching intent and fetches the detail from the server through
 * BaseActivity's normalHandleData. When a response parses, fillView highlights the qualified or
 * unqualified badge from the status, puts the operator's text in a disabled field and collects the
 * image attachments into a picture grid. Tapping an image opens the full-screen viewer with every
 * collected url and the tapped position.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.request._ItemDetailEntity;
import wsr.kp.performance.entity.response.ItemDetailEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;
import wsr.kp.platform.config.AppConfig;

/**
 * <p>
 * 功能描述：履职 --站点--任务项详细
 */
public class TasksItemDetailsActivity extends BaseActivity implements PictureGridAdapter.ShowImgListener, PictureGridAdapter.DelImgListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_qualified)
    TextView tvQualified;
    @Bind(R.id.tv_unqualified)
    TextView tvUnqualified;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.grid_task_img)
    GridViewForScrollView gridTaskImg;
    @Bind(R.id.tv_itemDesc)
    TextView tvItemDesc;

    /**
     * Created only in fillView, once a response has been parsed.
     */
    private PictureGridAdapter adapter;
    /**
     * Holds absolute image urls built in fillView and handed whole to the picture viewer.
     */
    private List<String> url_list; // 图片路径集合
    private String itemDesc = "";
    private long itemId; // 任务项id

    @Override
    protected int getLayoutId() {
        return R.layout.pfm_aty_task_item_detail;
    }

    @Override
    protected void initParams() {
        // initData must run first: initUI shows itemDesc and loadingItemDetail sends itemId.
        initData();
        initUI();

        loadingItemDetail();

    }

    private void initUI() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("附加说明");

        tvItemDesc.setText("" + itemDesc);
        // The description is display only, so the field can neither take focus nor be edited.
        etDescribe.setFocusable(false);
        etDescribe.setEnabled(false);
    }

    private void initData() {
        // An intent without the extra yields item id 0.
        itemId = getIntent().getLongExtra("itemId", 0);
        itemDesc = getIntent().getStringExtra("itemDesc"); // 说明
        url_list = new ArrayList<>();
    }


    private void loadingItemDetail() {
        _ItemDetailEntity mItemDetailEntity = PerformanceRequestUtil.getItemDetailEntity(itemId);
        normalHandleData(mItemDetailEntity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                PerformanceMethodConfig._Q_Get_ItemDetail, AppConfig._PERFORMANCE);
    }

    @Override
    protected void onBeforeHandle(int mBackgroudId, NormalRequest stringRequest) {
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int mBackgroudId) {
    }

    @Override
    protected void onHandleRightData(int mBackgroudId, String responseInfo) {
        ItemDetailEntity taskDetailListEntity = PerformanceJsonUtil.getJsonItemDetailEntity(responseInfo);
        // If the response does not parse, the views keep their layout defaults and no grid is
        // built.
        if (taskDetailListEntity != null) {
            fillView(taskDetailListEntity.getResult());
        }
    }

    @Override
    protected void onHandleErrorData(int mBackgroudId, String responseInfo) {
    }

    @Override
    protected void onNetErrorHandle(int mBackgroudId) {
    }

    private void fillView(ItemDetailEntity.ResultEntity itemEntity) {
        int status = itemEntity.getStatus();
        // Status 1 highlights qualified in green and -1 highlights unqualified in red. Any other
        // value leaves both badges as the layout draws them.
        if (status == 1) {
            tvQualified.setBackgroundResource(R.drawable.bg_green_qualified);
            tvQualified.setTextColor(getResources().getColor(R.color.white));
            tvUnqualified.setBackgroundResource(R.drawable.bg_white_qualified);
            tvUnqualified.setTextColor(getResources().getColor(R.color.gray));
        } else if (status == -1) {
            tvQualified.setBackgroundResource(R.drawable.bg_white_unqualified);
            tvQualified.setTextColor(getResources().getColor(R.color.gray));
            tvUnqualified.setBackgroundResource(R.drawable.bg_red_unqualified);
            tvUnqualified.setTextColor(getResources().getColor(R.color.white));
        }

        etDescribe.setText(itemEntity.getOperateDesc()); // 描述

        List<ItemDetailEntity.ResultEntity.FileListEntity> fileList = itemEntity.getFileList();
        if (fileList != null && fileList.size() != 0) {
            for (int i = 0; i < fileList.size(); i++) {
                // Only files of type 1, images, are shown; other attachments are skipped. Example:
                // an image with url /a.jpg becomes PerformanceUrlConfig.IP() followed by /a.jpg.
                if (fileList.get(i).getType() == 1) { // 1:图片
                    url_list.add(PerformanceUrlConfig.IP() + fileList.get(i).getUrl());
                }
            }
        }
        // The grid is built after the loop, so it is set even when there are no images.
        adapter = new PictureGridAdapter(mContext, url_list, 9, false);
        gridTaskImg.setAdapter(adapter);
    }

    @Override
    public void onShowImgListener(View v, int position) {
        Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
        // The cast holds because url_list is created as an ArrayList in initData.
        intent.putStringArrayListExtra("urls", (ArrayList<String>) url_list);
        intent.putExtra("img_position", position);
        startActivity(intent);
    }

    /**
     * This screen is read-only, so a delete request from the grid does nothing.
     */
    @Override
    public void onDelImgListener(View v, int position) {

    }

}
