/*
 * Callback interface that hands one arbitrary object back to its caller.
 */
package wsr.kp.platform.service;

/**
 * 自定义接口，用于回调传值
 */
public interface ICallbackResult {
   void OnBackResult(Object object);
}
