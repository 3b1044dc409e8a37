/*
 * Sets up the shared toolbar for a web page screen, using the given URL as the title and showing
 * only the back icon.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

public class WebviewViewModel extends ToolbarViewModel {
    public WebviewViewModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar(String url) {
        setTitleText(url);
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
    }

    @Override
    protected void leftIconOnClick() {
        super.leftIconOnClick();
        finish();
    }
}
