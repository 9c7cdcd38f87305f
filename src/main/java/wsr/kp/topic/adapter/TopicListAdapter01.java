/*
 * Binds topic rows with a title, brief content, comment and like counts, a trimmed publish time,
 * an optional thumbnail, the author and a like icon that reflects the row's liked state. Clicks on
 * the comment count, the details area and the like count, and long presses on the details area, go
 * to listener interfaces taken from the host activity. The host is selected by the into_type
 * constructor argument. Each callback also receives the row's BGAViewHolderHelper, which the host
 * can later pass back to deleteTopic, showDeleteTopicItem or updateView to hide, show or rebind
 * that one row in place.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.topic.activity.MyAtMeTopicActivity;
import wsr.kp.topic.activity.MySendTopicListActivity;
import wsr.kp.topic.activity.TopicQueryListActivity;
import wsr.kp.topic.config.TopicUrlConfig;
import wsr.kp.topic.entity.response.VariousTopicListEntity;
import wsr.kp.topic.listener.OnItemCommentListener;
import wsr.kp.topic.listener.OnItemCoolListener;
import wsr.kp.topic.listener.OnItemLayoutListener;
import wsr.kp.topic.listener.OnItemLongLayoutListener;

/**
 * 类说明：话题列表适配器
 */
public class TopicListAdapter01 extends BGAAdapterViewAdapter<VariousTopicListEntity.ResultEntity.InfoListEntity> {

    boolean isColl = false;
    private OnItemCommentListener commentListener;
    private OnItemLayoutListener layoutListener;
    private OnItemLongLayoutListener longLayoutListener;
    private OnItemCoolListener coolListener;//点赞的接口
    private Context context;
    /**
     * A value of 1 shows the office label in each row. Any other value hides it.
     */
    private int category;
    private int cooled = 0;
    /**
     * setData sets this field, so it holds the like state of whichever row was bound last: 1 for
     * liked, 0 for not.
     */
    int type = 1;

    /**
     * into_type 1 casts the context to the four listener interfaces, and 2 to 4 cast it to a
     * specific activity. Any other value leaves all four listeners null. The context must be the
     * matching type, or the cast throws.
     */
    public TopicListAdapter01(Context context, int category, int into_type) {
        super(context, R.layout.t_item_topic_list_01);
        this.context = context;
        this.category = category;
        if (into_type == 1) {
            coolListener = (OnItemCoolListener) mContext;
            commentListener = (OnItemCommentListener) mContext;
            layoutListener = (OnItemLayoutListener) mContext;
            longLayoutListener = (OnItemLongLayoutListener) mContext;
        } else if (into_type == 2) {
            coolListener = (TopicQueryListActivity) mContext;
            layoutListener = (TopicQueryListActivity) mContext;
            commentListener = (TopicQueryListActivity) mContext;
            longLayoutListener = (TopicQueryListActivity) mContext;
        } else if (into_type == 3) {
            coolListener = (MyAtMeTopicActivity) mContext;
            layoutListener = (MyAtMeTopicActivity) mContext;
            commentListener = (MyAtMeTopicActivity) mContext;
            longLayoutListener = (MyAtMeTopicActivity) mContext;
        } else if (into_type == 4) {
            coolListener = (MySendTopicListActivity) mContext;
            layoutListener = (MySendTopicListActivity) mContext;
            commentListener = (MySendTopicListActivity) mContext;
            longLayoutListener = (MySendTopicListActivity) mContext;
        }

    }

    @Override
    protected void fillData(final BGAViewHolderHelper viewHolderHelper, final int position, final VariousTopicListEntity.ResultEntity.InfoListEntity model) {

        // The helper caches its views, so rebuilding this holder on each bind only regroups
        // references for setData.
        final ViewHolder holder = new ViewHolder();
        holder.tv_t_title = viewHolderHelper.getView(R.id.tv_t_title);
        holder.tv_t_content = viewHolderHelper.getView(R.id.tv_t_content);
        holder.tv_t_author = viewHolderHelper.getView(R.id.tv_t_author);
        holder.tv_t_time = viewHolderHelper.getView(R.id.tv_t_time);
        holder.tv_comment_count = viewHolderHelper.getView(R.id.tv_comment_count);
        holder.tv_t_like_count = viewHolderHelper.getView(R.id.tv_t_like_count);
        holder.img_t_pic = viewHolderHelper.getView(R.id.img_t_pic);
        holder.layout_t_details = viewHolderHelper.getView(R.id.layout_t_details);
        holder.tv_visible_office = viewHolderHelper.getView(R.id.tv_visible_office);
        setData(position, holder, model);

        // Listeners are reattached on every bind so the position and model they capture belong to
        // the row currently shown in this recycled view.
        holder.tv_comment_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentListener.OnItemCommentListener(position, viewHolderHelper, model);
            }
        });

        holder.layout_t_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutListener.OnItemLayoutListener(position, viewHolderHelper, model);
            }
        });

        holder.layout_t_details.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longLayoutListener.OnItemLongLayoutListener(position, viewHolderHelper, model);
                // Returning true consumes the long press, so the details click listener does not
                // also fire.
                return true;
            }
        });

        holder.tv_t_like_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coolListener.OnItemCoolListener(position, viewHolderHelper, model);

            }
        });

    }

    /**
     * layout_item is filled only by deleteTopic and showDeleteTopicItem. fillData and updateView
     * leave it empty.
     */
    private static class ViewHolder {
        ImageView img_t_pic;
        TextView tv_t_title, tv_t_content, tv_t_author, tv_t_time, tv_comment_count, tv_t_like_count;
        LinearLayout layout_t_details, layout_item;
        TextView tv_visible_office;
    }

    /**
     * Because fields are joined to an empty string, a null title or brief content appears as the
     * text "null".
     */
    private void setData(final int position, final ViewHolder holder, VariousTopicListEntity.ResultEntity.InfoListEntity model) {

        holder.tv_t_title.setText("" + model.getTopicTitle());
        holder.tv_t_content.setText("" + model.getBriefContent());
        holder.tv_comment_count.setText("" + model.getNumberComment());
        holder.tv_t_like_count.setText("" + model.getCoolCount());
        //日期
        String time = model.getPubDate().subSequence(0, model.getPubDate().length() - 3).toString();
        // Drops the last three characters of the publish date, so a value shaped like yyyy-MM-dd
        // HH:mm:ss shows as yyyy-MM-dd HH:mm.
        holder.tv_t_time.setText(time);
        //缩略图
        if (model.getUrlShowPic() != null && !model.getUrlShowPic().equals("")) {
            holder.img_t_pic.setVisibility(View.VISIBLE);
            // The stored picture path is relative and is appended to the topic server address. The
            // image is cropped to 70×60, and ic_empty covers both loading and failure.
            Picasso.with(context)
                    .load(TopicUrlConfig.IP() + model.getUrlShowPic())
                    .placeholder(R.drawable.ic_empty)
                    .error(R.drawable.ic_empty)
                    .resize(70, 60)
                    .centerCrop()
                    .into(holder.img_t_pic);
        } else {
            holder.img_t_pic.setVisibility(View.GONE);
        }

        if (category == 1) {
            holder.tv_visible_office.setVisibility(View.VISIBLE);
        } else if (category == 2) {
            holder.tv_visible_office.setVisibility(View.GONE);
        } else {
            holder.tv_visible_office.setVisibility(View.GONE);
        }

        //发布人
        String sponsor = model.getSponsor();
        // Sponsor holds comma-separated values and only the first is shown, so "Li,Office"
        // displays "Li".
        if (sponsor != null && !sponsor.equals("")) {
            String[] sp = sponsor.split(",");
            holder.tv_t_author.setText(sp[0]);
        }
        //点赞状态

        if (model.getCooled() == 1) {
            // setCompoundDrawables draws the drawable at its current bounds, so the bounds are set
            // to the minimum size first. Without them the icon would have zero size.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_t_like_press);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_t_like_count.setCompoundDrawables(drawable, null, null, null);
            type = 1;
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_t_like_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_t_like_count.setCompoundDrawables(drawable, null, null, null);
            type = 0;
        }
    }

    //隐藏列表项
    public void deleteTopic(int itemIndex, ListView mListView, BGAViewHolderHelper viewHolderHelper_item) {
        // The offset is the item's distance from the first visible row; for item 7 with row 5
        // first visible it is 2. A negative offset means the item has scrolled above the viewport,
        // and nothing happens. The row that gets hidden is the one behind the passed helper.
        int firstVisPos = mListView.getFirstVisiblePosition();
        int offset = itemIndex - firstVisPos;
        if (offset >= 0) {
            mListView.getChildAt(itemIndex - firstVisPos);
            ViewHolder holder = new ViewHolder();
            // Only the inner layout is hidden. The item stays in the adapter's data.
            holder.layout_item = viewHolderHelper_item.getView(R.id.layout_item);
            holder.layout_item.setVisibility(View.GONE);
        }
    }

    //重新显示列表项
    public void showDeleteTopicItem(int itemIndex, ListView mListView, BGAViewHolderHelper viewHolderHelper_item) {
        // Reverses deleteTopic by making the same inner layout visible again, under the same
        // offset check.
        int firstVisPos = mListView.getFirstVisiblePosition();
        int offset = itemIndex - firstVisPos;
        if (offset >= 0) {
            mListView.getChildAt(itemIndex - firstVisPos);
            ViewHolder holder = new ViewHolder();
            holder.layout_item = viewHolderHelper_item.getView(R.id.layout_item);
            holder.layout_item.setVisibility(View.VISIBLE);
        }
    }

    //刷新单个列表项
    public void updateView(int itemIndex, ListView mListView,
                           VariousTopicListEntity.ResultEntity.InfoListEntity mode, BGAViewHolderHelper viewHolderHelper_item) {
        // Rebinds one row in place from the passed helper and model without notifying the adapter.
        // Click listeners are not reattached, so they keep passing the model captured at the last
        // fillData.
        int firstVisPos = mListView.getFirstVisiblePosition();

        int offset = itemIndex - firstVisPos;
        if (offset >= 0) {
            mListView.getChildAt(itemIndex - firstVisPos);
            ViewHolder holder = new ViewHolder();
            holder.tv_t_title = viewHolderHelper_item.getView(R.id.tv_t_title);
            holder.tv_t_content = viewHolderHelper_item.getView(R.id.tv_t_content);
            holder.tv_t_author = viewHolderHelper_item.getView(R.id.tv_t_author);
            holder.tv_t_time = viewHolderHelper_item.getView(R.id.tv_t_time);
            holder.tv_comment_count = viewHolderHelper_item.getView(R.id.tv_comment_count);
            holder.tv_t_like_count = viewHolderHelper_item.getView(R.id.tv_t_like_count);
            holder.img_t_pic = viewHolderHelper_item.getView(R.id.img_t_pic);
            holder.layout_t_details = viewHolderHelper_item.getView(R.id.layout_t_details);
            holder.tv_visible_office = viewHolderHelper_item.getView(R.id.tv_visible_office);
            // setData also overwrites the shared type field with this row's like state.
            setData(itemIndex, holder, mode);
        }
    }
}
