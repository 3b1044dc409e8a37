/*
 * Groups soil data into one Java-serializable object: a single SomeValueBean, a list of
 * SoilExamineBean items and a list of MonthTempBean entries. Each nested bean is a static class
 * that also implements Serializable, which lets the whole graph be serialized alongside the outer
 * object. Every value in it is held as a String, and none of the classes parse, validate or
 * default anything. Callers must handle a null someValue and null or empty lists themselves.
 */
package com.cyrania.wmobile.entity;

import java.io.Serializable;
import java.util.List;

public class SoilDetails  implements Serializable {
    /**
     * No default is assigned, so someValue and both lists stay null until the setters run.
     */
    private SomeValueBean someValue;
    private List<SoilExamineBean> soilExamine;
    private List<MonthTempBean> monthTemp;


    public SomeValueBean getSomeValue() {
        return someValue;
    }

    public void setSomeValue(SomeValueBean someValue) {
        this.someValue = someValue;
    }

    public List<SoilExamineBean> getSoilExamine() {
        return soilExamine;
    }

    public void setSoilExamine(List<SoilExamineBean> soilExamine) {
        this.soilExamine = soilExamine;
    }

    public List<MonthTempBean> getMonthTemp() {
        return monthTemp;
    }

    public void setMonthTemp(List<MonthTempBean> monthTemp) {
        this.monthTemp = monthTemp;
    }

    /**
     * A static nested class holding seven String values, with getters and setters only.
     */
    public static class SomeValueBean  implements Serializable{

        private String Analyze;
        private String P;
        private String SI;
        private String PH;
        private String Y;
        private String K;
        private String N;

        public String getAnalyze() {
            return Analyze;
        }

        /**
         * The parameter is a lowercase analyze, which differs from the field Analyze only in case.
         * The assignment therefore reaches the field without this; the setter for P relies on the
         * same difference.
         */
        public void setAnalyze(String analyze) {
            Analyze = analyze;
        }

        public String getP() {
            return P;
        }

        public void setP(String p) {
            P = p;
        }

        public String getSI() {
            return SI;
        }

        /**
         * Here the parameter has exactly the field's name, so this is required. Without it the
         * parameter would be assigned to itself and the field left unchanged. The setters for PH,
         * Y, K and N follow the same rule.
         */
        public void setSI(String SI) {
            this.SI = SI;
        }

        public String getPH() {
            return PH;
        }

        public void setPH(String PH) {
            this.PH = PH;
        }

        public String getY() {
            return Y;
        }

        public void setY(String Y) {
            this.Y = Y;
        }

        public String getK() {
            return K;
        }

        public void setK(String K) {
            this.K = K;
        }

        public String getN() {
            return N;
        }

        public void setN(String N) {
            this.N = N;
        }
    }

    /**
     * A single examination item made of name, unit, value, class and attribute. itemValue stays
     * text, so pairing it with itemUnit or comparing numbers is up to the caller.
     */
    public static class SoilExamineBean implements Serializable{

        private String itemName;
        private String itemUnit;
        private String itemValue;
        private String itemClass;

        private String itemAttribute;//属性检测项名称

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemUnit() {
            return itemUnit;
        }

        public void setItemUnit(String itemUnit) {
            this.itemUnit = itemUnit;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public String getItemClass() {
            return itemClass;
        }

        public void setItemClass(String itemClass) {
            this.itemClass = itemClass;
        }

        public String getItemAttribute() {
            return itemAttribute;
        }

        public void setItemAttribute(String itemAttribute) {
            this.itemAttribute = itemAttribute;
        }
    }

    /**
     * A single date and soil-temperature pair, both Strings. The list order is whatever the filler
     * supplied, because nothing here sorts the entries or parses the date.
     */
    public static class MonthTempBean implements Serializable{

        private String date;
        private String soilTemp;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSoilTemp() {
            return soilTemp;
        }

        public void setSoilTemp(String soilTemp) {
            this.soilTemp = soilTemp;
        }
    }
}
