/*
 * Shows inspection item rows through a plain BaseAdapter that keeps its own list of
 * InspectionItemInfo. getView inflates a fresh row on every call and restores it from the item's
 * is_dispose, is_exception and exception_desc codes. It then attaches listeners that write the
 * user's answers into the list element at that position and pass the whole list to
 * StartInspectionActivity.checkFinished after each change. The isStart flag gates the check radios
 * and the row's summary toggle. clear, setDatas and addNewDatas change the backing list, and only
 * addNewDatas refreshes the view.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.greendao.InspectionItemInfo;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.service.activity.StartInspectionActivity;

/**
 * 开始巡检
 */
public class StartInspectionAdapter1 extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 until data arrives. The two-argument constructor, setDatas
     * and addNewDatas store the caller's list object itself, so clear() and every model write by
     * the listeners act on that caller's list.
     */
    private List<InspectionItemInfo> datas = new ArrayList<>();

    /**
     * Has to be a StartInspectionActivity: every listener casts it to call checkFinished, and any
     * other context throws ClassCastException on the first change.
     */
    private Context mContext;

    /**
     * Read while building a row to set the check radios' enabled state, and again at tap time by
     * the row click handler; after setStart, rows keep their old enabled state until getView runs
     * again.
     */
    private boolean isStart = false;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public StartInspectionAdapter1(Context mContext) {
        this.mContext = mContext;

    }

    public StartInspectionAdapter1(List<InspectionItemInfo> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;

    }

    public List<InspectionItemInfo> getDatas() {
        return datas;
    }

    /**
     * Replaces the list without notifyDataSetChanged, so the list view shows the new rows only
     * after its next refresh.
     */
    public void setDatas(List<InspectionItemInfo> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public InspectionItemInfo getItem(int position) {
        return datas.get(position);
    }

    /**
     * Ids are just positions, so they follow the order of whatever list is current.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated every time, so no old listeners ever
        // need detaching, at the cost of rebuilding each row on scroll. Passing null as parent
        // means the root's XML layout parameters are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_start_inspection,null);
        final InspectionItemInfo info = datas.get(position);
        final RelativeLayout layoutInspection = (RelativeLayout) view.findViewById(R.id.layout_start_inspection);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        final LinearLayout layout_exception = (LinearLayout) view.findViewById(R.id.layout_exception);
        final RadioGroup groupCheck = (RadioGroup) view.findViewById(R.id.group_check_vedio_days);
        RadioButton checkYes = (RadioButton) view.findViewById(R.id.radio_check_vedio_days_yes);
        RadioButton checkNo = (RadioButton) view.findViewById(R.id.radio_check_vedio_days_no);
        final RadioGroup groupDeal = (RadioGroup) view.findViewById(R.id.group_has_deal);
        final RadioButton dealYes = (RadioButton) view.findViewById(R.id.group_has_deal_tes);
        final RadioButton dealNo = (RadioButton) view.findViewById(R.id.group_has_deal_no);
        final TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
        final RelativeLayout layoutDeal = (RelativeLayout) view.findViewById(R.id.layout_deal);
        final EditText errorEdit = (EditText) view.findViewById(R.id.tv_start_inspection_error_1);
        tvName.setText(info.getInspection_item_desc());
        // Only the check buttons and the two groups are switched here; the handled buttons get
        // their enabled state from the text watcher below.
        if (isStart) {
            checkYes.setEnabled(true);
            checkNo.setEnabled(true);
            groupDeal.setEnabled(true);
            groupCheck.setEnabled(true);
        } else {
            checkYes.setEnabled(false);
            checkNo.setEnabled(false);
            groupDeal.setEnabled(false);
            groupCheck.setEnabled(false);
        }
        // These clicks happen before any listener exists on this fresh view, so they check the
        // saved buttons without writing back into the model. Code 1 clicks the first child, 2 the
        // second, -1 none.
        if (info.getIs_dispose()==1){
            groupCheck.getChildAt(0).performClick();
        }else if (info.getIs_dispose()==2){
            groupCheck.getChildAt(1).performClick();
        }
        if (info.getIs_exception()==1){
            groupDeal.getChildAt(0).performClick();
        }else if (info.getIs_exception()==2){
            groupDeal.getChildAt(1).performClick();
        }
        // Example: is_dispose 1 shows the normal text in grey with the group hidden. is_dispose 2
        // with is_exception 1 and a non-empty description shows the handled text. is_dispose 2
        // with an empty description blanks the text and shows the group.
        if (info.getIs_dispose()==-1){
            tvStatus.setVisibility(View.GONE);
            groupCheck.setVisibility(View.VISIBLE);
        }else if(info.getIs_dispose()==1){
            tvStatus.setVisibility(View.VISIBLE);
            groupCheck.setVisibility(View.GONE);
            tvStatus.setText(mContext.getResources().getString(R.string.normal));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
        }else if(info.getIs_dispose()==2){
            if (info.getIs_exception()==1 && !StringUtils.isEmpty(info.getException_desc())){
                tvStatus.setVisibility(View.VISIBLE);
                groupCheck.setVisibility(View.GONE);
                tvStatus.setText(mContext.getResources().getString(R.string.exception_handling));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
            }else if(info.getIs_exception()==2 && !StringUtils.isEmpty(info.getException_desc())){
                tvStatus.setVisibility(View.VISIBLE);
                groupCheck.setVisibility(View.GONE);
                tvStatus.setText("异常未处理");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }else {
                tvStatus.setText("");
                groupCheck.setVisibility(View.VISIBLE);
            }
        }
        // When started, tapping switches between summary and check group; abnormal items open and
        // close the exception panel with it. Unanswered items need nothing, since their group is
        // already visible.
        layoutInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStart){
                    InspectionItemInfo infoNow = datas.get(position);
                    if (infoNow.getIs_dispose() != -1) {
                        if (infoNow.getIs_dispose() == 1) {
                            if (groupCheck.getVisibility() == View.GONE) {
                                tvStatus.setVisibility(View.GONE);
                                groupCheck.setVisibility(View.VISIBLE);
                            } else {
                                tvStatus.setVisibility(View.VISIBLE);
                                groupCheck.setVisibility(View.GONE);
                            }
                        } else if (infoNow.getIs_dispose() == 2) {
                            if (tvStatus.getVisibility() == View.GONE) {
                                tvStatus.setVisibility(View.VISIBLE);
                                groupCheck.setVisibility(View.GONE);
                                layout_exception.setVisibility(View.GONE);
                            } else {
                                tvStatus.setVisibility(View.GONE);
                                groupCheck.setVisibility(View.VISIBLE);
                                layout_exception.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }else {
                    Toast.makeText(mContext,"还没有确认开始巡检",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Any answer first hides the group and shows the summary; the abnormal branch can bring
        // the group back while no complete exception record exists.
        groupCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                InspectionItemInfo info = datas.get(position);
                tvStatus.setVisibility(View.VISIBLE);
                groupCheck.setVisibility(View.GONE);
                // Normal wipes exception data: setText("") runs the watcher, which disables and
                // unchecks the handled buttons and stores -1 and an empty description, and the
                // lines below repeat those writes.
                if (checkedId==R.id.radio_check_vedio_days_yes){
                    layout_exception.setVisibility(View.GONE);
                    dealNo.setChecked(false);
                    dealYes.setChecked(false);
                    errorEdit.setText("");
                    tvStatus.setVisibility(View.VISIBLE);
                    groupCheck.setVisibility(View.GONE);

                    tvStatus.setText(mContext.getResources().getString(R.string.normal));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
                    info.setIs_dispose(1);
                    info.setIs_exception(-1);
                    info.setException_desc("");
                }else if (checkedId==R.id.radio_check_vedio_days_no){
                    layout_exception.setVisibility(View.VISIBLE);
                    info.setIs_dispose(2);
                    if (!StringUtils.isEmpty(info.getException_desc()) && info.getIs_exception()==1){
                        tvStatus.setText(mContext.getResources().getString(R.string.exception_handling));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
                        tvStatus.setVisibility(View.VISIBLE);
                        groupCheck.setVisibility(View.GONE);
                    }else if (!StringUtils.isEmpty(info.getException_desc()) && info.getIs_exception()==2){
                        tvStatus.setText(mContext.getResources().getString(R.string.unhandled_exception));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                        tvStatus.setVisibility(View.VISIBLE);
                        groupCheck.setVisibility(View.GONE);
                    }else {
                        tvStatus.setText("");
                        tvStatus.setVisibility(View.GONE);
                        groupCheck.setVisibility(View.VISIBLE);
                    }
                }
                ((StartInspectionActivity)mContext).checkFinished(datas);
            }
        });
        // Warns only when the cause box is empty; otherwise the tap does nothing.
        layoutDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(errorEdit.getText().toString())){
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_fill_out_fault_cause), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Stores handled (1) or unhandled (2); the row collapses to its summary only when a cause
        // has been typed.
        groupDeal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                InspectionItemInfo info = datas.get(position);
                if (checkedId==R.id.group_has_deal_tes){
                    info.setIs_exception(1);
                    tvStatus.setText(mContext.getResources().getString(R.string.exception_handling));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
                }else if (checkedId==R.id.group_has_deal_no){
                    info.setIs_exception(2);

                    tvStatus.setText(mContext.getResources().getString(R.string.unhandled_exception));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                }

                if (!StringUtils.isEmpty(errorEdit.getText().toString())){
                    tvStatus.setVisibility(View.VISIBLE);
                    layout_exception.setVisibility(View.GONE);
                    groupCheck.setVisibility(View.GONE);
                }
                ((StartInspectionActivity)mContext).checkFinished(datas);

            }
        });
        // Added once to a freshly inflated view, so unlike a recycled row it needs no earlier
        // watcher removed. An empty text disables and unchecks the handled buttons and resets
        // is_exception to -1; every edit stores the text and reports the list.
        errorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                InspectionItemInfo info = datas.get(position);

                if (StringUtils.isEmpty(s.toString())){
                    dealNo.setEnabled(false);
                    dealYes.setEnabled(false);
                    dealNo.setChecked(false);
                    dealYes.setChecked(false);
                    info.setIs_exception(-1);
                }else {
                    dealNo.setEnabled(true);
                    dealYes.setEnabled(true);
                }
                info.setException_desc(s.toString());
                ((StartInspectionActivity)mContext).checkFinished(datas);

            }
        });
        // Runs after the watcher is attached, so restoring the description also sets the handled
        // buttons' enabled state, writes the text back and calls checkFinished while the row is
        // built.
        errorEdit.setText(info.getException_desc());
        return view;
    }

    /**
     * Empties the current list in place without notifying, so a list handed in by the caller is
     * emptied too, and the view is stale until refreshed.
     */
    public void clear(){
        datas.clear();
    }

    /**
     * Keeps the given list itself rather than a copy, then refreshes the list view.
     */
    public void addNewDatas(List<InspectionItemInfo> inspectionItemInfos){
        datas = inspectionItemInfos;
        notifyDataSetChanged();
    }

}
