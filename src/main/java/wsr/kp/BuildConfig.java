package wsr.kp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "wsr.kp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavors_cloud_koala";
  public static final int VERSION_CODE = 608003;
  public static final String VERSION_NAME = "6.8.3-koala";
  public static final String ALARM_HOST = "http://alarm.vendor.example";
  public static final String AES_IV = "";
  public static final String AES_PWD = "";
  public static final String EDU_HOST = "http://edu.vendor.example";
  public static final String PLATFORM_HOST = "http://platform.vendor.example";
  public static final String QR_CODE_URL = "http://platform.vendor.example/appVersionInfo/getApkUploadPage/app";
  public static final String SERVICE_HOST = "http://service.vendor.example";
}
