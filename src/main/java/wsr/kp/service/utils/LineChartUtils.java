/*
 * Turns a list of integer counts into MPAndroidChart line data and then configures a LineChart to
 * show it. getLineData and getLineDataAlarm build identical blue, filled data sets; they differ
 * only in how many x-axis labels they create for each period type. showLineChart takes either
 * result, makes the chart static and sets y-axis limits from the data's maximum. It must be given
 * data already built, because it reads the y maximum from that data.
 */
package wsr.kp.service.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;

/**
 * Stateless helper; every member is static and keeps no state between calls.
 */
public class LineChartUtils {
    /**
     * 获取曲线数据,根据要显示的数据告诉我，我来做显示操作
     * @param list 展示的数据
     * @param periodType  表示类型
     * @param isCurve  true  曲线  false 折线
     */
    public static LineData getLineData(List<Integer> list, String periodType, Context context, boolean isCurve) {

        //日月年切换的横坐标是要不一样的
        ArrayList<String> xValues = new ArrayList<>();
        // periodType is the receiver of equals, so a null value throws NullPointerException, and
        // any value other than day, month or year leaves xValues empty. Day always gives 24 labels
        // "1" to "24" and year always gives 12, whatever the list size; month gives one label per
        // list element.
        if (periodType.equals("day")) {
            int count = 24;
            for(int i=1;i<=count;i++){
                xValues.add(""+i);
            }
        } else if (periodType.equals("month")){
            int count = list.size();
            for(int i=1;i<=count;i++){
                xValues.add(""+i);
            }

        }else if (periodType.equals("year")){
            int count = 12;
            for(int i=1;i<=count;i++){
                xValues.add(""+i);
            }
        }

        // y轴的数据
        ArrayList<Entry> y = new ArrayList<>();//显示的值
        // Each entry's x index is its list position, so element 0 sits under label "1"; for
        // example [5, 0, 2] becomes entries (5, 0), (0, 1) and (2, 2).
        for (int i = 0; i < list.size(); i++) {
            float val =  (float) list.get(i);
            Entry entry = new Entry(val, i);
            y.add(entry);
        }


        // The same legend label is used by both builders, so both charts show the same caption.
        LineDataSet mLineDataSet = new LineDataSet(y, "报警数量");
        // 用y轴的集合来设置参数
        mLineDataSet.setLineWidth(1.0f); // 线宽
        mLineDataSet.setCircleSize(3.0f);// 显示的圆形大小
        mLineDataSet				.setColor(context.getResources()
                .getColor(R.color.t_blue));// 显示颜色
        mLineDataSet.setCircleColor(context.getResources().getColor(R.color.t_blue));// 圆形的颜色
        mLineDataSet.setValueTextSize(10f);
        mLineDataSet.setDrawCubic(isCurve);// 是否绘制为曲线
        // The intensity only takes effect when isCurve turned cubic drawing on above.
        mLineDataSet.setCubicIntensity(0.3f);   //设置曲线的弯曲强度

        //这句代码的作用，是在折线图以下的区域填充颜色
        mLineDataSet.setDrawFilled(true);
        // An alpha of 30 out of 255 keeps the blue fill under the line faint, so the line and
        // circles stay readable.
        mLineDataSet.setFillAlpha(30);
        mLineDataSet.setFillColor(context.getResources().getColor(R.color.t_blue));
        // Opaque white hole inside each blue circle.
        mLineDataSet.setCircleColorHole(0xffffffff);//注意：在这里设置8位的话，前两位为透明度，后六位为颜色值。

        mLineDataSet.setValueTextColor(context.getResources().getColor(R.color.t_blue));

        // Point labels cast the float to int, which truncates, so 3.9 would show as "3"; with
        // Integer input this just drops the ".0".
        mLineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                int dd = (int) v;
                return dd + "";
            }
        });

        ArrayList<LineDataSet> mLineDataSets = new ArrayList<>();
        mLineDataSets.add(mLineDataSet);

        // The chart's x range follows xValues, not the entry count, so a day chart keeps 24 slots
        // even when fewer values are supplied.
        return new LineData(xValues, mLineDataSet);
    }

    /**
     * Same styling as getLineData, but every period type gets exactly one label per list element,
     * so labels and entries always match one to one; an unknown periodType still yields no labels.
     */
    public static LineData getLineDataAlarm(List<Integer> list,  String periodType, Context context, boolean isCurve) {

        ArrayList<String> xValues = new ArrayList<>();
        if (periodType.equals("day")) {
            int count = list.size();
            for(int i=1;i<=count;i++){
                xValues.add(""+i);
            }
        } else if (periodType.equals("month")){
            int count = list.size();
            for(int i=1;i<=count;i++){
                xValues.add(""+i);
            }

        }else if (periodType.equals("year")){
            int count = list.size();
            for(int i=1;i<=count;i++){
                xValues.add(""+i);
            }
        }

        // y轴的数据
        ArrayList<Entry> y = new ArrayList<>();//显示的值
        for (int i = 0; i < list.size(); i++) {
            float val =  (float) list.get(i);
            Entry entry = new Entry(val, i);
            y.add(entry);
        }

        LineDataSet mLineDataSet = new LineDataSet(y, "报警数量");
        // 用y轴的集合来设置参数
        mLineDataSet.setLineWidth(1.0f); // 线宽
        mLineDataSet.setCircleSize(3.0f);// 显示的圆形大小
        mLineDataSet				.setColor(context.getResources()
                .getColor(R.color.t_blue));// 显示颜色
        mLineDataSet.setCircleColor(context.getResources().getColor(R.color.t_blue));// 圆形的颜色
        mLineDataSet.setValueTextSize(10f);
        mLineDataSet.setDrawCubic(isCurve);// 是否绘制为曲线
        mLineDataSet.setCubicIntensity(0.3f);   //设置曲线的弯曲强度

        //这句代码的作用，是在折线图以下的区域填充颜色
        mLineDataSet.setDrawFilled(true);
        mLineDataSet.setFillAlpha(30);
        mLineDataSet.setFillColor(context.getResources().getColor(R.color.t_blue));
        mLineDataSet.setCircleColorHole(0xffffffff);//注意：在这里设置8位的话，前两位为透明度，后六位为颜色值。

        mLineDataSet.setValueTextColor(context.getResources().getColor(R.color.t_blue));

        mLineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                int dd = (int) v;
                return dd + "";
            }
        });

        ArrayList<LineDataSet> mLineDataSets = new ArrayList<>();
        mLineDataSets.add(mLineDataSet);

        return new LineData(xValues, mLineDataSet);
    }

    /**
     * 展示曲线
     */
    public static void showLineChart(LineChart mLineChart, LineData lineData) {
        // Zoom, scaling and dragging are all turned off, so the whole series is always shown at
        // once.
        mLineChart.setDrawGridBackground(false);
        // 设置是否可以通过双指进行缩放
        mLineChart.setPinchZoom(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDescription("");
        mLineChart.setDrawBorders(false);

        // Data has to be set before getYMax below, because the axis limits are computed from it.
        mLineChart.setData(lineData);
        mLineChart.setDescription("");
        mLineChart.setDragEnabled(false);
        //获取x和y轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelsToSkip(0);
        xAxis.setSpaceBetweenLabels(5);
        xAxis.setTextSize(7);
        YAxis leftAxis = mLineChart.getAxisLeft();
        YAxis rightAxis = mLineChart.getAxisRight();
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                int dd = (int) v;
                return dd + "";
            }
        });
        rightAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                int dd = (int) v;
                return dd + "";
            }
        });
        //设置y轴从0开始显示
        leftAxis.setStartAtZero(true);
        rightAxis.setStartAtZero(true);
        //设置y轴的最大值
        int ymax = (int) mLineChart.getYMax();
        // Above 10, the maximum is raised to the next multiple of ten strictly above ymax: 37
        // gives x=3, y=40, z=3 and a maximum of 40; 40 gives a maximum of 50. Ten labels are
        // requested.
        if(ymax>10) {
            int x = ymax / 10;
            int y = (x * 10) + 10;
            int z = y-ymax;
            leftAxis.setLabelCount(10,false);
            rightAxis.setLabelCount(10,false);
            leftAxis.setAxisMaxValue(ymax+z);
            rightAxis.setAxisMaxValue(ymax+z);
        }else if(ymax==1){
            leftAxis.setAxisMaxValue(2);
            rightAxis.setAxisMaxValue(2);
            leftAxis.setLabelCount(ymax,false);
            rightAxis.setLabelCount(ymax,false);
        }
        else{
            leftAxis.setAxisMaxValue(ymax);
            rightAxis.setAxisMaxValue(ymax);
            leftAxis.setLabelCount(ymax,false);
            rightAxis.setLabelCount(ymax,false);
        }

         // The data is set again after the axes are configured, and the 700 ms y animation runs
         // last.
         mLineChart.setData(lineData);
        // 设置动画效果
        mLineChart.animateY(700);
    }
}
