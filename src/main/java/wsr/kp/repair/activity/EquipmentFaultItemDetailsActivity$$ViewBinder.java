/*
 * Binds the fault-detail activity's twenty view fields to views found in a source by resource id,
 * and clears them again. bind does a required lookup for each id, casts the view to the field's
 * declared type and stores it on the target; the quoted name labels the field if the view is
 * missing. unbind nulls every field bind set, so they are unusable until the next bind.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

public class EquipmentFaultItemDetailsActivity$$ViewBinder<T extends EquipmentFaultItemDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines repeats one step: a required lookup by id, then a cast to the field type
     * through the finder.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source,R.id.toolbar,"field 'toolbar'");
        target.toolbar = finder.castView(view,R.id.toolbar,"field 'toolbar'");
        view = finder.findRequiredView(source,R.id.appbar,"field 'appbar'");
        target.appbar = finder.castView(view,R.id.appbar,"field 'appbar'");

        view = finder.findRequiredView(source,R.id.tv_dev_name,"field 'tvDevName'");
        target.tvDevName = finder.castView(view,R.id.tv_dev_name,"field 'tvDevName'");

        view = finder.findRequiredView(source,R.id.tv_dev_brand,"field 'tvDevBrand'");
        target.tvDevBrand = finder.castView(view,R.id.tv_dev_brand,"field 'tvDevBrand'");

        view = finder.findRequiredView(source,R.id.tv_dev_type,"field 'tvDevType'");
        target.tvDevType = finder.castView(view,R.id.tv_dev_type,"field 'tvDevType'");

        view = finder.findRequiredView(source,R.id.tv_dev_model,"field 'tvDevModel'");
        target.tvDevModel = finder.castView(view,R.id.tv_dev_model,"field 'tvDevModel'");

        view = finder.findRequiredView(source,R.id.tv_dev_serialNumber,"field 'tvDevSerialNumber'");
        target.tvDevSerialNumber = finder.castView(view,R.id.tv_dev_serialNumber,"field 'tvDevSerialNumber'");

        view = finder.findRequiredView(source,R.id.tv_address,"field 'tvAddress'");
        target.tvAddress = finder.castView(view,R.id.tv_address,"field 'tvAddress'");

        // The tlt_failure_type id fills tltFailureType, a TextView in the activity.
        view = finder.findRequiredView(source,R.id.tlt_failure_type,"field 'tltFailureType'");
        target.tltFailureType = finder.castView(view,R.id.tlt_failure_type,"field 'tltFailureType'");

        view = finder.findRequiredView(source,R.id.tv_description,"field 'tvDescription'");
        target.tvDescription = finder.castView(view,R.id.tv_description,"field 'tvDescription'");

        view = finder.findRequiredView(source,R.id.tv_replace_type,"field 'tvReplaceType'");
        target.tvReplaceType = finder.castView(view,R.id.tv_replace_type,"field 'tvReplaceType'");

        view = finder.findRequiredView(source,R.id.tv_dev_new_brand,"field 'tvDevNewBrand'");
        target.tvDevNewBrand = finder.castView(view,R.id.tv_dev_new_brand,"field 'tvDevNewBrand'");

        view = finder.findRequiredView(source,R.id.tv_dev_new_type,"field 'tvDevNewType'");
        target.tvDevNewType = finder.castView(view,R.id.tv_dev_new_type,"field 'tvDevNewType'");

        view = finder.findRequiredView(source,R.id.tv_new_dev_model,"field 'tvNewDevModel'");
        target.tvNewDevModel = finder.castView(view,R.id.tv_new_dev_model,"field 'tvNewDevModel'");

        view = finder.findRequiredView(source,R.id.tv_new_serialNumber,"field 'tvNewSerialNumber'");
        target.tvNewSerialNumber = finder.castView(view,R.id.tv_new_serialNumber,"field 'tvNewSerialNumber'");

        // The new-device block is a LinearLayout whose visibility fillView switches.
        view = finder.findRequiredView(source,R.id.layout_new_dev,"field 'layoutNewDev'");
        target.layoutNewDev = finder.castView(view,R.id.layout_new_dev,"field 'layoutNewDev'");

        // The parts list is a ListViewForScrollView that fillView fills through an adapter.
        view = finder.findRequiredView(source,R.id.tab_part_list,"field 'tabPartList'");
        target.tabPartList = finder.castView(view,R.id.tab_part_list,"field 'tabPartList'");

        view = finder.findRequiredView(source,R.id.layout_fg_pie,"field 'layoutFgPie'");
        target.layoutFgPie = finder.castView(view,R.id.layout_fg_pie,"field 'layoutFgPie'");

        // The scroll container is cast to NestedScrollView.
        view = finder.findRequiredView(source,R.id.scroll,"field 'scroll'");
        target.scroll = finder.castView(view,R.id.scroll,"field 'scroll'");

        view = finder.findRequiredView(source,R.id.tv_is_repair,"field 'tvIsRepair'");
        target.tvIsRepair = finder.castView(view,R.id.tv_is_repair,"field 'tvIsRepair'");
    }

    /**
     * Clears the same twenty fields that bind sets.
     */
    @Override
    public void unbind(T target) { //这里面写只是解绑，先后无所谓
        target.toolbar = null;
        target.appbar = null;
        target.tvDevName = null;
        target.tvDevBrand = null;
        target.tvDevType = null;
        target.tvDevModel = null;
        target.tvDevSerialNumber = null;
        target.tvAddress = null;
        target.tltFailureType = null;
        target.tvDescription = null;
        target.tvReplaceType = null;
        target.tvDevNewBrand = null;
        target.tvDevNewType = null;
        target.tvNewDevModel = null;
        target.tvNewSerialNumber = null;
        target.layoutNewDev = null;
        target.tabPartList = null;
        target.layoutFgPie = null;
        target.scroll = null;
        target.tvIsRepair = null;

    }
}
