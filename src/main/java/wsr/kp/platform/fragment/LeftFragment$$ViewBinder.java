/*
 * Looks up each view that LeftFragment needs in the inflated layout, casts it to the field's type
 * and assigns it, then clears those fields again on unbind. bind also attaches the grid's
 * item-click listener, which calls the fragment's itemGuardInChargeClick, so grid taps reach the
 * fragment only after bind has run. findRequiredView fails when an id is missing rather than
 * leaving a field null, and the text passed with each id names the field in that failure message.
 */
package wsr.kp.platform.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.ViewPagerExpand;

public class LeftFragment$$ViewBinder<T extends LeftFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup: each view is first fetched as a plain View and then cast, so a
        // view of the wrong type fails at castView with the field named.
        View view;
        view = (View) finder.findRequiredView(source, R.id.view_pager_top, "field 'viewPagerTop'");
        target.viewPagerTop = (ViewPagerExpand) finder.castView(view, R.id.view_pager_top, "field 'viewPagerTop'");
        view = (View) finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
        target.imgLeft = (ImageView) finder.castView(view, R.id.img_left, "field 'imgLeft'");
        view = (View) finder.findRequiredView(source, R.id.img_middle, "field 'imgMiddle'");
        target.imgMiddle = (ImageView) finder.castView(view, R.id.img_middle, "field 'imgMiddle'");
        view = (View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
        target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
        view = (View) finder.findRequiredView(source, R.id.shift, "field 'shift'");
        target.shift = (LinearLayout) finder.castView(view, R.id.shift, "field 'shift'");
        view = (View) finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
        target.layoutTop = (RelativeLayout) finder.castView(view, R.id.layout_top, "field 'layoutTop'");
        // The grid lookup also names the click method, because this same view receives the item
        // listener just below.
        view = (View) finder.findRequiredView(source, R.id.grid_index, "field 'gridIndex' and method 'itemGuardInChargeClick'");
        target.gridIndex = (GridView) finder.castView(view, R.id.grid_index, "field 'gridIndex'");
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Passes all four click arguments through unchanged; itemGuardInChargeClick reads
                // only the position.
                target.itemGuardInChargeClick(p0, p1, p2, p3);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_china, "field 'ivChina'");
        target.ivChina = (ImageView) finder.castView(view, R.id.iv_china, "field 'ivChina'");
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = (View) finder.findRequiredView(source, R.id.iv_middle, "field 'ivMiddle'");
        target.ivMiddle = (ImageView) finder.castView(view, R.id.iv_middle, "field 'ivMiddle'");
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    }

    @Override
    public void unbind(T target) {
        // Sets every bound field back to null so the fragment holds no views once its view is
        // gone; ButterKnife.unbind in the fragment's onDestroyView is what reaches this method.
        target.viewPagerTop = null;
        target.imgLeft = null;
        target.imgMiddle = null;
        target.imgRight = null;
        target.shift = null;
        target.layoutTop = null;
        target.gridIndex = null;
        target.ivChina = null;
        target.ivLeft = null;
        target.ivMiddle = null;
        target.ivRight = null;
    }
}
