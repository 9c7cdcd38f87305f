/*
 * Shows each fix record of a repair detail as a card with the device brand and name, the fault
 * fields, a composed location line, whether the fix succeeded, and a nested table of exchanged
 * parts. Only the first card shows the section title. Each bind creates a fresh
 * PartTabConfirmListAdapter for the nested list and fills it with that record's parts. When the
 * record has no parts, the extra line describes the replacement device; otherwise the extra line
 * is blank.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.repair.entity.response.RepairDetailEntity;

public class RepairConfirmfixsAdapter  extends BGAAdapterViewAdapter<RepairDetailEntity.ResultEntity.RepairFixsEntity> {


    /**
     * Kept to build the nested parts adapter on each bind.
     */
    private Context context;

    public RepairConfirmfixsAdapter(Context context) {
        super(context, R.layout.rp_item_repair_confirm_fix);//维修记录的adapter
        this.context=context;

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, RepairDetailEntity.ResultEntity.RepairFixsEntity model) {
        // Nested list inside the card that holds the exchanged parts table.
        ListViewForScrollView tabList = helper.getView(R.id.tab_list);//listview
        LinearLayout layout_title=helper.getView(R.id.layout_title);
        final TextView tv_extra_title=helper.getView(R.id.tv_extra_title);
        if(position==0){
            layout_title.setVisibility(View.VISIBLE);
        }else{
            layout_title.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_fault_brand, model.getBrandName()+" "+model.getDeviceName());
        helper.setText(R.id.tv_fault_type, model.getFaultType());
        helper.setText(R.id.tv_fault_device, model.getFaultDev());
        helper.setText(R.id.tv_fault_detail, model.getFaultDesc());
        helper.setText(R.id.tv_device_fault_reason,model.getFaultReason());

        // The location is built as area then point type, followed by the location code when
        // present. For example, area "A" and type "B" with no code give "A,B", and with code "C"
        // give "A,B,C". If area or type is empty, the line is blank whatever the code holds.
        if((!StringUtils.isEmpty(model.getAreaDesc())&&
                !StringUtils.isEmpty(model.getPosTypeDesc()))&&
                (StringUtils.isEmpty(model.getLocationCodeDes()))){

            helper.setText(R.id.tv_device_name_location,  model.getAreaDesc()+","+ model.getPosTypeDesc());

        }else if((!StringUtils.isEmpty(model.getAreaDesc())&&
                !StringUtils.isEmpty(model.getPosTypeDesc()))&&
                (!StringUtils.isEmpty(model.getLocationCodeDes()))){
            helper.setText(R.id.tv_device_name_location,  model.getAreaDesc()+","+ model.getPosTypeDesc()+","+ model.getLocationCodeDes());

        }else{
            helper.setText(R.id.tv_device_name_location,"");
        }
        helper.setText(R.id.tv_fault_description, model.getDesc());
        // Only isok equal to 1 counts as success; any other value, 0 included, shows "否".
        if(model.getIsok()==1){
            helper.setText(R.id.tv_fix_success, "是");
        }else{
            helper.setText(R.id.tv_fix_success, "否");
        }
        // A new nested adapter on every bind keeps a recycled card from showing the parts of
        // another record.
        PartTabConfirmListAdapter partTabListAdapter=new PartTabConfirmListAdapter(context);
        tabList.setAdapter(partTabListAdapter);
        // model.getExchanged() must be non-null here and in the code below, because it is
        // dereferenced without a check.
        partTabListAdapter.addNewData(model.getExchanged().getPartsList());

        // A null or empty parts list means a whole device was exchanged, so the title switches to
        // change_equipment and the new device is described.
        if(model.getExchanged().getPartsList()==null||model.getExchanged().getPartsList().size()==0){//更换设备
            tv_extra_title.setText(R.string.change_equipment);

            String brandName=model.getExchanged().getNewDevice().getBrandName();
            String deviceName=model.getExchanged().getNewDevice().getDeviceName();
            String s_model=model.getExchanged().getNewDevice().getModel();
            String serialNumber=model.getExchanged().getNewDevice().getSerialNumber();

            // Brand, name and model are joined with dashes, and the serial number is added when
            // present. For example, "X", "Y", "Z" with serial "S" give "X-Y-Z-S". If brand, name
            // or model is empty, the text is blank.
            if((!StringUtils.isEmpty(brandName)&&
                    !StringUtils.isEmpty(deviceName))&&
                    (!StringUtils.isEmpty(s_model)&&
                            StringUtils.isEmpty(serialNumber))){
                helper.setText(R.id.tv_extra,
                         brandName+"-"+deviceName+"-"+s_model);

            }else  if((!StringUtils.isEmpty(brandName)&&
                    !StringUtils.isEmpty(deviceName))&&
                    (!StringUtils.isEmpty(s_model)&&
                            !StringUtils.isEmpty(serialNumber))){

                helper.setText(R.id.tv_extra,
                         brandName+"-"+deviceName+"-"+s_model+ "-" + serialNumber);

            }else  if((StringUtils.isEmpty(brandName)&&
                    StringUtils.isEmpty(deviceName))&&
                    (StringUtils.isEmpty(s_model)&&
                            StringUtils.isEmpty(serialNumber))){

                helper.setText(R.id.tv_extra,
                        "");

            }else{

                helper.setText(R.id.tv_extra,
                        "");

            }
        }else{//更换配件
            // When parts exist, the title switches to spare parts and the extra line is cleared;
            // the parts themselves appear in the nested table.
            tv_extra_title.setText(R.string.replacement_of_spare_parts);
            helper.setText(R.id.tv_extra, "");

        }

    }
}
