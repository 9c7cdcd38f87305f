/*
 * Guide-page fragment whose whole screen is one layout resource chosen by the caller: newInstance
 * puts the layout id into the arguments bundle, and onCreateView inflates that id.
 */
package wsr.kp.platform.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 引导Fragment
 */
public class IndicatorFragment extends Fragment {
    private static final String LAYOUT_ID = "layoutId";

    public static IndicatorFragment newInstance(int layoutId) {
        Bundle args = new Bundle();
        IndicatorFragment fragment = new IndicatorFragment();
        args.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id is read from the arguments so that it survives when the system recreates the
        // fragment. attachToRoot is false because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(getArguments().getInt(LAYOUT_ID, -1), container, false);
    }


}
