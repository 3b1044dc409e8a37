/*
 * Holds the observable state for a soil details screen on top of the inherited toolbar state. It
 * keeps a list of row view models rendered through itemBinding, an analysis text, and a visibility
 * value for the analysis view.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SoilDetailsActivityViewModel extends ToolbarViewModel {
    /**
     * Binds each row to layout_soildetails_item under binding variable BR.viewmodel, so the layout's
     * variable must have that id to receive the item view model.
     */
    public ItemBinding<SoilDetailsItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_soildetails_item);
    /**
     * Rows shown by the list; each element is inflated with the layout named in itemBinding.
     */
    public ObservableList<SoilDetailsItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<String> analyze = new ObservableField<>();
    public ObservableInt analyzeView = new ObservableInt();

    public SoilDetailsActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts the analysis view hidden and shows only the back icon. Nothing in this class sets
     * analyzeView to visible again, so callers must change it themselves.
     */
    public void initToolbar() {
        analyzeView.set(View.GONE);
        setTitleText(getApplication().getString(R.string.soil_detail));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
    }
}
