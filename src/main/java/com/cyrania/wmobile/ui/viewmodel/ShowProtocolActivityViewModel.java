/*
 * Toolbar state for the user agreement screen; the title stays unset until initToolbar is called.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.R;

/**
 * Toolbar of the user agreement page.
 */
public class ShowProtocolActivityViewModel extends ToolbarViewModel {

    public ShowProtocolActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the title through getApplication(), so no activity context is needed; call it once the
     * screen has its model.
     */
    public void initToolbar() {
        setTitleText(getApplication().getString(R.string.protocol_title));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
    }
}
