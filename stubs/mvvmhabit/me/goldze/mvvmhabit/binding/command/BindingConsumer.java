// Stand-in for the mvvmhabit framework's BindingConsumer: a command body taking one argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
