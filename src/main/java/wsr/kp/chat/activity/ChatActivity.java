/*
 * Runs a chat screen where typed text and taps on a function grid are sent through a RobotManage
 * instance, and its replies are appended to a ListView. initParams builds the adapter with a
 * welcome message first, then sets up the toolbar, grid and manager, so the manager's callbacks
 * always find the adapter in place. The adapter's data list mixes the user's own strings with
 * reply objects: text, news, menu and URL entities from the robot, FAQ result entities and
 * knowledge result entities. Typed text that starts with a module prefix becomes an FAQ or
 * knowledge query, and any other text goes to general chat. A toolbar menu item opens the
 * customer-service list.
 */
package wsr.kp.chat.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.widget.FuncLayout;

import wsr.kp.R;
import wsr.kp.chat.adapter.ChatAdapter;
import wsr.kp.chat.config.ChatConfig;
import wsr.kp.chat.config.ChatMethodConfig;
import wsr.kp.chat.entity.AppBean;
import wsr.kp.chat.entity.result.ModelFaqListEntity;
import wsr.kp.chat.robot.config.TuLingConfig;
import wsr.kp.chat.robot.entity.response.TuLingMenusEntity;
import wsr.kp.chat.robot.entity.response.TuLingNewsEntity;
import wsr.kp.chat.robot.entity.response.TuLingTxtEntity;
import wsr.kp.chat.robot.entity.response.TuLingUrlEntity;
import wsr.kp.chat.robot.utils.RobotManage;
import wsr.kp.chat.utils.ChatResultJsonUtils;
import wsr.kp.chat.widget.RobotFunctionGridView;
import wsr.kp.chat.widget.RobotKeyBoard;
import wsr.kp.chat.widget.inter.ChatItemClickListener;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.knowledge.entity.response.KnowledgeSonPageInfoListEntity;
import wsr.kp.knowledge.utils.KnowledgeJsonUtils;
import wsr.kp.platform.config.AppConfig;

public class ChatActivity extends BaseActivity implements FuncLayout.OnFuncKeyBoardListener,ChatItemClickListener {


    /**
     * Every query asks for page 1 with this page size; both values are passed unchanged to
     * queryKoalaFaq and queryKoalaKnowledge.
     */
    public static final int pageSize=4;
    private static final int page=1;
    private RobotManage manager;
    /**
     * Separates a module prefix from the query text in a typed message, as in prefix@text.
     */
    private static final String SPLIT = "@";

    private ChatAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ch_aty_chat;
    }
    @Override
    protected void initParams() {
        initData();
        initUI();
    }
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.appbar)
    AppBarLayout mAppbar;
    @Bind(R.id.lv_chat)
    ListView mLvChat;

    @Bind(R.id.ek_bar)
    RobotKeyBoard mEkBar;
    private void initUI() {

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setOnMenuItemClickListener(onMenuItemClick);
        RobotFunctionGridView appsGridView=new RobotFunctionGridView(this);
        appsGridView.setClickListener(this);
        mEkBar.addFuncView(appsGridView);
        // The success handlers in this anonymous subclass append to the adapter's list, refresh it
        // and scroll to the last row so the newest entry is visible. The two error handlers only
        // log.
        manager =new RobotManage(ChatConfig.TULING_API_KEY) {
            @Override
            public void onRobotNetError(int what) {
                Log.i(ChatActivity.this.TAG, "right====NetError" + what);
            }
            @Override
            public void onKoalaRightResponse(int what, String response, int mode) {
                Log.i(ChatActivity.this.TAG, "right====" +response);
                // what is matched against the same AppConfig codes this class passes as the last
                // argument of queryKoalaFaq and queryKoalaKnowledge. The eleven FAQ module codes
                // share one parsing path and _HELP_ME takes the knowledge path. Any other code
                // adds nothing, but the list is still refreshed.
                switch (what) {
                    case AppConfig._ALARM:
                    case AppConfig._DEPLOY:
                    case AppConfig._SECURITY_INFO:
                    case AppConfig._KNOWLEDGE:
                    case AppConfig._TOPIC:
                    case AppConfig._SERVICE:
                    case AppConfig._INSPECTION:
                    case AppConfig._APPROVAL:
                    case AppConfig._ON_POSITION:
                    case AppConfig._WORK_REPORT:
                    case AppConfig._INFO_SHARE:
                        ModelFaqListEntity result=ChatResultJsonUtils.getJsonModelFaqListEntity(response);
                        List<ModelFaqListEntity.ResultEntity.FaqListEntity> answers=result.getResult().getFaqList();
                        // An empty or missing FAQ list is shown as a plain-text reply holding the
                        // no_search_data string. The break leaves the switch so the result entity
                        // is not added as well.
                        if(answers==null||answers.size()==0){
                            TuLingTxtEntity txtEntity=new TuLingTxtEntity();
                            txtEntity.setCode(TuLingConfig.TXT_TYPE);
                            txtEntity.setText(getString(R.string.no_search_data));
                            adapter.getData().add(txtEntity);
                            break;
                        }
                        // Adds the inner result object rather than the whole parsed response; the
                        // knowledge branch below does the same.
                        adapter.getData().add(result.getResult());
                        break;
                    case AppConfig._HELP_ME://求助
                        KnowledgeSonPageInfoListEntity knowledgeSonPageInfoListEntity=KnowledgeJsonUtils.getKnowledgeSonPageInfoListEntity(response);
                        List<KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity>lstKnowledge=knowledgeSonPageInfoListEntity.getResult().getInfoList();
                        if(lstKnowledge==null||lstKnowledge.size()==0){
                            TuLingTxtEntity txtEntity=new TuLingTxtEntity();
                            txtEntity.setCode(TuLingConfig.TXT_TYPE);
                            txtEntity.setText(getString(R.string.no_search_data));
                            adapter.getData().add(txtEntity);
                            break;
                        }
                        adapter.getData().add(knowledgeSonPageInfoListEntity.getResult());
                        break;
                }
                adapter.notifyDataSetChanged();
                // getCount()-1 is the index of the row just added; with five items, it scrolls to
                // position 4.
                mLvChat.smoothScrollToPosition(mLvChat.getCount()-1);

            }

            @Override
            public void onKoalaErrorResponse(int what, String response, int mode) {
                L.i(response);
            }

            @Override
            public void onRobotResponse(int what, String response, int mode) {//response为图灵返回的字符串
                L.i(response);
                // Clears the input field on every robot reply, including replies to grid taps,
                // which do not clear it themselves.
                mEkBar.getEtChat().setText("");

                // Only the numeric code field is read at this point, to choose which entity class
                // the whole JSON is then parsed into.
                int mCode = JSON.parseObject(response).getInteger("code");

                switch (mCode) {
                    // The error codes share the text branch, so those responses are added as
                    // TuLingTxtEntity items just like ordinary text replies.
                    case TuLingConfig.KEY_ERROR_TYPE:
                    case TuLingConfig.EMPTY_ERROR_TYPE:
                    case TuLingConfig.ROBOT_TIRED_ERROR_TYPE:
                    case TuLingConfig.DATA_FORMAT_ERROR_TYPE:
                    case TuLingConfig.TXT_TYPE:
                        TuLingTxtEntity textEntity = JSON.parseObject(response, TuLingTxtEntity.class);
                        adapter.getData().add(textEntity);
                        break;
                    case TuLingConfig.NEWS_TYPE:
                        TuLingNewsEntity newsEntity = JSON.parseObject(response, TuLingNewsEntity.class);
                        adapter.getData().add(newsEntity);
                        break;
                    case TuLingConfig.MENUS_TYPE:
                        TuLingMenusEntity menuEntity = JSON.parseObject(response, TuLingMenusEntity.class);
                        adapter.getData().add(menuEntity);
                        break;
                    case TuLingConfig.URL_TYPE:
                        TuLingUrlEntity urlEntity = JSON.parseObject(response, TuLingUrlEntity.class);
                        adapter.getData().add(urlEntity);
                        break;
                    // Unknown codes add nothing, but the list is still refreshed and scrolled
                    // below.
                    default:
                        break;
                }
                adapter.notifyDataSetChanged();
                mLvChat.smoothScrollToPosition(mLvChat.getCount()-1);

            }
        };
        manager.getRobot().setNickName(getString(R.string.robot_nick_name));//设置机器人昵称
        manager.getRobot().setGender(0);//设置机器人性别
        // The toolbar title is the robot's nickname followed by the online_chat string.
        mToolbar.setTitle(getString(R.string.robot_nick_name) + getString(R.string.online_chat));

    }

    private void initData() {

        // The list starts with one text entity holding the welcome string. No code is set on it,
        // unlike the no-result entities built in the callbacks.
        List<Object>data=new ArrayList<>();
        TuLingTxtEntity entity=new TuLingTxtEntity();
        entity.setText(getString(R.string.robot_welcome));
        data.add(entity);
        adapter=new ChatAdapter(mContext);
        adapter.addNewData(data);
        mLvChat.setAdapter(adapter);
        mEkBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw text is added as a String row before it is sent. The input is cleared
                // here, and again when a robot reply arrives.
                String content=mEkBar.getEtChat().getText().toString();
                mEkBar.getEtChat().setText("");
                adapter.getData().add(content);
                adapter.notifyDataSetChanged();
                sendMultiTxt(content);
            }
        });
    }
    /**
     * Classifies a typed message by its leading prefix and sends it. Prefixes are tested in order,
     * and the first resource string that starts the message wins; the length check keeps substring
     * from throwing on shorter messages. The query text is whatever follows the first '@': split
     * with limit 2 turns P@fire@exit into [P, "fire@exit"], so the query is "fire@exit". When no
     * prefix matches, type stays empty and the whole message goes to general chat.
     */
    private void sendMultiTxt(String content) {
        String type="";
        String queryContent="";
        String []splitString=new String[2];
           if(content.contains(SPLIT)){
            splitString=content.split(SPLIT,2);
        }
        if(content.length()>= getString(R.string.a_alarm).length()&& getString(R.string.a_alarm).equals(content.substring(0, getString(R.string.a_alarm).length()))){
            type="alarm";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_deploy).length()&& getString(R.string.a_deploy).equals(content.substring(0, getString(R.string.a_deploy).length()))){
            type="deploy";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_security_info).length()&& getString(R.string.a_security_info).equals(content.substring(0, getString(R.string.a_security_info).length()))){
            type="securityInfo";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_knowledge).length()&& getString(R.string.a_knowledge).equals(content.substring(0, getString(R.string.a_knowledge).length()))){
            type="knowledge";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_topic).length()&& getString(R.string.a_topic).equals(content.substring(0, getString(R.string.a_topic).length()))){
            type="topic";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_maintenance_service).length()&& getString(R.string.a_maintenance_service).equals(content.substring(0, getString(R.string.a_maintenance_service).length()))){
            type="service";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_attendance_management).length()&& getString(R.string.a_attendance_management).equals(content.substring(0, getString(R.string.a_attendance_management).length()))){
            type="onPosition";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_work_report).length()&& getString(R.string.a_work_report).equals(content.substring(0, getString(R.string.a_work_report).length()))){
            type="workReport";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_inspection_and_supervision).length()&& getString(R.string.a_inspection_and_supervision).equals(content.substring(0, getString(R.string.a_inspection_and_supervision).length()))){
            type="inspection";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_approval).length()&& getString(R.string.a_approval).equals(content.substring(0, getString(R.string.a_approval).length()))){
            type="approval";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.a_information_sharing).length()&& getString(R.string.a_information_sharing).equals(content.substring(0, getString(R.string.a_information_sharing).length()))){
            type="infoShare";
            queryContent=splitString[1];
        }else if(content.length()>= getString(R.string.help_me).length()&& getString(R.string.help_me).equals(content.substring(0, getString(R.string.help_me).length()))){
            type="helpMe";
            queryContent=splitString[1];
        }
        // Routing works as follows. No prefix goes to chat with the _Koala_Chat mode, and helpMe
        // goes to the knowledge query. Every other module name goes to the FAQ query, whose
        // request code is looked up by name in AppConfig.convertFaqModelToInt().
        if(StringUtils.isEmpty(type)){
            manager.getRobot().chat(content,ChatMethodConfig._Koala_Chat);
        }else if(type.equals("helpMe")){
            manager.getRobot().queryKoalaKnowledge(queryContent,page,pageSize,AppConfig._HELP_ME);
        }else {
            manager.getRobot().queryKoalaFaq(type,queryContent,page,pageSize, AppConfig.convertFaqModelToInt().get(type));
        }
    }
    /**
     * Every menu click is reported as handled. Only menu_artical does something, opening
     * CustomerServicesActivity.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // handle click here
            switch (menuItem.getItemId()) {
                case R.id.menu_artical:
                    Intent intent = new Intent(mContext, CustomerServicesActivity.class);
                    startActivity(intent);
                    break;
            }
            return true;
        }
    };
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose menu_artical item the toolbar listener above handles.
        getMenuInflater().inflate(R.menu.menu_artical, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * These BaseActivity network hooks go straight to the superclass. This screen issues no
     * normalHandleData request of its own and gets its replies through the RobotManage callbacks.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }


    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    @Override
    public void OnFuncPop(int height) {

    }

    @Override
    public void OnFuncClose() {

    }

    /**
     * Handles a tap on the grid item at position. Its sendName is first echoed into the list as
     * the user's message, and then its type decides the request. Story, joke and weather go to
     * robot chat with mode 0. The eleven FAQ module names query with an empty search text, helpMe
     * queries knowledge with an empty text, and any other type is only logged. The function panel
     * is hidden in every case.
     */
    @Override
    public void onChatItemClickListener(ArrayList<AppBean> data, int position) {
        AppBean entity = data.get(position);
        String sendName = entity.getSendName();
        String type = entity.getType();
        if (type.equals("story") || type.equals("joke")||type.equals("joke")||type.equals("weather")) {
            adapter.getData().add(sendName);
            adapter.notifyDataSetChanged();
            manager.getRobot().chat(sendName, 0);
        } else if (type.equals("alarm") || type.equals("deploy") || type.equals("securityInfo") ||
                type.equals("knowledge") || type.equals("topic")||type.equals("service")||
                type.equals("inspection")||type.equals("approval")||type.equals("onPosition")||
                        type.equals("workReport")||type.equals("infoShare")) {
            adapter.getData().add(sendName);
            adapter.notifyDataSetChanged();
            // The request code comes from the same name-to-code map that sendMultiTxt uses for
            // typed prefixes.
            manager.getRobot().queryKoalaFaq(type, "", page, pageSize, AppConfig.convertFaqModelToInt().get(type));
        } else if (type.equals("helpMe")) {
            adapter.getData().add(sendName);
            adapter.notifyDataSetChanged();
            manager.getRobot().queryKoalaKnowledge("", page, pageSize, AppConfig._HELP_ME);
        } else {
            L.e("error");
        }
        mEkBar.hideAllFucView();
    }
}
