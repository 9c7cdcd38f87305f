/*
 * Shows a performance summary for one organization: a completion rate and a qualified rate over a
 * date range, each with a list of sub-organization rows. initParams sets the default range to
 * yesterday as a single day, takes the organization from the cached sign-on entity, creates the
 * two adapters, then sends both requests. onHandleRightData parses each reply by task type, writes
 * the overall percentage, sorts the rows and refills the matching list. The type, range and
 * organization are shared state: a DateCheckItemCountEventBean received over EventBus replaces
 * them and reloads both lists, and every screen started from here is handed the current type,
 * startDate and endDate.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.L;
import wsr.kp.performance.adapter.HeaderOfficeFinishRateAdatper;
import wsr.kp.performance.adapter.HeaderOfficeResultRateAdatper;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.DateCheckItemCountEventBean;
import wsr.kp.performance.entity.request._OrgDateCheckRateInfoEntity;
import wsr.kp.performance.entity.request._OrgDateQualifiedRateInfoEntity;
import wsr.kp.performance.entity.response.OrgDateCheckRateInfoEntity;
import wsr.kp.performance.entity.response.OrgDateQualifiedRateInfoEntity;
import wsr.kp.performance.utils.DateUtils;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.performance.utils.RandomNameUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class HeaderOfficeActivity extends BaseActivity {
    /**
     * Filled by the generated ViewBinder; these fields stay null until bind runs and are nulled
     * again by unbind.
     */
    @Bind(R.id.report_fix_title_back)
    ImageView reportFixTitleBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_name)
    RelativeLayout layoutName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_time)
    RelativeLayout layoutTime;
    @Bind(R.id.tv_finish_percent)
    TextView tvFinishPercent;
    @Bind(R.id.lv_finish)
    ListView lvFinish;
    @Bind(R.id.tv_result_percent)
    TextView tvResultPercent;
    @Bind(R.id.lv_result)
    ListView lvResult;


    /**
     * Both adapters are created in initListView, and rows only ever reach them through clear
     * followed by addNewData.
     */
    private HeaderOfficeFinishRateAdatper finishRateAdatper;
    private HeaderOfficeResultRateAdatper resultRateAdatper;


    /**
     * page and pageSize are passed unchanged into both request builders, and page is set back to 1
     * on each range change. organizationId holds 0 until initData reads the sign-on entity.
     */
    private int organizationId = 0, page = 1, pageSize = 3;
    private String startDate, endDate;

    /**
     * Holds a TimeTypeConfig value; DAY selects the full date format for tvTime and any other
     * value selects the shorter one.
     */
    private int type;
    /**
     * onActivityResult acts only on results carrying this request code.
     */
    private final static int REQUEST_CODE = 104;

    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_header_office;
    }

    @Override
    protected void initParams() {
        // Registers for DateCheckItemCountEventBean; onDestroy unregisters, so the two calls must
        // stay paired.
        EventBus.getDefault().register(this);
        // initData must run before the loads because they read organizationId, type and both
        // dates. initListView must run before any reply arrives, since the replies fill its
        // adapters.
        initData();
        initListView();
        loadOrgDateCheckRateInfo();
        loadOrgDateQualifiedRateInfo();
    }


    private void initData() {
        type = TimeTypeConfig.DAY;
        // Subtracting one day gives yesterday, which becomes both the start and the end of a
        // one-day range.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        startDate=DateUtils.formatDateByYYYYmmdd(cal.getTime());
        endDate=DateUtils.formatDateByYYYYmmdd(cal.getTime());
        tvTime.setText(DateUtils.formatDateForChineseAll(startDate));
        // Reads the sign-on entity that Hawk cached under this key. Its organization name becomes
        // the title and its id the default organization for both requests.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        tvTitle.setText(singleSignOnEntity.getResult().getOrganizationName());
        organizationId = singleSignOnEntity.getResult().getOrganizationId();
    }

    private void initListView() {
        finishRateAdatper = new HeaderOfficeFinishRateAdatper(mContext);
        lvFinish.setAdapter(finishRateAdatper);

        resultRateAdatper = new HeaderOfficeResultRateAdatper(mContext);
        lvResult.setAdapter(resultRateAdatper);
    }


    @OnClick({R.id.report_fix_title_back, R.id.layout_time, R.id.tv_finish_percent, R.id.tv_result_percent, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_fix_title_back:
                finish();
                break;
            case R.id.layout_time:
                // SelectTimeActivity is told which screen opened it through this class's simple
                // name.
                Intent intent2 = new Intent(mContext, SelectTimeActivity.class);
                intent2.putExtra("activity_name",this.getClass().getSimpleName());
                startActivity(intent2);
                break;
            case R.id.tv_finish_percent:
                // Both percent labels open their full-list screen with the current type and range,
                // so the detail screen covers the same period shown here.
                Intent intent = new Intent(mContext, HeaderOfficeFinishListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                startActivity(intent);
                break;
            case R.id.tv_result_percent:
                Intent intent3 = new Intent(mContext, HeaderOfficeResultListActivity.class);
                intent3.putExtra("type", type);
                intent3.putExtra("startDate", startDate);
                intent3.putExtra("endDate", endDate);
                startActivity(intent3);
                break;
        }
    }

    //初始化虚拟数据
    private void initFinishVirtualData() {
        // Builds 16 rows with random names, 0 to 49 checked items and 0 to 19 unchecked items, and
        // fills the list through fillFinish without any network reply.
        OrgDateCheckRateInfoEntity response=new OrgDateCheckRateInfoEntity();
        OrgDateCheckRateInfoEntity.ResultEntity resultEntity=new OrgDateCheckRateInfoEntity.ResultEntity();
        List<OrgDateCheckRateInfoEntity.ResultEntity.ListEntity> listEntities = new ArrayList();
        for (int i = 0; i < 16; i++) {
            OrgDateCheckRateInfoEntity.ResultEntity.ListEntity listEntity = new OrgDateCheckRateInfoEntity.ResultEntity.ListEntity();
            listEntity.setOrganizationName(RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName());
            listEntity.setCheckItemCount(new Random().nextInt(50));
            listEntity.setUnCheckItemCount(new Random().nextInt(20));
            listEntities.add(listEntity);
        }
        resultEntity.setList(listEntities);
        response.setResult(resultEntity);

        fillFinish(response);
    }

    /**
     * Same as initFinishVirtualData but with qualified and unqualified counts and a single random
     * name per row, feeding fillResult.
     */
    private void initResultVirtualData() {
        OrgDateQualifiedRateInfoEntity response=new OrgDateQualifiedRateInfoEntity();
        OrgDateQualifiedRateInfoEntity.ResultEntity resultEntity=new OrgDateQualifiedRateInfoEntity.ResultEntity();

        List<OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity> listEntities = new ArrayList();
        for (int i = 0; i < 16; i++) {
            OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity listEntity = new OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity();
            listEntity.setOrganizationName(RandomNameUtils.getRandomName());

            listEntity.setQualifiedItemCount(new Random().nextInt(50));
            listEntity.setUnqualifiedItemCount(new Random().nextInt(20));

            listEntities.add(listEntity);
        }
        resultEntity.setList(listEntities);
        response.setResult(resultEntity);

        fillResult(response);
    }



    //基层排班完成率
    private void loadOrgDateCheckRateInfo() {
        // Both loads build their request from the same shared state and post to the same URL.
        // onHandleRightData tells the replies apart by comparing taskType with these same method
        // constants.
        _OrgDateCheckRateInfoEntity entity = PerformanceRequestUtil.getOrgDateCheckRateInfoEntity(organizationId, type, startDate, endDate, page, pageSize);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_OrgDateCheckRateInfo, AppConfig._PERFORMANCE);
    }

    //基层结果合格率
    private void loadOrgDateQualifiedRateInfo() {
        _OrgDateQualifiedRateInfoEntity entity = PerformanceRequestUtil.getOrgDateQualifiedRateInfoEntity(organizationId, type, startDate, endDate, page, pageSize);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_OrgDateQualifiedRateInfo, AppConfig._PERFORMANCE);
    }

    //点击item
    @OnItemClick(R.id.lv_finish)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, BranchOfficeActivity.class);
        // The row is taken from the adapter by position, so it matches the sorted row the user
        // tapped. Its organization id and name, plus the current type and range, go to
        // BranchOfficeActivity.
        OrgDateCheckRateInfoEntity.ResultEntity.ListEntity item =finishRateAdatper.getItem(position);
        intent.putExtra("organizationId", item.getOrganizationId());
        intent.putExtra("organizationName", item.getOrganizationName());
        intent.putExtra("type", type);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        startActivity(intent);
    }

    @OnItemClick(R.id.lv_result)
    public void itemResultClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, BranchOfficeActivity.class);
        // Same hand-off as the completion list, but using a row from the qualified-rate adapter.
        OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity item =resultRateAdatper.getItem(position);
        intent.putExtra("organizationId", item.getOrganizationId());
        intent.putExtra("organizationName", item.getOrganizationName());
        intent.putExtra("type", type);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled result, another request code or a null
        // intent leaves the title and organization unchanged. On a match, both lists are reloaded
        // for the new organization.
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE && data != null) {
            tvTitle.setText(data.getStringExtra("organizationName"));
            organizationId = data.getIntExtra("organizationId", 0);
            loadOrgDateQualifiedRateInfo();
            loadOrgDateCheckRateInfo();

        }
    }




    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Shows a loading dialog before each request; onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.common_tips), "正在加载数据。。。");
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // Replies are routed by task type, and any other type is ignored here.
        if (taskType == PerformanceMethodConfig._Q_Get_OrgDateCheckRateInfo) {
            OrgDateCheckRateInfoEntity response = PerformanceJsonUtil.getOrgDateCheckRateInfoEntity(s);
            List<OrgDateCheckRateInfoEntity.ResultEntity.ListEntity>mDatas=response.getResult().getList();
            Collections.sort(mDatas, new MyCompartor1());
            // The overall rate is checked*100/total in integer arithmetic, so it is truncated: 7
            // checked and 2 unchecked give 700/9 = 77, shown as 77%. A zero total is handled
            // separately so there is no division by zero.
            if (response.getResult().getCheckItemCount()+response.getResult().getUnCheckItemCount()==0){
                tvFinishPercent.setText("履职完成率：0%");
            }else {
                tvFinishPercent.setText("履职完成率：" + response.getResult().getCheckItemCount() * 100 / (response.getResult().getCheckItemCount() + response.getResult().getUnCheckItemCount()) + "%");
            }
            // fillFinish first fills the adapter with a trimmed list, then the next two lines
            // clear it and add the full sorted list. The list therefore ends up with every row, in
            // ascending order of rate.
            fillFinish(response);
            finishRateAdatper.clear();
            finishRateAdatper.addNewData(mDatas);
        } else if (taskType == PerformanceMethodConfig._Q_Get_OrgDateQualifiedRateInfo) {
            OrgDateQualifiedRateInfoEntity response = PerformanceJsonUtil.getOrgDateQualifiedRateInfoEntity(s);
            List<OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity>mDatas=response.getResult().getList();
            // Collections.sort reorders the reply's own list in place, so addNewData below gets
            // the sorted rows even though it reads the list back from response.
            Collections.sort(mDatas, new MyCompartor2());
            if ((response.getResult().getQualifiedItemCount()+response.getResult().getUnqualifiedItemCount())==0){
                tvResultPercent.setText("合格率：0%");
            }else {
                // Same truncating formula for the qualified rate: 3 qualified and 1 unqualified
                // give 300/4 = 75%.
                tvResultPercent.setText("合格率：" + response.getResult().getQualifiedItemCount() * 100 / (response.getResult().getUnqualifiedItemCount() + response.getResult().getQualifiedItemCount())+ "%");
            }
            fillResult(response);
            resultRateAdatper.clear();
            resultRateAdatper.addNewData(response.getResult().getList());
        }
    }


    /**
     * Shows at most the first three rows: a list of five gives rows 0 to 2, and three or fewer
     * rows are shown whole.
     */
    private void fillResult(OrgDateQualifiedRateInfoEntity response) {
        if (response.getResult().getList().size() > 3) {
            resultRateAdatper.clear();
            resultRateAdatper.addNewData(response.getResult().getList().subList(0, 3));
        } else {
            resultRateAdatper.clear();
            resultRateAdatper.addNewData(response.getResult().getList());
        }
    }

    /**
     * subList's end index is exclusive, so a list of more than three rows shows only rows 0 and 1.
     * Three or fewer rows are shown whole, so three rows show three while four rows show two.
     */
    private void fillFinish(OrgDateCheckRateInfoEntity response) {
        if (response.getResult().getList().size() > 3) {
            finishRateAdatper.clear();
            finishRateAdatper.addNewData(response.getResult().getList().subList(0, 2));
        } else {
            finishRateAdatper.clear();
            finishRateAdatper.addNewData(response.getResult().getList());
        }
}

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus stops delivering range events to this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this method on the main thread for each posted DateCheckItemCountEventBean,
     * because of its onEventMainThread name. It replaces type, range and organization, narrowing
     * the event's organization id with an int cast. It then updates the date label, resets page
     * and reloads both lists.
     */
    public void onEventMainThread(DateCheckItemCountEventBean event) {
        L.i(TAG, "type=" + event.getType() + "    startDate=" + event.getStartDate() + "    endDate=" + event.getEndDate()+"   organizationId="+event.getOrganizationId());
        type = event.getType();
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        organizationId = (int) event.getOrganizationId();
        if (event.getType() == TimeTypeConfig.DAY) {
            tvTime.setText(DateUtils.formatDateForChineseAll(event.getStartDate()));
        } else {
            tvTime.setText(DateUtils.formatDateForChinese(event.getStartDate()));
        }
        page = 1;
        loadOrgDateCheckRateInfo();
        loadOrgDateQualifiedRateInfo();
    }





    /**
     * Orders completion rows by ascending rate. Each rate is computed in int arithmetic before
     * being widened to double, so 2 of 3 gives 66 and 1 of 2 gives 50. Rows whose rates truncate
     * to the same integer compare equal, and a row with no items counts as 0.
     */
    public class MyCompartor1 implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            OrgDateCheckRateInfoEntity.ResultEntity.ListEntity stu1 = (OrgDateCheckRateInfoEntity.ResultEntity.ListEntity) o1;
            OrgDateCheckRateInfoEntity.ResultEntity.ListEntity stu2 = (OrgDateCheckRateInfoEntity.ResultEntity.ListEntity) o2;
            double result1;
            if (stu1.getCheckItemCount()+stu1.getUnCheckItemCount()==0){
                 result1=0;
            }else {
                 result1= stu1.getCheckItemCount()*100/(stu1.getUnCheckItemCount()+stu1.getCheckItemCount());
            }
            double result2;
            if (stu2.getCheckItemCount()+stu2.getUnCheckItemCount()==0){
                result2=0;
            }else {
                result2= stu2.getCheckItemCount()*100/(stu2.getUnCheckItemCount()+stu2.getCheckItemCount());
            }
            if (result1 < result2)
                return -1;
            else if (result1 == result2)
                return 0;
            else
                return 1;
        }

    }


    /**
     * Applies the same ascending, truncated-rate ordering to qualified rows, using
     * qualified*100/(qualified+unqualified) and treating a zero total as 0.
     */
    public static class MyCompartor2 implements Comparator {


        @Override
        public int compare(Object o1, Object o2) {
            OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity stu1 = (OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity) o1;
            OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity stu2 = (OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity) o2;
            double result1;
            if (stu1.getQualifiedItemCount()+stu1.getUnqualifiedItemCount()==0){
                result1=0;
            }else {
                result1= stu1.getQualifiedItemCount()*100/(stu1.getUnqualifiedItemCount()+stu1.getQualifiedItemCount());
            }
            double result2;
            if (stu2.getQualifiedItemCount()+stu2.getUnqualifiedItemCount()==0){
                result2=0;
            }else {
                result2= stu2.getQualifiedItemCount()*100/(stu2.getUnqualifiedItemCount()+stu2.getQualifiedItemCount());
            }
            if (result1 < result2)
                return -1;
            else if (result1 == result2)
                return 0;
            else
                return 1;
        }
    }

}
