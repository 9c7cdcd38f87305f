/*
 * Lists the contacts for a customer, binding each entry's name and telephone number into a row of
 * sv_item_contacts.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.ContactListByCustomIDEntity;

public class ContactsAdapter extends BGAAdapterViewAdapter<ContactListByCustomIDEntity.ResultEntity.ListEntity> {
    public ContactsAdapter(Context context) {
        super(context, R.layout.sv_item_contacts);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, ContactListByCustomIDEntity.ResultEntity.ListEntity listEntity) {
        // Both labels are written on every bind, so a reused row always shows the current contact;
        // no click handling is attached here.
        bgaViewHolderHelper.setText(R.id.tv_contact_name, listEntity.getName());
        bgaViewHolderHelper.setText(R.id.tv_phone_number, listEntity.getTel());
    }
}
