/*
 * Builds rows for inspection tasks with swipe-to-reveal actions, binding each row in its own
 * getView instead of through fillData. A row shows name, location, date and a score percentage.
 * When the task's checker is the current user it adds a progress bar and delete and start buttons;
 * otherwise it shows only a refuse button. Delete asks for confirmation, and delete, start and
 * synchronise call into TaskListActivity, so the adapter's context must be that activity. Open
 * swipe layouts are tracked in one list, so opening or starting to open a row first closes the
 * others.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.inspection.activity.TaskListActivity;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.response.InspectTaskListEntity;
import wsr.kp.inspection.widget.ScoreTextView;

public class TaskItemFatherAdapter extends BGAAdapterViewAdapter<InspectTaskListEntity.ResultEntity.TaskListEntity> {

    /**
     * Filled by the opened callback and emptied by the closed callback and by
     * closeOpenedSwipeItemLayoutWithAnim.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
    /**
     * Same context that was given to the base adapter. It serves the inflater and string lookups,
     * while mContext serves the dialog and the activity casts.
     */
    private Context context;

    public TaskItemFatherAdapter(Context context) {
        super(context, R.layout.item_check_task);
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final InspectTaskListEntity.ResultEntity.TaskListEntity model = getItem(position);
        // A new row is always inflated, the recycled view is not reused
        convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_check_task, null);
        // The helper gets this row's position and the base item-child listener before
        // setItemChildListener attaches the swipe delegate and registers the delete and refuse
        // buttons.
        BGAViewHolderHelper viewHolderHelper = new BGAViewHolderHelper(parent, convertView);
        viewHolderHelper.setPosition(position);
        viewHolderHelper.setOnItemChildClickListener(mOnItemChildClickListener);
        setItemChildListener(viewHolderHelper);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvName = convertView.findViewById(R.id.tv_name);
        viewHolder.tvLocation = convertView.findViewById(R.id.tv_location);
        viewHolder.tvTime = convertView.findViewById(R.id.tv_time);
        viewHolder.btnStart = convertView.findViewById(R.id.btn_start);
        viewHolder.progressBar = convertView.findViewById(R.id.pb_score);
        viewHolder.btnRefuseOperate = convertView.findViewById(R.id.btn_refuse_operate);
        viewHolder.btnDelete = convertView.findViewById(R.id.btn_delete);
        viewHolder.tvTitle = convertView.findViewById(R.id.tv_title);
        viewHolder.tvName.setText(model.getTaskName());
        viewHolder.tvLocation.setText(model.getLocation());
        viewHolder.tvTime.setText(model.getCheckDate());
        // A zero total would make the float division give an infinite or NaN percentage, so the
        // score falls back to 0. Otherwise 30 of 40 gives 30 * 100.0f / 40 = 75.0; multiplying by
        // 100.0f first keeps the division in floating point.
        if (model.getTotalScore() == 0) {
            viewHolder.tvTitle.setScore(0);
        } else {
            viewHolder.tvTitle.setScore(((model.getScore() * 100.0f / model.getTotalScore())));
        }
        // Only the task's own checker sees progress; other users' rows hide the bar.
        if (model.getCheckManId() != UserAccountUtils.getUserId()) {
            viewHolder.progressBar.setVisibility(View.GONE);
        } else {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setMax(100);
            // The cast truncates against a max of 100, so 87.9 percent shows as 87.
            viewHolder.progressBar.setProgress((int) model.getProgressPercent());
        }
        // The same ownership test picks the buttons: the owner gets delete and start, and anyone
        // else gets refuse.
        if (model.getCheckManId() != UserAccountUtils.getUserId()) {
            viewHolder.btnRefuseOperate.setVisibility(View.VISIBLE);
            viewHolder.btnDelete.setVisibility(View.GONE);
            viewHolder.btnStart.setVisibility(View.GONE);
        } else {
            viewHolder.btnDelete.setVisibility(View.VISIBLE);
            viewHolder.btnRefuseOperate.setVisibility(View.GONE);
            viewHolder.btnStart.setVisibility(View.VISIBLE);
        }
        // The click only opens a confirmation. Cancel merely dismisses it, and the task is deleted
        // only from the positive button.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .title(context.getString(R.string.reminder))
                        .content(R.string.are_you_sure_delete_this_task)
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(context.getResources().getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            // Hands the id and name to the hosting activity. The cast throws
                            // ClassCastException if the adapter was built with any other context.
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                ((TaskListActivity) mContext).deleteTask(model.getTaskId(), model.getTaskName());

                            }
                        })
                        .build();
                dialog.show();

            }
        });
        // Started tasks get a synchronise button that passes the whole model. Unstarted ones get a
        // start button that submits only the task id.
        if (model.getIsStarted() == IntentConfig.IS_STARTED) {
            viewHolder.btnStart.setBackgroundResource(R.drawable.shape_chart_background16);
            viewHolder.btnStart.setText(R.string.synchronization);
            viewHolder.btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((TaskListActivity) mContext).startSynchronous(model);
                }
            });
        } else {
            viewHolder.btnStart.setBackgroundResource(R.drawable.shape_chart_background18);
            viewHolder.btnStart.setText(R.string.start);
            viewHolder.btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((TaskListActivity) mContext).submitDistributeTaskItem(model.getTaskId());

                }
            });
        }

        // The helper built for the new row is passed on so the fillData hook still runs, even
        // though it does nothing here.
        fillData(viewHolderHelper, position, model);
        // The returned row is always the freshly inflated one, so the list never receives a reused
        // view back.
        return convertView;
    }

    /**
     * Holds only the views looked up during one getView call; it is not stored on the row.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvLocation;
        TextView tvTime;
        Button btnStart;
        ProgressBar progressBar;
        Button btnRefuseOperate;
        Button btnDelete;
        ScoreTextView tvTitle;
    }

    /**
     * Runs from getView for every new row. The delegate keeps at most one swipe row open at a
     * time.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Others are closed before this layout is recorded, so the list ends up holding
                // just this one.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // Drops a layout as soon as it closes, so the next close pass does not animate it
                // again.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Closing starts as soon as another row begins to open, not when its opening
                // animation ends.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        viewHolderHelper.setItemChildClickListener(R.id.btn_delete);
        viewHolderHelper.setItemChildClickListener(R.id.btn_refuse_operate);
    }

    /**
     * Left empty because getView binds every view itself and calls this only as a hook.
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, InspectTaskListEntity.ResultEntity.TaskListEntity model) {

    }

    /**
     * Animates each tracked layout closed. The list is cleared after the loop rather than inside
     * it, so the iteration is not disturbed by removals.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

}
