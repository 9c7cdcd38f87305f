/*
 * Shows the robot profile screen: a toolbar with an up arrow and two flow layouts that list fixed
 * like and dislike tags. initParams wires the toolbar and gives each flow layout an adapter over
 * one of the two string arrays. Every tag becomes a tag_tv TextView tinted with one of five
 * colours picked at random.
 */
package wsr.kp.chat.robot;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.andexert.library.RippleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;

/**
 * Kp
 * 机器人信息类
 */

public class RobotInfoActivity extends BaseActivity {

	/**
	 * These fields are filled by RobotInfoActivity$$ViewBinder, and initParams reads the toolbar
	 * and both flow layouts, so binding must happen before initParams runs.
	 */
	@Bind(R.id.toolbar) Toolbar toolbar;
	@Bind(R.id.t_item_civAvatar) CircleImageView tItemCivAvatar;
	@Bind(R.id.rvPortrait) RippleView rvPortrait;
	@Bind(R.id.tvName) TextView tvName;
	@Bind(R.id.id_flow_like) TagFlowLayout mFlowLayoutLike;
	@Bind(R.id.id_flow_hate) TagFlowLayout mFlowLayoutHate;

	private String[] mLikeValues = new String[]{"爱吃饭", "爱睡觉觉", "爱聊天", "爱工作", "见义勇为", "看动漫", "爱运动"};
	private String[] mHateValues = new String[]{"吵架", "没钱花", "没新衣服穿", "无所事事", "被冤枉", "打架"};

	@Override
	protected int getLayoutId() {
		return R.layout.ch_aty_robot_info;
	}

	@Override
	protected void initParams() {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		final LayoutInflater mInflater = LayoutInflater.from(this);
		mFlowLayoutLike.setAdapter(new TagAdapter<String>(mLikeValues) {
			@Override
			public View getView(FlowLayout parent, int position, String s) {
				// With attachToRoot false, inflate returns the inflated root, which must be a
				// TextView for the cast to work, and takes its layout params from the flow layout.
				// The flow layout then adds the view itself.
				TextView tv = (TextView) mInflater.inflate(R.layout.tag_tv, mFlowLayoutLike, false);
				tv.setText(s);
				// The colour is picked on each getView call, so a tag keeps no fixed colour across
				// rebuilds.
				tv.setTextColor(Color.parseColor(getRandomColor()));
				return tv;
			}
		});

		mFlowLayoutHate.setAdapter(new TagAdapter<String>(mHateValues) {
			@Override
			public View getView(FlowLayout parent, int position, String s) {
				TextView tv = (TextView) mInflater.inflate(R.layout.tag_tv, mFlowLayoutHate, false);
				tv.setText(s);
				tv.setTextColor(Color.parseColor(getRandomColor()));
				return tv;
			}
		});
	}

	private String getRandomColor() {
		SparseArray<String> array = new SparseArray<>();
		array.append(0, "#9932CC");
		array.append(1, "#42C9AB");
		array.append(2, "#0083FF");
		array.append(3, "#ff6633");
		array.append(4, "#8899a6");

		// nextInt(5) yields 0 to 4, and every one of those keys was appended above, so the lookup
		// never returns null. For example, 3 gives "#ff6633", which Color.parseColor reads as
		// RRGGBB.
		int keyId = new Random().nextInt(5);
		return array.get(keyId);
	}
}
