/*
 * Builds a vertical input bar from the view_robot_keyboard layout and keeps its text field, send
 * button and a frame that holds extra views. The image view toggles that frame, hiding the soft
 * keyboard before opening it, and tapping the text field closes it. Callers fill the frame with
 * addFuncView and wire up sending through getBtnSend and getEtChat.
 */
package wsr.kp.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import wsr.kp.R;

/**
 * 机器人聊天输入栏：输入框、发送按钮，以及由“+”按钮展开的功能面板
 */
public class RobotKeyBoard extends LinearLayout {

    private EditText etChat;
    private Button btnSend;
    /**
     * Private, so only the image view's listener and hideAllFucView change its visibility after
     * inflation.
     */
    private FrameLayout lyFunc;

    public RobotKeyBoard(Context context) {
        this(context, null);
    }

    public RobotKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's views under this LinearLayout, which
        // is why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_robot_keyboard, this);
        etChat = (EditText) findViewById(R.id.et_chat);
        btnSend = (Button) findViewById(R.id.btn_send);
        lyFunc = (FrameLayout) findViewById(R.id.ly_func);
        ImageView ivFunc = (ImageView) findViewById(R.id.iv_func);
        ivFunc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything but VISIBLE, INVISIBLE included, counts as closed, so the tap opens the
                // panel.
                if (lyFunc.getVisibility() == View.VISIBLE) {
                    hideAllFucView();
                } else {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Closes the keyboard through the text field's window token first, so the
                    // panel does not open while the keyboard is still showing.
                    imm.hideSoftInputFromWindow(etChat.getWindowToken(), 0);
                    lyFunc.setVisibility(View.VISIBLE);
                }
            }
        });
        etChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAllFucView();
            }
        });
    }

    /**
     * Puts view into the function panel, which the "+" button shows and hides.
     */
    public void addFuncView(View view) {
        lyFunc.addView(view);
    }

    public EditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    public void hideAllFucView() {
        lyFunc.setVisibility(View.GONE);
    }
}
