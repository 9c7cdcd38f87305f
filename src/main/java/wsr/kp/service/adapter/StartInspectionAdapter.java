/*
 * Binds each inspection item row of a list: the item's description, a normal/abnormal radio group
 * and, for abnormal items, a cause text box plus a handled/unhandled radio group. fillData first
 * restores a possibly recycled row from the model's is_dispose, is_exception and exception_desc
 * codes. It then attaches listeners that write the user's choices back into the model object at
 * that position. After each change they pass the whole list to checkFinished on the hosting
 * StartInspectionActivity. The shared isStart flag decides whether the check radios are enabled
 * and whether tapping a row toggles its summary.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.greendao.InspectionItemInfo;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.service.activity.StartInspectionActivity;

/**
 * 开始巡检
 */
public class StartInspectionAdapter extends BGAAdapterViewAdapter<InspectionItemInfo> {

    /**
     * Shared by every row. fillData reads it only while binding to set enabled states, while the
     * row click handler reads it at click time, so after setStart the list has to be rebound
     * before the radios change state.
     */
    private boolean isStart = false;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public StartInspectionAdapter(Context context) {
        super(context, R.layout.item_start_inspection);
    }

    /**
     * Codes as this method uses them: is_dispose -1 unanswered, 1 normal, 2 abnormal; is_exception
     * -1 unanswered, 1 handled, 2 unhandled. Listeners capture position and look up
     * getData().get(position) when they fire, so they act on the current object for that row. The
     * context must be a StartInspectionActivity, since the listeners cast it to call
     * checkFinished.
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, final int position, InspectionItemInfo model) {
        helper.setText(R.id.tv_name, model.getInspection_item_desc());
        final RelativeLayout layoutInspection = helper.getView(R.id.layout_start_inspection);
        final LinearLayout layout_exception = helper.getView(R.id.layout_exception);
        final RadioGroup groupCheck = helper.getView(R.id.group_check_vedio_days);
        RadioButton checkYes = helper.getView(R.id.radio_check_vedio_days_yes);
        RadioButton checkNo = helper.getView(R.id.radio_check_vedio_days_no);
        final RadioGroup groupDeal = helper.getView(R.id.group_has_deal);
        final RadioButton dealYes = helper.getView(R.id.group_has_deal_tes);
        final RadioButton dealNo = helper.getView(R.id.group_has_deal_no);
        final TextView tvStatus = helper.getView(R.id.tv_status);
        final RelativeLayout layoutDeal = helper.getView(R.id.layout_deal);
        final EditText errorEdit = helper.getView(R.id.tv_start_inspection_error_1);
        // Only the two check buttons and the two groups are switched here; dealYes and dealNo get
        // their enabled state from the text watcher set up at the end of this method.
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
        // Detaches the previous binding's listeners and restores the saved choices before this
        // call attaches its listeners, so these clicks run no listeners.
        groupCheck.setOnCheckedChangeListener(null);
        groupDeal.setOnCheckedChangeListener(null);
        // Code 1 clicks the group's first child and code 2 its second, checking the saved answer;
        // -1 clicks nothing, and the -1 branch below clears whatever check a recycled view still
        // holds.
        if (model.getIs_dispose() == 1) {
            groupCheck.getChildAt(0).performClick();
        } else if (model.getIs_dispose() == 2) {
            groupCheck.getChildAt(1).performClick();
        }
        if (model.getIs_exception() == 1) {
            groupDeal.getChildAt(0).performClick();
        } else if (model.getIs_exception() == 2) {
            groupDeal.getChildAt(1).performClick();
        }
        // Example: is_dispose 2, is_exception 2, exception_desc "leak" shows the unhandled text in
        // red and hides the check group. With is_dispose 2 and an empty description, the status
        // text is blanked and the group shown, so the row can still be answered.
        if (model.getIs_dispose() == -1) {
            groupCheck.clearCheck();
            layout_exception.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            groupCheck.setVisibility(View.VISIBLE);
        } else if (model.getIs_dispose() == 1) {
            tvStatus.setVisibility(View.VISIBLE);
            groupCheck.setVisibility(View.GONE);
            tvStatus.setText(mContext.getResources().getString(R.string.normal));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
        } else if (model.getIs_dispose() == 2) {
            if (model.getIs_exception() == 1 && !StringUtils.isEmpty(model.getException_desc())) {
                tvStatus.setVisibility(View.VISIBLE);
                groupCheck.setVisibility(View.GONE);
                tvStatus.setText(mContext.getResources().getString(R.string.exception_handling));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
            } else if (model.getIs_exception() == 2 && !StringUtils.isEmpty(model.getException_desc())) {
                tvStatus.setVisibility(View.VISIBLE);
                groupCheck.setVisibility(View.GONE);
                tvStatus.setText(mContext.getResources().getString(R.string.unhandled_exception));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tvStatus.setText("");
                groupCheck.setVisibility(View.VISIBLE);
            }
        }
        // When started, tapping toggles between the summary text and the check group; for abnormal
        // items the exception panel opens and closes together with the group. Unanswered items
        // need nothing, because their group is already shown.
        layoutInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStart) {
                    InspectionItemInfo infoNow = getData().get(position);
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
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.no_confirmation_started), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Any answer first hides the group and shows the summary; the abnormal branch can show the
        // group again while no complete exception record exists.
        groupCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                InspectionItemInfo info = getData().get(position);
                tvStatus.setVisibility(View.VISIBLE);
                groupCheck.setVisibility(View.GONE);
                // Choosing normal wipes exception data: errorEdit.setText("") runs the text
                // watcher, which disables and unchecks both handled buttons and stores
                // is_exception -1 with an empty description, and the lines below write the same
                // values directly.
                if (checkedId == R.id.radio_check_vedio_days_yes) {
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
                } else if (checkedId == R.id.radio_check_vedio_days_no) {
                    layout_exception.setVisibility(View.VISIBLE);
                    info.setIs_dispose(2);
                    if (!StringUtils.isEmpty(info.getException_desc()) && info.getIs_exception() == 1) {
                        tvStatus.setText(mContext.getResources().getString(R.string.exception_handling));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
                        tvStatus.setVisibility(View.VISIBLE);
                        groupCheck.setVisibility(View.GONE);
                    } else if (!StringUtils.isEmpty(info.getException_desc()) && info.getIs_exception() == 2) {
                        tvStatus.setText(mContext.getResources().getString(R.string.unhandled_exception));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                        tvStatus.setVisibility(View.VISIBLE);
                        groupCheck.setVisibility(View.GONE);
                    } else {
                        tvStatus.setText("");
                        tvStatus.setVisibility(View.GONE);
                        groupCheck.setVisibility(View.VISIBLE);
                    }
                }
                ((StartInspectionActivity) mContext).checkFinished(getData());
            }
        });
        // Only warns when no cause has been typed; with text present the tap changes nothing.
        layoutDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(errorEdit.getText().toString())) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_fill_out_fault_cause), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Stores handled (1) or unhandled (2) and sets the matching status text. The row collapses
        // to its summary only once a cause is typed; a choice made without text leaves the panel
        // open.
        groupDeal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                InspectionItemInfo info = getData().get(position);
                if (checkedId == R.id.group_has_deal_tes) {
                    info.setIs_exception(1);
                    tvStatus.setText(mContext.getResources().getString(R.string.exception_handling));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
                } else if (checkedId == R.id.group_has_deal_no) {
                    info.setIs_exception(2);

                    tvStatus.setText(mContext.getResources().getString(R.string.unhandled_exception));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                }

                if (!StringUtils.isEmpty(errorEdit.getText().toString())) {
                    tvStatus.setVisibility(View.VISIBLE);
                    layout_exception.setVisibility(View.GONE);
                    groupCheck.setVisibility(View.GONE);
                }
                ((StartInspectionActivity) mContext).checkFinished(getData());
            }
        });
        // The watcher is kept in a tag keyed by the edit's own id so a recycled row can remove the
        // previous binding's watcher; otherwise every rebinding would add one more watcher writing
        // into an older position.
        if (errorEdit.getTag(R.id.tv_start_inspection_error_1) instanceof TextWatcher) {
            errorEdit.removeTextChangedListener((TextWatcher) errorEdit.getTag(R.id.tv_start_inspection_error_1));
        }
        // An empty text disables and unchecks both handled buttons and resets is_exception to -1,
        // so clearing the cause drops the handled choice. Every edit stores the text as
        // exception_desc and reports the list to the activity.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                InspectionItemInfo info = getData().get(position);

                if (StringUtils.isEmpty(s.toString())) {
                    dealNo.setEnabled(false);
                    dealYes.setEnabled(false);
                    dealNo.setChecked(false);
                    dealYes.setChecked(false);
                    info.setIs_exception(-1);
                } else {
                    dealNo.setEnabled(true);
                    dealYes.setEnabled(true);
                }
                info.setException_desc(s.toString());
                ((StartInspectionActivity) mContext).checkFinished(getData());
            }
        };
        // Attached and tagged before setText so that restoring the saved description also runs
        // this watcher. That sets the handled buttons' enabled state, writes the text back to the
        // model and calls checkFinished during binding; an empty description leaves those buttons
        // disabled.
        errorEdit.addTextChangedListener(watcher);
        errorEdit.setTag(R.id.tv_start_inspection_error_1, watcher);
        errorEdit.setText(model.getException_desc());
    }
}
