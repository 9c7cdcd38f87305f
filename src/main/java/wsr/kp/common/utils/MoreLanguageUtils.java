/*
 * Switches the app's resource locale, remembering the choice under the Hawk key "language", and
 * restarts by finishing the current activity and opening LoginActivity.
 */
package wsr.kp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import java.util.Locale;

import wsr.kp.platform.activity.LoginActivity;
import wsr.kp.platform.config.LanguageConfig;

/**
 * 多语言设置工具类
 */
public class MoreLanguageUtils {

	/**
	 * 语言切换
	 *
	 * @param context
	 * @param language 语言
	 */
	@SuppressWarnings("static-access")
	public static void switchLanguage(Context context, String language) {
		Resources resources = context.getResources();
		Configuration config = resources.getConfiguration();
		DisplayMetrics dm = resources.getDisplayMetrics();
		// If the current locale already has this language code, only a log line is written and
		// nothing is saved.
		if (config.locale.getLanguage().equals(language)) {
			Log.i("MoreLanguageUtils", language);
		} else {
			// Only the three LanguageConfig values map to locales; any other string leaves the
			// locale as it was, but the configuration is still applied and the string saved.
			if (language.equals(LanguageConfig.EN)) {
				config.locale = Locale.ENGLISH;
			}else if (language.equals(LanguageConfig.CN)){
				config.locale = Locale.SIMPLIFIED_CHINESE;
			}else if (language.equals(LanguageConfig.TW)){
				config.locale = Locale.TRADITIONAL_CHINESE;
			}
			// updateConfiguration changes the resources in place, so screens already shown keep
			// their old text until they are recreated.
			resources.updateConfiguration(config, dm);
			// 保存所选语言
			Hawk.put("language",language);

		}
	}
	/** 
	 * 关闭当前界面并打开登录界面
	 * @param context
	 * @param intentClz 未使用
	 */
	public static void restart(Context context, Class intentClz) {
		//关闭当前Activity
		((Activity) context).finish();
		// The context must be an Activity because of the cast above; the login screen is started
		// from it right after finish.
		Intent it=new Intent(context, LoginActivity.class);
		context.startActivity(it);

	}
}
