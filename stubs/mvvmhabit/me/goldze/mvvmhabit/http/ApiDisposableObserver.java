// Stand-in for the mvvmhabit framework's ApiDisposableObserver: unwraps the BaseResponse envelope into onResult; a failed request is toasted.
package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {

    /** Gets the envelope's result (null when the server refused) and its message. */
    public abstract void onResult(T result, String message);

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T value) {
        // The stream carries the envelope whatever T says, so it is looked at as an Object.
        Object received = value;
        if (received instanceof BaseResponse) {
            BaseResponse<?> response = (BaseResponse<?>) received;
            onResult((T) response.getResult(), response.getMessage());
        } else {
            onResult(value, null);
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
