/*
 * Shows the attachment image paths passed in the intent in a grid. Tapping one opens a picture
 * dialog over all the images, starting at the tapped image. The grid adapter is given the paths as
 * received. The server address from ApprovalUrlConfig.IP() is added only when the dialog's list is
 * built on a tap.
 */
package wsr.kp.approval.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.dialog.TaskPicDialog;
import wsr.kp.approval.adapter.ApprovalExtraGridViewAdapter;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.SupplementPicPathUtils;

/*
* 审批附件页面
* */
public class AttachmentActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.grid_img)
    GridView gridImg;
    private List<String> paths;
    private ApprovalExtraGridViewAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_extra;
    }

    @Override
    protected void initParams() {
        // initData runs first so that paths is set before initUI fills the adapter with it.
        initData();
        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.approval_check_extra));

        adapter = new ApprovalExtraGridViewAdapter(mContext);
        adapter.clear();
        adapter.addNewData(paths);
        gridImg.setAdapter(adapter);

    }

    private void initData() {
        // This is null if the extra is absent.
        paths = getIntent().getStringArrayListExtra(ApprovalIntentConfig.PATHS);
    }

    @OnItemClick(R.id.grid_img)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // The full-address list is rebuilt from the adapter's current data on every tap, not
        // cached.
        List<String> data = SupplementPicPathUtils.supplementPicPath(adapter.getData(), ApprovalUrlConfig.IP());
        TaskPicDialog dialog = new TaskPicDialog(mContext, data, "", "");
        // The start index is the grid position plus one. Example: tapping the third cell, position
        // 2, passes 3.
        dialog.setmStartPosition(position + 1);
        dialog.show();
    }


    /*
    * 将图片地址加上ip
    * */
    private List<String> getImgPath() {

        // Prefixes each stored path with the server address. Example: a path "a.jpg" becomes IP()
        // followed by "a.jpg". If paths is null, the size call throws a NullPointerException.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < paths.size(); i++) {
            list.add(ApprovalUrlConfig.IP() + paths.get(i));
        }
        return list;
    }
}
