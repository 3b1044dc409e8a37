// Stand-in for MPAndroidChart's LineDataProvider: the chart handed to an IFillFormatter.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * Declares nothing, unlike MPAndroidChart's, which exposes getLineData.
 */
public interface LineDataProvider {
}
