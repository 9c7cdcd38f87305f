/*
 * Builds the editable form for creating an approval: each row is one field, and its controls type
 * picks which of seven input sections (single-line text, multi-line text, dropdown, amount,
 * checkbox, radio, date) is shown. Dropdown, checkbox and radio rows open separate pick screens
 * through the hosting CreateApprovalActivity. The chosen ids and display text reach the adapter
 * through setContentIds and setContents, keyed by title id, and rows read them on their next bind.
 * The same id map links dependent rows: a row with a parent id opens its picker with the ids
 * stored for that parent, so the parent must be filled first. Picked dates live in a third map so
 * that recycled rows redraw their own value.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bigkoo.pickerview.TimePopupWindow;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import wsr.kp.R;
import wsr.kp.approval.activity.CreateApprovalActivity;
import wsr.kp.approval.activity.FillSelectActivity;
import wsr.kp.approval.activity.SelectSpinnerActivity;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.entity.response.ApprovalContentTitleEntity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.NormalTimePopupWindow;

public class ApprovalContentTitleAdapter extends BGAAdapterViewAdapter<ApprovalContentTitleEntity.ResultEntity.ListEntityX> {

    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    /**
     * Title id to the id string chosen for that row. A child row also looks up its parent's entry
     * here, using its parent id as the key.
     */
    private Map<String,String> mContentIdsMap=new HashMap<>();
    /**
     * Title id to the display text of the choice. For checkbox rows the entries are
     * comma-separated.
     */
    private Map<String,String> mContentsMap=new HashMap<>();
    /**
     * Title id to the picked date text, so a recycled date row shows its own date.
     */
    private Map<Object,String> mDatesMap=new HashMap<>();
    public ApprovalContentTitleAdapter(Context context) {
        super(context, R.layout.ap_item_content_title);
    }

    /**
     * Binds one field row. A recycled row may have shown any section before, so every section is
     * hidden first and at most one is then made visible. A controls type that matches none of the
     * constants leaves the row blank. The model's controls type and controls object must be
     * non-null, because both are read for every row.
     */
    protected void fillData(final BGAViewHolderHelper helper, int position, final ApprovalContentTitleEntity.ResultEntity.ListEntityX model) {
        LinearLayout layout_text= (LinearLayout) helper.getView(R.id.layout_text);
        TextView tv_text= (TextView) helper.getView(R.id.tv_text);
        final EditText et_text= (EditText) helper.getView(R.id.et_text);

        LinearLayout layout_mutext= (LinearLayout) helper.getView(R.id.layout_multext);
        TextView tv_multext= (TextView) helper.getView(R.id.tv_multext);
        final EditText et_mutext= (EditText) helper.getView(R.id.et_multext);

        final LinearLayout layout_dropdown_menu= (LinearLayout) helper.getView(R.id.layout_dropdown_menu);
        final TextView tv_dropdown_menu= (TextView) helper.getView(R.id.tv_dropdown_menu);

        LinearLayout layout_amount= (LinearLayout) helper.getView(R.id.layout_amount_control);
        TextView tv_amount= (TextView) helper.getView(R.id.tv_amount_control_title);
        EditText et_amount= (EditText) helper.getView(R.id.et_amount_control);

        LinearLayout layout_checkbox= (LinearLayout) helper.getView(R.id.layout_check_box);
        TextView tv_checkbox= (TextView) helper.getView(R.id.tv_check_box);

        LinearLayout layout_radiogroup= (LinearLayout) helper.getView(R.id.layout_radio_box);
        TextView tv_radiogroup= (TextView) helper.getView(R.id.tv_radio_box);

        LinearLayout layout_date_control= (LinearLayout) helper.getView(R.id.layout_date_control);
        TextView tv_date_control_title= (TextView) helper.getView(R.id.tv_date_control_title);
        final TextView tv_date_control= (TextView) helper.getView(R.id.tv_date_control);

        layout_amount.setVisibility(View.GONE);
        layout_checkbox.setVisibility(View.GONE);
        layout_date_control.setVisibility(View.GONE);
        layout_mutext.setVisibility(View.GONE);
        layout_radiogroup.setVisibility(View.GONE);
        layout_dropdown_menu.setVisibility(View.GONE);
        layout_text.setVisibility(View.GONE);

        String controlsType=model.getControlsType();
        // The text type changes only the two text sections; the other sections read it but ignore
        // it.
        int inputType=model.getControls().getTextType();

        if(controlsType.equals(ConstantsConfig.TEXT_BOX)){
            layout_text.setVisibility(View.VISIBLE);
            tv_text.setText(model.getTitle()+"：");
            et_text.setMaxLines(1);
            et_text.setHint("请输入"+model.getTitle());
            // The controls' max length sets both the width in ems and a hard length filter, so
            // typed or pasted text is cut at that many characters.
            et_text.setMaxEms(model.getControls().getTextMax());
            et_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(model.getControls().getTextMax())});
            // Resets the field to plain text on every bind, so a recycled view does not keep the
            // number type from its previous row.
            et_text.setInputType(InputType.TYPE_CLASS_TEXT);
            if(inputType==ConstantsConfig.INPUT_TYPE_NUMBER){
                et_text.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if(inputType==ConstantsConfig.INPUT_TYPE_NUM_WORD){
                // Typed characters are limited to those in the filter_vcode string resource.
                String digits=mContext.getResources().getString(R.string.filter_vcode);
                et_text.setKeyListener(DigitsKeyListener.getInstance(digits));
            }
        }else if(controlsType.equals(ConstantsConfig.MULTILINE_TEXT_BOX)){
            layout_mutext.setVisibility(View.VISIBLE);
            tv_multext.setText(model.getTitle()+"：");
            et_mutext.setHint("请输入"+model.getTitle());
            // The multi-line flag lets the field wrap and accept newlines. The number override
            // below replaces the whole input type and drops that flag.
            et_mutext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            if(inputType==ConstantsConfig.INPUT_TYPE_NUMBER){
                et_mutext.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if(inputType==ConstantsConfig.INPUT_TYPE_NUM_WORD){
                String digits=mContext.getResources().getString(R.string.filter_vcode);
                et_mutext.setKeyListener(DigitsKeyListener.getInstance(digits));
            }
        }else if(controlsType.equals(ConstantsConfig.DROPDOWN_MENU)){
            layout_dropdown_menu.setVisibility(View.VISIBLE);
            layout_dropdown_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent is built on click rather than at bind, so it reads the parent's
                    // choice as stored at the moment of the tap.
                    Intent intent_select = new Intent(mContext, SelectSpinnerActivity.class);
                    intent_select.putExtra(ApprovalIntentConfig.TITLE, model.getTitle());
                    intent_select.putExtra(ApprovalIntentConfig.TITLEID, model.getTitleId());
                    intent_select.putExtra(ApprovalIntentConfig.CONTENTLIST, (Serializable) model.getList());
                    intent_select.putExtra(ApprovalIntentConfig.DATAID, model.getDataId());
                    // A row without a parent id passes its own data id as the candidate ids. A
                    // child row instead forwards, unchanged, the id string stored under its parent
                    // id.
                    if (StringUtils.isEmpty(model.getParentId())) {
                        intent_select.putExtra(ApprovalIntentConfig.CONTENTIDS, String.valueOf(model.getDataId()));
                    } else {
                        // Nothing is stored under the parent id yet: a long toast is shown and no
                        // picker opens.
                        if (StringUtils.isEmpty(mContentIdsMap.get(model.getParentId()))) {
                            T.showLong(mContext, "审批流程配置不规范，请重新配置！");
                            return;
                        }
                        intent_select.putExtra(ApprovalIntentConfig.CONTENTIDS, mContentIdsMap.get(model.getParentId()));
                    }
                    // The host activity launches the picker. The cast below throws
                    // ClassCastException if the adapter was built with any context other than a
                    // CreateApprovalActivity.
                    intent_select.putExtra(ApprovalIntentConfig.CONTROLSTYPE, model.getControlsType());
                    ((CreateApprovalActivity)mContext).startCheckBoxSelect(intent_select);
                }
            });
            helper.setText(R.id.tv_dropdown_name, model.getTitle() + "：");
            // Stored text is shown only when ids exist for this title id. Otherwise the label is
            // cleared, so a recycled row does not show another row's choice.
            if (mContentIdsMap.containsKey(model.getTitleId())) {
                tv_dropdown_menu.setText(mContentsMap.get(model.getTitleId()));
            } else {
                tv_dropdown_menu.setText("");
            }
        }else if(controlsType.equals(ConstantsConfig.AMOUNT_CONTROL)){
            layout_amount.setVisibility(View.VISIBLE);
            tv_amount.setText(model.getTitle()+"：");
            // Uses the number class without the decimal flag, so only whole digits can be typed.
            et_amount.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_amount.setHint("请输入"+model.getTitle());
        }else if(controlsType.equals(ConstantsConfig.CHECK_BOX)){
            layout_checkbox.setVisibility(View.VISIBLE);
            // Checkbox and radio rows open the same FillSelectActivity. They differ only in the
            // controls type extra, and the radio row also passes its data id.
            layout_checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent_fillselect = new Intent(mContext, FillSelectActivity.class);
                    intent_fillselect.putExtra(ApprovalIntentConfig.TITLE, model.getTitle());
                    intent_fillselect.putExtra(ApprovalIntentConfig.TITLEID, model.getTitleId());
                    intent_fillselect.putExtra(ApprovalIntentConfig.CONTENTLIST, (Serializable) model.getList());
                    if (StringUtils.isEmpty(model.getParentId())) {
                        intent_fillselect.putExtra(ApprovalIntentConfig.CONTENTIDS, String.valueOf(model.getDataId()));
                    } else {
                        if (StringUtils.isEmpty(mContentIdsMap.get(model.getParentId()))) {
                            T.showLong(mContext, "审批流程配置不规范，请重新配置！");
                            return;
                        }
                        intent_fillselect.putExtra(ApprovalIntentConfig.CONTENTIDS, mContentIdsMap.get(model.getParentId()));
                    }
                    intent_fillselect.putExtra(ApprovalIntentConfig.CONTROLSTYPE, model.getControlsType());
                    ((CreateApprovalActivity)mContext).startCheckBoxSelect(intent_fillselect);
                }
            });
            helper.setText(R.id.tv_check_name, model.getTitle() + "：");
            if (mContentIdsMap.containsKey(model.getTitleId())) {
                String contents = mContentsMap.get(model.getTitleId());
                // Stored contents are comma-separated and shown one per line; for example "A,B" is
                // displayed as "A" above "B".
                if (StringUtils.isNotEmpty(contents)) {
                    tv_checkbox.setText(contents.replace(",", "\n"));
                }
            } else {
                tv_checkbox.setText("");
            }
        }else if(controlsType.equals(ConstantsConfig.RADIO_BOX)){
            layout_radiogroup.setVisibility(View.VISIBLE);
            layout_radiogroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent_fillselect = new Intent(mContext, FillSelectActivity.class);
                    intent_fillselect.putExtra(ApprovalIntentConfig.TITLE, model.getTitle());
                    intent_fillselect.putExtra(ApprovalIntentConfig.TITLEID, model.getTitleId());
                    intent_fillselect.putExtra(ApprovalIntentConfig.DATAID, model.getDataId());
                    intent_fillselect.putExtra(ApprovalIntentConfig.CONTENTLIST, (Serializable) model.getList());
                    if (StringUtils.isEmpty(model.getParentId())) {
                        intent_fillselect.putExtra(ApprovalIntentConfig.CONTENTIDS, String.valueOf(model.getDataId()));
                    } else {
                        if (StringUtils.isEmpty(mContentIdsMap.get(model.getParentId()))) {
                            T.showLong(mContext, "审批流程配置不规范，请重新配置！");
                            return;
                        }
                        intent_fillselect.putExtra(ApprovalIntentConfig.CONTENTIDS, mContentIdsMap.get(model.getParentId()));
                    }
                    intent_fillselect.putExtra(ApprovalIntentConfig.CONTROLSTYPE, model.getControlsType());
                    ((CreateApprovalActivity)mContext).startCheckBoxSelect(intent_fillselect);
                }
            });
            helper.setText(R.id.tv_radio_name, model.getTitle() + "：");
            if (mContentIdsMap.containsKey(model.getTitleId())) {
                tv_radiogroup.setText(mContentsMap.get(model.getTitleId()));
            } else {
                tv_radiogroup.setText("");
            }
        }else if(controlsType.equals(ConstantsConfig.DATE_CONTROL)){
            layout_date_control.setVisibility(View.VISIBLE);
            tv_date_control_title.setText(model.getTitle()+"：");
            tv_date_control_title.setHint(model.getTitle());
            // The tag carries the title id into showTimeDialog, which uses it as the key for the
            // picked date.
            tv_date_control.setTag(model.getTitleId());
            // With no saved date the map returns null, which shows an empty field.
            tv_date_control.setText(mDatesMap.get(model.getTitleId()));
            layout_date_control.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click opens a new picker that formats with this field's own time-format
                    // pattern.
                    showTimeDialog(tv_date_control,model.getControls().getTimeFormat());
                }
            });
        }
    }

    /**
     * Opens a bottom date-time picker preset to now. The key is read from the tag once, before the
     * picker is shown, so a pick or cancel updates the entry of the row that was tapped. Picking
     * stores and shows the formatted date; cancelling removes the stored value and clears the
     * field.
     */
    private void showTimeDialog(final TextView tvDate,final String format) {
        NormalTimePopupWindow order_time = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.ALL);//年月日时分
        order_time.setTime(new Date());
        final Object dateKey = tvDate.getTag();
        order_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String reordertime = format(date,format);
                mDatesMap.put(dateKey, reordertime);
                tvDate.setText(reordertime);
            }
        });
        order_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                mDatesMap.remove(dateKey);
                tvDate.setText("");
            }
        });
        /**
         * @description
         *弹出日期时间选择器
         */
        order_time.showAtLocation(tvDate, Gravity.BOTTOM, 0, 0, new Date());
    }
    /**
     * Creates a new SimpleDateFormat on each call from the given pattern, in the default locale.
     * An invalid pattern throws IllegalArgumentException, and a null pattern throws
     * NullPointerException.
     */
    public static String format(Date day, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(day);
    }

    /**
     * Stores the picked ids under a title id and replaces any earlier value for that key. A row
     * shows the change only when the adapter next binds it.
     */
    public void setContentIds(String key,String contentIds){
        mContentIdsMap.put(key,contentIds);
    }

    /**
     * Stores the display text under a title id and replaces any earlier value. Checkbox rows
     * expect the text to be comma-separated.
     */
    public void setContents(String key,String contents){
        mContentsMap.put(key,contents);
    }

    /**
     * Returns null for a title id with nothing picked.
     */
    public String getContentIds(String key){
        return mContentIdsMap.get(key);
    }

    public String getContents(String key){
        return mContentsMap.get(key);
    }
}
