/*
 * Lets the customer draw a signature on a SignView. The clear button wipes it, and the confirm
 * button posts the drawn bitmap on the default EventBus as a SignNameEvent, then closes the
 * screen.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.repair.widget.SignView;
import wsr.kp.service.entity.event.SignNameEvent;

/**
 * The customer signs the maintenance document; OK posts the signature as a SignNameEvent (read by
 * EngineerUploadMaintainActivity) and closes.
 */
public class SignDocumentActivity extends BaseActivity {

    private SignView signView;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_sign_document;
    }

    @Override
    protected void initParams() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.sign_document);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        signView = (SignView) findViewById(R.id.sign_view);
        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing keeps the screen open, so the user can sign again before confirming.
                signView.clear();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no signature the screen still closes but posts nothing, so a subscriber
                // waiting for a SignNameEvent receives none.
                if (signView.isSigned()) {
                    EventBus.getDefault().post(new SignNameEvent(signView.getBitmap()));
                }
                // This runs in both cases, after any post.
                finish();
            }
        });
    }
}
