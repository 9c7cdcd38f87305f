/*
 * Integer codes for qualified (1) and unqualified (0).
 */
package wsr.kp.performance.config;

public class QualifiedConfig {

    public static final int QUALIFIED = 1;//合格
    public static final int UNQUALIFIED = 0;//不合格
}
