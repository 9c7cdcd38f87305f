/*
 * Shows one server-hosted photo for a repair order. The launching intent supplies the image path
 * and a type that picks the toolbar title, and Picasso loads the server address plus that path
 * into the image view, with a placeholder until it arrives.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.repair.config.RepairUrlConfig;

public class ArrivalDetailsActivity extends BaseActivity {

	//界面控件
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.iv_arrival)
	ImageView ivArrival;
	@Bind(R.id.appbar)
	AppBarLayout appbar;
	//网络图片路径
	private String img_url;
	//传值标识符:1为到达，2为完工确认
	private int type = 0;
	@Override
	protected int getLayoutId() {
		return R.layout.rp_aty_arrival_details;
	}

	/**
	 * 初始化参数
	 */
	@Override
	protected void initParams() {

		//初始化数据
		initData();
		//初始化界面
		initUI();

	}

	private void initData() {

		//获取图片地址
		img_url = getIntent().getStringExtra("img_arrival_url");
		//1:到达详情，2,:完工确认
		type = getIntent().getIntExtra("type",0);

	}

	private void initUI() {
		//设置ToolBar
		setSupportActionBar(toolbar);
		//设置是否显示返回键
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// type 1 uses the arrival-details string and 2 a fixed completion title; any other value,
		// including the default 0 when the extra is missing, leaves the title unchanged.
		if(type == 1){
			//设置toolbar名称
			toolbar.setTitle(R.string.arrival_details);
		}else if(type == 2){
			//设置toolbar名称
			toolbar.setTitle("确认修复详情");
		}
		Picasso.with(mContext)
				.load(RepairUrlConfig.IP() + img_url)
				.placeholder(R.drawable.bg_default_img)
				.into(ivArrival);
	}
}
