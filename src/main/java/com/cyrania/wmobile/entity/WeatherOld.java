package com.cyrania.wmobile.entity;

/**
 * One day of the home weather trend chart.
 */
public class WeatherOld {

    /**
     * Values are strings; the trend chart must parse them to numbers before plotting.
     */
    private String maxTemp;
    private String minTemp;
    private String qpf;//降水量(mm)

    public String getMaxTemp() {
        return maxTemp;
    }

    public String getMinTemp() {
        return minTemp;
    }

    public String getQpf() {
        return qpf;
    }
}
