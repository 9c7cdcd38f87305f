/*
 * Shows the stored messages of the signed-in account in a list and marks a message read when it is
 * tapped. initParams sets up the toolbar, reads the account id from Hawk, and loads that account's
 * messages through MsgDbHelper into the adapter. An empty-text view stands in while the list has
 * no rows.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.orhanobut.hawk.Hawk;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.MessageInfo;
import wsr.kp.service.adapter.MsgCenterListAdapter;
import wsr.kp.service.db.MsgDbHelper;

/**
 * Message center of the engineer's service tab: the push messages stored for the signed-in account
 * (MsgDbHelper); tapping one marks it read.
 */
public class MessageCenterListActivity extends BaseActivity {

    private MsgCenterListAdapter adapter;
    private String account;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_msg_center_list;
    }

    @Override
    protected void initParams() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.message_center));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // If no account id is stored this falls back to an empty string, and that string is still
        // used as the query key below.
        account = Hawk.get("account_id", "");
        adapter = new MsgCenterListAdapter(mContext);
        ListView lvMsg = (ListView) findViewById(R.id.lv_msg_center);
        lvMsg.setEmptyView(findViewById(R.id.tv_msg_empty));
        lvMsg.setAdapter(adapter);
        lvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageInfo model = adapter.getItem(position);
                // Only a message that is not yet read triggers a database write; tapping a read
                // message changes nothing. The list is redrawn after the write so the row can show
                // its new status.
                if (model.getRead_status() != 1) {
                    MsgDbHelper.setMessageRead(model);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The returned instance is discarded, so this call matters only for what it sets up before
        // the static query below.
        MsgDbHelper.getInstance();
        // This screen loads the list only here, in initParams.
        adapter.setData(MsgDbHelper.getMessageInfoList(account));
    }
}
