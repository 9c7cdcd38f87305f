/*
 * Renders each uploaded maintenance record in one of three sections chosen by its default type:
 * device fault (1), line fault (2) or other service (3). All sections start hidden and only the
 * matching one is shown, so any other type shows none. The device section also lists the replaced
 * spare parts twice: as a comma-joined name line, and as a nested table. The table is fed with
 * fillTab's copies through a fresh MaintenanceItemTabAdapter on each bind.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.service.entity.UploadMaintainEntity;
import wsr.kp.service.entity.response.SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity;

public class EngineerUploadMaintainAdapter extends BGAAdapterViewAdapter<UploadMaintainEntity> {
    public EngineerUploadMaintainAdapter(Context context) {
        super(context, R.layout.item_engineer_upload);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, UploadMaintainEntity listBean) {

        ListViewForScrollView listViewForScrollView = bgaViewHolderHelper.getView(R.id.tab_list);
        LinearLayout device = bgaViewHolderHelper.getView(R.id.layout_device);
        LinearLayout line = bgaViewHolderHelper.getView(R.id.layout_line);
        LinearLayout service = bgaViewHolderHelper.getView(R.id.layout_other_service);
        View v = bgaViewHolderHelper.getView(R.id.list_line);

        // The sections are hidden first because a recycled row may still have another record's
        // section visible.
        device.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        service.setVisibility(View.GONE);
        switch (listBean.getDefaulttype()) {
            case 1:
                device.setVisibility(View.VISIBLE);
                // A device_isok of 1 reads as yes, and any other value as no.
                if (listBean.getDevice_isok() == 1) {
                    bgaViewHolderHelper.setText(R.id.tv_fix_success, mContext.getResources().getString(R.string.yes));
                } else {
                    bgaViewHolderHelper.setText(R.id.tv_fix_success, mContext.getResources().getString(R.string.no));
                }
                bgaViewHolderHelper.setText(R.id.tv_bug_grand, listBean.getBrand_name());
                bgaViewHolderHelper.setText(R.id.tv_bug_type, listBean.getFaulttype_name());
                bgaViewHolderHelper.setText(R.id.tv_bug_device, listBean.getFaultdev_name());
                bgaViewHolderHelper.setText(R.id.tv_bug_detail, listBean.getFaultdesc_name());
                bgaViewHolderHelper.setText(R.id.tv_device_fault_reason, listBean.getFaultreason_name());
                bgaViewHolderHelper.setText(R.id.tv_device_name_location, listBean.getFaultdev_name());
                bgaViewHolderHelper.setText(R.id.tv_device_description, listBean.getMandesc());

                // getExchanged() must be non-null here; a null list is treated as empty.
                List<ListEntity.ExchangedEntity.ListChangeEntity> listChange =listBean.getExchanged().getList();

                // Each part name is appended with a trailing comma, so parts A and B build "A,B,".
                // The last character is then dropped when the text is set.
                StringBuffer buffer=new StringBuffer();
                if (listChange != null) {
                    for (ListEntity.ExchangedEntity.ListChangeEntity listChangeEntity : listChange) {
                        buffer.append(listChangeEntity.getDevname()+",");
                    }
                }
                // With no parts the buffer is empty and the no-spare-parts text is shown. A single
                // part with an empty name builds ",", which passes this check and shows as an
                // empty string.
                if(!StringUtils.isEmpty(buffer.toString().trim())){
                     bgaViewHolderHelper.setText(R.id.tv_extra, buffer.toString().substring(0,buffer.length()-1));
                }else{
                     bgaViewHolderHelper.setText(R.id.tv_extra, mContext.getResources().getString(R.string.no_need_replace_spare_parts));
                }

                // When there are no copied parts, the divider and the table are hidden and the
                // break leaves the switch early.
                List<ListEntity.ExchangedEntity.ListChangeEntity> datas = fillTab(listBean);
                if (datas == null || datas.size() == 0) {
                    v.setVisibility(View.GONE);
                    listViewForScrollView.setVisibility(View.GONE);
                    break;
                }
                v.setVisibility(View.VISIBLE);
                listViewForScrollView.setVisibility(View.VISIBLE);
                // A new nested adapter is created on every bind rather than reused, so the table
                // always holds only this record's parts.
                MaintenanceItemTabAdapter adapter = new MaintenanceItemTabAdapter(mContext);
                listViewForScrollView.setAdapter(adapter);
                adapter.addNewData(datas);
                break;
            case 2:
                line.setVisibility(View.VISIBLE);
                // Same rule as the device flag: 1 is yes and anything else is no.
                if (listBean.getLine_isok() == 1) {
                    bgaViewHolderHelper.setText(R.id.tv_line_isok, mContext.getResources().getString(R.string.yes));
                } else {
                    bgaViewHolderHelper.setText(R.id.tv_line_isok, mContext.getResources().getString(R.string.no));
                }
                bgaViewHolderHelper.setText(R.id.tv_line_type, listBean.getLineFaultName());
                bgaViewHolderHelper.setText(R.id.tv_line_device, listBean.getConnectDev());
                bgaViewHolderHelper.setText(R.id.tv_line_desc, listBean.getFaultDes());
                break;
            case 3:
                // Other-service records show only the service name and its description.
                service.setVisibility(View.VISIBLE);
                bgaViewHolderHelper.setText(R.id.tv_sevice_type, listBean.getOtherServerName());
                bgaViewHolderHelper.setText(R.id.tv_service_desc, listBean.getServerDes());
                break;

        }
    }
    /**
     * Copies the count, model and name of each exchanged part into new entities. It returns an
     * empty list, never null, when the source list is null or empty. getExchanged() must be
     * non-null, or this throws.
     */
    private List<ListEntity.ExchangedEntity.ListChangeEntity> fillTab(UploadMaintainEntity listBean){
        List<ListEntity.ExchangedEntity.ListChangeEntity> tab_lv =new ArrayList<>();
        List<ListEntity.ExchangedEntity.ListChangeEntity> list = listBean.getExchanged().getList();
        if( null == list || list.size() ==0 )
            return tab_lv;
        for (int i = 0; i < list.size(); i++) {
            ListEntity.ExchangedEntity.ListChangeEntity entity = new ListEntity.ExchangedEntity.ListChangeEntity();
            entity.setDevcount(list.get(i).getDevcount());
            entity.setDevmodel(list.get(i).getDevmodel());
            entity.setDevname(list.get(i).getDevname());

            tab_lv.add(entity);
        }
        return tab_lv;

    }

}
