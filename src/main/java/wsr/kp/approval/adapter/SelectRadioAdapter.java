/*
 * Presents options with one check box each but allows only one choice. It holds a single selected
 * content id and checks only the matching row. addChecked and setSelectId both overwrite that id,
 * so a new tap replaces the old choice rather than toggling it, and the list must be refreshed
 * afterwards.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.approval.entity.response.MultiDataListEntity;

public class SelectRadioAdapter extends BGAAdapterViewAdapter<MultiDataListEntity.ResultEntity.ListEntity> {
    /**
     * -1 means nothing is selected yet, as long as no content id is -1.
     */
    private int selectId=-1;

    public SelectRadioAdapter(Context context) {
        super(context, R.layout.item_select_radio);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MultiDataListEntity.ResultEntity.ListEntity model) {
        CheckBox radioButton = (CheckBox) helper.getView(R.id.ck_point);
        helper.setText(R.id.tv_name,model.getContent());
        // Both branches set the box, so a reused row loses a stale check.
        if (selectId==model.getContentId()){
            radioButton.setChecked(true);
        }else {
            radioButton.setChecked(false);
        }
    }
    public void addChecked(int contentId){
        this.selectId=contentId;
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }
}
