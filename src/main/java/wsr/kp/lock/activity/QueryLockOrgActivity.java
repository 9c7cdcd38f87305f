/*
 * Search screen that takes the text typed into the edit field and opens LockResultOrgActivity with
 * it as the "queryCondition" extra. initParams enables the toolbar's up arrow and then installs
 * the button handler. Only the search text is passed, with no organization name or id, so the
 * result screen titles itself with the search text.
 */
package wsr.kp.lock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;

/**
 * 门锁查询
 */

public class QueryLockOrgActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_queryCondition)
    EditText edtQueryCondition;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.btn_query)
    Button btnQuery;

    @Override
    protected int getLayoutId() {
        return R.layout.lk_aty_query_lock;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initParams() {
        initUI();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void onClick() {
        btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty: "  abc " sends "abc", while
                // "   " shows the prompt instead.
                String queryCondition = edtQueryCondition.getText().toString().trim();
                if (!queryCondition.equals("")) {
                    Intent intent = new Intent(mContext, LockResultOrgActivity.class);
                    intent.putExtra("queryCondition", queryCondition);
                    startActivity(intent);
                } else {
                    // Empty input shows a short toast with the search-condition prompt and does
                    // not navigate.
                    T.showShort(mContext, getResources().getString(R.string.title_search_condition));
                }
            }
        });
    }
}
