/*
 * Declares this app's custom permission name as a string constant.
 */
package wsr.kp;

public final class Manifest {
  public static final class permission {
    public static final String kp = "getui.permission.GetuiService.wsr.kp";
  }
}
