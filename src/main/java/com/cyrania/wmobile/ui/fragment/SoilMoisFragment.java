package com.cyrania.wmobile.ui.fragment;

/**
 * Soil moisture chart: AirTempFragment's page with the series of type "4".
 */
public class SoilMoisFragment extends AirTempFragment {

    @Override
    protected String dataType() {
        // Series type code requested for this page; soil temperature uses "3", spec "5".
        return "4";
    }
}
