/*
 * Builds MPAndroidChart pie data and styles a PieChart as a ring with a legend on the right. One
 * getPieData overload takes prebuilt labels and entries; the other derives fractions and percent
 * labels from BarDataModel counts. Both use a fixed color palette and a density-scaled selection
 * shift. showChart then applies the data and the layout options to a chart.
 */
package wsr.kp.service.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.service.entity.BarDataModel;

public class PieChartUtils {
    /**
     * 获取饼状图的数据
     */
    public static PieData getPieData(Context mContext, List<String> data_type, List<Entry> data_num) {

        // The data set label is empty; slice names come from the x labels passed to PieData.
        PieDataSet pieDataSet = new PieDataSet(data_num, "");
        pieDataSet.setSliceSpace(0);
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setDrawValues(false); //PieData数据值不显示在PieChart饼块上
        pieDataSet.setValueFormatter(new PercentFormatter());  //为PieData数据值的显示格式化
        // Six fixed colors are used, and data sets cycle through them by index, so a seventh slice
        // reuses the first color.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(236, 135, 191));
        colors.add(Color.rgb(171, 146, 237));
        colors.add(Color.rgb(76, 137, 220));
        colors.add(Color.rgb(80, 192, 232));
        colors.add(Color.rgb(140, 194, 82));
        colors.add(Color.rgb(250, 209, 78));


        pieDataSet.setColors(colors);
        float multip;
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // The shift is 5 dp converted to pixels, for example 5 × 480 / 160 = 15 px on a 480 dpi
        // screen.
        multip = (float) 5 * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        pieDataSet.setSelectionShift(multip);

        return new PieData(data_type, pieDataSet);
    }

    /**
     * Converts each model's count into its share of the total and adds that share, rounded to two
     * decimals, to the model's name to form its label.
     */
    public static PieData getPieData(Context mContext, List<BarDataModel> list) {
        double countSum = 0;

        for (int i = 0; i < list.size(); i++) {
            countSum += list.get(i).getCount();
        }

        List<String> data_type = new ArrayList<>();
        List<Entry> data_numList = new ArrayList<>();
        // When all counts sum to zero, both lists stay empty and the chart receives a data set
        // with no slices, which avoids dividing by zero.
        if (countSum != 0) {
            for (int i = 0; i < list.size(); i++) {
                //饼状图里面的数据都是以分数的形式存在的
                double count_part = list.get(i).getCount();
                // Entries hold fractions, not raw counts: counts 1 and 3 give 0.25 and 0.75, with
                // labels "name(25.00%)" and "name(75.00%)".
                Entry entry = new Entry((float) ((count_part) / countSum), i);
                data_numList.add(entry);
                //这里拼接了百分比
                double percent = (count_part / countSum) * 100;
                DecimalFormat df = new DecimalFormat("0.00");
                // A share that rounds to 0.00 is labelled "(0%)" rather than "(0.00%)".
                if (df.format(percent).equals("0.00")) {
                    data_type.add(list.get(i).getName() + "(" + 0 + "%)");
                }else
                    data_type.add(list.get(i).getName() + "(" + df.format(percent) + "%)");

            }
        }



        PieDataSet pieDataSet = new PieDataSet(data_numList, "");
        pieDataSet.setSliceSpace(0);
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setDrawValues(false); //PieData数据值不显示在PieChart饼块上
        pieDataSet.setValueFormatter(new PercentFormatter());  //为PieData数据值的显示格式化
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // This palette has five colors, so the sixth slice repeats the first color.
        colors.add(Color.rgb(118, 213, 209));
        colors.add(Color.rgb(97, 181, 241));
        colors.add(Color.rgb(236, 135, 191));
        colors.add(Color.rgb(250, 209, 78));
        colors.add(Color.rgb(246, 139, 95));
        pieDataSet.setColors(colors);
        float multip;
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        multip = (float) 5 * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        pieDataSet.setSelectionShift(multip);

        return new PieData(data_type, pieDataSet);
    }


    /**
     * 再次封装
     */
    public static void showChart(PieChart pieChart, PieData pieData, String centerText) {
        // The hole (50) is slightly smaller than the translucent circle (54), which leaves a faint
        // ring around the center text. Percent mode rescales each slice against the total, so the
        // fractions from getPieData keep the same proportions.
        pieChart.setDescription("");
        //设置中间空心的半径（0-100）
        pieChart.setHoleRadius(50f);
        //中间半透明圆圈的半径,设为0就看不到了（0-100）
        pieChart.setTransparentCircleRadius(54f);
        //设置中心文字可见
        pieChart.setDrawCenterText(true);
        //设置中间空心可见
        pieChart.setDrawHoleEnabled(true);
        //设置饼状图初始的旋转角度
        pieChart.setRotationAngle(90);
        //设置饼状图是否可以旋转
        pieChart.setRotationEnabled(true);
        //设置中心文字
        pieChart.setCenterText(centerText);
        //为图表设置数据
        pieChart.setData(pieData);
        //true，显示的是百分比
        pieChart.setUsePercentValues(true);
        //设置中心文字区域占空心半径的比例
        pieChart.setCenterTextRadiusPercent(1f);
        //是否显示饼状图上的文字（true-显示）
        pieChart.setDrawSliceText(false);

        //显示对应说明
        Legend mLegend = pieChart.getLegend();  //设置比例图
        // The legend goes to the right of the pie, because slice text on the pie itself is turned
        // off.
        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART); //最右边显示
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);

        // Animates both axes for one second after all the settings above are in place.
        pieChart.animateXY(1000, 1000);  //设置动画
    }

}
