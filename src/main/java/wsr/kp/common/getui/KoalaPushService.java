package wsr.kp.common.getui;

import com.igexin.sdk.PushService;

/**
 * The app's own Getui push service, named to PushManager.initialize.
 */
public class KoalaPushService extends PushService {
}
