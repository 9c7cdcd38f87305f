/*
 * Binds each chat message of a mixed-type list to one row layout holding a left bubble, a right
 * bubble and an embedded list, choosing which part to show by the runtime class of the message.
 * Robot replies of the TuLing entity types fill the left bubble or the embedded list, plain
 * strings fill the right bubble, and FAQ and knowledge results fill the embedded list through a
 * child adapter built for that row. Both avatars are reloaded and their click listeners reset on
 * every bind. FAQ and knowledge lists may get an extra "more" entry that the child adapter's own
 * fillData turns into a button.
 */
package wsr.kp.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.chat.activity.AnswerActivity;
import wsr.kp.chat.activity.HelpMeKnowledgeActivity;
import wsr.kp.chat.config.ChatIntentConfig;
import wsr.kp.chat.entity.result.ModelFaqListEntity;
import wsr.kp.chat.robot.RobotInfoActivity;
import wsr.kp.chat.robot.entity.response.TuLingMenusEntity;
import wsr.kp.chat.robot.entity.response.TuLingNewsEntity;
import wsr.kp.chat.robot.entity.response.TuLingTxtEntity;
import wsr.kp.chat.robot.entity.response.TuLingUrlEntity;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.knowledge.entity.response.KnowledgeSonPageInfoListEntity;
import wsr.kp.platform.activity.UserInfoActivity;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 聊天消息适配器
 */
public class ChatAdapter extends BGAAdapterViewAdapter<Object> {

    /**
     * Every message type shares the single item_ch_chat layout; fillData only toggles which of its
     * sections is visible.
     */
    public ChatAdapter(Context context) {
        super(context, R.layout.item_ch_chat);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final Object object) {
        // All views are looked up on each bind because the same row view can be recycled for a
        // message of a different type.
        LinearLayout layoutLeft = (LinearLayout) bgaViewHolderHelper.getView(R.id.layout_left);
        LinearLayout layoutRight = (LinearLayout) bgaViewHolderHelper.getView(R.id.layout_right);
        CircleImageView cirLeft = (CircleImageView) bgaViewHolderHelper.getView(R.id.cir_left);
        CircleImageView cirRight = (CircleImageView) bgaViewHolderHelper.getView(R.id.cir_right);
        TextView tvLeft = bgaViewHolderHelper.getTextView(R.id.tv_left);
        TextView tvRight = bgaViewHolderHelper.getTextView(R.id.tv_right);
        LinearLayout layoutList = (LinearLayout) bgaViewHolderHelper.getView(R.id.layout_list);
        ListViewForScrollView lvList = (ListViewForScrollView) bgaViewHolderHelper.getView(R.id.lv_chat);

        // The left avatar shows the bundled robot drawable, with avatar_default as the fallback if
        // Picasso fails to load it.
        Picasso.with(mContext).load(R.drawable.ic_robot).error(R.drawable.avatar_default).into(cirLeft);
        // The user's avatar URL is the Avatar_URL base with the platform user id appended
        // directly, so a base B and id 42 give B42.
        String urlShow = PlatformUrlConfig.Avatar_URL() + PlatformUserInfoUtils.getPlatformUserId();
        Picasso.with(mContext).load(urlShow).error(R.drawable.avatar_default).into(cirRight);
        // Tapping the robot avatar opens RobotInfoActivity and tapping the user avatar opens
        // UserInfoActivity; both listeners are set anew on every bind.
        cirLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RobotInfoActivity.class));
            }
        });

        cirRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, UserInfoActivity.class));
            }
        });

        // Each branch sets the visibility of all three sections, so a recycled row shows only the
        // part its new message uses.
        if (object instanceof TuLingTxtEntity) {
            layoutLeft.setVisibility(View.VISIBLE);
            layoutRight.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            tvLeft.setText(((TuLingTxtEntity) object).getText());
            // a recycled row may still carry the link listener of a url message
            tvLeft.setOnClickListener(null);
        } else if (object instanceof TuLingMenusEntity) {
            // Menu and news replies show no bubble; their items go into the embedded list, where
            // each child row handles its own click (see SuggestMenuAdapter and
            // SuggestNewsAdapter).
            layoutLeft.setVisibility(View.GONE);
            layoutRight.setVisibility(View.GONE);
            layoutList.setVisibility(View.VISIBLE);
            List<TuLingMenusEntity.ListEntity> menuList = ((TuLingMenusEntity) object).getList();
            // A fresh child adapter is created on every bind, so the embedded list is rebuilt from
            // the message's list each time the row is shown.
            SuggestMenuAdapter adapter = new SuggestMenuAdapter(mContext);
            adapter.addNewData(menuList);
            lvList.setAdapter(adapter);
        } else if (object instanceof TuLingNewsEntity) {
            layoutLeft.setVisibility(View.GONE);
            layoutRight.setVisibility(View.GONE);
            layoutList.setVisibility(View.VISIBLE);
            List<TuLingNewsEntity.ListEntity> newsList = ((TuLingNewsEntity) object).getList();
            SuggestNewsAdapter adapter = new SuggestNewsAdapter(mContext);
            adapter.addNewData(newsList);
            lvList.setAdapter(adapter);
        } else if (object instanceof TuLingUrlEntity) {
            layoutLeft.setVisibility(View.VISIBLE);
            layoutRight.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            // The reply text, the next_line string and the open_browser string are joined into one
            // plain string; Html.fromHtml turns the resource's markup into text, and the +
            // concatenation keeps only that text.
            tvLeft.setText(((TuLingUrlEntity) object).getText() + mContext.getString(R.string.next_line) + Html.fromHtml(mContext.getString(R.string.open_browser)));
            // The whole left bubble acts as the link: a tap fires ACTION_VIEW with the entity's
            // URL so a browser or other handler opens it; the object parameter is final so the
            // listener can read it later.
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(((TuLingUrlEntity) object).getUrl());
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }
            });
        } else if (object instanceof String) {
            // Plain String items are the user's own messages, shown in the right bubble.
            layoutLeft.setVisibility(View.GONE);
            layoutRight.setVisibility(View.VISIBLE);
            layoutList.setVisibility(View.GONE);
            tvRight.setText((String) object);
        } else if (object instanceof ModelFaqListEntity.ResultEntity) {
            layoutLeft.setVisibility(View.GONE);
            layoutRight.setVisibility(View.GONE);
            layoutList.setVisibility(View.VISIBLE);
            final List<ModelFaqListEntity.ResultEntity.FaqListEntity> faqLists = ((ModelFaqListEntity.ResultEntity) object).getFaqList();
            final ChatModelFaqListAdapter adapter = new ChatModelFaqListAdapter(mContext);
            adapter.addNewData(faqLists);
            // With 4 or more FAQs an extra entry titled "more" is appended, carrying the model of
            // the first FAQ so ChatModelFaqListAdapter's button can open ModelFaqListActivity for
            // that model; for example 5 FAQs give 6 rows, the sixth a button. The entry is added
            // to the adapter's list before setAdapter, so the list view's first count already
            // includes it.
            if (faqLists.size() >= 4) {
                ModelFaqListEntity.ResultEntity.FaqListEntity faqListEntity = new ModelFaqListEntity.ResultEntity.FaqListEntity();
                faqListEntity.setModel(faqLists.get(0).getModel());
                faqListEntity.setTitle("more");
                adapter.getData().add(faqListEntity);
            }
            lvList.setAdapter(adapter);
            // The item listener captures this bind's adapter and replaces any listener left on the
            // view by an earlier bind; it sends the clicked entry's URL and FAQ id to
            // AnswerActivity.
            lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, AnswerActivity.class);
                    intent.putExtra(ChatIntentConfig.Faq_Url, adapter.getItem(position).getUrl());
                    intent.putExtra(ChatIntentConfig.Faq_Id, adapter.getItem(position).getFaqId());
                    mContext.startActivity(intent);
                }
            });
        } else if (object instanceof KnowledgeSonPageInfoListEntity.ResultEntity) {
            layoutLeft.setVisibility(View.GONE);
            layoutRight.setVisibility(View.GONE);
            layoutList.setVisibility(View.VISIBLE);
            final List<KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity> knowledgeList = ((KnowledgeSonPageInfoListEntity.ResultEntity) object).getInfoList();
            final KnowledgeAdapter knowledgeAdapter = new KnowledgeAdapter(mContext);
            knowledgeAdapter.addNewData(knowledgeList);
            // Same 4-or-more rule as for FAQs, but this entry needs only its title because
            // KnowledgeAdapter's more button opens KnowledgeBaseQueryActivity with no extras.
            if (knowledgeList.size() >= 4) {
                KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity knowledgeMore = new KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity();
                knowledgeMore.setTitle("more");
                knowledgeAdapter.getData().add(knowledgeMore);
            }
            lvList.setAdapter(knowledgeAdapter);
            lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, HelpMeKnowledgeActivity.class);
                    // The knowledge entry's URL is passed under the Faq_Url key, the same key the
                    // FAQ branch uses.
                    intent.putExtra(ChatIntentConfig.Faq_Url, knowledgeAdapter.getItem(position).getUrl());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
