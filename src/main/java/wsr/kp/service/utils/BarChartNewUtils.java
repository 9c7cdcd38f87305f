/*
 * Builds MPAndroidChart bar data from lists of named counts or plain integers, and configures bar
 * charts to display that data. The get*Data methods turn each list element into one bar at x index
 * i with a matching x label, optionally converting minutes to hours. They also apply either a
 * colour palette or a single colour, plus a value formatter. The getBarFloatData methods pair with
 * FormatterFloatUtils, and the rest with FormatterUtils. A caller builds the BarData first and
 * passes it to a show*Chart method, which disables zoom and drag, picks a y axis top from the
 * data's largest value, then attaches the data and animates it.
 */
package wsr.kp.service.utils;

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
import wsr.kp.service.entity.BarDataModel;

public class BarChartNewUtils {
    /**
     * 为柱状数据设置不同的颜色
     */
    public static BarData getBarData(List<BarDataModel> result, String title) {

        // Each model becomes one bar whose y value is its count and whose x index is its list
        // position; an empty list yields a chart with no bars.
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < result.size(); i++) {
            float val = result.get(i).getCount();
            yVals1.add(new BarEntry(val, i));
        }
        // Labels are added in the same order as the entries; concatenating with an empty string
        // turns a null name into the text "null".
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < result.size(); i++) {
            xVals.add(result.get(i).getName() + "");
        }


        // Five colours; the data set uses colour index i modulo five, so the sixth bar reuses the
        // first colour.
        int[] barChar_colors = new int[]{

                Color.rgb(124, 174, 237),
                Color.rgb(113, 204, 235),
                Color.rgb(186, 166, 239),
                Color.rgb(161, 206, 115),
                Color.rgb(224, 205, 76)
        };

        // The title becomes the data set's legend label.
        BarDataSet set1 = new BarDataSet(yVals1, title);


        //设置bar的柱子宽度
        set1.setBarSpacePercent(20f);


        // 曲线圈数据条内容
        set1.setValueFormatter(new FormatterUtils());


        // Of the two bar spacing calls, the 25 percent one after this line overrides the earlier
        // 20 percent.
        set1.setColors(barChar_colors);
        // 柱子阴影颜色
        set1.setBarShadowColor(Color.rgb(203, 203, 203));
        // 设置bar的柱子宽度
        set1.setBarSpacePercent(25f);


        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        // The x labels and the entries are aligned by index, so label i sits under bar i.
        return new BarData(xVals, dataSets);

    }


    /**
     * 为柱状数据设置不同的颜色Float（分钟换算为小时）
     */
    public static BarData getBarFloatData(List<BarDataModel> result) {

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < result.size(); i++) {
            // Counts are minutes, converted to hours and rounded to two decimals: 95 minutes gives
            // 1.5833, times 100 rounds to 158, and dividing by 100 gives 1.58.
            float origin = result.get(i).getCount() / 60f;
            float val = (float) (Math.round(origin * 100)) / 100;
            yVals1.add(new BarEntry(val, i));
        }
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < result.size(); i++) {
            xVals.add(result.get(i).getName() + "");
        }


        // Three-colour palette, repeated every three bars.
        int[] barChar_colors = new int[]{

                Color.rgb(116, 203, 168),
                Color.rgb(254, 216, 117),
                Color.rgb(115, 190, 214)};


        // This overload takes no title, so the legend label is fixed to the hours text.
        BarDataSet set1 = new BarDataSet(yVals1, "小时数");


        //设置bar的柱子宽度
        set1.setBarSpacePercent(20f);


        // 曲线圈数据条内容
        set1.setValueFormatter(new FormatterFloatUtils());


        set1.setColors(barChar_colors);
        // 柱子阴影颜色
        set1.setBarShadowColor(Color.rgb(203, 203, 203));
        // 设置bar的柱子宽度
        set1.setBarSpacePercent(25f);


        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        return new BarData(xVals, dataSets);

    }



    /**
     * 用指定颜色生成柱状数据
     */
    public static BarData getBarData(List<BarDataModel> result, String title,
                                     int color) {

        // Builds the same data as the palette version, but every bar gets the single colour int
        // passed in.
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < result.size(); i++) {
            xVals.add(result.get(i).getName() + "");
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < result.size(); i++) {
            float val = result.get(i).getCount();
            yVals1.add(new BarEntry(val, i));
        }
        BarDataSet set1 = new BarDataSet(yVals1, title);


        //设置bar的柱子宽度
        set1.setBarSpacePercent(20f);


        // 曲线圈数据条内容
        set1.setValueFormatter(new FormatterUtils());


        set1.setColor(color);
        // 柱子阴影颜色
        set1.setBarShadowColor(Color.rgb(203, 203, 203));
        // 设置bar的柱子宽度
        set1.setBarSpacePercent(25f);


        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        return new BarData(xVals, dataSets);

    }


    /**
     * @param result
     * @param title
     * @param color
     * @return
     */
    public static BarData getBarFloatData(List<BarDataModel> result, String title,
                                     int color) {

        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < result.size(); i++) {
            xVals.add(result.get(i).getName() + "");
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < result.size(); i++) {
            // Converts minutes to hours with two decimals, as in the palette version of
            // getBarFloatData: 30 minutes becomes 0.5.
            float origin = result.get(i).getCount() / 60f;
            float val = (float) (Math.round(origin * 100)) / 100;
            yVals1.add(new BarEntry(val, i));
        }
        BarDataSet set1 = new BarDataSet(yVals1, title);


        //设置bar的柱子宽度
        set1.setBarSpacePercent(20f);


        // 曲线圈数据条内容
        set1.setValueFormatter(new FormatterFloatUtils());


        set1.setColor(color);
        // 柱子阴影颜色
        set1.setBarShadowColor(Color.rgb(203, 203, 203));
        // 设置bar的柱子宽度
        set1.setBarSpacePercent(25f);


        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        return new BarData(xVals, dataSets);

    }

    /**
     * 报警查询
     * @param result
     * @return
     */
    public static BarData getIntBarData(List<Integer> result, String name, Context mContext) {

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        // Each integer becomes one bar at its list index; a null element fails when it is unboxed
        // to float.
        for (int i = 0; i < result.size(); i++) {
            float val = result.get(i);

            yVals1.add(new BarEntry(val, i));
        }

        ArrayList<String> xVals = new ArrayList<String>();
        // The x labels are always the 24 strings "1" to "24", whatever the size of result.
        int end = 24;
        for (int i = 1; i <= end; i++) {
            xVals.add(i + "");
        }


        BarDataSet set1 = new BarDataSet(yVals1, "报警数量");


        //设置bar的柱子宽度
        set1.setBarSpacePercent(20f);


        // 曲线圈数据条内容
        set1.setValueFormatter(new FormatterUtils());


        // The bar colour comes from the app's orange_red resource, resolved through the passed
        // context.
        set1.setColor(mContext.getResources().getColor(R.color.orange_red));
        // 柱子阴影颜色
        set1.setBarShadowColor(Color.rgb(203, 203, 203));
        // 设置bar的柱子宽度
        set1.setBarSpacePercent(25f);


        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        return new BarData(xVals, dataSets);

    }

    /**
     * 柱状图配置
     */
    public static void showIntBarChart(BarChart mChart, BarData mBarData) {


        // Sets black value text on every data set held by the BarData.
        mBarData.setValueTextColor(Color.BLACK);

        // 不显示描述
        mChart.setDescription("");

        // 取消绘制背景网格
        mChart.setDrawGridBackground(false);
        // Bar shadows are switched off, so the shadow colour set on the data sets is not drawn.
        mChart.setDrawBarShadow(false);

        // 启用或禁用触控拖动。
        mChart.setDragEnabled(false);
        // 为图表的每组数据条设置显示值
        mChart.setDrawValueAboveBar(true);

        // 禁用手势缩放
        mChart.setPinchZoom(false);
        // 禁用用户缩放
        mChart.setScaleEnabled(false);

        // x坐标轴
        XAxis xl = mChart.getXAxis();
        // x坐标轴在底部
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 取消绘制x坐标横网格线
        xl.setDrawGridLines(false);
        // x坐标轴显示所有标签
        xl.setLabelsToSkip(0);
        // 标签之间的间隔
        xl.setSpaceBetweenLabels(5);
        // x坐标轴上字体大小
        xl.setTextSize(7);

        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();


        // Both y axes start at zero so that bar heights are measured from a common base.
        leftAxis.setStartAtZero(true);
        rightAxis.setStartAtZero(true);

        // The maximum is truncated to an int. Above 10 it rounds up to the next multiple of 10
        // with ten labels: 37 gives axisMax 40 and zan 3, and exactly 40 gives 50. A maximum of 1
        // gets a top of 2. Any other value up to 10 becomes the top, with that many labels, so
        // all-zero data gets a top of 0.
        int yMax = (int) mBarData.getYMax();
        if (yMax > 10) {
            int axisMax = (yMax / 10) * 10 + 10;
            int zan = axisMax - yMax;
            leftAxis.setLabelCount(10, false);
            rightAxis.setLabelCount(10, false);

            leftAxis.setAxisMaxValue(yMax + zan);
            rightAxis.setAxisMaxValue(yMax + zan);

        } else if (yMax == 1) {
            leftAxis.setAxisMaxValue(2);
            rightAxis.setAxisMaxValue(2);
            // In this branch yMax is 1, so a label count of 1 is requested.
            leftAxis.setLabelCount(yMax, false);
            rightAxis.setLabelCount(yMax, false);
        } else {
            leftAxis.setAxisMaxValue(yMax);
            rightAxis.setAxisMaxValue(yMax);
            leftAxis.setLabelCount(yMax, false);
            rightAxis.setLabelCount(yMax, false);
        }



		/*** finally show ***/
        mChart.setData(mBarData);
        // The bars animate upward over 700 ms after the data is attached.
        mChart.animateY(700);

    }


    /**
     * 柱状图配置（带图例）
     */
    public static void showBarChart(BarChart mChart, BarData mBarData) {


        // Uses the same axis setup and y axis top rule as showIntBarChart, plus legend styling
        // placed below the chart on the left.
        mBarData.setValueTextColor(Color.BLACK);

        // 不显示描述
        mChart.setDescription("");

        // 取消绘制背景网格
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);

        // 启用或禁用触控拖动。
        mChart.setDragEnabled(false);
        // 为图表的每组数据条设置显示值
        mChart.setDrawValueAboveBar(true);

        // 禁用手势缩放
        mChart.setPinchZoom(false);
        // 禁用用户缩放
        mChart.setScaleEnabled(false);

        // x坐标轴
        XAxis xl = mChart.getXAxis();
        // x坐标轴在底部
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 取消绘制x坐标横网格线
        xl.setDrawGridLines(false);
        // x坐标轴显示所有标签
        xl.setLabelsToSkip(0);
        // 标签之间的间隔
        xl.setSpaceBetweenLabels(5);
        // x坐标轴上字体大小
        xl.setTextSize(7);

        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();


        leftAxis.setStartAtZero(true);
        rightAxis.setStartAtZero(true);

        // A maximum of exactly 10 falls to the last branch, which gives a top of 10 with 10
        // labels.
        int yMax = (int) mBarData.getYMax();
        if (yMax > 10) {
            int axisMax = (yMax / 10) * 10 + 10;
            int zan = axisMax - yMax;
            leftAxis.setLabelCount(10, false);
            rightAxis.setLabelCount(10, false);

            leftAxis.setAxisMaxValue(yMax + zan);
            rightAxis.setAxisMaxValue(yMax + zan);

        } else if (yMax == 1) {
            leftAxis.setAxisMaxValue(2);
            rightAxis.setAxisMaxValue(2);
            leftAxis.setLabelCount(yMax, false);
            rightAxis.setLabelCount(yMax, false);
        } else {
            leftAxis.setAxisMaxValue(yMax);
            rightAxis.setAxisMaxValue(yMax);
            leftAxis.setLabelCount(yMax, false);
            rightAxis.setLabelCount(yMax, false);
        }



        // 图例
        Legend l = mChart.getLegend();
        // 图例位于图表下方左侧
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        // 图例形状为方形
        l.setForm(Legend.LegendForm.SQUARE);
        // 图例形状大小
        l.setFormSize(9f);
        // 设置内容大小
        l.setTextSize(11f);
        // 设置内容之间的间隔。
        l.setXEntrySpace(4f);



		/*** finally show ***/
        mChart.setData(mBarData);
        mChart.animateY(700);

    }

    /**
     * 柱状图配置（小数数据）
     */
    public static void showFolotBarChart(BarChart mChart, BarData mBarData) {


        // Meant for hour values; it matches showIntBarChart except for the y axis top when the
        // maximum is small.
        mBarData.setValueTextColor(Color.BLACK);

        // 不显示描述
        mChart.setDescription("");

        // 取消绘制背景网格
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);

        // 启用或禁用触控拖动。
        mChart.setDragEnabled(false);
        // 为图表的每组数据条设置显示值
        mChart.setDrawValueAboveBar(true);

        // 禁用手势缩放
        mChart.setPinchZoom(false);
        // 禁用用户缩放
        mChart.setScaleEnabled(false);

        // x坐标轴
        XAxis xl = mChart.getXAxis();
        // x坐标轴在底部
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 取消绘制x坐标横网格线
        xl.setDrawGridLines(false);
        // x坐标轴显示所有标签
        xl.setLabelsToSkip(0);
        // 标签之间的间隔
        xl.setSpaceBetweenLabels(5);
        // x坐标轴上字体大小
        xl.setTextSize(7);

        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();


        leftAxis.setStartAtZero(true);
        rightAxis.setStartAtZero(true);

        // The float maximum is truncated, so a bar of 3.75 would rise past an axis top of 3; the
        // last branch adds 2 and gives a top of 5. Above 10 the rounding-up rule still applies:
        // 12.4 truncates to 12, and the top becomes 20.
        int yMax = (int) mBarData.getYMax();
        if (yMax > 10) {
            int axisMax = (yMax / 10) * 10 + 10;
            int zan = axisMax - yMax;
            leftAxis.setLabelCount(10, false);
            rightAxis.setLabelCount(10, false);

            leftAxis.setAxisMaxValue(yMax + zan);
            rightAxis.setAxisMaxValue(yMax + zan);

        } else if (yMax == 1) {
            leftAxis.setAxisMaxValue(2);
            rightAxis.setAxisMaxValue(2);
            leftAxis.setLabelCount(yMax, false);
            rightAxis.setLabelCount(yMax, false);
        } else {
            leftAxis.setAxisMaxValue(yMax + 2);
            rightAxis.setAxisMaxValue(yMax + 2);
            leftAxis.setLabelCount(yMax, false);
            rightAxis.setLabelCount(yMax, false);
        }



		/*** finally show ***/
        mChart.setData(mBarData);
        mChart.animateY(700);

    }

}
