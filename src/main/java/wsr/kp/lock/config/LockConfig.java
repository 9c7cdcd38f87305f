/*
 * Holds one mutable, shared static integer, RESULT, which starts at 1.
 */
package wsr.kp.lock.config;

public class LockConfig {

    public  static  int RESULT =1;
}
