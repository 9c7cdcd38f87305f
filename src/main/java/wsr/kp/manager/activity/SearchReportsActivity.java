/*
 * Collects a search term, hands it to the search result screen, and relays that screen's chosen
 * organization back to its own caller. The confirm button starts the result screen for a result
 * only when the field is not empty; otherwise a short toast asks for input. When a RESULT_OK reply
 * comes back under this screen's request code, the organization id is copied into a new result
 * intent and this screen finishes.
 */
package wsr.kp.manager.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;

public class SearchReportsActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_describe_title)
    TextView tvDescribeTitle;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.layout_describe)
    LinearLayout layoutDescribe;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.layout_submit)
    LinearLayout layoutSubmit;

    /**
     * Request code used both to start the result screen and to match its reply in
     * onActivityResult.
     */
    private static final int REQUEST_SEARCH = 101;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_aty_search;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    private void initUI(){
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("报告查询");
        tvDescribeTitle.setText("管辖区");
        btnComplete.setText("确认");
    }

    @OnClick({R.id.btn_complete})
    public void uiClick(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                String queryCondition = etDescribe.getText().toString();
                // When StringUtils.isEmpty reports the text as empty, only the toast is shown and
                // no screen starts; otherwise the term goes out under the "searchcontent" extra.
                if(!StringUtils.isEmpty(queryCondition)){
                    Intent intent = new Intent(mContext, SearchResultActivity.class);
                    intent.putExtra("searchcontent", etDescribe.getText().toString());
                    startActivityForResult(intent, REQUEST_SEARCH);
                }else{
                    Toast.makeText(mContext, "请输入搜索的标题", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == REQUEST_SEARCH){
            Intent intent = new Intent();
            // Forwards only organizationId; if the returned intent lacks it, 0 is sent back.
            intent.putExtra("organizationId", data.getIntExtra("organizationId", 0));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
