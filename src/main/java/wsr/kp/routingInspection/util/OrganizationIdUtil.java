/*
 * Derives an organization id from the repair permission entity cached with Hawk under
 * "repair_permission". The result is -1, 0 or 1, and it is also 0 when nothing is cached.
 */
package wsr.kp.routingInspection.util;

import com.orhanobut.hawk.Hawk;

import wsr.kp.repair.entity.response.RepairPermissionEntity;

/**
 * 获取权限字段之中的组织id
 */
public class OrganizationIdUtil {
    public static int getOrganizationId() {
        int id = 0;
        final RepairPermissionEntity pe = Hawk.get("repair_permission", null);
        if (pe == null) return id;
        // Technician type takes precedence. Custom type is read only when technician type is not
        // 1, 2 or 3, and only custom type 3 yields 1.
        if (pe.getResult().getTechnician().getTechnicianType() == 1) {
            id = -1;
        } else if (pe.getResult().getTechnician().getTechnicianType() == 2) {
            id = 0;
        } else if (pe.getResult().getTechnician().getTechnicianType() == 3) {
            id = 0;
        } else if (pe.getResult().getCustom().getCustomType() == 1) {
            id = 0;
        } else if (pe.getResult().getCustom().getCustomType() == 2) {
            id = 0;
        } else if (pe.getResult().getCustom().getCustomType() == 3) {
            id = 1;
        }
        return id;
    }
}
