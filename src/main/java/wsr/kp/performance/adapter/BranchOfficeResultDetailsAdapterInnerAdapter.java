/*
 * Fills one check-item row inside a record's nested list. Each row repeats the record-level time
 * and name held by this adapter and shows a pass or fail badge from the item's status. The row's
 * position decides whether the title block and divider appear.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.response.DateSiteQualifiedTaskListEntity;

public class BranchOfficeResultDetailsAdapterInnerAdapter extends BGAAdapterViewAdapter<DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity.ItemListEntity> {
    /**
     * The record's finish time, shared by all rows. It must be non-null with at least ten
     * characters, because fillData shows characters 0 to 9 and substring throws otherwise.
     */
    private String time;
    /**
     * The record's check man, written unchanged into every row's engineer view.
     */
    private String name;

    public BranchOfficeResultDetailsAdapterInnerAdapter(Context mContext, String time, String name) {
        super(mContext, R.layout.pm_item_branch_office_result_details_inner);
        this.time = time;
        this.name = name;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity.ItemListEntity model) {
        helper.setText(R.id.tv_content, model.getItemDesc());
        // Only the first ten characters are shown. A longer time string is cut after index 9.
        helper.setText(R.id.tv_time, time.substring(0, 10));
        helper.setText(R.id.tv_enginner, name);
        TextView tvStatus = helper.getTextView(R.id.tv_number);
        View viewLine = helper.getView(R.id.view_line_short);
        LinearLayout layoutTtitle = (LinearLayout) helper.getView(R.id.layout_title);
        helper.setText(R.id.tv_content, model.getItemDesc());
        // Status -1 gets the shape_chart_background14 badge with 不合格, and status 1 gets
        // shape_chart_background6 with 合格. Any other status leaves the badge as it was.
        if (model.getStatus() == -1) {
            tvStatus.setBackgroundResource(R.drawable.shape_chart_background14);
            tvStatus.setText("不合格");
        } else if (model.getStatus() == 1) {
            tvStatus.setBackgroundResource(R.drawable.shape_chart_background6);
            tvStatus.setText("合格");
        }

        // INVISIBLE still reserves the title's space on later rows, while the divider below uses
        // GONE and releases its space.
        if (position == 0) {
            layoutTtitle.setVisibility(View.VISIBLE);
        } else {
            layoutTtitle.setVisibility(View.INVISIBLE);
        }
        // getCount() is this inner adapter's item count. With one item, position 0 is both first
        // and last, so that row shows the title and no divider.
        if (position == getCount() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the name read on the next fillData. Rows already drawn keep the old text until they
     * are bound again.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    /**
     * Same as setName: the new time must also satisfy the ten-character rule, and it takes effect
     * on the next bind.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
