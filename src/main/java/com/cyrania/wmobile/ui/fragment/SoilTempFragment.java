package com.cyrania.wmobile.ui.fragment;

/**
 * Soil temperature chart: AirTempFragment's page with the series of type "3".
 */
public class SoilTempFragment extends AirTempFragment {

    @Override
    protected String dataType() {
        // Series type code requested for this page; the air pages use "1" and "2".
        return "3";
    }
}
