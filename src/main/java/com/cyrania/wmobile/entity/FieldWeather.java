/*
 * Holds four weather readings for a field as plain text, with getters and setters only and no
 * parsing or units applied.
 */
package com.cyrania.wmobile.entity;

public class FieldWeather {

    /**
     * All four readings are Strings, so any arithmetic or comparison needs the caller to parse
     * them first, and to handle null or non-numeric text.
     */
    private String rainFall;//降水量
    private String airHum;//空气湿度
    private String airTemp;//温度
    private String windSpeed;//风速

    public String getRainFall() {
        return rainFall;
    }

    public void setRainFall(String rainFall) {
        this.rainFall = rainFall;
    }

    public String getAirHum() {
        return airHum;
    }

    public void setAirHum(String airHum) {
        this.airHum = airHum;
    }

    public String getAirTemp() {
        return airTemp;
    }

    public void setAirTemp(String airTemp) {
        this.airTemp = airTemp;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
