/*
 * Shows the chat robot's function shortcuts as a grid and passes taps to a listener. The
 * two-argument constructor inflates the layout into this view, stores the context and calls init.
 * Init reads the user type once, builds the matching entry list through getAuthorityFunctions and
 * hands it to a FunctionsAdapter. The list shown is fixed at construction. setClickListener must
 * be called before the first tap, because the item handler calls the listener without a null
 * check.
 */
package wsr.kp.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import wsr.kp.R;
import wsr.kp.chat.adapter.FunctionsAdapter;
import wsr.kp.chat.entity.AppBean;
import wsr.kp.chat.widget.inter.ChatItemClickListener;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * Extends RelativeLayout only as a container for the inflated view_apps layout that holds the
 * gv_apps grid.
 */
public class RobotFunctionGridView extends RelativeLayout {

    /**
     * Because inflate is given this as its root, the layout is attached here and the returned view
     * is this widget itself, so findViewById searches the inflated children.
     */
    protected View view;

    /**
     * Set from outside after construction; it stays null until setClickListener runs.
     */
    private ChatItemClickListener mClickListener;

    /**
     * Kept for the getString calls in getAuthorityFunctions.
     */
    private Context context;

    public ChatItemClickListener getClickListener() {
        return mClickListener;
    }

    public void setClickListener(ChatItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Delegates to the two-argument constructor with no attributes; by the time the next line
     * runs, context is already set and the grid is built.
     */
    public RobotFunctionGridView(Context context) {
        this(context, null);
        this.context = context;
    }

    public RobotFunctionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_apps, this);
        // Must come before init, since getAuthorityFunctions reads context for its strings; moving
        // it after init would throw a NullPointerException during construction.
        this.context = context;
        init();
    }

    protected void init() {
        GridView gv_apps = (GridView) view.findViewById(R.id.gv_apps);
        // The user type is read only here, so a later change of user does not rebuild the grid.
        ArrayList<AppBean> mAppBeanList = getAuthorityFunctions(PlatformUserInfoUtils.getUserType());
        FunctionsAdapter adapter = new FunctionsAdapter(getContext(), mAppBeanList);
        gv_apps.setAdapter(adapter);
        // The same list object feeds both the adapter and the click handler, so a clicked position
        // indexes the entry that was drawn there.
        gv_apps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Passes the whole list and the position, leaving the listener to pick the entry;
                // with no listener set, this line throws.
                mClickListener.onChatItemClickListener(mAppBeanList, position);
            }
        });
    }

    // Builds the function list shown to the user according to the user type
    private ArrayList<AppBean> getAuthorityFunctions(int userType) {
        ArrayList<AppBean> mAuthorityList = new ArrayList<>();
        // Types 3, 4 and 8 get reduced sets, and any other value falls to default with all
        // fourteen entries. For example, type 4 yields seven items, with helpMe first and weather
        // last. Each entry gets an id string, an icon and two string resources, and its place in
        // the list is its grid position.
        switch (userType) {
            case 3:
                mAuthorityList.add(new AppBean("onPosition", R.drawable.icon_ch_on_position, context.getString(R.string.attendance_management), context.getString(R.string.a_attendance_management)));
                mAuthorityList.add(new AppBean("workReport", R.drawable.icon_ch_work_report, context.getString(R.string.work_report), context.getString(R.string.a_work_report)));
                // joke and weather are added in every branch, and story in all but case 4.
                mAuthorityList.add(new AppBean("joke", R.drawable.icon_ch_joke, context.getString(R.string.joke), context.getString(R.string.joke_content)));
                mAuthorityList.add(new AppBean("weather", R.drawable.icon_ch_weather, context.getString(R.string.weather), context.getString(R.string.weather_content)));
                mAuthorityList.add(new AppBean("story", R.drawable.icon_ch_story, context.getString(R.string.story), context.getString(R.string.story_content)));
                break;
            case 4:
                mAuthorityList.add(new AppBean("helpMe", R.drawable.icon_ch_help, context.getString(R.string.help_me_out), context.getString(R.string.help_me)));
                mAuthorityList.add(new AppBean("service", R.drawable.icon_ch_service, context.getString(R.string.maintenance_service), context.getString(R.string.a_maintenance_service)));
                mAuthorityList.add(new AppBean("securityInfo", R.drawable.icon_ch_security, context.getString(R.string.main_title_security_information), context.getString(R.string.a_security_info)));
                mAuthorityList.add(new AppBean("knowledge", R.drawable.icon_ch_know, context.getString(R.string.main_title_knowledge_base), context.getString(R.string.a_knowledge)));
                mAuthorityList.add(new AppBean("topic", R.drawable.icon_ch_topic, context.getString(R.string.topic), context.getString(R.string.a_topic)));
                mAuthorityList.add(new AppBean("joke", R.drawable.icon_ch_joke, context.getString(R.string.joke), context.getString(R.string.joke_content)));
                mAuthorityList.add(new AppBean("weather", R.drawable.icon_ch_weather, context.getString(R.string.weather), context.getString(R.string.weather_content)));
                break;
            case 8:
                mAuthorityList.add(new AppBean("alarm", R.drawable.icon_ch_alarm, context.getString(R.string.alarm), context.getString(R.string.a_alarm)));
                mAuthorityList.add(new AppBean("infoShare", R.drawable.icon_info_share, context.getString(R.string.information_sharing), context.getString(R.string.a_information_sharing)));
                mAuthorityList.add(new AppBean("joke", R.drawable.icon_ch_joke, context.getString(R.string.joke), context.getString(R.string.joke_content)));
                mAuthorityList.add(new AppBean("weather", R.drawable.icon_ch_weather, context.getString(R.string.weather), context.getString(R.string.weather_content)));
                mAuthorityList.add(new AppBean("story", R.drawable.icon_ch_story, context.getString(R.string.story), context.getString(R.string.story_content)));
                break;
            // Catches every type not listed above, so an unknown or unset type shows the full set
            // rather than nothing.
            default:
                mAuthorityList.add(new AppBean("helpMe", R.drawable.icon_ch_help, context.getString(R.string.help_me_out), context.getString(R.string.help_me)));
                mAuthorityList.add(new AppBean("alarm", R.drawable.icon_ch_alarm, context.getString(R.string.alarm), context.getString(R.string.a_alarm)));
                mAuthorityList.add(new AppBean("deploy", R.drawable.icon_ch_deploy, context.getString(R.string.deploy), context.getString(R.string.a_deploy)));
                mAuthorityList.add(new AppBean("service", R.drawable.icon_ch_service, context.getString(R.string.maintenance_service), context.getString(R.string.a_maintenance_service)));
                mAuthorityList.add(new AppBean("securityInfo", R.drawable.icon_ch_security, context.getString(R.string.main_title_security_information), context.getString(R.string.a_security_info)));
                mAuthorityList.add(new AppBean("knowledge", R.drawable.icon_ch_know, context.getString(R.string.main_title_knowledge_base), context.getString(R.string.a_knowledge)));
                mAuthorityList.add(new AppBean("topic", R.drawable.icon_ch_topic, context.getString(R.string.topic), context.getString(R.string.a_topic)));
                mAuthorityList.add(new AppBean("approval", R.drawable.icon_ch_approval, context.getString(R.string.approval), context.getString(R.string.a_approval)));
                mAuthorityList.add(new AppBean("inspection", R.drawable.icon_ch_inspection, context.getString(R.string.inspection_and_supervision), context.getString(R.string.a_inspection_and_supervision)));
                mAuthorityList.add(new AppBean("onPosition", R.drawable.icon_ch_on_position, context.getString(R.string.attendance_management), context.getString(R.string.a_attendance_management)));
                mAuthorityList.add(new AppBean("workReport", R.drawable.icon_ch_work_report, context.getString(R.string.work_report), context.getString(R.string.a_work_report)));
                mAuthorityList.add(new AppBean("joke", R.drawable.icon_ch_joke, context.getString(R.string.joke), context.getString(R.string.joke_content)));
                mAuthorityList.add(new AppBean("weather", R.drawable.icon_ch_weather, context.getString(R.string.weather), context.getString(R.string.weather_content)));
                mAuthorityList.add(new AppBean("story", R.drawable.icon_ch_story, context.getString(R.string.story), context.getString(R.string.story_content)));
                break;
        }
        // Returns a new list on each call, and it is never empty, since every branch adds entries.
        return mAuthorityList;
    }
}
