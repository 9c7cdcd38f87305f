/*
 * Builds random names for demo list rows from one surname character and one or two given-name
 * characters, all drawn with a single shared Random.
 */
package wsr.kp.performance.utils;

import java.util.Random;

/**
 * Random Chinese names for the virtual (demo) rows of the performance lists.
 */
public class RandomNameUtils {

    private static final String SURNAMES = "赵钱孙李周吴郑王冯陈褚卫蒋沈韩杨朱秦尤许何吕施张孔曹严华金魏陶姜";
    private static final String GIVEN = "伟芳娜秀英敏静丽强磊军洋勇艳杰娟涛明超兰霞平刚桂";
    private static final Random RANDOM = new Random();

    public static String getRandomName() {
        StringBuilder sb = new StringBuilder();
        sb.append(SURNAMES.charAt(RANDOM.nextInt(SURNAMES.length())));
        // 1 + nextInt(2) is 1 or 2, so names are two or three characters long.
        int count = 1 + RANDOM.nextInt(2);
        for (int i = 0; i < count; i++) {
            sb.append(GIVEN.charAt(RANDOM.nextInt(GIVEN.length())));
        }
        return sb.toString();
    }
}
