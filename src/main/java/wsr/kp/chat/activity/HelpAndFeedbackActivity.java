/*
 * Shows a help screen whose list of FAQ modules depends on the user's type, plus shortcuts that
 * open a search tag list, ChatActivity, OnlineWorksheetActivity, ProductFeedbackActivity and a
 * phone-call dialog. initParams first runs initData, which reads the operation-management flag and
 * user type and fills FAQAnswerAdapter, and then initUI, which sets up the toolbar and hides the
 * call icon when the flag is set. uiClick dispatches taps by view id. A tap on an FAQ row opens
 * ModelFaqListActivity for that row's module. ButterKnife fills the @Bind fields through
 * HelpAndFeedbackActivity$$ViewBinder.
 */
package wsr.kp.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.chat.adapter.FAQAnswerAdapter;
import wsr.kp.chat.config.ChatConfig;
import wsr.kp.chat.dialog.TwoButtonDialog;
import wsr.kp.chat.entity.FaqListItemEntity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

/**
 * 帮助与反馈
 *
 */
public class HelpAndFeedbackActivity extends BaseActivity {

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
    @Bind(R.id.lv_faq)
    ListView lvFaq;
    @Bind(R.id.iv_robot_service)
    TextView ivRobotService;
    @Bind(R.id.iv_online_worksheet)
    TextView ivOnlineWorksheet;
    @Bind(R.id.iv_feedback)
    TextView ivFeedback;
    @Bind(R.id.iv_call)
    ImageView ivCall;

    /**
     * Created in initData. itemGuardInChargeClick reads it again to get the tapped row's entity by
     * position.
     */
    private FAQAnswerAdapter adapter;

    // 是否是运维领域权限
    private boolean isOperationManagement = false;

    @Override
    protected int getLayoutId() {
        return R.layout.c_aty_help_and_feedback;
    }

    /**
     * initData has to run before initUI: it sets isOperationManagement, and initUI reads that flag
     * to decide whether ivCall is shown.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();

    }

    private void initUI() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // When the flag is false, the call icon keeps the visibility set in its layout. GONE also
        // frees the space the icon took.
        if (isOperationManagement) {
            ivCall.setVisibility(View.GONE);
        }

    }

    private void initData() {
        isOperationManagement = PlatformUserInfoUtils.isHasOperationManagement();

        adapter = new FAQAnswerAdapter(mContext);

        // 加载帮助问题
        SparseArray<FaqListItemEntity> questionListV1 = getAuthorityFaqList(PlatformUserInfoUtils.getUserType());
        List<FaqListItemEntity> lst = new ArrayList<FaqListItemEntity>();
        // Copies the entries into a plain list in SparseArray index order. keyAt(i) followed by
        // get(key) yields the same entry as valueAt(i). Every branch of getAuthorityFaqList puts
        // at least two entries, so the adapter never gets an empty list.
        for (int i = 0; i < questionListV1.size(); i++) {
            int key = questionListV1.keyAt(i);
            FaqListItemEntity faqListItemEntity = questionListV1.get(key);
            lst.add(faqListItemEntity);
        }
        // The rows are added before the adapter is attached, so the list's first layout already
        // shows all of them.
        adapter.addNewData(lst);
        lvFaq.setAdapter(adapter);
    }


    /**
     * One handler serves six views and the view id decides the action. An id not listed in the
     * switch does nothing.
     */
    @OnClick({R.id.iv_call, R.id.et_chat_search, R.id.btn_chat_search, R.id.iv_robot_service,
            R.id.iv_online_worksheet, R.id.iv_feedback})
    public void uiClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // A new dialog is built on every tap of the call icon, and the cancel button only
                // dismisses it.
                final TwoButtonDialog dialog = new TwoButtonDialog(mContext);
                dialog.show();
                dialog.setTextTitleContent("拨打电话：4001234567");
                dialog.setCancelListener(new CancelListener() {
                    @Override
                    public void onCancelListener(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirmListener(View view) {
                        // ACTION_CALL places the call directly, which needs CALL_PHONE. If that
                        // permission is not already granted, the handler returns without dialing
                        // and does not request it.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4001234567"));
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        mContext.startActivity(intent);
                    }
                });

                break;
            // Tapping the edit box or the button opens HotFaqTagListActivity. The Tag_Name extra
            // is added only when the text holds something besides whitespace, and the untrimmed
            // text is what gets sent: "  pump " is passed as "  pump ", while "   " sends no
            // extra.
            case R.id.et_chat_search:
            case R.id.btn_chat_search:
                Intent intent = new Intent(mContext, HotFaqTagListActivity.class);
                if (!StringUtils.isEmpty(etChatSearch.getText().toString().trim()))
                    intent.putExtra(ChatConfig.Tag_Name, etChatSearch.getText().toString());
                startActivity(intent);
                break;
            case R.id.iv_robot_service:
                startActivity(ChatActivity.class);
                break;
            case R.id.iv_online_worksheet:
                startActivity(OnlineWorksheetActivity.class);
                break;
            case R.id.iv_feedback:
                Intent feedbackIntent = new Intent(mContext, ProductFeedbackActivity.class);
                startActivity(feedbackIntent);
                break;
        }
    }

    @OnItemClick(R.id.lv_faq)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same adapter that initData filled, so it selects the tapped entity.
        // That row's model string is looked up in the result of
        // AppConfig.getChModelToEnModel(mContext), and whatever the lookup returns goes out as the
        // Tag_Model extra.
        Intent intent = new Intent(mContext, ModelFaqListActivity.class);
        String value = AppConfig.getChModelToEnModel(mContext).get(adapter.getItem(position).getModelString());
        intent.putExtra(ChatConfig.Tag_Model, value);
        mContext.startActivity(intent);
    }


    // 按用户类型返回可见的帮助模块，键为模块编号，列表按键排序
    private SparseArray<FaqListItemEntity> getAuthorityFaqList(int pUserType) {
        // Type 3 gets two modules, type 4 gets four, type 8 gets two, and any other value
        // (including 0 or a negative one) gets the full set of ten. Each entry carries a title
        // string, an icon and two sample question strings. put replaces the value under an
        // existing key, so if two AppConfig constants had the same value, only the later entry
        // would remain.
        SparseArray<FaqListItemEntity> faqListSparseArray = new SparseArray<>();
        switch (pUserType) {
            case 3:

                faqListSparseArray.put(AppConfig._ON_POSITION,
                        new FaqListItemEntity(getString(R.string.attendance_management), R.drawable.faq_on_position,
                                getString(R.string.on_position_faq1), getString(R.string.on_position_faq2)));


                faqListSparseArray.put(AppConfig._WORK_REPORT,
                        new FaqListItemEntity(getString(R.string.work_report), R.drawable.faq_work_report,
                                getString(R.string.work_report_faq1), getString(R.string.work_report_faq2)));

                break;
            // Type 4 drops alarm, deploy, approval, inspection, attendance and work report from
            // the default set.
            case 4:

                faqListSparseArray.put(AppConfig._SERVICE,
                        new FaqListItemEntity(getString(R.string.maintenance_service), R.drawable.faq_service,
                                getString(R.string.service_faq1), getString(R.string.service_faq2)));

                faqListSparseArray.put(AppConfig._SECURITY_INFO,
                        new FaqListItemEntity(getString(R.string.security_info), R.drawable.faq_security_info,
                                getString(R.string.security_info_faq1), getString(R.string.security_info_faq2)));

                faqListSparseArray.put(AppConfig._KNOWLEDGE,
                        new FaqListItemEntity(getString(R.string.main_title_knowledge_base), R.drawable.faq_knowledge,
                                getString(R.string.knowledge_info_faq1), getString(R.string.knowledge_info_faq2)));

                faqListSparseArray.put(AppConfig._TOPIC,
                        new FaqListItemEntity(getString(R.string.topic), R.drawable.faq_topic,
                                getString(R.string.topic_faq1), getString(R.string.topic_faq2)));
                break;
            // Type 8 keeps only alarm and info sharing. Info sharing appears in no other branch.
            case 8:
                faqListSparseArray.put(AppConfig._ALARM,
                        new FaqListItemEntity(getString(R.string.alarm), R.drawable.faq_alarm,
                                getString(R.string.alarm_faq1), getString(R.string.alarm_faq2)));

                faqListSparseArray.put(AppConfig._INFO_SHARE,
                        new FaqListItemEntity(getString(R.string.information_sharing), R.drawable.faq_info_share,
                                getString(R.string.info_share_faq1), getString(R.string.info_share_faq2)));

                break;
            // The default branch is the only one that includes deploy, approval and inspection.
            default:
                faqListSparseArray.put(AppConfig._ALARM,
                        new FaqListItemEntity(getString(R.string.alarm), R.drawable.faq_alarm,
                                getString(R.string.alarm_faq1), getString(R.string.alarm_faq2)));

                faqListSparseArray.put(AppConfig._DEPLOY,
                        new FaqListItemEntity(getString(R.string.deploy), R.drawable.faq_deploy,
                                getString(R.string.deploy_faq1), getString(R.string.deploy_faq2)));


                faqListSparseArray.put(AppConfig._SECURITY_INFO,
                        new FaqListItemEntity(getString(R.string.security_info), R.drawable.faq_security_info,
                                getString(R.string.security_info_faq1), getString(R.string.security_info_faq2)));

                faqListSparseArray.put(AppConfig._KNOWLEDGE,
                        new FaqListItemEntity(getString(R.string.main_title_knowledge_base), R.drawable.faq_knowledge,
                                getString(R.string.knowledge_info_faq1), getString(R.string.knowledge_info_faq2)));

                faqListSparseArray.put(AppConfig._TOPIC,
                        new FaqListItemEntity(getString(R.string.topic), R.drawable.faq_topic,
                                getString(R.string.topic_faq1), getString(R.string.topic_faq2)));

                faqListSparseArray.put(AppConfig._SERVICE,
                        new FaqListItemEntity(getString(R.string.maintenance_service), R.drawable.faq_service,
                                getString(R.string.service_faq1), getString(R.string.service_faq2)));

                faqListSparseArray.put(AppConfig._APPROVAL,
                        new FaqListItemEntity(getString(R.string.approval), R.drawable.faq_approval,
                                getString(R.string.approval_faq1), getString(R.string.approval_faq2)));

                faqListSparseArray.put(AppConfig._INSPECTION,
                        new FaqListItemEntity(getString(R.string.inspection_and_supervision), R.drawable.faq_inspection,
                                getString(R.string.inspection_faq1), getString(R.string.inspection_faq2)));

                faqListSparseArray.put(AppConfig._ON_POSITION,
                        new FaqListItemEntity(getString(R.string.attendance_management), R.drawable.faq_on_position,
                                getString(R.string.on_position_faq1), getString(R.string.on_position_faq2)));


                faqListSparseArray.put(AppConfig._WORK_REPORT,
                        new FaqListItemEntity(getString(R.string.work_report), R.drawable.faq_work_report,
                                getString(R.string.work_report_faq1), getString(R.string.work_report_faq2)));

                break;
        }
        return faqListSparseArray;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field from the inflated layout and attaches the @OnClick and
        // @OnItemClick handlers through the ViewBinder. Those fields stay null until this call has
        // run.
        ButterKnife.bind(this);
    }
}
