/*
 * Toolbar state for the all-fields map screen; the title stays unset until initToolbar is called.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.R;

/**
 * Toolbar of the map showing all fields.
 */
public class AllFieldMapActivityViewModel extends ToolbarViewModel {

    public AllFieldMapActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the title through getApplication(), so no activity context is needed; call it once the
     * screen has its model.
     */
    public void initToolbar() {
        setTitleText(getApplication().getString(R.string.all_field_map));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
    }
}
