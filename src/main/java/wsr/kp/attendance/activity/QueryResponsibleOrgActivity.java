/*
 * A search form for responsible organizations. initParams sets up the toolbar and then attaches
 * the button handler. The handler trims the input and either opens QueryResultOrgActivity with
 * that text or shows a short prompt when nothing was entered.
 */
package wsr.kp.attendance.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;

/**
 * Description: 查询责任单位图层
 */
public class QueryResponsibleOrgActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;                                                    // Toolbar控件
    @Bind(R.id.edt_queryCondition)
    EditText edtQueryCondition;                           // 搜索输入框
    @Bind(R.id.btn_query)
    Button btnQuery;                                                     // 搜索按钮

    @Override
    protected int getLayoutId() {
        return R.layout.am_aty_query_responsible_org;
    }

    @Override
    protected void initParams() {
        initUI();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 点击事件
     */
    private void onClick() {
        btnQuery.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Trimming makes input that is only whitespace count as empty. For example, "  "
                // becomes "" and shows the prompt.
                String queryCondition = edtQueryCondition.getText().toString().trim();
                if (!queryCondition.equals("")) {
                    Intent intent = new Intent(mContext, QueryResultOrgActivity.class);
                    // This key must match the one QueryResultOrgActivity.initData reads.
                    intent.putExtra("queryCondition", queryCondition);
                    startActivity(intent);
                } else {
                    T.showShort(mContext, getResources().getString(R.string.title_search_condition));
                }
            }
        });
    }
}
