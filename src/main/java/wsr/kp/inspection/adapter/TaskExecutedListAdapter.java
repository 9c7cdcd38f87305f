/*
 * Feeds an expandable list whose groups are tasks with a count and whose children are execution
 * records with a checker name and a time. Groups and children are matched by index, so
 * children.get(i) must hold the records of group.get(i). Each child row draws part of a timeline
 * from its position: the first row carries the title, index 4 shows a "more" area, and the last
 * row ends the line. Tapping the more area calls back into the fragment, which also serves as the
 * MoreListener, passing the task name and checker.
 */
package wsr.kp.inspection.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.entity.response.StatisticalDetailListEntity;
import wsr.kp.inspection.fragment.TaskExecutedListFragment;
import wsr.kp.inspection.listener.MoreListener;

public class TaskExecutedListAdapter extends BaseExpandableListAdapter implements ExpandableListAdapter {
    private TaskExecutedListFragment fragment;
    private List<StatisticalDetailListEntity.ResultEntity.ListEntityX> group;
    private List<List<StatisticalDetailListEntity.ResultEntity.ListEntityX.ListEntity>> children;
    /**
     * Picks the time-column label: InspectionConfig.EXECUTED or UNEXECUTED. Any other value leaves
     * the label as it was inflated or recycled.
     */
    private int isPerform = 1;
    private MoreListener listener;

    public TaskExecutedListAdapter(TaskExecutedListFragment fragment, List<StatisticalDetailListEntity.ResultEntity.ListEntityX> group, List<List<StatisticalDetailListEntity.ResultEntity.ListEntityX.ListEntity>> children, int isPerform) {
        this.fragment = fragment;
        this.group = group;
        this.children = children;
        // The same fragment supplies the Context for inflation and strings and receives the
        // more-click callback.
        this.listener = fragment;
        this.isPerform = isPerform;
    }

    @Override
    public int getGroupCount() {
        return group.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position doubles as the id, so an id follows the index rather than the record.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children in different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v_group;
        if(convertView!=null){
            v_group=convertView;
        }else {
            // With a null parent, the layout params on the root of su_item_parent are not applied.
            v_group= LayoutInflater.from(fragment.getContext()).inflate(R.layout.su_item_parent,null);
        }
        TextView tv_task_name= (TextView) v_group.findViewById(R.id.tv_task_name);
        TextView tv_task_count= (TextView) v_group.findViewById(R.id.tv_task_count);
        // Concatenation turns the count into a String, so setText never receives it as an int
        // resource id.
        tv_task_count.setText(""+group.get(groupPosition).getTaskCount());
        tv_task_name.setText(group.get(groupPosition).getTaskName());
        return v_group;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View v;
        if(convertView!=null){
            v=convertView;
        }else {
            v=LayoutInflater.from(fragment.getContext()).inflate(R.layout.su_item_child,null);
        }
        TextView tv_time= (TextView) v.findViewById(R.id.tv_time);
        LinearLayout layout_title= (LinearLayout) v.findViewById(R.id.layout_title);
        LinearLayout layout_more= (LinearLayout) v.findViewById(R.id.layout_more);
        ImageView img_line1= (ImageView) v.findViewById(R.id.img_line1);
        ImageView img_line2= (ImageView) v.findViewById(R.id.img_line2);
        ImageView img_long_line= (ImageView) v.findViewById(R.id.img_long_line);

        TextView tv_executor= (TextView) v.findViewById(R.id.tv_executor);
        TextView tv_execution_time= (TextView) v.findViewById(R.id.tv_execution_time);

        // Every branch sets each view's visibility because a recycled row may still carry another
        // position's state. In a group of one, the first child also hides img_line2, so the line
        // does not run on below it.
        if(childPosition==0){
            img_long_line.setVisibility(View.VISIBLE);
            img_line1.setVisibility(View.VISIBLE);
            layout_title.setVisibility(View.VISIBLE);
            layout_more.setVisibility(View.GONE);
            if(children.get(groupPosition).size()==1){
                img_line2.setVisibility(View.GONE);
            }else {
                img_line2.setVisibility(View.VISIBLE);
            }
        }else if(childPosition==4){
            img_long_line.setVisibility(View.GONE);
            layout_title.setVisibility(View.GONE);
            img_line2.setVisibility(View.VISIBLE);
            img_line1.setVisibility(View.VISIBLE);
            layout_more.setVisibility(View.VISIBLE);
        }else if(childPosition==children.get(groupPosition).size()-1){
            img_long_line.setVisibility(View.GONE);
            layout_title.setVisibility(View.GONE);
            layout_more.setVisibility(View.GONE);
            img_line1.setVisibility(View.GONE);
            img_line2.setVisibility(View.GONE);
        }else {
            img_long_line.setVisibility(View.GONE);
            layout_title.setVisibility(View.GONE);
            layout_more.setVisibility(View.GONE);
            img_line1.setVisibility(View.GONE);
            img_line2.setVisibility(View.VISIBLE);
        }

        if(isPerform== InspectionConfig.EXECUTED){

            tv_time.setText(fragment.getContext().getString(R.string.t_commit_time));
        }else if(isPerform==InspectionConfig.UNEXECUTED){
            tv_time.setText(fragment.getContext().getString(R.string.planning_time));
        }
        tv_executor.setText(children.get(groupPosition).get(childPosition).getCheckMan());
        tv_execution_time.setText(children.get(groupPosition).get(childPosition).getTime());

        // A new listener is set on every bind, so a recycled row reports the task and checker of
        // its current position, captured through the final parameters.
        layout_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setOnMoreListener(v,group.get(groupPosition).getTaskName(),children.get(groupPosition).get(childPosition).getCheckMan());
            }
        });
        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
