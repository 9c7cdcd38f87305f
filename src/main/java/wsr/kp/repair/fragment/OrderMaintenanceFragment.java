/*
 * Hosts two tabs, order changes and repair tasks, as child fragments in the R.id.layout container.
 * setFragment puts the order tab in once. Tapping either tab header changes the label colors and
 * red underlines and replaces the container with a new fragment for that tab. The toolbar's back
 * arrow finishes the host activity, and its add icon opens OtherServicesActivity.
 */
package wsr.kp.repair.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.repair.activity.OtherServicesActivity;

public class OrderMaintenanceFragment extends BaseFragment {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.report_fix_title_add)
    ImageView reportFixTitleAdd;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_my_order)
    TextView tvMyOrder;
    @Bind(R.id.view_red_left)
    View viewRedLeft;
    @Bind(R.id.layout_my_order)
    LinearLayout layoutMyOrder;
    @Bind(R.id.tv_my_repair)
    TextView tvMyRepair;
    @Bind(R.id.view_red_right)
    View viewRedRight;
    @Bind(R.id.layout_my_repair)
    LinearLayout layoutMyRepair;
    @Bind(R.id.layout)
    LinearLayout layout;

    private FragmentManager fragmentManager;
    FragmentTransaction transaction;
    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_order_main;
    }

    @Override
    protected void initParams() {
        initUI();
        setFragment();
        controlOnClick();
    }



    private void initUI() {
        toolbar.setTitle("接单维修");
    }

    private void setFragment() {
        // This is the child manager of this fragment. The tab fragments go into R.id.layout
        // inside this fragment's own view.
        fragmentManager =getChildFragmentManager();
        // If the container already holds a fragment, for example one restored by the child
        // manager, no second order tab is added on top of it.
        if (fragmentManager.findFragmentById(R.id.layout) != null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ControllerMyOrderFragment frag1 = new ControllerMyOrderFragment();//接口修改单据
        // The first tab is added only when the container is empty. Tab clicks use replace so
        // the container only ever holds one tab fragment.
        transaction.add(R.id.layout,frag1);
        transaction.commit();
    }
    @OnClick({R.id.layout_my_order, R.id.layout_my_repair})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_my_order://接口修改单据
                tvMyOrder.setTextColor(getResources().getColor(R.color.half_corners_color1));
                tvMyRepair.setTextColor(getResources().getColor(R.color.gray));
                viewRedLeft.setVisibility(View.VISIBLE);
                viewRedRight.setVisibility(View.GONE);
                FragmentTransaction myOrderTransaction = fragmentManager.beginTransaction();
                ControllerMyOrderFragment frag1 = new ControllerMyOrderFragment();//接口修改单据
                myOrderTransaction.replace(R.id.layout,frag1);
                myOrderTransaction.commitAllowingStateLoss();
                break;
            case R.id.layout_my_repair://维修任务执行
                tvMyRepair.setTextColor(getResources().getColor(R.color.half_corners_color1));
                tvMyOrder.setTextColor(getResources().getColor(R.color.gray));
                viewRedLeft.setVisibility(View.GONE);
                viewRedRight.setVisibility(View.VISIBLE);
                FragmentTransaction myRepairTransaction = fragmentManager.beginTransaction();
                ControllerMyRepairFragment frag2 = new ControllerMyRepairFragment();//维修任务执行
                myRepairTransaction.replace(R.id.layout,frag2);
                myRepairTransaction.commitAllowingStateLoss();
                break;
        }

    }

    private void controlOnClick() {
        // The back arrow closes the whole host activity, not only this fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        reportFixTitleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OtherServicesActivity.class);
            }
        });
    }
}
