/*
 * Turns lists of named counts into MPAndroidChart pie data and gives a PieChart one shared look.
 * Each list-based builder sums the counts, then adds one Entry per item holding its share of the
 * total at that item's index, plus a label at the same index. The first overload takes ready-made
 * labels and entries instead. All builders style the data set the same way and differ only in
 * palette and label text; showChart then renders the result as a ring with a legend on the right.
 */
package wsr.kp.common.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.common.entity.BarDataModel;

public class PieChartUtils {


    /**
     * Wraps labels and entries supplied by the caller, paired by index, so each Entry's index
     * should point into xValues. The values are not normalised here.
     */
    public static PieData getPieData(Context mContext, List<String> xValues, List<Entry> yValues){

        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        // 设置个饼状图之间的距离
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setValueTextSize(12f);
        // Slice values are hidden, so the formatter only matters if value drawing is turned back
        // on.
        pieDataSet.setDrawValues(false);
        pieDataSet.setValueFormatter(new PercentFormatter());
        // 设置PieDataSet颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(236, 135, 191));
        colors.add(Color.rgb(171, 146, 237));
        colors.add(Color.rgb(76, 137, 220));
        colors.add(Color.rgb(80, 192, 232));
        colors.add(Color.rgb(140, 194, 82));
        colors.add(Color.rgb(250, 209, 78));

        // When there are more slices than colours, the library reuses the palette from the start,
        // so a seventh slice gets the first colour.
        pieDataSet.setColors(colors);
        // 设置饼图Item被选中时变化的距离
        float px = 5 * (mContext.getResources().getDisplayMetrics().densityDpi / 160f);
        // px is 5 dp converted to pixels against the 160 dpi baseline. The float divisor keeps
        // fractions: densityDpi 240 gives 5 * 1.5 = 7.5 px, where integer division would give 5.
        pieDataSet.setSelectionShift(px);
        return new PieData(xValues, pieDataSet);
    }


    public static PieData getPieData(Context mContext, List<BarDataModel> list){
        // num is the divisor for every slice, so it must be complete before any entry is built.
        double num = 0;

        // 获取总数
        for (int i = 0; i < list.size(); i++) {
            num = num + list.get(i).getCount();
        }

        List<String> xValues = new ArrayList<String>();// 饼状图上显示的信息
        List<Entry> yValues = new ArrayList<Entry>();// 参加运算得数据

        // With an empty list or a zero total, both lists stay empty and the chart gets a data set
        // with no slices instead of a division by zero.
        if (num != 0) {
            for (int i = 0; i < list.size(); i++) {
                double buttonCounts = list.get(i).getCount();
                // 饼状图，百分比
                yValues.add(new Entry((float) (buttonCounts / num), i));
                // The entry holds the fraction and the label the percentage: counts 1 and 3 give
                // entries 0.25 and 0.75 and labels "name(25.00%)" and "name(75.00%)".
                double oveTurnper = buttonCounts / num * 100;
                DecimalFormat formater = new DecimalFormat("0.00");

                // 标签描述 百分比
                if (formater.format(oveTurnper).equals("0.00")) {
                    // A share that rounds to 0.00, such as 1 out of 100000 (0.001%), is labelled
                    // "name(0%)" rather than "name(0.00%)".
                    xValues.add(list.get(i).getName() + "("
                            + 0 + "%)");
                } else {
                    xValues.add(list.get(i).getName()
                            + "(" + formater.format(oveTurnper) + "%)");
                }

            }
        }
        // Every variant styles the data set identically; only the palette below differs.
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        // 设置个饼状图之间的距离
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setDrawValues(false);
        pieDataSet.setValueFormatter(new PercentFormatter());
        // 设置PieDataSet颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(118, 213, 209));
        colors.add(Color.rgb(97, 181, 241));
        colors.add(Color.rgb(236, 135, 191));
        colors.add(Color.rgb(250, 209, 78));
        colors.add(Color.rgb(246, 139, 95));

        pieDataSet.setColors(colors);
        // 设置饼图Item被选中时变化的距离
        float px = 5 * (mContext.getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);
        return new PieData(xValues, pieDataSet);
    }

    /**
     * Builds the same fractional entries and percentage labels as getPieData(Context, List), with
     * a four-colour palette.
     */
    public static PieData getPieDataUncheck(Context mContext, List<BarDataModel> list){
        double num = 0;

        // 获取总数
        for (int i = 0; i < list.size(); i++) {
            num = num + list.get(i).getCount();
        }

        List<String> xValues = new ArrayList<String>();// 饼状图上显示的信息
        List<Entry> yValues = new ArrayList<Entry>();// 参加运算得数据

        if (num != 0) {
            for (int i = 0; i < list.size(); i++) {
                double buttonCounts = list.get(i).getCount();
                // 饼状图，百分比
                yValues.add(new Entry((float) (buttonCounts / num), i));
                double oveTurnper = buttonCounts / num * 100;
                DecimalFormat formater = new DecimalFormat("0.00");

                // 标签描述 百分比
                if (formater.format(oveTurnper).equals("0.00")) {
                    xValues.add(list.get(i).getName() + "("
                            + 0 + "%)");
                } else {
                    xValues.add(list.get(i).getName()
                            + "(" + formater.format(oveTurnper) + "%)");
                }

            }
        }
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        // 设置个饼状图之间的距离
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setDrawValues(false);
        pieDataSet.setValueFormatter(new PercentFormatter());
        // 设置PieDataSet颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(223, 211, 177));
        colors.add(Color.rgb(141, 203, 241));
        colors.add(Color.rgb(250, 209, 78));
        colors.add(Color.rgb(249, 150, 115));


        pieDataSet.setColors(colors);
        // 设置饼图Item被选中时变化的距离
        float px = 5 * (mContext.getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);
        return new PieData(xValues, pieDataSet);
    }

    /**
     * Entries are fractions as above, but each label is the item's name followed directly by its
     * raw count, with no separator or percentage.
     */
    public static PieData getPieDataUnfinishedNetwork(Context mContext, List<BarDataModel> list){
        double num = 0;

        for (int i = 0; i < list.size(); i++) {
            num = num + list.get(i).getCount();
        }

        List<String> xValues = new ArrayList<String>();// 饼状图上显示的信息
        List<Entry> yValues = new ArrayList<Entry>();// 参加运算得数据

        if (num != 0) {
            for (int i = 0; i < list.size(); i++) {
                double buttonCounts = list.get(i).getCount();
                // 饼状图，百分比
                yValues.add(new Entry((float) (buttonCounts / num), i));

                xValues.add(list.get(i).getName()
                        + list.get(i).getCount());
            }
        }
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        // 设置个饼状图之间的距离
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setDrawValues(false);
        pieDataSet.setValueFormatter(new PercentFormatter());
        // 设置PieDataSet颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(249, 150, 115));
        colors.add(Color.rgb(223, 211, 177));


        pieDataSet.setColors(colors);
        // 设置饼图Item被选中时变化的距离
        float px = 5 * (mContext.getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);
        return new PieData(xValues, pieDataSet);
    }



    /**
     * Configures the chart, attaches pieData and starts a one-second animation on both axes. Call
     * it once pieData is built, since setData here is what puts the slices on the chart.
     */
    public static void showChart(PieChart pieChart, PieData pieData, String centerText) {
        pieChart.setDescription(""); // 饼状图右下角说明文字
        pieChart.setHoleRadius(50); // 饼状图中间的圆的半径大小
        pieChart.setTransparentCircleRadius(54f); // 饼状图中间的透明圆的半径大小
        pieChart.setDrawCenterText(true); // 是否绘制饼状图中间的空心文字
        pieChart.setDrawHoleEnabled(true); // 是否绘制饼状图中间的空心
        pieChart.setRotationAngle(90); // 饼状图第一块的起始位置
        pieChart.setRotationEnabled(true); // 是否可以旋转饼状图

        pieChart.setCenterText(centerText); // 饼状图中间的空心的文字内容
        pieChart.setData(pieData);

        // Percent mode rescales slice values to their share of the data set total; the builders'
        // fractions already sum to about 1, so the proportions are unchanged.
        pieChart.setUsePercentValues(true);
        pieChart.setCenterTextRadiusPercent(1f);
        // With both slice text and values off, the labels and their percentages appear only in the
        // legend set up next.
        pieChart.setDrawSliceText(false); // 让数据图以图例的方式显示

        Legend mLegend = pieChart.getLegend(); // 设置显示图例
        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART); // 设置图例显示的位置
        mLegend.setXEntrySpace(2f);
        mLegend.setYEntrySpace(2f);
        pieChart.animateXY(1000, 1000); // 设置动画

    }
}
