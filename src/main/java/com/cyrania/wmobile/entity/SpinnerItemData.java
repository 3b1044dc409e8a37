package com.cyrania.wmobile.entity;

import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;

/**
 * A spinner entry: the key is shown, the value is sent.
 */
public class SpinnerItemData implements IKeyAndValue {

    private String key;
    private String value;

    /**
     * Both strings are stored as given, with no null or duplicate check; only value identifies the
     * choice.
     */
    public SpinnerItemData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
