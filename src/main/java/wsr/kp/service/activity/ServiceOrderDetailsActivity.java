/*
 * Shows one service-order image loaded by Picasso. initParams reads the img_msg extra and picks
 * the download base URL depending on whether the user has the service module. It then sets up the
 * toolbar and loads the image. The refresh menu item loads the same URL again.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.L;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.config.ServiceUrlConfig;

public class ServiceOrderDetailsActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;                                //标题栏

    @Bind(R.id.img_service_order_details)
    ImageView imgServiceOrderDetails;

    /**
     * Both are set in initData before fillView or the menu listener build the image URL from them.
     */
    private String img_msg = "";
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_service_order_details;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        fillView();
    }

    private void initData() {
        img_msg = getIntent().getStringExtra("img_msg");
        // Users with the service module load from DOWN_URL; everyone else loads from
        // DOWN_FIXED_URL.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.DOWN_URL();
        } else {
            url = ServiceUrlConfig.DOWN_FIXED_URL();
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.upload_maintenance_list));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void fillView() {
        // The fid value drops the first and last characters of img_msg; for an extra "x123y" the
        // request is url?fid=123&type=1.
        L.e(url + "?fid=" + img_msg.substring(1, img_msg.length() - 1) + "&type=1");
        Picasso.with(mContext)
                .load(url + "?fid=" + img_msg.substring(1, img_msg.length() - 1) + "&type=1")
                .into(imgServiceOrderDetails);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int menuItemId = menuItem.getItemId();
            // Refresh repeats the fillView load, without the log call, into the same image view.
            if (menuItemId == R.id.menu_refresh) {
                Picasso.with(mContext)
                        .load(url + "?fid=" + img_msg.substring(1, img_msg.length() - 1) + "&type=1")
                        .into(imgServiceOrderDetails);
            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return true;
    }
}
