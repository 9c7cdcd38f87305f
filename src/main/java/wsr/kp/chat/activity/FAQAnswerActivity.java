/*
 * Shows a list of FAQ categories chosen by the signed-in user's type and sends taps on to other
 * screens. On start, initParams fills an adapter with entries from getAuthorityFaqList, attaches
 * it to lvFaq, and then installs the toolbar as the action bar. uiClick opens either the feedback
 * screen or the hot-tag search, carrying any typed search text. itemGuardInChargeClick maps the
 * tapped category's model string through AppConfig and passes the result to ModelFaqListActivity.
 * The adapter field links these steps: the item handler reads, by list position, the same entries
 * that initData put there.
 */
package wsr.kp.chat.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.chat.adapter.FAQAnswerAdapter;
import wsr.kp.chat.config.ChatConfig;
import wsr.kp.chat.entity.FaqListItemEntity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class FAQAnswerActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.iv_ad)
    ImageView ivAd;
    @Bind(R.id.et_chat_search)
    EditText etChatSearch;
    @Bind(R.id.btn_chat_search)
    Button btnChatSearch;
    @Bind(R.id.lv_chat_search)
    LinearLayout lvChatSearch;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.lv_faq)
    ListView lvFaq;

    /**
     * Created in initData; itemGuardInChargeClick reads entries from it by position, so it must
     * hold the same list the ListView shows.
     */
    private FAQAnswerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ch_aty_faq_answer;
    }

    @Override
    protected void initParams() {
        // initData runs first and already uses lvFaq, so the views must be bound before initParams
        // is called; the toolbar setup does not depend on the data.
        initData();
        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        // The up arrow is enabled only when an action bar is actually returned after the toolbar
        // is installed.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //  适配器
    private void initData() {
        this.adapter = new FAQAnswerAdapter(mContext);

        int pUserType = PlatformUserInfoUtils.getUserType();

        // SparseArray iterates in ascending key order, so the list order follows the numeric
        // values of the AppConfig keys, not the order of the put calls.
        SparseArray<FaqListItemEntity> array = getAuthorityFaqList(pUserType);
        List<FaqListItemEntity> lst = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // keyAt followed by get yields the same entry as valueAt(i), and each stored entry is
            // appended to lst once.
            int key = array.keyAt(i);
            // get the object by the key.
            FaqListItemEntity entity = array.get(key);
            lst.add(entity);
        }

        this.adapter.addNewData(lst);
        lvFaq.setAdapter(adapter);
    }

    @OnClick({R.id.btn_sure, R.id.et_chat_search, R.id.btn_chat_search})
    public void uiClick(View view) {
        Intent intent;
        // The search box and the search button take identical paths, so tapping the box opens the
        // hot-tag search straight away.
        switch (view.getId()) {
            case R.id.btn_sure:
                // btn_sure opens the product feedback screen with no extras.
                intent = new Intent(mContext, ProductFeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.et_chat_search:
                intent = new Intent(mContext, HotFaqTagListActivity.class);
                // The extra is added only when the text is non-empty after trimming, but the
                // untrimmed text is what gets sent. For example, "  alarm " is passed as "  alarm
                // ", while "   " adds no extra at all.
                if (!StringUtils.isEmpty(etChatSearch.getText().toString().trim())){
                    intent.putExtra(ChatConfig.Tag_Name, etChatSearch.getText().toString());
                }
                startActivity(intent);
                break;
            case R.id.btn_chat_search:
                intent = new Intent(mContext, HotFaqTagListActivity.class);
                if (!StringUtils.isEmpty(etChatSearch.getText().toString().trim())){
                    intent.putExtra(ChatConfig.Tag_Name, etChatSearch.getText().toString());
                }
                startActivity(intent);
                break;
        }
    }

    @OnItemClick(R.id.lv_faq)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, ModelFaqListActivity.class);
        // The tapped entry's model string is the lookup key into the map from
        // AppConfig.getChModelToEnModel, and the looked-up value is passed on as Tag_Model.
        String enModel = AppConfig.getChModelToEnModel(mContext).get(adapter.getItem(position).getModelString());
        intent.putExtra(ChatConfig.Tag_Model, enModel);
        mContext.startActivity(intent);
    }

    /**
     * Builds the categories visible to a user type, keyed by AppConfig constants. Type 3 makes two
     * puts, type 4 four, type 8 two, and any other value makes ten.
     */
    private SparseArray<FaqListItemEntity> getAuthorityFaqList(int pUserType) {

        SparseArray<FaqListItemEntity> array = new SparseArray<FaqListItemEntity>();
        // FAQ categories shown for each user type
        switch (pUserType) {
            case 3:
                // Each entry carries a title string, an icon drawable and two FAQ texts, all read
                // from resources every time the list is built.
                array.put(AppConfig._ON_POSITION, new FaqListItemEntity(getString(R.string.attendance_management),
                        R.drawable.faq_on_position,
                        getString(R.string.on_position_faq1),
                        getString(R.string.on_position_faq2)));

                array.put(AppConfig._WORK_REPORT, new FaqListItemEntity(getString(R.string.work_report),
                        R.drawable.faq_work_report,
                        getString(R.string.work_report_faq1),
                        getString(R.string.work_report_faq2)));
                break;
            case 4:
                array.put(AppConfig._SERVICE, new FaqListItemEntity(getString(R.string.maintenance_service),
                        R.drawable.faq_service,
                        getString(R.string.service_faq1),
                        getString(R.string.service_faq2)));
                array.put(AppConfig._SECURITY_INFO, new FaqListItemEntity(getString(R.string.security_info),
                        R.drawable.faq_security_info,
                        getString(R.string.security_info_faq1),
                        getString(R.string.security_info_faq2)));
                array.put(AppConfig._KNOWLEDGE, new FaqListItemEntity(getString(R.string.main_title_knowledge_base),
                        R.drawable.faq_knowledge,
                        getString(R.string.knowledge_info_faq1),
                        getString(R.string.knowledge_info_faq2)));
                array.put(AppConfig._TOPIC, new FaqListItemEntity(getString(R.string.topic),
                        R.drawable.faq_topic,
                        getString(R.string.topic_faq1),
                        getString(R.string.topic_faq2)));
                break;
            case 8:
                array.put(AppConfig._ALARM, new FaqListItemEntity(getString(R.string.alarm),
                        R.drawable.faq_alarm,
                        getString(R.string.alarm_faq1),
                        getString(R.string.alarm_faq2)));
                array.put(AppConfig._INFO_SHARE, new FaqListItemEntity(getString(R.string.information_sharing),
                        R.drawable.faq_info_share,
                        getString(R.string.info_share_faq1),
                        getString(R.string.info_share_faq2)));
                break;
            // Any type not listed above, 0 included, falls here and gets the widest set; it still
            // lacks the information-sharing entry that type 8 gets.
            default:
                array.put(AppConfig._ALARM, new FaqListItemEntity(getString(R.string.alarm),
                        R.drawable.faq_alarm,
                        getString(R.string.alarm_faq1),
                        getString(R.string.alarm_faq2)));
                array.put(AppConfig._DEPLOY, new FaqListItemEntity(getString(R.string.deploy),
                        R.drawable.faq_deploy,
                        getString(R.string.deploy_faq1),
                        getString(R.string.deploy_faq2)));
                array.put(AppConfig._SECURITY_INFO, new FaqListItemEntity(getString(R.string.security_info),
                        R.drawable.faq_security_info,
                        getString(R.string.security_info_faq1),
                        getString(R.string.security_info_faq2)));
                array.put(AppConfig._KNOWLEDGE, new FaqListItemEntity(getString(R.string.main_title_knowledge_base),
                        R.drawable.faq_knowledge,
                        getString(R.string.knowledge_info_faq1),
                        getString(R.string.knowledge_info_faq2)));
                array.put(AppConfig._TOPIC, new FaqListItemEntity(getString(R.string.topic),
                        R.drawable.faq_topic,
                        getString(R.string.topic_faq1),
                        getString(R.string.topic_faq2)));
                array.put(AppConfig._SERVICE, new FaqListItemEntity(getString(R.string.maintenance_service),
                        R.drawable.faq_service,
                        getString(R.string.service_faq1),
                        getString(R.string.service_faq2)));
                array.put(AppConfig._APPROVAL, new FaqListItemEntity(getString(R.string.approval),
                        R.drawable.faq_approval,
                        getString(R.string.approval_faq1),
                        getString(R.string.approval_faq2)));
                array.put(AppConfig._INSPECTION, new FaqListItemEntity(getString(R.string.inspection_and_supervision),
                        R.drawable.faq_inspection,
                        getString(R.string.inspection_faq1),
                        getString(R.string.inspection_faq2)));
                array.put(AppConfig._ON_POSITION, new FaqListItemEntity(getString(R.string.attendance_management),
                        R.drawable.faq_on_position,
                        getString(R.string.on_position_faq1),
                        getString(R.string.on_position_faq2)));
                array.put(AppConfig._WORK_REPORT, new FaqListItemEntity(getString(R.string.work_report),
                        R.drawable.faq_work_report,
                        getString(R.string.work_report_faq1),
                        getString(R.string.work_report_faq2)));
                break;
        }
        return array;
    }

}
