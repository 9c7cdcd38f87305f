/*
 * Shows one feedback inbox entry passed in through the starting Intent: its type label, optional
 * FAQ title, description, ask time, attached images and answer list. initParams runs in a fixed
 * order: set up the toolbar, read the entry from the Intent, fill the views from it, then wire the
 * image grid. A tap on the grid opens a large-picture screen with all image urls and the tapped
 * position.
 */
package wsr.kp.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.adapter.InboxDetailsItemAdapter;
import wsr.kp.platform.adapter.InboxPicAdapter;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.QuestionResponseListEntity;

/**
 * 收件箱详细信息
 * */
public class InboxDetailsActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_pubTime)
    TextView tvPubTime;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.grd_img)
    GridViewForScrollView grdImg;
    @Bind(R.id.lst_answerList)
    ListViewForScrollView lstAnswerList;
    @Bind(R.id.tv_faq_title)
    TextView tvFaqTitle;
    @Bind(R.id.layout_item_inbox)
    LinearLayout layoutItemInbox;


    /**
     * Set from the Intent in initData; fillView dereferences it without a check, so the caller
     * must supply it.
     */
    private QuestionResponseListEntity.ResultEntity.ResponseListEntity responseListEntity;

    /**
     * Starts as an empty list but is replaced in fillView by the entry's url list, which may be
     * null.
     */
    private List<String> urls;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_aty_inbox_details;
    }

    @Override
    protected void initParams() {
        initUI();
        initData();
        fillView();
        onClick();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 初始化控件
     * */
    private void initUI(){
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.my_feedback_inbox_t));
    }

    /**
     * 初始化数据
     * */
    private void initData(){
        // The extra must be stored under the key "responseListEntity" as this serializable type; a
        // missing extra leaves null here and fillView then fails.
        responseListEntity = (QuestionResponseListEntity.ResultEntity.ResponseListEntity) getIntent().getSerializableExtra("responseListEntity");
        urls = new ArrayList<>();
    }

    /**
     * 为控件赋值
     * */
    private void fillView(){

        // Only the four known types set a label; any other value leaves tvType with its layout
        // text. The FAQ title is made visible only for FAQ entries.
        int type = responseListEntity.getType();
        if (type == AppConfig.OTHER) {
            tvType.setText(getResources().getString(R.string.other_reason));
        } else if (type == AppConfig.FUNCTION) {
            tvType.setText(getResources().getString(R.string.function));
        } else if (type == AppConfig.COMPLAINT) {
            tvType.setText(getResources().getString(R.string.complaint));
        } else if (type == AppConfig.FAQ) {
            tvType.setText(getResources().getString(R.string.faq));
            tvFaqTitle.setVisibility(View.VISIBLE);
            tvFaqTitle.setText(responseListEntity.getTitle());
        }

        InboxPicAdapter adapter_pic = new InboxPicAdapter(mContext);
        grdImg.setAdapter(adapter_pic);
        // The grid adapter gets data only when this list is non-null, and the same reference is
        // later sent to the picture screen.
        urls = responseListEntity.getUrl();
        if (urls != null) {
            adapter_pic.addNewData(urls);
        }


        tvDesc.setText(responseListEntity.getDesc());
        // Keeps the first 16 characters of the ask time; a shorter string throws
        // StringIndexOutOfBoundsException.
        tvPubTime.setText(responseListEntity.getAskTime().substring(0, 16));
        InboxDetailsItemAdapter adapter = new InboxDetailsItemAdapter(mContext);
        lstAnswerList.setAdapter(adapter);
        adapter.addNewData(responseListEntity.getAnswerList());

        // The answer list view is hidden for a null or empty answer list and shown otherwise.
        if (responseListEntity.getAnswerList() == null || responseListEntity.getAnswerList().size() == 0) {
            lstAnswerList.setVisibility(View.GONE);
        } else {
            lstAnswerList.setVisibility(View.VISIBLE);
        }
    }

    private void onClick(){
        grdImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast requires urls to be an ArrayList, and position indexes the same list
                // the grid adapter was given.
                Intent intent = new Intent(mContext,
                        ShowBigPictureShowActivity.class);
                intent.putStringArrayListExtra("urls",
                        (ArrayList<String>) urls);
                intent.putExtra("img_position", position);
                startActivity(intent);
            }
        });
    }



}
