// Stand-in for the mvvmhabit framework's Spinner binding adapter: shows the entries' keys and reports the chosen entry.
package me.goldze.mvvmhabit.binding.viewadapter.spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Fills the spinner with the keys of itemDatas and selects the entry whose key (or, failing
     * that, value) equals valueReply. Resource ids of 0 take the platform's spinner layouts.
     */
    public static void onItemSelectedCommand(Spinner spinner, final List<IKeyAndValue> itemDatas, String valueReply,
                                             int resource, int dropDownResource, final BindingCommand<IKeyAndValue> bindingCommand) {
        if (itemDatas == null) {
            return;
        }
        List<String> keys = new ArrayList<>();
        for (IKeyAndValue item : itemDatas) {
            keys.add(item.getKey());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                resource == 0 ? android.R.layout.simple_spinner_item : resource, keys);
        adapter.setDropDownViewResource(dropDownResource == 0 ? android.R.layout.simple_spinner_dropdown_item : dropDownResource);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (bindingCommand != null && position < itemDatas.size()) {
                    bindingCommand.execute(itemDatas.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (valueReply != null) {
            int selected = -1;
            for (int i = 0; i < itemDatas.size() && selected < 0; i++) {
                if (valueReply.equals(itemDatas.get(i).getKey())) {
                    selected = i;
                }
            }
            for (int i = 0; i < itemDatas.size() && selected < 0; i++) {
                if (valueReply.equals(itemDatas.get(i).getValue())) {
                    selected = i;
                }
            }
            if (selected >= 0) {
                spinner.setSelection(selected);
            }
        }
    }
}
