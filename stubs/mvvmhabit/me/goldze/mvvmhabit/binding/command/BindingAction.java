// Stand-in for the mvvmhabit framework's BindingAction: a command body without an argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
