/*
 * Settings screen made of tappable rows: each row opens another screen, shows a choice dialog,
 * checks for an update or logs the user out. initParams sets up the toolbar and registers this
 * activity as the ripple-complete listener of each row, and onComplete then dispatches on the
 * tapped view's id. onResume rebuilds every status label from stored values: the per-account
 * gesture switch from the Hawk user list, the binding, update and status-bar settings from
 * SpUtils, and a new-version marker from the remote versionCode parameter. The two dialogs write a
 * setting and then redraw its label through the same show methods that onResume uses, so a label
 * always matches what was just stored.
 */
package wsr.kp.platform.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.andexert.library.RippleView;
import com.igexin.sdk.PushManager;
import com.orhanobut.hawk.Hawk;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.sp.SpUtils;
import wsr.kp.common.utils.AppManager;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.PollingUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.TDevice;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.service.AppService;
import wsr.kp.platform.service.AssistantService;
import wsr.kp.platform.utils.KoalaNotification;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.platform.utils.cache.ACache;
import wsr.kp.service.entity.response.ServicePermissionEntity;
import wsr.kp.service.service.BankInfoService;
import wsr.kp.service.service.FaultListService;

/**
 * 功能：设置
 */
public class SettingActivity extends BaseActivity implements RippleView.OnRippleCompleteListener {

	@Bind(R.id.toolbar)
	Toolbar			toolbar;
	@Bind(R.id.appbar)
	AppBarLayout	appbar;
	@Bind(R.id.rvChangePwd)
	RippleView		rvChangePwd;
	@Bind(R.id.rvAccountBind)
	RippleView		rvAccountBind;
	@Bind(R.id.rvShowBarcode)
	RippleView		rvShowBarcode;
	@Bind(R.id.rvGestureUnlock)
	RippleView		rvGestureUnlock;
	@Bind(R.id.iv_new_version)
	ImageView		ivNewVersion;
	@Bind(R.id.rvCheckVersion)
	RippleView		rvCheckVersion;
	@Bind(R.id.rvAbout)
	RippleView		rvAbout;
	@Bind(R.id.rvExit)
	RippleView		rvExit;
	@Bind(R.id.tvBindAccount)
	TextView		tvBindAccount;
	@Bind(R.id.rvHowToUpdate)
	RippleView		rvHowToUpdate;
	@Bind(R.id.tv_how_to_update)
	TextView		tvHowToUpdate;
	@Bind(R.id.rvlanguage)
	RippleView		rvlanguage;
	@Bind(R.id.rvMsgNotice)
	RippleView		rvMsgNotice;
	@Bind(R.id.tv_app_show_status_bar)
	TextView		tvAppShowStatusBar;
	@Bind(R.id.rvAppStatusBar)
	RippleView		rvAppStatusBar;
	@Bind(R.id.rvQRcode)
	RippleView		rvQRcode;
	/**
	 * Binding status read by bindAccount in onResume, where 1 means bound; the account-bind tap
	 * handler reads this cached value and does not query storage again.
	 */
	private int		bingStatus	= 0;
	private ACache	aCache;
	@Bind(R.id.tv_switch)
	TextView		tvSwitch;
	/**
	 * Gesture switch state for the current account. It is not reset in onResume, so when no stored
	 * user matches, the value from the previous resume stays.
	 */
	private Boolean	isOn		= false;

	/**
	 * 取消所有通知
	 */
	private void cancelAllNotice() {
		// cancelAll removes every notification this app has posted, including any status-bar icon
		// added through KoalaNotification.
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		nm.cancelAll();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.pf_aty_setting;
	}

	@Override
	protected void initParams() {

		aCache = ACache.get(this);
		ViewUtils.setBarColor(this, R.color.status_bar_blue);
		setSupportActionBar(toolbar);
		// getSupportActionBar can return null, so the up arrow is only enabled once an action bar
		// exists.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Registers the twelve rows; a row that is not registered here never reaches onComplete.
		rvExit.setOnRippleCompleteListener(this);
		rvChangePwd.setOnRippleCompleteListener(this);
		rvAccountBind.setOnRippleCompleteListener(this);
		rvShowBarcode.setOnRippleCompleteListener(this);
		rvCheckVersion.setOnRippleCompleteListener(this);
		rvAbout.setOnRippleCompleteListener(this);
		rvlanguage.setOnRippleCompleteListener(this);
		rvMsgNotice.setOnRippleCompleteListener(this);
		rvHowToUpdate.setOnRippleCompleteListener(this);
		rvAppStatusBar.setOnRippleCompleteListener(this);
		rvQRcode.setOnRippleCompleteListener(this);
		rvGestureUnlock.setOnRippleCompleteListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// A missing "userInfo" key gives an empty list, so the loop does nothing and isOn keeps
		// its earlier value.
		List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList<UserInfo>());
		for (int i = 0; i < user_list.size(); i++) {
			// Compares each stored user name with the current account; if several entries match,
			// the last one decides isOn.
			if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
				isOn = user_list.get(i).getOn_off();
			}
		}
		if (isOn) {
			tvSwitch.setText("已开启");
		} else {
			tvSwitch.setText("未开启");
		}

		showVersionRed();
		// Stores the status for the account-bind tap. Coming back from the binding screen calls
		// onResume again, which refreshes it.
		bingStatus = bindAccount();
		showHowToUpdate();
		showAppStatusBar();

	}

	private void showAppStatusBar() {
		// Concatenating the stored object with "" before parseInt accepts whatever boxed number
		// type was stored; the default 1 selects the "not shown" label. Example: a stored 0
		// becomes "0", then 0, and shows the show_app_ico text.
		int set = Integer.parseInt("" + SpUtils.get(this, "app_status_bar_set", 1));
		if (set == 1) {
			tvAppShowStatusBar.setText(getString(R.string.not_show_app_icon));
		} else {
			tvAppShowStatusBar.setText(getString(R.string.show_app_ico));
		}
	}

	private void showHowToUpdate() {
		// Same parsing as showAppStatusBar: 1, also the default, means update on any network and 0
		// means Wi-Fi only; these are the two values the update dialog writes.
		int updateSet = Integer.parseInt("" + SpUtils.get(this, "update_set", 1));
		if (updateSet == 1) {
			tvHowToUpdate.setText(getString(R.string.has_net_update));
		} else {
			tvHowToUpdate.setText(getString(R.string.only_wifi_update));
		}
	}

	private int bindAccount() {
		// The (int) cast on the Object result requires an Integer to be stored under
		// "binding_status"; any other type fails here. Only exactly 1 counts as bound.
		int bingStatus = (int) SpUtils.get(this, "binding_status", 0);
		if (bingStatus == 1) {
			tvBindAccount.setText(getString(R.string.account_has_bind));
		} else {
			tvBindAccount.setText(getString(R.string.account_no_bind));
		}
		return bingStatus;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar's up arrow just finishes this screen.
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onComplete(RippleView rippleView) {
		// Logout sequence: empty the stored "g_uuid", reset the application's start and end times,
		// flag the gesture-password prompt, close every activity, drop cached permission and list
		// entries, clear the new-content flags and notifications, stop the background and push
		// services and both polling services, then open LoginActivity and finish this screen.
		if (rippleView.getId() == R.id.rvExit) {// 退出
			Hawk.put("g_uuid", "");
			LocalApplication.getInstance().setTimeEnd(0);
			LocalApplication.getInstance().setTimeStart(0);
			Hawk.put("PromptGesturePassword", true);
			AppManager.getAppManager().finishAllActivity();

			Hawk.remove("service_permission");
			Hawk.remove("alarm_permission");
			Hawk.remove("project_partner");
			Hawk.remove("single_sign_on_permission");
			Hawk.remove("repair_permission");
			Hawk.remove("WorkSheetTypeListEntity");
			Hawk.remove("EventListEntity");

			LocalApplication.getInstance().setNew_topic(false);
			LocalApplication.getInstance().setNew_knowledge(false);
			LocalApplication.getInstance().setNew_security(false);

			// 取消所有通知
			cancelAllNotice();

			AppService.actionStopApp(this);
			AssistantService.actionStop(this);
			PushManager.getInstance().stopService(this);
			PollingUtils.stopPollingService(this, BankInfoService.class,
					"wsr.kp.platform.service.BankInfoService");
			PollingUtils.stopPollingService(this, FaultListService.class,
					"wsr.kp.platform.service.FaultListService");

			ServicePermissionEntity servicePermission = Hawk.get("service_permission", null);
			if (servicePermission != null) {
				servicePermission.getResult().getUsertype();
			}

			startActivity(new Intent(this, LoginActivity.class));
			finish();
		} else if (rippleView.getId() == R.id.rvAppStatusBar) {// app状态栏显示/隐藏

			// Dialog item 0 stores 0 and adds the status-bar icon; item 1 stores 1 and removes it.
			// These are the values showAppStatusBar reads, and the label is redrawn straight after
			// each write.
			new MaterialDialog.Builder(this).title(R.string.app_status_bar_set)
					.items(R.array.app_status_bar).itemsCallback(new MaterialDialog.ListCallback() {
						@Override
						public void onSelection(MaterialDialog dialog, View view, int which,
												CharSequence text) {
							if (which == 0) {
								SpUtils.put(LocalApplication.getInstance(), "app_status_bar_set", 0);
								showAppStatusBar();
								// The icon depends on the CUSTOM_TYPE manifest meta-data: only
								// "china" gets ic_china, while "koala", "boc" and any other value
								// get ic_koala.
								String typ = AppConfig.getManifestsMetaData(LocalApplication
										.getInstance(), "CUSTOM_TYPE");
								if (typ.equals("china")) {
									KoalaNotification.addIconAppStatusBar(getApplicationContext(),
											R.drawable.ic_china);
								} else if (typ.equals("koala")) {
									KoalaNotification.addIconAppStatusBar(getApplicationContext(),
											R.drawable.ic_koala);
								} else if (typ.equals("boc")) {
									KoalaNotification.addIconAppStatusBar(getApplicationContext(),
											R.drawable.ic_koala);
								} else {
									KoalaNotification.addIconAppStatusBar(getApplicationContext(),
											R.drawable.ic_koala);
								}
							} else if (which == 1) {
								SpUtils.put(LocalApplication.getInstance(), "app_status_bar_set", 1);
								showAppStatusBar();
								KoalaNotification.deleteIconAppStatusBar(getApplicationContext());
							}
						}
					}).show();

		} else if (rippleView.getId() == R.id.rvChangePwd) {// 修改密码
			Intent intentPwd = new Intent(this, ModifyPwdActivity.class);
			startActivity(intentPwd);
		} else if (rippleView.getId() == R.id.rvAbout) {// 关于
			Intent intentAbout = new Intent(this, AboutActivity.class);
			startActivity(intentAbout);
		} else if (rippleView.getId() == R.id.rvShowBarcode) {// 我的二维码
			Intent intentBarcode = new Intent(this, BarcodeActivity.class);
			startActivity(intentBarcode);
		} else if (rippleView.getId() == R.id.rvCheckVersion) {// 检查更新
			getCheckVersion();
		} else if (rippleView.getId() == R.id.rvAccountBind) {// 账号绑定
			// Uses the status cached at the last onResume: when it is 1 only a toast appears,
			// otherwise the binding screen opens.
			if (bingStatus == 1) {
				T.showShort(this, getString(R.string.account_has_bind));
			} else {
				Intent intentAccountBind = new Intent(this, AccountBindingActivity.class);
				startActivity(intentAccountBind);
			}
		} else if (rippleView.getId() == R.id.rvMsgNotice) {// 消息通知
			Intent intentNoticeSet = new Intent(this, NoticeSetActivity.class);
			startActivity(intentNoticeSet);
		} else if (rippleView.getId() == R.id.rvHowToUpdate) {// 版本检查设置
			// Item 0 stores update_set 0 (Wi-Fi only) and item 1 stores 1 (any network), then the
			// label is redrawn through showHowToUpdate.
			new MaterialDialog.Builder(this).title(R.string.version_check_method)
					.items(R.array.update_operate).itemsCallback(new MaterialDialog.ListCallback() {
						@Override
						public void onSelection(MaterialDialog dialog, View view, int which,
												CharSequence text) {
							if (which == 0) {
								SpUtils.put(LocalApplication.getInstance(), "update_set", 0);
								showHowToUpdate();
							} else if (which == 1) {
								SpUtils.put(LocalApplication.getInstance(), "update_set", 1);
								showHowToUpdate();
							}
						}
					}).show();
		} else if (rippleView.getId() == R.id.rvlanguage) {// 国际化
			Intent intentAccountBind = new Intent(this, LanguageActivity.class);
			startActivity(intentAccountBind);
		} else if (rippleView.getId() == R.id.rvQRcode) {
			// This row opens the same AboutActivity as the rvAbout row.
			Intent intentAbout = new Intent(this, AboutActivity.class);
			startActivity(intentAbout);
		} else if (rippleView.getId() == R.id.rvGestureUnlock) {
			Intent intent = new Intent(this, GestureSwitchActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 版本号是否显示新版本图标
	 */
	private void showVersionRed() {
		// The barcode row is made visible again on every resume, whatever its layout state.
		rvShowBarcode.setVisibility(View.VISIBLE);
		// A remote value that is empty or not numeric leaves sVersion at -1, which never exceeds
		// the installed code, so the marker is hidden. Example: remote "42" against installed 40
		// shows the marker; "40" hides it.
		String umVersionCode = OnlineConfigAgent.getInstance().getConfigParams(this, "versionCode");
		int sVersion = -1;
		try {
			sVersion = Integer.parseInt(umVersionCode);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		int mVersionCode = TDevice.getVersionCode(this);
		if (sVersion > mVersionCode) {
			ivNewVersion.setVisibility(View.VISIBLE);
		} else {
			ivNewVersion.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 检查版本
	 */
	private void getCheckVersion() {
		// Three outcomes: a remote value that is empty or unparsable asks Umeng to refresh its
		// online config and prompts the user to retry; a higher value starts the Umeng update;
		// anything else reports the newest version.
		String umVersionCode = OnlineConfigAgent.getInstance().getConfigParams(this, "versionCode");
		L.i(umVersionCode);
		int mVersionCode = TDevice.getVersionCode(this);
		int sVersion = -1;
		try {
			sVersion = Integer.parseInt(umVersionCode);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// A remote value of exactly "-1" also takes this branch, because it cannot be told apart
		// from a failed parse.
		if (umVersionCode.isEmpty() || sVersion == -1) {
			OnlineConfigAgent.getInstance().updateOnlineConfig(this);
			T.showShort(this, getText(R.string.get_version_again));
		} else if (sVersion > mVersionCode) {
			UmengUpdateAgent.update(this); // umeng 更新
		} else {
			T.showShort(this, getText(R.string.newest_version));
		}
	}

}
