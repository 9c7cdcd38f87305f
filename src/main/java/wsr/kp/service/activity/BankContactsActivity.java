/*
 * Shows the contacts of one customer and opens a report list for the tapped contact; the customer
 * id arrives as the intent extra customid. loadingContactListByCustomID builds the request from
 * customid and sends it through normalHandleData. The overridden handlers then fill the list,
 * switch the error layout between its no-data, hidden and error states, and stop the refresh
 * spinner. Pull-to-refresh and a tap on the error layout both resend the same request.
 * bHasGetRightData is shared by the handlers, so a failure after one good load leaves the shown
 * list visible.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.ContactsAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._ContactListByCustomIDEntity;
import wsr.kp.service.entity.response.ContactListByCustomIDEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class BankContactsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.lv_contacts_list)
    ListView lvContactsList;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.srl_contacts)
    SwipeRefreshLayout srlContacts;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Replaced by the parsed list on each good response. Row taps index into it, so it must be the
     * same list the adapter was given.
     */
    private List<ContactListByCustomIDEntity.ResultEntity.ListEntity> contacts_list;
    private int customid = 0;
    /**
     * Set on the first good response and never reset.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_bankcotacts_list;
    }

    @Override
    protected void initParams() {
        initDate();
        initUI();
        onClick();
        // Runs last because the request reads customid, which initDate sets.
        loadingContactListByCustomID();
    }

    private void initDate() {
        contacts_list = new ArrayList<>();
        // getIntExtra yields 0 when the extra is missing, so the request is then built for id 0.
        customid = getIntent().getIntExtra("customid", 0);
    }

    private void initUI() {
        srlContacts.setOnRefreshListener(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getText(R.string.contacts_repair));
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2: loading state
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingContactListByCustomID();
            }
        });
        lvContactsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(mContext, ReportListForWebsiteActivity.class);
                // position indexes contacts_list directly; this works because onHandleRightData
                // hands that same list to the adapter.
                intent.putExtra("customname", contacts_list.get(position).getName());
                intent.putExtra("contactid", contacts_list.get(position).getContactid());
                intent.putExtra("tel", contacts_list.get(position).getTel());
                startActivity(intent);
            }
        });
    }

    private void loadingContactListByCustomID() {
        _ContactListByCustomIDEntity contactListByCustomIDEntity = ServiceRequestUtil.getContactListByCustomIDEntity(customid);
        normalHandleData(contactListByCustomIDEntity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Turns off the spinner started by onRefresh or by a swipe.
        srlContacts.setRefreshing(false);
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;
        ContactListByCustomIDEntity contactListByCustomIDEntity = ServiceJsonUtils.getContactListByCustomIDEntity(response);
        contacts_list = contactListByCustomIDEntity.getResult().getList();
        // A new adapter for each response replaces the old rows instead of appending to them.
        ContactsAdapter adapter = new ContactsAdapter(mContext);
        lvContactsList.setAdapter(adapter);
        adapter.addNewData(contacts_list);
        // 3: no data, 4: hide the error layout
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        // Only shown before any good response; otherwise the earlier list stays on screen and the
        // error is not drawn over it.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void onRefresh() {
        // The layout calls this on a swipe. Setting refreshing explicitly keeps the spinner
        // showing until onHandleFinish clears it.
        srlContacts.setRefreshing(true);
        loadingContactListByCustomID();
    }
}
