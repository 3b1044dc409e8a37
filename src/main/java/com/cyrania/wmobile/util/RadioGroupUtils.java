/*
 * Takes over RadioGroup's exclusivity, which covers direct children only. Every RadioButton found
 * at add time, at any depth, gets a shared listener. That listener unchecks the previous button
 * and reports the new one, and one field holds the checked button.
 */
package com.cyrania.wmobile.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose RadioButtons sit in nested rows (LinearLayouts). One button is checked at a
 * time across all rows, and the listener gets the id of the newly checked button.
 */
public class RadioGroupUtils extends RadioGroup {
    private OnCheckedChangeListener listener;
    private RadioButton checked;

    /**
     * Unchecks and repeated checks of the current button return early, so last.setChecked(false)
     * does not loop back into a second report.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (!isChecked || button == checked) {
            return;
        }
        RadioButton last = checked;
        checked = (RadioButton) button;
        if (last != null) {
            last.setChecked(false);
        }
        if (listener != null) {
            listener.onCheckedChanged(this, button.getId());
        }
    };

    public RadioGroupUtils(Context context) {
        super(context);
    }

    public RadioGroupUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every addView overload, XML inflation included, ends in this one, so all children are
        // seen. Buttons added to a row after that row joined the group are not watched.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.isChecked()) {
                if (checked != null) {
                    checked.setChecked(false);
                }
                checked = button;
            }
            // This replaces any listener set on the button before. Setting another one later
            // disconnects the button from the group.
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }
}
