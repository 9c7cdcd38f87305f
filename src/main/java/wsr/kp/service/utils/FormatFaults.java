/*
 * Flattens the fix information of one repair record into a single list of UploadMaintainEntity
 * objects. Device faults come first, then line faults, then other services, and each item is
 * tagged with the matching FaultTypeConfig type so later code can tell the three kinds apart. A
 * sub-list that is null is skipped and the other kinds are still collected. Only the fields
 * relevant to its kind are set on each item.
 */
package wsr.kp.service.utils;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.service.config.FaultTypeConfig;
import wsr.kp.service.entity.UploadMaintainEntity;
import wsr.kp.service.entity.response.SingleWxInfoEntity;

public class FormatFaults {

    public static List<UploadMaintainEntity> formatfaults(SingleWxInfoEntity singleWxInfoEntity) {
        List<UploadMaintainEntity> datas = new ArrayList<>();
        // A fresh instance is assigned for every item, so reusing this variable across the loops
        // never shares state between list entries.
        UploadMaintainEntity uploadMaintainEntity = null;
        // If any level up to fix_info is null, the method returns an empty list.
        if (singleWxInfoEntity == null
                || singleWxInfoEntity.getResult() == null
                || singleWxInfoEntity.getResult().getFix_info() == null) {
            return datas;
        }

        {
            SingleWxInfoEntity.ResultEntity.FixInfoEntity fixInfoEntity = singleWxInfoEntity.getResult().getFix_info();
            SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity fixsEntity = singleWxInfoEntity.getResult().getFix_info().getFixs();
            // Device faults need both the fixs wrapper and its list to be non-null. A null element
            // inside any of the three lists would throw NullPointerException on its first getter.
            if (fixsEntity != null && fixsEntity.getList() != null) {
                List<SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity> deviceFaults = singleWxInfoEntity.getResult().getFix_info().getFixs().getList();

                // Copies the device status, names, fault type, device, description, reason, brand,
                // manual description and exchange flag.
                for (SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity listEntity : deviceFaults) {
                    uploadMaintainEntity = new UploadMaintainEntity();
                    uploadMaintainEntity.setDevice_isok(listEntity.getIsok());
                    uploadMaintainEntity.setDevname(listEntity.getDevname());
                    uploadMaintainEntity.setFaulttype_name(listEntity.getFaulttype_name());
                    uploadMaintainEntity.setFaultdev_name(listEntity.getFaultdev_name());
                    uploadMaintainEntity.setFaultdesc_name(listEntity.getFaultdesc_name());
                    uploadMaintainEntity.setFaultreason_name(listEntity.getFaultreason_name());
                    uploadMaintainEntity.setBrand_name(listEntity.getBrand_name());
                    uploadMaintainEntity.setMandesc(listEntity.getMandesc());
                    uploadMaintainEntity.setExchanged(listEntity.getExchanged());
                    // The type tag is what distinguishes a device item from line and service items
                    // that share the same class.
                    uploadMaintainEntity.setDefaulttype(FaultTypeConfig.FAULTTYPE_DEVICE); //设置类型
                    datas.add(uploadMaintainEntity);
                }
            }


            // Line faults keep their id, name, connected device, description and status, which is
            // stored in the line-specific status field.
            if (fixInfoEntity.getLinefixs() != null) {
                List<SingleWxInfoEntity.ResultEntity.FixInfoEntity.LinefixsEntity> lineFaults = singleWxInfoEntity.getResult().getFix_info().getLinefixs();
                for (SingleWxInfoEntity.ResultEntity.FixInfoEntity.LinefixsEntity linefixsEntity : lineFaults) {
                    uploadMaintainEntity = new UploadMaintainEntity();
                    uploadMaintainEntity.setLineFaultId(linefixsEntity.getLineFaultId());
                    uploadMaintainEntity.setLineFaultName(linefixsEntity.getLineFaultName());
                    uploadMaintainEntity.setConnectDev(linefixsEntity.getConnectDev());
                    uploadMaintainEntity.setFaultDes(linefixsEntity.getFaultDes());
                    uploadMaintainEntity.setLine_isok(linefixsEntity.getIsok());
                    uploadMaintainEntity.setDefaulttype(FaultTypeConfig.FAULTTYPE_LINE); //设置类型
                    datas.add(uploadMaintainEntity);
                }
            }


            // Other services keep only their id, name and description.
            if (fixInfoEntity.getOtherfixs() != null) {
                List<SingleWxInfoEntity.ResultEntity.FixInfoEntity.OtherfixsEntity> otherServices = singleWxInfoEntity.getResult().getFix_info().getOtherfixs();
                for (SingleWxInfoEntity.ResultEntity.FixInfoEntity.OtherfixsEntity otherfixsEntity : otherServices) {
                    uploadMaintainEntity = new UploadMaintainEntity();
                    uploadMaintainEntity.setOtherServerId(otherfixsEntity.getOtherServerId());
                    uploadMaintainEntity.setOtherServerName(otherfixsEntity.getOtherServerName());
                    uploadMaintainEntity.setServerDes(otherfixsEntity.getServerDes());
                    uploadMaintainEntity.setDefaulttype(FaultTypeConfig.FAULTTYPE_SERVICE); //设置类型
                    datas.add(uploadMaintainEntity);
                }
            }


        }
        // Order example: two device faults, one line fault and no other services give a list of
        // three, with device items at indices 0 and 1 and the line item at index 2.
        return datas;
    }
}
