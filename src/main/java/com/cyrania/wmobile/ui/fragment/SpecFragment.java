package com.cyrania.wmobile.ui.fragment;

/**
 * Spec chart: AirTempFragment's page with the series of type "5".
 */
public class SpecFragment extends AirTempFragment {

    @Override
    protected String dataType() {
        // Series type code requested for this page; the other chart pages use "1" to "4".
        return "5";
    }
}
