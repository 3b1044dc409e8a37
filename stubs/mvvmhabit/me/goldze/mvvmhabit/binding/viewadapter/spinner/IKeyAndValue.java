// Stand-in for the mvvmhabit framework's IKeyAndValue: a spinner entry, key shown, value kept.
package me.goldze.mvvmhabit.binding.viewadapter.spinner;

public interface IKeyAndValue {
    String getKey();

    String getValue();
}
