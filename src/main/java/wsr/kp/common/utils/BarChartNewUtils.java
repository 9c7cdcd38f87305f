/*
 * Turns lists of named counts into single-dataset MPAndroidChart bar data and configures a
 * BarChart to show it. The getBar builders pair each model's name as an x label with its count, or
 * count divided by 60, as the bar height at the same index, and wrap the one BarDataSet in a
 * BarData. A show method then takes that BarData, styles the chart, sizes both y axes from the
 * data's largest value and attaches the data with setData. Callers therefore build the data first
 * and pass the finished BarData to one of the show methods, because the y range is read from it
 * before it is attached.
 */
package wsr.kp.common.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.entity.BarDataModel;
import wsr.kp.service.utils.FormatterFloatUtils;
import wsr.kp.service.utils.FormatterUtils;

/**
 * 柱状图工具类
 */
public class BarChartNewUtils {

    /**
     * Builds the data with a fixed five-color palette; entries and labels are both indexed by list
     * position, so the bar at index i carries the label of the same model, and an empty list
     * yields a data set with no bars.
     */
    public static BarData getBarData(List<BarDataModel> list, String instruction) {
			/* 准备Y轴数据 */
        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float value = list.get(i).getCount();
            // Entry constructor of this chart version: value first, then the x index that ties
            // this bar to the label at the same position in xValues.
            yValues.add(new BarEntry(value, i));
        }

			/* 准备X轴数据 */
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // failing.
            xValues.add("" + list.get(i).getName());
        }

        // 柱状图颜色
        int[] barChar_colors = { Color.rgb(124, 174, 237), Color.rgb(113, 204, 235),
                Color.rgb(186, 166, 239), Color.rgb(161, 206, 115), Color.rgb(224, 205, 76) };

			/* 数据准备 */
        BarDataSet dataSet = new BarDataSet(yValues, instruction);
        // The later setBarSpacePercent call below replaces this value, so bars are drawn with 25
        // percent spacing.
        dataSet.setBarSpacePercent(20f);
        // 格式化显示数据
        dataSet.setValueFormatter(new FormatterUtils());
        // With more bars than colors the library reuses the palette in order, so the sixth bar
        // takes the first color again.
        dataSet.setColors(barChar_colors);// 柱状图颜色
        dataSet.setBarShadowColor(Color.rgb(203, 203, 203));
        dataSet.setBarSpacePercent(25f);

        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return new BarData(xValues, sets);
    }

    /**
     * Same layout as the two-argument getBarData, but the colors come from the caller's array and
     * are cycled over the bars in order.
     */
    public static BarData getBarDataColors(List<BarDataModel> list, String instruction, int[] barChar_colors) {
			/* 准备Y轴数据 */
        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float value = list.get(i).getCount();
            yValues.add(new BarEntry(value, i));
        }

			/* 准备X轴数据 */
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xValues.add("" + list.get(i).getName());
        }

			/* 数据准备 */
        BarDataSet dataSet = new BarDataSet(yValues, instruction);
        dataSet.setBarSpacePercent(20f);
        // 格式化显示数据
        dataSet.setValueFormatter(new FormatterUtils());
        dataSet.setColors(barChar_colors);// 柱状图颜色
        dataSet.setBarShadowColor(Color.rgb(203, 203, 203));
        dataSet.setBarSpacePercent(25f);

        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return new BarData(xValues, sets);
    }

    /**
     * Bar图
     * @param list
     * @return
     */
    public static BarData getBarFloatData(List<BarDataModel> list) {
        ArrayList<BarEntry> yValues = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // Divides each count by 60 and rounds to two decimals for the data set labeled as
            // hours: a count of 95 gives 1.5833, times 100 rounds to 158, divided by 100 gives
            // 1.58.
            float value = list.get(i).getCount()/60.0f;
            float b=  Math.round(value*100)/(float)100;

            yValues.add(new BarEntry(b, i));

        }

			/* 准备X轴数据 */
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xValues.add("" + list.get(i).getName());
        }

        // Only three colors here, cycled across the bars, and the legend label is fixed instead of
        // passed in.
        int[] barChar_colors = { Color.rgb(116, 203, 168), Color.rgb(254, 216, 117),
                Color.rgb(115, 190, 214) };

			/* 数据准备 */
        BarDataSet dataSet = new BarDataSet(yValues, "小时数");
        dataSet.setBarSpacePercent(20f);
        // 格式化显示数据
        dataSet.setValueFormatter(new FormatterFloatUtils());
        // Values are shown through FormatterFloatUtils instead of FormatterUtils, matching the
        // two-decimal values built above.
        dataSet.setColors(barChar_colors);// 柱状图颜色
        dataSet.setBarShadowColor(Color.rgb(203, 203, 203));
        dataSet.setBarSpacePercent(25f);

        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return new BarData(xValues, sets);
    }

    /**
     * 一种颜色 一条数据
     * @param list
     * @return
     */
    public static BarData getBarData(List<BarDataModel> list, String instruction, int color) {
        // Single color for every bar; labels are built before entries here, but both still follow
        // list order.
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xValues.add("" + list.get(i).getName());
        }
        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float value = list.get(i).getCount();
            yValues.add(new BarEntry(value, i));
        }
        BarDataSet dataSet = new BarDataSet(yValues, instruction);
        dataSet.setBarSpacePercent(20f);
        // 格式化显示数据
        dataSet.setValueFormatter(new FormatterUtils());
        dataSet.setColor(color);// 柱状图颜色
        dataSet.setBarShadowColor(Color.rgb(203, 203, 203));
        dataSet.setBarSpacePercent(25f);

        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return new BarData(xValues, sets);
    }

    /**
     * 一种颜色 一条数据
     * @param list
     * @return
     */
    public static BarData getBarFloatData(List<BarDataModel> list, String instruction, int color) {
        // Single-color version of the hour conversion: each value is count/60 rounded to two
        // decimals and shown through FormatterFloatUtils.
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xValues.add("" + list.get(i).getName());
        }
        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float value = list.get(i).getCount()/60.0f;
            float b=  Math.round(value*100)/(float)100;
            yValues.add(new BarEntry(b, i));
        }
        BarDataSet dataSet = new BarDataSet(yValues, instruction);
        dataSet.setBarSpacePercent(20f);
        // 格式化显示数据
        dataSet.setValueFormatter(new FormatterFloatUtils());
        dataSet.setColor(color);// 柱状图颜色
        dataSet.setBarShadowColor(Color.rgb(203, 203, 203));
        dataSet.setBarSpacePercent(25f);

        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return new BarData(xValues, sets);
    }

    /**
     * 一种颜色 没有固定的xy轴(显示24小时)
     * @param list
     * @return
     */
    public static BarData getIntBarData(List<Integer> list, String periodType, Context context) {
			/* 准备Y轴数据 */
        ArrayList<BarEntry> yValues = new ArrayList<>();
        // Bar values come straight from the integers, one bar per element at its list index.
        for (int i = 0; i < list.size(); i++) {
            float value = list.get(i);
            yValues.add(new BarEntry(value, i));
        }

			/* 准备X轴数据 */
        ArrayList<String> xValues = new ArrayList<>();
        // The x labels are always "1" through "24", independent of how many values the list holds,
        // so the value at index i is shown under label i+1.
        for (int i = 0; i < 24; i++) {
            xValues.add((i + 1) + "");
        }

			/* 数据准备 */
        BarDataSet dataSet = new BarDataSet(yValues, "报警数量");
        dataSet.setBarSpacePercent(20f);
        // 格式化显示数据
        dataSet.setValueFormatter(new FormatterUtils());
        // The bar color is read from the app resource orange_red through the given context.
        dataSet.setColor(context.getResources().getColor(R.color.orange_red));// 柱状图颜色
        dataSet.setBarShadowColor(Color.rgb(203, 203, 203));
        dataSet.setBarSpacePercent(25f);

        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return new BarData(xValues, sets);
    }

    /**
     * Applies the same styling and y-axis rules as showBarChart but leaves the legend at its
     * defaults.
     */
    public static void showIntBarChart(BarChart barChart, BarData barData) {

        // 文字字体颜色
        barData.setValueTextColor(Color.BLACK);

        // An empty description hides the chart's description text.
        barChart.setDescription("");

        // 柱状图背景颜色
        barChart.setDrawGridBackground(false);
        // 柱状图阴影
        barChart.setDrawBarShadow(false);
        // 手势拖动
        barChart.setDragEnabled(false);
        barChart.setDrawValueAboveBar(true);
        // 是否可以缩放,x轴和y轴默认为true
        barChart.setPinchZoom(false);
        // With scaling, pinch zoom and dragging off, the chart stays at its initial fit and the
        // user cannot pan to other bars.
        barChart.setScaleEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴位置在下部
        xAxis.setDrawGridLines(false);// 隐藏x轴上的网格
        // A skip count of 0 draws every x label even when they crowd; the small text and 15 degree
        // rotation give them more room.
        xAxis.setLabelsToSkip(0);// 不跳过标签
        xAxis.setSpaceBetweenLabels(5);// 标签间距
        xAxis.setTextSize(7f);
        xAxis.setLabelRotationAngle(15f);// 设置标签显示的角度

        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        leftAxis.setStartAtZero(true);// y轴 坐标轴数值从0开始
        rightAxis.setStartAtZero(true);

			/* 坐标轴最大值最小值设置 */
        int max = (int) barData.getYMax();
        // The largest bar value, truncated to int, picks one of three axis ranges. Above 10 the
        // top becomes the next multiple of ten strictly above max, with ten labels: max 23 gives i
        // = 2, j = 7, top 30; max 30 gives j = 10, top 40.
        if (max > 10) {
            // y轴标签数量
            int i = max / 10;
            int j = i * 10 + 10 - max;
            // Both axes get the same label count and top so the left and right scales read the
            // same.
            leftAxis.setLabelCount(10, false);
            rightAxis.setLabelCount(10, false);
            leftAxis.setAxisMaxValue(max + j);
            rightAxis.setAxisMaxValue(max + j);
        }
        else if (max == 1) {
            // A maximum of exactly 1 gets a top of 2 and one label, leaving space above the
            // tallest bar.
            leftAxis.setAxisMaxValue(2);
            rightAxis.setAxisMaxValue(2);
            leftAxis.setLabelCount(max, false);
            rightAxis.setLabelCount(max, false);
        }
        else {
            // For max 0 and 2 to 10 the top equals max and the label count equals max, e.g. max 6
            // gives a 0 to 6 axis with six labels.
            leftAxis.setAxisMaxValue(max);
            rightAxis.setAxisMaxValue(max);
            leftAxis.setLabelCount(max, false);
            rightAxis.setLabelCount(max, false);
        }

        // 设置每组数据
        barChart.setData(barData);

        // Y轴动画效果
        barChart.animateY(700);
    }

    /**
     * Same styling and y-axis rules as showIntBarChart, plus a legend placed below the chart on
     * the left with square markers.
     */
    public static void showBarChart(BarChart barChart, BarData barData) {

        // 文字字体颜色
        barData.setValueTextColor(Color.BLACK);

        barChart.setDescription("");

        // 柱状图背景颜色
        barChart.setDrawGridBackground(false);
        // 柱状图阴影
        barChart.setDrawBarShadow(false);
        // 手势拖动
        barChart.setDragEnabled(false);
        barChart.setDrawValueAboveBar(true);
        // 是否可以缩放,x轴和y轴默认为true
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴位置在下部
        xAxis.setDrawGridLines(false);// 隐藏x轴上的网格
        xAxis.setLabelsToSkip(0);// 不跳过标签
        xAxis.setSpaceBetweenLabels(5);// 标签间距
        xAxis.setTextSize(7f);
        xAxis.setLabelRotationAngle(15f);// 设置标签显示的角度

        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        leftAxis.setStartAtZero(true);// y轴 坐标轴数值从0开始
        rightAxis.setStartAtZero(true);

			/* 坐标轴最大值最小值设置 */
        int max = (int) barData.getYMax();
        // Same range rule as above: max 47 gives i = 4, j = 3, top 50 with ten labels.
        if (max > 10) {
            // y轴标签数量
            int i = max / 10;
            int j = i * 10 + 10 - max;
            leftAxis.setLabelCount(10, false);
            rightAxis.setLabelCount(10, false);
            leftAxis.setAxisMaxValue(max + j);
            rightAxis.setAxisMaxValue(max + j);
        }
        else if (max == 1) {
            leftAxis.setAxisMaxValue(2);
            rightAxis.setAxisMaxValue(2);
            leftAxis.setLabelCount(max, false);
            rightAxis.setLabelCount(max, false);
        }
        else {
            leftAxis.setAxisMaxValue(max);
            rightAxis.setAxisMaxValue(max);
            leftAxis.setLabelCount(max, false);
            rightAxis.setLabelCount(max, false);
        }

        // 设置标示，就是那个一组y的value的
        Legend legend = barChart.getLegend();
        // The legend shows the data set label given to the builder, such as the instruction string
        // or "小时数".
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);// 位置
        legend.setForm(Legend.LegendForm.SQUARE);// 形状
        legend.setFormSize(9f);// 形状大小
        legend.setTextSize(11f);// 字体大小
        legend.setXEntrySpace(4f);// 间隔

        // 设置每组数据
        barChart.setData(barData);

        // Y轴动画效果
        barChart.animateY(700);
    }

    /**
     * Variant for the hour-valued data: x labels are shortened by MyCustomXAxisValueFormatter and
     * small ranges get two units of extra headroom.
     */
    public static void showFolotBarChart(BarChart barChart, BarData barData) {

        // 文字字体颜色
        barData.setValueTextColor(Color.BLACK);

        barChart.setDescription("");

        // 柱状图背景颜色
        barChart.setDrawGridBackground(false);
        // 柱状图阴影
        barChart.setDrawBarShadow(false);
        // 手势拖动
        barChart.setDragEnabled(false);
        barChart.setDrawValueAboveBar(true);
        // 是否可以缩放,x轴和y轴默认为true
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴位置在下部
        xAxis.setDrawGridLines(false);// 隐藏x轴上的网格
        xAxis.setLabelsToSkip(0);// 不跳过标签
        xAxis.setSpaceBetweenLabels(5);// 标签间距
        xAxis.setTextSize(7f);
        xAxis.setLabelRotationAngle(15f);// 设置标签显示的角度
        // Labels of 12 or more characters are cut to their first 11 characters plus "...".
        xAxis.setValueFormatter(new MyCustomXAxisValueFormatter());

        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        leftAxis.setStartAtZero(true);// y轴 坐标轴数值从0开始
        rightAxis.setStartAtZero(true);

			/* 坐标轴最大值最小值设置 */
        int max = (int) barData.getYMax();
        // Because getYMax is truncated to int, hour values such as 1.58 count as max 1 and get a
        // top of 2, while values below 1 count as 0.
        if (max > 10) {
            // y轴标签数量
            int i = max / 10;
            int j = i * 10 + 10 - max;
            leftAxis.setLabelCount(10, false);
            rightAxis.setLabelCount(10, false);
            leftAxis.setAxisMaxValue(max + j);
            rightAxis.setAxisMaxValue(max + j);
        }
        else if (max == 1) {
            leftAxis.setAxisMaxValue(2);
            rightAxis.setAxisMaxValue(2);
            leftAxis.setLabelCount(max, false);
            rightAxis.setLabelCount(max, false);
        }
        else {
            // Unlike the other show methods, this branch adds 2 to the top: max 5 gives an axis
            // from 0 to 7 with five labels, and max 0 gives 0 to 2 with no labels.
            leftAxis.setAxisMaxValue(max + 2);
            rightAxis.setAxisMaxValue(max + 2);
            leftAxis.setLabelCount(max, false);
            rightAxis.setLabelCount(max, false);
        }

        // 设置每组数据
        barChart.setData(barData);

        // Y轴动画效果
        barChart.animateY(700);
    }
}
