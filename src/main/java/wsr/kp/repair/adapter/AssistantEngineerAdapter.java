/*
 * Lists the engineers that can assist on a branch repair, each with a check icon, and keeps the
 * chosen ones in listSelect. addNewData seeds the list with the engineers the server marks as
 * checked. fillData draws the icon from the list and toggles membership on tap. After each change
 * the whole list is passed to the hosting activity through SelectItemListener.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.repair.activity.SelectAssistantEngineerActivity;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;

public class AssistantEngineerAdapter extends BGAAdapterViewAdapter<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> {

    private SelectItemListener selectItemListener;

    public AssistantEngineerAdapter(Context context) {
        super(context, R.layout.rp_item_select_assistant_engineer);
        // The context must be a SelectAssistantEngineerActivity that implements
        // SelectItemListener; any other context fails this cast when the adapter is built.
        selectItemListener = (SelectAssistantEngineerActivity) mContext;
    }


    /**
     * Passed to the listener itself rather than as a copy, so later taps change the same list the
     * activity received.
     */
    private List<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> listSelect = new ArrayList<RelateBranchTechInfoListEntity.ResultEntity.ListEntity>();

    /**
     * Adds the rows; an engineer that the server marks checked (1) joins listSelect once, and the
     * selection is reported.
     */
    @Override
    public void addNewData(List<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> data) {
        super.addNewData(data);
        for (RelateBranchTechInfoListEntity.ResultEntity.ListEntity item : getData()) {
            if (item.getChecked() == 1 && !listSelect.contains(item)) {
                listSelect.add(item);
                // The listener is called once per newly added engineer inside the loop, not once
                // after the whole batch.
                selectItemListener.getSelectItem(listSelect);
            }
        }
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final RelateBranchTechInfoListEntity.ResultEntity.ListEntity model) {

        final TextView tv_tech_name = helper.getView(R.id.tv_tech_name);
        final ImageView ckbox_select_tech_assistant = helper.getView(R.id.ckbox_select_tech_assistant);
        RelativeLayout vh_item_layout_select_tech = helper.getView(R.id.vh_item_layout_select_tech);
        String fault = model.getName();
        tv_tech_name.setText(fault);
        // The icon follows listSelect, which addNewData seeds with the server's checked engineers.
        ckbox_select_tech_assistant.setImageResource(listSelect.contains(model)
                ? R.drawable.sv_check_fault_press : R.drawable.sv_check_fault_normal);

        // Set again on each bind so a reused row acts on the model it now shows.
        vh_item_layout_select_tech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listSelect.contains(model)){
                    ckbox_select_tech_assistant.setImageResource(R.drawable.sv_check_fault_normal);
                    listSelect.remove(model);
                }else{
                    ckbox_select_tech_assistant.setImageResource(R.drawable.sv_check_fault_press);
                    listSelect.add(model);
                }
                selectItemListener.getSelectItem(listSelect);
            }
        });

    }


    /**
     * 勾选Item的接口
     */
    public interface SelectItemListener{
        /**
         * Receives the full current selection after every tap, including an empty list when the
         * last engineer is unticked.
         */
        public void getSelectItem(List<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> listSelect);
    }
}
