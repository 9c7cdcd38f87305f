/*
 * Callback through which EditDialog hands a newly entered part record to its owning context.
 */
package wsr.kp.common.dialog;

import wsr.kp.service.entity.request._FinishMaintainAndPreorderEntity;

public interface OnCustomDialogListener {
    void onEditDialogListener(_FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity.ListEntitydev model);
}
