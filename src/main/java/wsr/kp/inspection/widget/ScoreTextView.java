/*
 * Shows a numeric score as text with the integer part in one absolute pixel size and the decimal
 * point plus fraction in another, and picks the background drawable by whether the score is zero.
 * The constructors read the sizes and the fraction digit count once from XML attributes, and
 * setScore uses them on every call.
 */
package wsr.kp.inspection.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import java.text.DecimalFormat;

import wsr.kp.R;

public class ScoreTextView extends AppCompatTextView {


    //å¤§æ•°å­—æ–‡å­—å¤§å°
    private int mFirstTextSizs;
    //å¤§æ•°å­—æ–‡å­—é¢œè‰²
    private int mFirstTextColor;
    //å°æ•°å­—æ–‡å­—å¤§å°
    private int mSecondTextSize;
    //å°æ•°å­—æ–‡å­—é¢œè‰²
    private int mSecondTextColor;
    /**
     * Number of fraction digits shown, default 1; it is used as both the minimum and the maximum,
     * so the count is always exact.
     */
    private int mLittleNumLength;

    public ScoreTextView(Context context) {
        this(context, null);
    }

    public ScoreTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ScoreTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        // The fallback sizes 22 and 16 are raw pixels, not sp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreTextView);
        mFirstTextSizs = typedArray.getDimensionPixelSize(R.styleable.ScoreTextView_firstTextSize, 22);
        mFirstTextColor = typedArray.getColor(R.styleable.ScoreTextView_firstTextColor, Color.BLACK);
        mSecondTextSize = typedArray.getDimensionPixelSize(R.styleable.ScoreTextView_secondTextSize, 16);
        mSecondTextColor = typedArray.getColor(R.styleable.ScoreTextView_secondTextColor, Color.BLACK);
        mLittleNumLength = typedArray.getInt(R.styleable.ScoreTextView_littleNumLength, 1);
    }

    public void setScore(float score) {
        // The comparison is exact. On zero only the background changes, and any text set by an
        // earlier call stays on screen.
        if (score == 0) {
            //é›¶åˆ†ç”¨åˆ«çš„å›¾ç‰‡
            setBackgroundResource(R.drawable.icon_task_list);
        } else {
            //è®¾ç½®èƒŒæ™¯
            setBackgroundResource(R.drawable.icon_deduct_marks);
            DecimalFormat decimalFormat = new DecimalFormat();
            // With min and max fraction digits equal, the digit count is fixed: with length 1, 2f
            // becomes "2.0". DecimalFormat also applies grouping separators, so 1234.5f becomes
            // "1,234.5".
            decimalFormat.setMaximumFractionDigits(mLittleNumLength);
            decimalFormat.setMinimumFractionDigits(mLittleNumLength);
            String value = decimalFormat.format(score);
            //ç‚¹ä¹‹å‰å­—ä½“å¤§ç‚¹åèƒŒæ™¯å­—ä½“å°ç‚¹
            String[] splitValue = value.split("\\.");
            Spannable sp = new SpannableString(value);
            // For "12.5" the large span covers [0,2) ("12") and the small span covers [2,4)
            // (".5"), so the dot takes the small size.
            sp.setSpan(new AbsoluteSizeSpan(mFirstTextSizs), 0, splitValue[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(mSecondTextSize), splitValue[0].length(), value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(sp);
        }
    }
}
