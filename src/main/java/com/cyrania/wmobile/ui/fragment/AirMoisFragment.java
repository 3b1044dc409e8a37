/*
 * Shows a line chart of readings per equipment item: a fixed placeholder series is drawn first,
 * then the server is asked for equipment data with type "2". If a non-empty list comes back, the
 * chart data is replaced with one smoothed line per item. onCreateView sets up the chart, x axis
 * and legend and starts the request last. The asynchronous onResult callback reaches the same
 * chart field and builds each line from that item's week list, taking its colour from a
 * five-colour list by index.
 */
package com.cyrania.wmobile.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.EquipmentEntity;
import com.cyrania.wmobile.util.CommonUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class AirMoisFragment extends Fragment {

    /**
     * Kept as a field so the asynchronous callback in equipmentData can swap its data after
     * onCreateView has returned.
     */
    private LineChart chart;

    private XAxis xAxis;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_air_mois, container, false);
        chart = rootView.findViewById(R.id.lineChart1);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        xAxis = chart.getXAxis();
        // Placeholder data from generateLineData; it stays on screen if the request returns null
        // or an empty list, and animateX sweeps it in over 3000 ms.
        chart.setData(generateLineData());//设置数据
        chart.animateX(3000);

        xAxis.setTextColor(Color.BLACK);
        // Granularity 1 keeps x labels on whole numbers, matching the integer list positions used
        // as x values in onResult.
        xAxis.setGranularity(1);
        xAxis.setLabelCount(8);
        // The CommonUtils formatter turns each x value into the label text drawn under the chart.
        xAxis.setValueFormatter(new CommonUtils.DateValueFormat());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //不显示右侧y轴图例
        YAxis yRight = chart.getAxisRight();
        yRight.setEnabled(false);

        Legend legend = chart.getLegend();            //设置比例图标示
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(true);
        legend.setYOffset(0f);
        legend.setXOffset(10f);
        legend.setYEntrySpace(0f);
        legend.setTextSize(8f);
        // The request is started only after the chart, axis and legend are configured, so the
        // callback's setData lands on a ready chart.
        equipmentData();
        return rootView;
    }
    private void equipmentData(){
        ApiDisposableObserver<List<EquipmentEntity>> observer = new ApiDisposableObserver<List<EquipmentEntity>>() {
            @Override
            public void onResult(List<EquipmentEntity> equipments, String message) {
                // On a null or empty list nothing changes and the placeholder series remains.
                if(equipments != null && equipments.size() > 0){
                    LineData data = new LineData();

                    for (int i = 0; i < equipments.size(); i++) {
                        ArrayList<Entry> entries = new ArrayList<>();
                        for (int j = 0; j < equipments.get(i).getWeek().size(); j++) {
                            // x is the reading's position j in the week list, so a 7-item week
                            // gives x = 0..6. y is parsed from the getTemp string, so a
                            // non-numeric value throws NumberFormatException out of onResult.
                            entries.add(new Entry(j,Float.parseFloat(equipments.get(i).getWeek().get(j).getTemp())));//X轴对应的值，Y轴对应的值

                        }

                        LineDataSet lineDataSet = new LineDataSet(entries, equipments.get(i).getName());
                        // i % 5 cycles through the five colours from getColorList: i = 0 is red,
                        // and i = 5 and i = 7 wrap around to red and green.
                        lineDataSet.setCircleColor(getColorList().get(i%5));
                        lineDataSet.setColor(getColorList().get(i%5));
                        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                        lineDataSet.setCubicIntensity(0.2f);
                        lineDataSet.setDrawValues(false);
                        lineDataSet.setDrawCircles(false);
                        lineDataSet.setLineWidth(1.8f);
                        lineDataSet.setCircleRadius(4f);

                        data.addDataSet(lineDataSet);
                    }

                    // setData replaces the placeholder with one set per equipment item, and
                    // invalidate requests a redraw with the new sets.
                    chart.setData(data);//设置数据
                    chart.invalidate();
                }
            }
        };
        // "2" is the data-type code for this request; AirTempFragment sends "1" through its
        // dataType hook.
        AppApiserviceManager.getInstance().getHomeMidEquipment(observer,"2");
    }
    /**
     * A new list is built on each call; its order fixes the index-to-colour mapping: 0 red, 1
     * yellow, 2 green, 3 blue, 4 black.
     */
    private List<Integer> getColorList(){
        List<Integer> list = new ArrayList<>();
        list.add(Color.RED);
        list.add(Color.YELLOW);
        list.add(Color.GREEN);
        list.add(Color.BLUE);
        list.add(Color.BLACK);
        return list;
    }
    /**
     * Builds the single placeholder series shown before real data arrives: eleven fixed points at
     * x = 0..10, styled like the real series but in the first VORDIPLOM colour.
     */
    protected LineData generateLineData() {

        ArrayList<ILineDataSet> sets = new ArrayList<>();

       List<Entry> e1 = new ArrayList<>();
       e1.add(new Entry(0, 0));
       e1.add(new Entry(1, 1));
       e1.add(new Entry(2, 5));
       e1.add(new Entry(3, 3));
       e1.add(new Entry(4, 7));
       e1.add(new Entry(5, 2));
       e1.add(new Entry(6, 9));
       e1.add(new Entry(7, 1));
       e1.add(new Entry(8, 0));
       e1.add(new Entry(9, 6));
       e1.add(new Entry(10, 2));
        LineDataSet d1 = new LineDataSet(e1, "空气湿度");
        d1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        d1.setCubicIntensity(0.2f);
        d1.setDrawCircles(false);
        d1.setLineWidth(1.8f);
        d1.setDrawValues(false);
        d1.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        sets.add(d1);

        return new LineData(sets);
    }
}
