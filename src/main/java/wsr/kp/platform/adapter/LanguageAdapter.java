/*
 * Lists selectable languages, each with a radio button. The single chosen row is held in
 * checkedPosition. setCheckPosition stores a new choice and rebinds every row, so only that row
 * shows as checked.
 */
package wsr.kp.platform.adapter;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.LanguageEntity;

/**
 * 选择语言类型适配器
 */
public class LanguageAdapter extends BGAAdapterViewAdapter<LanguageEntity> {

    /**
     * -1 matches no row index, so nothing is checked until setCheckPosition is called.
     */
    private int checkedPosition = -1;

    public LanguageAdapter(Context context) {
        super(context, R.layout.item_pf_change_language);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, LanguageEntity model) {
        TextView chkLan = (TextView) bgaViewHolderHelper.getView(R.id.tv_lan);
        RadioButton radioLan = (RadioButton) bgaViewHolderHelper.getView(R.id.radio_lan);
        chkLan.setText(model.getLanguageName());
        // The radio is set in both branches because recycled row views keep their earlier checked
        // state.
        if (i == checkedPosition) {
            radioLan.setChecked(true);
        } else {
            radioLan.setChecked(false);
        }

    }

    public void setCheckPosition(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }
}
