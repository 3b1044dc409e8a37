/*
 * Represents one attached image in the farming add/edit form, keeping a local path for preview and
 * a separate remote URL. Clicking does nothing on its own: it posts this item to the parent's
 * imageItemLiveData, and the parent decides what to do.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import java.io.File;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FarmingOperationImageItemViewModel extends ItemViewModel<AddEditFarmingActivityViewModel> {

    public ObservableField<String> image = new ObservableField<>();

    public ObservableField<String> imageUrl = new ObservableField<>();

    public BindingCommand itemClickCommand;

    public Drawable drawableImg;
    /**
     * Holds the decoded bitmap that backs drawableImg.
     */
    private Bitmap bitmap;


    public FarmingOperationImageItemViewModel(@NonNull final AddEditFarmingActivityViewModel viewModel, String localPath, String imageUrl) {
        super(viewModel);
        itemClickCommand = new BindingCommand(() -> viewModel.imageItemLiveData.setValue(FarmingOperationImageItemViewModel.this));

        this.image.set(localPath);

        // The drawable is built only when localPath is a local file that exists; otherwise drawableImg
        // stays null. A null localPath throws in File.
        File imageFile = new File(localPath);

        // If the file does not exist, both bitmap and drawableImg stay null, so no local preview
        // is produced.
        if (imageFile.exists()) {
            bitmap = BitmapFactory.decodeFile(localPath);
            drawableImg = new BitmapDrawable(bitmap);
        }

        // The remote URL is stored exactly as given, even when it is null or empty.
        this.imageUrl.set(imageUrl);
    }

}
