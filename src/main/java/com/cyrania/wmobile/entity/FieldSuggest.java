package com.cyrania.wmobile.entity;

/**
 * 智能顾问: treatment advice for a field.
 */
public class FieldSuggest {

    private String intro;
    private String content;//html

    public String getIntro() {
        return intro;
    }

    /**
     * Returns HTML markup, so show it through a web view or an HTML parser.
     */
    public String getContent() {
        return content;
    }
}
