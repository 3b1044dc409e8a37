package com.cyrania.wmobile.entity;

import java.util.List;

/**
 * A monitoring device with its readings of the past days, oldest first.
 */
public class EquipmentEntity {

    private String name;
    private List<WeekBean> week;

    public String getName() {
        return name;
    }

    public List<WeekBean> getWeek() {
        return week;
    }

    public static class WeekBean {

        private String temp;//数值, 湿度也用此字段

        /**
         * The reading is a string. Whoever needs a number must parse it, and parsing fails on
         * non-numeric text.
         */
        public String getTemp() {
            return temp;
        }
    }
}
