/*
 * Keeps one shared Retrofit/OkHttp pair for the app's server, made lazily by getInstance. The
 * interceptor captures the token as it stood at build time, so a changed token takes effect only
 * after destoryInstance and the next getInstance. execute subscribes on the IO scheduler and
 * delivers results on the main thread.
 */
package com.cyrania.wmobile.util;

import com.cyrania.wmobile.common.Constants;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app's server. The saved token is read when the instance is built and sent
 * in the "token" header of every request, so login, register and logout call destoryInstance().
 */
public class RetrofitClient {
    private static RetrofitClient instance;

    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    private RetrofitClient() {
        final String token = SPUtils.getInstance().getString(Constants.TOKEN);
        // header() replaces any token header a service method set, so every call carries the
        // captured value.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()))
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Constants.BASEURL)
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public static void destoryInstance() {
        instance = null;
    }

    /**
     * Builds the instance if none exists, so the client returned carries the token saved at that
     * moment.
     */
    public static OkHttpClient getOkHttpClient() {
        return getInstance().okHttpClient;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    @SuppressWarnings("unchecked")
    public static void execute(Observable observable, Observer observer) {
        // With raw types, any Observable and Observer pair is accepted; a type mismatch shows up
        // only at run time, as a ClassCastException in the observer.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
