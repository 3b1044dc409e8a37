/*
 * Wraps one User as a picker row, labelled "username_nickname" when both names are non-empty. A
 * tap passes the parent's operaType and the user's id onward. "field_select_farmingrecord" opens
 * the field list, "field_select_field" opens the add-field screen, and any other value does
 * nothing.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.entity.User;
import com.cyrania.wmobile.ui.activity.AddFieldActivity;
import com.cyrania.wmobile.ui.activity.FieldListActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class SelectUserItemViewModel extends ItemViewModel<SelectUserActivityViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<User> entity = new ObservableField<>();

    public SelectUserItemViewModel(@NonNull SelectUserActivityViewModel viewModel, User entity) {
        super(viewModel);
        this.entity.set(entity);
        // If either name is empty the label stays unset. For example, username "a" and nickname
        // "b" give "a_b".
        if (!(StringUtils.isEmpty(entity.getUsername()) || StringUtils.isEmpty(entity.getNickname()))) {
            name.set(entity.getUsername() + "_" + entity.getNickname());
        }

    }


    public BindingCommand nameClick=new BindingCommand<>(() -> {
        SelectUserItemViewModel item = SelectUserItemViewModel.this;
        Bundle bundle = new Bundle();
        bundle.putString("field_second_view_select", item.viewModel.operaType.get());
        bundle.putString("field_select_byuser", item.entity.get().getUserId());
        // operaType must be set before a tap, because equals is called on it.
        if (item.viewModel.operaType.get().equals("field_select_farmingrecord")) {
            item.viewModel.startActivity(FieldListActivity.class, bundle);
        } else if (item.viewModel.operaType.get().equals("field_select_field")) {
            item.viewModel.startActivity(AddFieldActivity.class, bundle);
        }
    });
}
