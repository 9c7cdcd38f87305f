/*
 * Shows one inbox entry passed in through the launching intent: its type label, an optional FAQ
 * title, pictures, description, posted time and answers. initParams runs four steps in a set
 * order: toolbar setup, reading the entry from the extras, filling the views from it, then
 * attaching the picture click handler. The picture paths are kept in urls so the click handler can
 * turn them into full addresses for a picture viewer that opens at the tapped picture.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.message.config.MessageUrlConfig;
import wsr.kp.platform.adapter.InboxDetailsItemAdapter;
import wsr.kp.platform.adapter.InboxPicAdapter;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.QuestionResponseListEntity;

public class InboxDetailsActivity extends BaseActivity{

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
    /**
     * Entry read from the "responseListEntity" extra. fillView reads it without a null check, so a
     * launch without that extra fails there.
     */
    private QuestionResponseListEntity.ResultEntity.ResponseListEntity responseListEntity;
    /**
     * Picture paths of the entry, relative to the server address. Shared between fillView and the
     * grid click handler.
     */
    private List<String> urls;
    @Bind(R.id.layout_item_inbox)
    LinearLayout layoutItemInbox;

    @Override
    protected int getLayoutId() { return R.layout.pf_aty_inbox_details; }

    @Override
    protected void initParams() {
        // initData must run before fillView, because fillView reads responseListEntity.
        initUI();
        initData();
        fillView();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.my_feedback_inbox_t));
    }

    private void initData() {
        responseListEntity= (QuestionResponseListEntity.ResultEntity.ResponseListEntity) getIntent().getSerializableExtra("responseListEntity");
        urls=new ArrayList<>();
    }

    private void fillView() {
        // A type code matching none of the four constants leaves tvType with its layout text. Only
        // FAQ entries make the title line visible.
        int type=responseListEntity.getType();

        if(type==AppConfig.OTHER){
            tvType.setText(getResources().getString(R.string.other_reason));
        }else if(type==AppConfig.FUNCTION){
            tvType.setText(getResources().getString(R.string.function));
        }else if(type==AppConfig.COMPLAINT){
            tvType.setText(getResources().getString(R.string.complaint));
        }else if(type==AppConfig.FAQ){
            tvType.setText(getResources().getString(R.string.faq));
            tvFaqTitle.setVisibility(View.VISIBLE);
            tvFaqTitle.setText(responseListEntity.getTitle());
        }

        InboxPicAdapter adapter_pic = new InboxPicAdapter(mContext);
        grdImg.setAdapter(adapter_pic);
        // Replaces the empty list from initData with the entry's own list, which may be null. The
        // adapter receives pictures only when it isn't.
        urls=responseListEntity.getUrl();
        if(urls!=null) {
            adapter_pic.addNewData(urls);
        }


        tvDesc.setText(responseListEntity.getDesc());
        // Keeps only the first 16 characters of the ask time. A null time string or one shorter
        // than 16 characters throws here.
        tvPubTime.setText(responseListEntity.getAskTime().substring(0,16));

        InboxDetailsItemAdapter adapter = new InboxDetailsItemAdapter(mContext);
        lstAnswerList.setAdapter(adapter);
        // The answer list goes to the adapter even when null or empty. The check below then hides
        // the list view so no empty block is shown.
        adapter.addNewData(responseListEntity.getAnswerList());
        if(responseListEntity.getAnswerList()==null||responseListEntity.getAnswerList().size()==0) {
            lstAnswerList.setVisibility(View.GONE);
        }else{
            lstAnswerList.setVisibility(View.VISIBLE);
        }
    }

    private void onClick() {
        // A tap opens the viewer with all of the entry's pictures, plus the tapped position so the
        // viewer starts there.
        grdImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
                ArrayList<String> url=new ArrayList<String>();
                for(int i=0;i<urls.size();i++){
                    // Each stored path is prefixed with the server address from
                    // MessageUrlConfig.IP(), in the same order as the grid.
                    url.add(MessageUrlConfig.IP()+urls.get(i));
                }
                intent.putStringArrayListExtra("urls",url);
                intent.putExtra("img_position", position);
                startActivity(intent);
            }
        });
    }
}
