package wsr.kp;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.platform.activity.AppStartActivity;
import wsr.kp.platform.activity.IndicatorActivity;

/**
 * The app's start command (mvn test -Dtest=AppStart, see README): the launcher activity, then
 * every screen that the app opens by itself, each printed with the texts that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppRun.startBackEnd();
        Activity screen = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        while (screen != null) {
            System.out.println("== " + screen.getClass().getName() + ": " + AppRun.visibleTexts(screen));
            if (screen instanceof IndicatorActivity) {
                // The guide pages wait for a person: page to the last one and press its start button.
                ViewPager pager = screen.findViewById(R.id.viewpager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                screen.findViewById(R.id.btnStartApp).performClick();
            }
            screen = AppRun.next(screen, 5000);
        }
    }
}
