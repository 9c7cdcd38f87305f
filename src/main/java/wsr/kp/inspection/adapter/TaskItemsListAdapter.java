/*
 * Renders inspection task items as list rows. An item with children shows a header with the level
 * sums from the task database, and any other item shows a scoring panel. For child rows, getView
 * builds a grid of scoring standards, a photo grid and a description field. Their handlers write
 * scores, descriptions and photo removals through the database helpers, and save the chosen
 * standard ids in Hawk under SCORINGSTANDARDS plus the item id. The field imagePositon is shared
 * between getView and the arrow handler, so at most one row is drawn expanded.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.greendao.PictureUpload;
import wsr.kp.common.greendao.ScoringStandard;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.inspection.activity.PointsBasedActivity;
import wsr.kp.inspection.activity.TaskDetailActivity;
import wsr.kp.inspection.activity.TaskItemsListActivity;
import wsr.kp.inspection.activity.UpdatePointsBasedActivity;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.db.PictureUploadDbHelper;
import wsr.kp.inspection.db.ScoreingDbHelper;
import wsr.kp.inspection.db.TaskTrunkDbHelper;
import wsr.kp.inspection.dialog.TaskAddPointBasedDialog;
import wsr.kp.inspection.util.ArrayUtils;
import wsr.kp.inspection.util.ScoreUtil;
import wsr.kp.service.adapter.TaskItemPicGridAdapter;

public class TaskItemsListAdapter extends BGAAdapterViewAdapter<TaskTrunkItemsInfo> {
    /**
     * Holds the position of the row whose hidden panel is open, or -1 when none is; the arrow
     * handler sets and clears it, and getView compares it with position on every redraw.
     */
    private int imagePositon = -1;// 记录用户点击的图标位置
    private int hiddenState = View.GONE;
    private Context context;

    /**
     * The context must be a TaskItemsListActivity, because row handlers cast mContext to it for
     * startUpdatePoints, loadItemScoringStandardList and initPictureSelector.
     */
    public TaskItemsListAdapter(Context context) {
        super(context, R.layout.item_task_items_group);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TaskTrunkItemsInfo model = getItem(position);
        View row = null; //定义一个View，作为getView方法的返回值

        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row and ViewHolder are built on each call, so the listeners and child adapters
            // below are created afresh for every bind.
            row = inflater.inflate(R.layout.item_task_items_group, null);
            ViewHolder holder = new ViewHolder();
            holder.hd_etScribe = (EditText) row.findViewById(R.id.et_describe);
            holder.hd_layoutSon = (LinearLayout) row.findViewById(R.id.layout_son);
            holder.hd_layoutFather = (RelativeLayout) row.findViewById(R.id.layout_father);
            holder.hd_ivFatherHeadImg = (ImageView) row.findViewById(R.id.inspection_taskitemslist_iv_head_img);
            holder.hd_layoutDeductPoint = (RelativeLayout) row.findViewById(R.id.layout_deduct_point);
            holder.hd_btnAdjust = (Button) row.findViewById(R.id.btn_adjust);
            holder.hd_downArrow = (ImageView) row.findViewById(R.id.iv_arrow);
            holder.hd_layoutHide = (LinearLayout) row.findViewById(R.id.layout_hide);
            holder.hd_gridPic = (GridViewForScrollView) row.findViewById(R.id.grid_img);
            holder.hd_tvName = (TextView) row.findViewById(R.id.tv_name);
            holder.hd_tvTitle = (TextView) row.findViewById(R.id.tv_title);
            holder.hd_btnDeductPoint = (Button) row.findViewById(R.id.btn_decuct_point);
            holder.hd_gridPoint = (GridViewForScrollView) row.findViewById(R.id.grid_point_project);
            holder.hd_tvTotalScore = (TextView) row.findViewById(R.id.tv_total_score);
            holder.hd_tvRealScore = (TextView) row.findViewById(R.id.tv_score);
            holder.hd_tv_father_score = (TextView) row.findViewById(R.id.tv_father_score);
            holder.hd_tv_father_total_score = (TextView) row.findViewById(R.id.tv_father_total_score);

            // Items flagged HAS_SON show only the header: the title plus the total and earned
            // scores that TaskTrunkDbHelper sums for this item's level within the task.
            if (model.getHasSon() == IntentConfig.HAS_SON) {
                holder.hd_layoutFather.setVisibility(View.VISIBLE);
                holder.hd_layoutSon.setVisibility(View.GONE);
                setFatherStatusImg(holder.hd_ivFatherHeadImg, model);
                holder.hd_tvTitle.setText(model.getItemName());

                float totalAllScore = TaskTrunkDbHelper.getInstance().getTotalScore(model.getLevel(), model.getTaskId());
                ScoreUtil.setTotalScore(mContext, holder.hd_tv_father_total_score, totalAllScore);

                float realAllScore = TaskTrunkDbHelper.getInstance().getScore(model.getLevel(), model.getTaskId());
                ScoreUtil.setScore(mContext, holder.hd_tv_father_score, realAllScore);

            } else {//儿子和孙子的列表
                holder.hd_layoutFather.setVisibility(View.GONE);
                holder.hd_layoutSon.setVisibility(View.VISIBLE);
                // Opens PointsBasedActivity through the activity's startUpdatePoints, passing the
                // item id, the task id and the stored standard-id string, or an empty string when
                // none is stored.
                holder.hd_btnDeductPoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(mContext, PointsBasedActivity.class);
                        i.putExtra(IntentConfig.ITEMID, model.getItemId());
                        i.putExtra(IntentConfig.SCORINGSTANDARDS, Hawk.get(IntentConfig.SCORINGSTANDARDS + model.getItemId(), ""));
                        i.putExtra(IntentConfig.TASKID, model.getTaskId());
                        ((TaskItemsListActivity) mContext).startUpdatePoints(i);
                    }
                });

                // Standards are cached per item and account. When none are found, the else branch
                // asks the activity to load them, and the grid gets no adapter for this bind.
                final List<ScoringStandard> datas = ScoreingDbHelper.getInstance().getScoringStandardList(model.getItemId(), UserAccountUtils.getAccount());

                // Index 0 must be a synthetic entry with ssId 0 meaning no deduction, added only
                // when the first standard is not already ssId 0. While checkStatus is 0, an entry
                // with ssId -1 is appended last as the add-custom entry; the click handler relies
                // on these two positions.
                if (datas != null && datas.size() > 0) {
                    //有一个无评分标准的
                    if (datas.get(0).getSsId() != 0) {
                        ScoringStandard s = new ScoringStandard();
                        s.setSsId((long) 0);
                        datas.add(0, s);
                    }
                    //新增自定义评分的入口
                    if (model.getCheckStatus() == 0) {
                        ScoringStandard s = new ScoringStandard();
                        s.setSsId((long) -1);
                        datas.add(s);
                    }

                    final PointProjectAdapter pointProjectAdapter = new PointProjectAdapter(mContext);
                    pointProjectAdapter.addNewData(datas);
                    // The Hawk value restores the selection. A missing or empty value means
                    // nothing is chosen, "0" means the no-deduction entry, and anything else is
                    // split on commas into ssIds, each applied with removeFirst followed by
                    // select.
                    String scoringStandards = (String) Hawk.get(IntentConfig.SCORINGSTANDARDS + model.getItemId());
                    if (StringUtils.isEmpty(scoringStandards)) {
                        pointProjectAdapter.removeFirst();
                    } else if (scoringStandards.equals("0")) {
                        pointProjectAdapter.selectFirst();
                    } else {
                        String[] ssids = scoringStandards.split(",");
                        for (int i = 0; i < ssids.length; i++) {
                            pointProjectAdapter.removeFirst();
                            pointProjectAdapter.select(Long.valueOf(ssids[i]));
                        }
                    }
                    holder.hd_gridPoint.setAdapter(pointProjectAdapter);

                    holder.hd_gridPoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 stores "0" and resets the score to the full total. The
                            // last position opens TaskAddPointBasedDialog and leaves the score
                            // unchanged. Any other position passes that standard's ssId to select
                            // and recomputes the score.
                            ScoringStandard s = pointProjectAdapter.getItem(position);
                            if (position == 0) { //不扣分
                                pointProjectAdapter.selectFirst();
                                Hawk.put(IntentConfig.SCORINGSTANDARDS + model.getItemId(), "0");//0是不扣分
                                //存到数据库
                                model.setScore(model.getTotalScore());
                                TaskTrunkDbHelper.getInstance().update(model);
                            } else if (position == pointProjectAdapter.getCount() - 1) {
                                //[新增自定义评分]  （点击后弹出手动输入窗口）
                                TaskAddPointBasedDialog dia = new TaskAddPointBasedDialog(mContext, model.getItemId());
                                dia.show();
                            } else {
                                //点了SSID > 0 的
                                pointProjectAdapter.removeFirst();
                                pointProjectAdapter.select(s.getSsId());//点选
                                //存到数据库
                                String scoringStandards = (String) Hawk.get(IntentConfig.SCORINGSTANDARDS + model.getItemId());
                                if (StringUtils.isEmpty(scoringStandards)) {
                                    //减分部分为 该评分标准的扣分
                                    model.setScore(model.getTotalScore() - s.getScore());
                                } else {
                                    // Otherwise the score is recomputed from every entry whose
                                    // ssId is in the adapter's selection list. With a total of 10
                                    // and selected deductions of 2 and 3, the saved score is 5.
                                    float newScore = model.getTotalScore();
                                    List<ScoringStandard> allDatas = pointProjectAdapter.getData();
                                    List<Long> chooses = pointProjectAdapter.getSelectList();
                                    for (ScoringStandard ss : allDatas) {
                                        if (chooses.contains(new Long(ss.getSsId()))) {
                                            newScore -= ss.getScore();
                                        }
                                    }

                                    model.setScore(newScore);
                                }
                                TaskTrunkDbHelper.getInstance().update(model);

                                if (StringUtils.isEmpty(scoringStandards)) {
                                    // The first pick stores the single ssId. Later picks overwrite
                                    // the value with the whole selection list, converted by
                                    // ArrayUtils.ListToString, and the restore path above splits
                                    // that value on commas.
                                    Hawk.put(IntentConfig.SCORINGSTANDARDS + model.getItemId(), s.getSsId() + "");
                                } else {
                                    pointProjectAdapter.getSelectList();
                                    String ids = ArrayUtils.ListToString(pointProjectAdapter.getSelectList());
                                    Hawk.put(IntentConfig.SCORINGSTANDARDS + model.getItemId(), ids);
                                }
                            }

                            pointProjectAdapter.notifyDataSetChanged();
                            // Redrawing the outer list rebuilds every row, so the parent headers
                            // and level totals reread the sums that the update above changed.
                            TaskItemsListAdapter.this.notifyDataSetChanged();
                        }
                    });

                } else {
                    ((TaskItemsListActivity) mContext).loadItemScoringStandardList(model.getItemId());
                }

                holder.hd_tvName.setText(model.getCheckBasis());

                // The saved description is loaded only into an empty field. The row is new on each
                // bind, so the field is refilled from the database on every redraw.
                if (StringUtils.isEmpty(holder.hd_etScribe.getText().toString())) {
                    TaskTrunkItemsInfo savedItem = TaskTrunkDbHelper.getInstance().find(model.getTaskId(), model.getItemId());
                    if (savedItem != null) {
                        holder.hd_etScribe.setText(savedItem.getDesc());
                    }
                }

                final ViewHolder finalH = holder;
                // The listener fires on gaining and on losing focus, and both times it saves the
                // field's current text to the model and to the database through updateDesc.
                holder.hd_etScribe.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        String desc = finalH.hd_etScribe.getText().toString();
                        model.setDesc(desc);
                        TaskTrunkDbHelper.getInstance().updateDesc(model);
                    }
                });

                // Opens UpdatePointsBasedActivity for this item and task. The button's visibility
                // is decided by the common-part rules further down.
                holder.hd_btnAdjust.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, UpdatePointsBasedActivity.class);
                        intent.putExtra(IntentConfig.ITEMID, model.getItemId());
                        intent.putExtra(IntentConfig.TASKID, model.getTaskId());
                        ((TaskItemsListActivity) mContext).startUpdatePoints(intent);
                    }
                });

                // 如果imagePositon记录的位置是当前位置，则显示隐藏的layout
                if (imagePositon == position) {
                    holder.hd_layoutHide.setVisibility(View.VISIBLE);
                } else {
                    holder.hd_layoutHide.setVisibility(View.GONE);
                }

                final ViewHolder finalH1 = holder;
                holder.hd_downArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        /**
                         * 展开/收起，或跳转任务详情界面
                         */
                        if (model.getRealCheckManId() == UserAccountUtils.getUserId()) {
                            // Only the row's real checker, on an item whose upload status is not
                            // 1, can expand or collapse the row. Every other case opens
                            // TaskDetailActivity with the task and item ids.
                            if (model.getUploadStatus() != 1) {
                                //展开或收起
                                if (finalH1.hd_layoutHide.getVisibility() == View.VISIBLE) {
                                    finalH1.hd_layoutHide.setVisibility(View.GONE);
                                    model.setOpen(false);
                                    imagePositon = -1;
                                } else {
                                    finalH1.hd_layoutHide.setVisibility(View.VISIBLE);
                                    model.setOpen(true);
                                    // Opening this row moves imagePositon here, so a row that was
                                    // opened earlier is drawn collapsed on the next redraw.
                                    imagePositon = position;
                                }
                                // setItem stores the model with its new open flag, and the
                                // position is posted as an Integer on the default EventBus for its
                                // subscribers.
                                setItem(position, model); //记录变化的位置
                                EventBus.getDefault().post(position);
                            } else {
                                Intent i = new Intent(mContext, TaskDetailActivity.class);
                                i.putExtra(IntentConfig.TASKID, model.getTaskId());
                                i.putExtra(IntentConfig.ITEMID, model.getItemId());
                                mContext.startActivity(i);
                            }
                        } else {//不能操作的时候也要显示详情
                            Intent i = new Intent(mContext, TaskDetailActivity.class);
                            i.putExtra(IntentConfig.TASKID, model.getTaskId());
                            i.putExtra(IntentConfig.ITEMID, model.getItemId());
                            mContext.startActivity(i);
                        }
                    }
                });

                //正在工作中
                if (model.getUploadStatus() != 1) {

                    // The photo grid is filled from the uploads stored for this item, task and
                    // account, and it is wired only while the upload status is not 1.
                    final TaskItemPicGridAdapter topicSelectPicAdapter = new TaskItemPicGridAdapter(mContext);
                    holder.hd_gridPic.setAdapter(topicSelectPicAdapter);
                    List<PictureUpload> photos = PictureUploadDbHelper.getInstance().getAll(model.getItemId(), model.getTaskId(), UserAccountUtils.getAccount());

                    topicSelectPicAdapter.addNewData(photos);

                    holder.hd_gridPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position,
                                                long id) {
                            PictureUpload picEntity = topicSelectPicAdapter.getItem(position);
                            // An entry whose url is "add" asks the activity to pick pictures for
                            // this item. Any other entry deletes every upload with that path for
                            // the account and reloads the grid from the database.
                            if (picEntity.getUrl().equals("add")) {
                                ((TaskItemsListActivity) mContext).initPictureSelector(model.getItemId());
                            } else { //点相册，为了删除
                                PictureUploadDbHelper.getInstance().deleteAllByPath(picEntity.getUrl(), UserAccountUtils.getAccount());
                                //刷新
                                List<PictureUpload> photos = PictureUploadDbHelper.getInstance().getAll(model.getItemId(), model.getTaskId(), UserAccountUtils.getAccount());
                                topicSelectPicAdapter.clear();
                                topicSelectPicAdapter.addNewData(photos);
                                topicSelectPicAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }

            //公共部分

            //默认隐藏调整按钮
            holder.hd_btnAdjust.setVisibility(View.GONE);
            // The common part runs for parent rows as well as child rows. Adjust is shown only to
            // the assigned checker, and only when checkStatus is 1 or 2.
            if (model.getCheckManId() == UserAccountUtils.getUserId()) {
                //抽检成功失败  可以看
                if (model.getCheckStatus() == 1 || model.getCheckStatus() == 2) {
                    holder.hd_btnAdjust.setVisibility(View.VISIBLE);
                } else {
                    holder.hd_btnAdjust.setVisibility(View.GONE);
                }
            }

            //处理实际检查者
            if (model.getRealCheckManId() == UserAccountUtils.getUserId()) {
                //已经检查过了(抽检成功失败)
                if (model.getCheckStatus() == 1 || model.getCheckStatus() == 2) {
                    // When the real checker has checkStatus 1 or 2, the inputs are disabled, the
                    // deduct area is hidden and the row shows this item's own total and score
                    // instead of the level sums.
                    holder.hd_gridPic.setEnabled(false);
                    holder.hd_gridPoint.setEnabled(false);
                    holder.hd_etScribe.setEnabled(false);
                    holder.hd_layoutDeductPoint.setVisibility(View.GONE);
                    holder.hd_downArrow.setImageResource(R.drawable.btn_right_arrow_gray_default);

                    ScoreUtil.setTotalScore(mContext, holder.hd_tvTotalScore, model.getTotalScore());
                    ScoreUtil.setScore(mContext, holder.hd_tvRealScore, model.getScore());
                } else {

                    // Any other status re-enables editing and shows the sums for the item's level
                    // in this task.
                    holder.hd_gridPic.setEnabled(true);
                    holder.hd_gridPoint.setEnabled(true);
                    holder.hd_etScribe.setEnabled(true);
                    holder.hd_gridPic.setVisibility(View.VISIBLE);
                    holder.hd_gridPoint.setVisibility(View.VISIBLE);
                    holder.hd_etScribe.setVisibility(View.VISIBLE);
                    holder.hd_downArrow.setVisibility(View.VISIBLE);

                    holder.hd_layoutDeductPoint.setVisibility(View.VISIBLE);
                    holder.hd_downArrow.setImageResource(R.drawable.iv_arrow_down_normal);

                    float totalAllScore = TaskTrunkDbHelper.getInstance().getTotalScore(model.getLevel(), model.getTaskId());
                    ScoreUtil.setTotalScore(mContext, holder.hd_tvTotalScore, totalAllScore);

                    float realAllScore = TaskTrunkDbHelper.getInstance().getScore(model.getLevel(), model.getTaskId());
                    ScoreUtil.setScore(mContext, holder.hd_tvRealScore, realAllScore);
                }

            } else { //不是实际检查者，不能操作
                // A user who is not the real checker gets no photo grid, hidden panel or deduct
                // area, only the level sums and a gray arrow that opens the details screen.
                holder.hd_layoutHide.setVisibility(View.GONE); //不被允许显示buttons
                holder.hd_gridPoint.setEnabled(false);
                holder.hd_downArrow.setVisibility(View.VISIBLE);
                holder.hd_gridPic.setVisibility(View.GONE);
                holder.hd_downArrow.setImageResource(R.drawable.btn_right_arrow_gray_default);
                holder.hd_layoutDeductPoint.setVisibility(View.GONE);

                float totalAllScore = TaskTrunkDbHelper.getInstance().getTotalScore(model.getLevel(), model.getTaskId());
                ScoreUtil.setTotalScore(mContext, holder.hd_tvTotalScore, totalAllScore);

                float realAllScore = TaskTrunkDbHelper.getInstance().getScore(model.getLevel(), model.getTaskId());
                ScoreUtil.setScore(mContext, holder.hd_tvRealScore, realAllScore);
            }
        }
        // The row is also wrapped for the base class's fillData hook; this subclass leaves that
        // hook empty, so all binding happens above.
        BGAViewHolderHelper holder = new BGAViewHolderHelper(parent, row);
        fillData(holder, position, model);

        return row;
    }//end getView


    @Override
    protected void fillData(BGAViewHolderHelper holder, int position, TaskTrunkItemsInfo model) {
    }

    /**
     * 设置父项的状态图标
     *
     * @param ivFatherHeadImg
     * @param model
     */
    private void setFatherStatusImg(ImageView ivFatherHeadImg, TaskTrunkItemsInfo model) {
        // isChildItemChecked returns a status code: 1 shows the detail icon, 2 shows the working
        // icon, and any other value shows the success icon.
        int status = TaskTrunkDbHelper.getInstance().isChildItemChecked(model.getLevel(), model.getTaskId());
        if (status == 1) {
            ivFatherHeadImg.setBackgroundResource(R.drawable.task_item_status_detail);
        } else if (status == 2) {
            ivFatherHeadImg.setBackgroundResource(R.drawable.task_item_status_working);
        } else {
            ivFatherHeadImg.setBackgroundResource(R.drawable.task_item_status_success);
        }
    }


    /**
     * Holds the view references for one inflated row. getView makes a new holder per call, and the
     * listeners capture final copies of it.
     */
    static class ViewHolder {
        TextView hd_tv_father_score;
        TextView hd_tv_father_total_score;

        EditText hd_etScribe;
        RelativeLayout hd_layoutFather;
        LinearLayout hd_layoutSon;
        ImageView hd_ivFatherHeadImg;

        RelativeLayout hd_layoutDeductPoint;
        LinearLayout hd_layoutHide;
        GridViewForScrollView hd_gridPic;
        TextView hd_tvName;

        GridViewForScrollView hd_gridPoint;
        TextView hd_tvTitle;
        Button hd_btnDeductPoint;
        TextView hd_tvTotalScore;
        TextView hd_tvRealScore;

        Button hd_btnAdjust;
        ImageView hd_downArrow;
    }
}
