// Stand-in for the mvvmhabit framework's RxUtils: the transformers every request is composed with.
package me.goldze.mvvmhabit.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    /** Requests run on the io scheduler and report on the main thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ObservableTransformer schedulersTransformer() {
        return upstream -> ((Observable) upstream).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Errors go on unchanged to the observer (ApiDisposableObserver toasts them). */
    @SuppressWarnings("rawtypes")
    public static ObservableTransformer exceptionTransformer() {
        // Unlike the library, errors are not wrapped into a ResponseThrowable here.
        return upstream -> upstream;
    }
}
