// Stand-in for MPAndroidChart's LineData: the data sets shown by one LineChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;

    public LineData() {
        this(new ArrayList<>());
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    /**
     * Accepts null and tracks no bounds, where MPAndroidChart skips a null set and updates its
     * minimum and maximum.
     */
    public void addDataSet(ILineDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
