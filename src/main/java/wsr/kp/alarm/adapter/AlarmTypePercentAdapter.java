/*
 * Draws one ring per alarm type showing that type's share of a period total, with the type name
 * and count beside it. fillData scales the count against total on a 0–10000 ring and picks the
 * ring width and text size from the height and width passed in. It colours the progress arc by
 * alarm code. It also makes the row open AlarmStatisticsDetailsActivity with the type plus the
 * period, region and valid values given to the constructor.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.alarm.activity.AlarmStatisticsDetailsActivity;
import wsr.kp.alarm.entity.response.PeriodAlarmSummaryListEntity;
import wsr.kp.alarm.widget.RoundProgressBar;

public class AlarmTypePercentAdapter extends BGAAdapterViewAdapter<PeriodAlarmSummaryListEntity.ResultEntity.AlarmListEntity> {
    /**
     * The sum that every count is divided by; it is fixed at construction.
     */
    private int total;
    /**
     * W and H are used only to choose the ring width and text size.
     */
    private int W;
    private int H;
    private String periodType = "";
    private String periodDate = "";
    private int regionId;
    private int valid = 0;

    private Context context;

    public AlarmTypePercentAdapter(Context context, int total, String periodType, int regionId, int W,
                                   int H, String periodDate, int valid) {
        super(context, R.layout.a_item_alarm_type_percent);
        this.context = context;
        this.total = total;
        this.periodType = periodType;
        this.regionId = regionId;
        this.W = W;
        this.H = H;
        this.periodDate = periodDate;
        this.valid = valid;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final PeriodAlarmSummaryListEntity.ResultEntity.AlarmListEntity alarmListEntity) {


        // 报警类型
        bgaViewHolderHelper.setText(R.id.tv_alarm_type, alarmListEntity.getAlarmType());

        // 数量
        bgaViewHolderHelper.setText(R.id.tv_alarm_count, "数量:" + alarmListEntity.getCount());

        // 进度条
        RoundProgressBar roundProgressBar = bgaViewHolderHelper.getView(R.id.rpb_percent);
        roundProgressBar.setMax(10000);
        // A max of 10000 keeps two decimals of a percent: count 25 of total 200 gives 25 / 200 ×
        // 10000 = 1250, a 12.5% arc. With total 0 the float division gives Infinity, cast to
        // Integer.MAX_VALUE, or NaN for a zero count, cast to 0.
        int progress = (int) (alarmListEntity.getCount() / (float) total * 10000);


        // Each level needs both height and width above its bound. A 1280 × 720 screen passes
        // 480/320, 854/480 and 1136/640 but not H > 1280, so it gets width 10 and text size 20;
        // only screens above 1280 × 768 get 14 and 30.
        if (H > 480 && W > 320) {
            // 854 * 480
            if (H > 854 && W > 480) {
                // 1136 * 640
                if (H > 1136 && W > 640) {
                    // 1280 * 768
                    if (H > 1280 && W > 768) {
                        roundProgressBar.setRoundWidth(14);
                        roundProgressBar.setTextSize(30);
                    } else {
                        // 1136 * 640 屏幕
                        roundProgressBar.setRoundWidth(10);
                        roundProgressBar.setTextSize(20);
                    }
                } else {
                    // 854 * 480 屏幕以上
                    roundProgressBar.setRoundWidth(8);
                    roundProgressBar.setTextSize(15);
                }
            } else {
                // 854 * 480 屏幕以下
                roundProgressBar.setRoundWidth(6);
                roundProgressBar.setTextSize(10);
            }
        } else {
            // 480 * 320 屏幕以下
            roundProgressBar.setRoundWidth(4);
            roundProgressBar.setTextSize(6);
        }


        roundProgressBar.setProgress(progress);
        roundProgressBar.setTextColor(Color.GRAY);
        // The background ring colour is the same for every type; only the progress arc colour
        // below varies.
        roundProgressBar.setCricleColor(context.getResources().getColor(R.color.circle_gray));

        // CA100 and CA300 share report_title_text_color, and CA400 uses the same t_blue as any
        // unlisted code.
        switch (alarmListEntity.getAlarmCode()) {
            case "CA100":
                roundProgressBar.setCricleProgressColor(context.getResources().getColor(R.color.report_title_text_color));
                break;
            case "CA200":
                roundProgressBar.setCricleProgressColor(context.getResources().getColor(R.color.half_corners_color4));
                break;
            case "CA300":
                roundProgressBar.setCricleProgressColor(context.getResources().getColor(R.color.report_title_text_color));
                break;
            case "CA400":
                roundProgressBar.setCricleProgressColor(context.getResources().getColor(R.color.t_blue));
                break;
            case "TEST":
                roundProgressBar.setCricleProgressColor(context.getResources().getColor(R.color.blue_light));
                break;
            default:
                roundProgressBar.setCricleProgressColor(context.getResources().getColor(R.color.t_blue));

                break;
        }

        RelativeLayout relativeLayout = (RelativeLayout) bgaViewHolderHelper.getView(R.id.layout_alarm_type_details);
        // The listener is rebuilt on each bind and captures the final model, so a recycled row
        // opens the details of the type it now shows.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AlarmStatisticsDetailsActivity.class);
                intent.putExtra("alarmType", alarmListEntity.getAlarmType());
                intent.putExtra("alarmCode", alarmListEntity.getAlarmCode());
                intent.putExtra("periodType", periodType);
                intent.putExtra("regionId", regionId);
                intent.putExtra("periodDate", periodDate);
                intent.putExtra("valid", valid);
                context.startActivity(intent);
            }
        });
    }

}
