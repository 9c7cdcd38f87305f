// Stand-in for Getui's push SDK (com.igexin.sdk), written for this project: no push server is
// reached. It keeps the push service and the intent service that the app registers; a payload or
// client id handed to deliverMessage / deliverClientId is passed to the registered intent service
// (GTIntentService), which runs the app's handling as the real SDK would.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushServiceClass;
    private Class<? extends GTIntentService> intentServiceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
        pushServiceClass = userPushService;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        intentServiceClass = userIntentService;
    }

    public void stopService(Context context) {
        context.stopService(new Intent(context, PushService.class));
        if (pushServiceClass != null) {
            context.stopService(new Intent(context, pushServiceClass));
        }
        intentServiceClass = null;
    }

    /** Hands a pass-through message to the registered intent service (onReceiveMessageData). */
    public void deliverMessage(Context context, String taskId, String messageId, byte[] payload) {
        Intent intent = new Intent(context, intentServiceClass);
        intent.putExtra(GTIntentService.EXTRA_KIND, GTIntentService.KIND_MESSAGE);
        intent.putExtra(GTIntentService.EXTRA_TASK_ID, taskId);
        intent.putExtra(GTIntentService.EXTRA_MESSAGE_ID, messageId);
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        context.startService(intent);
    }

    /** Hands a client id to the registered intent service (onReceiveClientId). */
    public void deliverClientId(Context context, String clientId) {
        Intent intent = new Intent(context, intentServiceClass);
        intent.putExtra(GTIntentService.EXTRA_KIND, GTIntentService.KIND_CLIENT_ID);
        intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId);
        context.startService(intent);
    }
}
