/*
 * Collects a task-name and executor-name query and opens the matching result list. The
 * organization, date range and perform flag arrive as intent extras and are forwarded unchanged.
 * The text fields are read only when the query button is tapped, and which fields are filled
 * decides which screen opens.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;

public class TaskDetailsListQueryConditionActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.edt_task_name)
    EditText edtTaskName;

    @Bind(R.id.edt_executor_name)
    EditText edtExecutorName;

    @Bind(R.id.btn_query_task)
    Button btnQueryTask;

    private int organizationId;

    private String taskName="";
    private String checkMan="";
    private String startDate="";
    private String endDate="";
    private int isPerform=1;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_query_task;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.search);
    }

    private void initData() {
        // When an extra is missing, organizationId and isPerform become 0 and startDate and
        // endDate become null, replacing the field initializers.
        organizationId=getIntent().getIntExtra("organizationId",0);
        startDate=getIntent().getStringExtra("startDate");
        endDate=getIntent().getStringExtra("endDate");
        isPerform=getIntent().getIntExtra("isPerform",0);
    }

    private void onClick(){
        btnQueryTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskName=edtTaskName.getText().toString().trim();
                checkMan=edtExecutorName.getText().toString().trim();

                // If both fields are blank after trimming, a prompt is shown and nothing opens.
                if ((taskName.length()==0) && (checkMan.length()==0)){
                    T.showShort(mContext,getString(R.string.task_name_or_executor_name));
                    return;
                }

                // This test is true whenever a task name was entered, with or without an executor,
                // and the query flag of 1 is set only on this route. Example: task "A" with
                // executor "B" opens TaskDetailsListActivity, while a blank task with executor "B"
                // falls to the else branch.
                if((taskName.length()!=0 && checkMan.length()!=0) || taskName.length()!=0){
                    Intent intent = new Intent(mContext,TaskDetailsListActivity.class);
                    intent.putExtra("organizationId", organizationId);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("isPerform", isPerform);
                    intent.putExtra("taskName", taskName);
                    intent.putExtra("checkMan", checkMan);
                    intent.putExtra("query",1);//查询
                    startActivity(intent);
                }else if((taskName.length()==0) && (checkMan.length()!=0)){
                    Intent intent = new Intent(mContext,CheckManTaskListActivity.class);
                    intent.putExtra("organizationId", organizationId);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("isPerform", isPerform);
                    intent.putExtra("taskName", taskName);
                    intent.putExtra("checkMan", checkMan);
                    startActivity(intent);
                }
            }
        });
    }
}
