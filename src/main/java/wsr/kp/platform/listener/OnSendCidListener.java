/*
 * Callback that receives one string value, the cid, through sendCid.
 */
package wsr.kp.platform.listener;

public interface OnSendCidListener {
    void sendCid(String cid);
}
