/*
 * Puts a formatted task item score into a TextView using string resources, with both values passed
 * as floats.
 */
package wsr.kp.inspection.util;

import android.content.Context;
import android.widget.TextView;

import wsr.kp.R;

public class ScoreUtil {
    public static void setScore(Context mContext, TextView tvRealScore, float score) {
        // Negative scores are shown as 0, e.g. -2.5 displays as 0; the resource's format must
        // accept a float argument.
        String itemScore = String.format(mContext.getString(R.string.task_item_real_score), score < 0 ? 0 : score);
        tvRealScore.setText(itemScore);
    }

    public static void setTotalScore(Context mContext, TextView tvTotalScore, float totalScore) {
        String score = String.format(mContext.getString(R.string.task_item_total_score), totalScore);
        tvTotalScore.setText(score);
    }
}
