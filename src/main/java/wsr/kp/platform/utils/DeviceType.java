/*
 * Two integer constants naming device platforms: iOS 1, Android 2.
 */
package wsr.kp.platform.utils;

public class DeviceType {
    public static final int _IOS = 1;
    public static final int _ANDROID = 2;
}
