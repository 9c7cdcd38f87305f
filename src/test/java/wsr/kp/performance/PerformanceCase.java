package wsr.kp.performance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppCase;
import wsr.kp.AppRun;

/** Base of the performance job tests: taps on buttons and lists, lists' rows with the lists inside. */
public abstract class PerformanceCase extends AppCase {
}
