/*
 * Only a namespace for ForecastBean: WeatherEntity itself has no fields, and a forecast is read as
 * a list of ForecastBean, one per day.
 */
package com.cyrania.wmobile.entity;

/**
 * Weather forecast; the service answers a list of ForecastBean, one a day.
 */
public class WeatherEntity {

    public static class ForecastBean {

        private String predictDate;//yyyy-MM-dd
        private String conditionIdDay;
        /**
         * Temperatures, wind direction and wind level are Strings as sent, so numeric use needs
         * parsing; conditionIdDay is an id, not a text to show.
         */
        private String tempDay;
        private String tempNight;
        private String windDirDay;
        private String windLevelDay;

        public String getPredictDate() {
            return predictDate;
        }

        public String getConditionIdDay() {
            return conditionIdDay;
        }

        public String getTempDay() {
            return tempDay;
        }

        public String getTempNight() {
            return tempNight;
        }

        public String getWindDirDay() {
            return windDirDay;
        }

        public String getWindLevelDay() {
            return windLevelDay;
        }
    }
}
