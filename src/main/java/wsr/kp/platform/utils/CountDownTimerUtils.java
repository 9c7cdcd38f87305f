/*
 * Runs a countdown on a verification-code TextView: each tick locks it and shows the remaining
 * whole seconds, and onFinish restores the clickable red "get code" prompt and the normal
 * background.
 */
package wsr.kp.platform.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import wsr.kp.R;

public class CountDownTimerUtils extends CountDownTimer
{

    private TextView mTextView;

    /**
     * Both timings go straight to CountDownTimer, so nothing happens until the caller invokes
     * start().
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Clickable and enabled are switched off on every tick and only switched back on in
        // onFinish, so the user cannot request another code mid-countdown.
        mTextView.setClickable(false);
        // Integer division truncates, so 4999 ms remaining shows as 4.
        mTextView.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        mTextView.setBackgroundResource(R.drawable.bg_identify_code_press);
        mTextView.setTextColor(Color.parseColor("#cccccc"));
        mTextView.setEnabled(false);
        // The plain text just set is re-read and rebuilt as a SpannableString, so the red span
        // lands on the current countdown text.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan span=new ForegroundColorSpan(Color.RED);
        // 前两个字设置为红色前景色
        spannableString.setSpan(span,0,2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);

    }

    @Override
    public void onFinish()
    {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.bg_identify_code_normal);
        mTextView.setTextColor(Color.RED);
        mTextView.setEnabled(true);
    }

}
