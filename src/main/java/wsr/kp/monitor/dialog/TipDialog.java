/*
 * Modal prompt shown by either the picture or the video detail screen. Confirm calls that screen's
 * initUI and cancel finishes it; both then dismiss the dialog. Each constructor sets only one of
 * the two activity fields, so the button handlers act only on the screen that was passed in.
 */
package wsr.kp.monitor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.monitor.activity.PictureDetailActivity;
import wsr.kp.monitor.activity.VideoDetailActivity;

/**
 * 提示dialog：确认时初始化页面，取消时关闭页面
 */

public class TipDialog extends Dialog {

    /**
     * Only one of these is set, by the matching constructor; the other stays null.
     */
    private PictureDetailActivity mActivity_picture;
    private VideoDetailActivity mActivity_video;

    public TipDialog(Context context, PictureDetailActivity activity) {
        super(context, R.style.Theme_dialog_empty);
        this.mActivity_picture = activity;
        // Neither a tap outside nor the back key closes the dialog, so it can only be left through
        // one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public TipDialog(Context context, VideoDetailActivity activity) {
        super(context, R.style.Theme_dialog_empty);
        this.mActivity_video = activity;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_dialog_tip);


        // These lookups must follow setContentView, because before it the dialog has no content in
        // which to find the views.
        TextView tv_des = (TextView) findViewById(R.id.tv_des);
        Button btn_confirm = (Button) findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) findViewById(R.id.btn_cancel);


        tv_des.setText(R.string.dialog_tip);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null checks route the call to whichever screen was passed to the
                // constructor.
                if (mActivity_picture != null) {
                    mActivity_picture.initUI();
                }
                if (mActivity_video != null) {
                    mActivity_video.initUI();
                }
                // Dismissed after initUI, so the screen is set up before the prompt goes away.
                TipDialog.this.dismiss();
            }
        });


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the owning screen itself rather than only the dialog.
                if (mActivity_picture != null) {
                    mActivity_picture.finish();
                }
                if (mActivity_video != null) {
                    mActivity_video.finish();
                }
                TipDialog.this.dismiss();
            }
        });
    }
}
