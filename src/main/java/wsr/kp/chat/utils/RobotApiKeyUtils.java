/*
 * Chooses one of two chat robot API keys at random on each call, spreading requests across both.
 */
package wsr.kp.chat.utils;

import android.util.SparseArray;

import java.util.Random;

/**
 * 随机生成聊天机器人的APIKey
 */
public class RobotApiKeyUtils {

    private static final String API_KEY0 = "YOUR_TULING_API_KEY_0";

    private static final String API_KEY1 = "YOUR_TULING_API_KEY_1";

    public static String getTuLingApiKey() {
        SparseArray<String> sparseArray = new SparseArray<>();
        sparseArray.put(0, API_KEY0);
        sparseArray.put(1, API_KEY1);
        Random random = new Random();
        // nextInt(size) yields 0 or 1, matching the put indexes; a new key must take the next
        // index so that get never misses.
        int keId = random.nextInt(sparseArray.size());
        return sparseArray.get(keId);
    }

}
