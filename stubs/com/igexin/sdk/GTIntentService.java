// Stand-in for Getui's GTIntentService, written for this project: an IntentService that turns the
// intents sent by PushManager.deliverMessage / deliverClientId into the callbacks the app's
// subclass implements.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {

    static final String EXTRA_KIND = "com.igexin.sdk.KIND";
    static final String EXTRA_TASK_ID = "com.igexin.sdk.TASK_ID";
    static final String EXTRA_MESSAGE_ID = "com.igexin.sdk.MESSAGE_ID";
    static final String EXTRA_PAYLOAD = "com.igexin.sdk.PAYLOAD";
    static final String EXTRA_CLIENT_ID = "com.igexin.sdk.CLIENT_ID";
    static final int KIND_MESSAGE = 1;
    static final int KIND_CLIENT_ID = 2;

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only message and client-id intents reach a callback. This stub never calls
        // onReceiveServicePid, onReceiveOnlineState or onReceiveCommandResult, which Getui's SDK
        // does call.
        int kind = intent.getIntExtra(EXTRA_KIND, 0);
        if (kind == KIND_MESSAGE) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(EXTRA_TASK_ID),
                    intent.getStringExtra(EXTRA_MESSAGE_ID), intent.getByteArrayExtra(EXTRA_PAYLOAD)));
        } else if (kind == KIND_CLIENT_ID) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);
}
