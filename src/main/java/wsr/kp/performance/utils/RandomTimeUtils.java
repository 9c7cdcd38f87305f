package wsr.kp.performance.utils;

import java.util.Locale;
import java.util.Random;

/**
 * Random times and task statuses for the virtual (demo) rows of the performance lists.
 */
public class RandomTimeUtils {

    private static final Random RANDOM = new Random();

    /**
     * A time of day, HH:mm.
     */
    public static String getRandomTime() {
        return String.format(Locale.getDefault(), "%02d:%02d", RANDOM.nextInt(24), RANDOM.nextInt(60));
    }

    /**
     * A task status: -1 or 0 unfinished, 1 finished.
     */
    public static int getRandomNumber() {
        return RANDOM.nextInt(3) - 1;
    }
}
