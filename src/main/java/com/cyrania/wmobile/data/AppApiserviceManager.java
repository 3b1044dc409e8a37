/*
 * Sends each of the app's backend requests through a Retrofit service interface and hands the
 * resulting stream to a caller-supplied observer, with one method per endpoint. Every instance
 * method follows the same path: call the endpoint on the proxy held by the single manager, pass
 * the value through a map that returns it unchanged, compose the scheduler transformer and then
 * the exception transformer from RxUtils, and give the stream and the observer to
 * RetrofitClient.execute. The manager is created lazily and cached, and destoryInstance drops it
 * along with the RetrofitClient singleton so a later getInstance builds a fresh one. The static
 * search path uses a second, separately built proxy and subscribes the observer itself instead of
 * going through RetrofitClient.execute.
 */
package com.cyrania.wmobile.data;

import com.cyrania.wmobile.entity.AppItemEntity;
import com.cyrania.wmobile.entity.AppUpdate;
import com.cyrania.wmobile.entity.CropInfo;
import com.cyrania.wmobile.entity.EquipmentEntity;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.FieldFarmingOperationEntity;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.entity.FieldPestprediction;
import com.cyrania.wmobile.entity.FieldPlantgrowth;
import com.cyrania.wmobile.entity.FieldSuggest;
import com.cyrania.wmobile.entity.FieldWeather;
import com.cyrania.wmobile.entity.LoginEntity;
import com.cyrania.wmobile.entity.Notice;
import com.cyrania.wmobile.entity.PlantKindEntity;
import com.cyrania.wmobile.entity.SearchResult;
import com.cyrania.wmobile.entity.ServerStation;
import com.cyrania.wmobile.entity.SoilDetails;
import com.cyrania.wmobile.entity.User;
import com.cyrania.wmobile.entity.WeatherEntity;
import com.cyrania.wmobile.entity.WeatherOld;
import com.cyrania.wmobile.util.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reached only through getInstance or the static members, since the constructor is private;
 * instance methods return nothing and deliver every result solely through the observer they are
 * given.
 */
public class AppApiserviceManager {
    /**
     * Cached manager, created by the first getInstance call and set back to null by
     * destoryInstance.
     */
    private static AppApiserviceManager INSTANCE;
    /**
     * Proxy for the static search path, built once by getApiService and reused; destoryInstance
     * does not reset it, so it keeps the client and base URL it was first built with.
     */
    private static AppApiService appApiService;

    /**
     * Returns the cached manager, running the constructor on the first call or after
     * destoryInstance, so a rebuilt manager asks RetrofitClient.getInstance for its proxy anew.
     */
    public static AppApiserviceManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppApiserviceManager();
        }
        return INSTANCE;
    }

    public static void destoryInstance() {
        // The null check only guards the assignment; RetrofitClient.destoryInstance below runs
        // whether or not a manager existed.
        if (INSTANCE != null) {
            INSTANCE = null;
        }
        RetrofitClient.destoryInstance();
    }

    /**
     * Proxy behind every instance method; it is set once in the constructor and never replaced, so
     * a manager keeps the service it was built with until destoryInstance discards the manager.
     */
    private AppApiService apiService;

    private AppApiserviceManager() {
        // Creates the proxy from RetrofitClient's shared Retrofit setup, so the base URL, client
        // and converters for all instance calls come from there and not from getApiService.
        apiService = RetrofitClient.getInstance().create(AppApiService.class);
    }

    /**
     * Unlike the other calls, this overload takes a plain Observer over the raw BaseResponse and
     * sends no arguments to the endpoint.
     */
    public void login(Observer<BaseResponse> observer) {
        // The map returns each value unchanged; scheduling is composed before exception handling,
        // so errors raised on the scheduled stream still pass through the exception transformer.
        Observable observable = apiService.login()
                .map(loginEntityBaseResponse -> loginEntityBaseResponse)
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .compose(RxUtils.<BaseResponse>exceptionTransformer());
        // Nothing is requested until the stream is subscribed, which happens when it is handed to
        // RetrofitClient.execute together with the observer.
        RetrofitClient.execute(observable, observer);
    }

    /**
     * The mobile number and SMS code go through as given. No check for null or empty values is
     * made here.
     */
    public void login(ApiDisposableObserver<LoginEntity> observer, String mobileNo, String smsCode) {
        Observable observable = apiService.login(mobileNo, smsCode)
                .map(loginEntity -> loginEntity)
                .compose(RxUtils.<LoginEntity>schedulersTransformer())
                .compose(RxUtils.<LoginEntity>exceptionTransformer());
        // Same hand-off as every other instance method, so cancellation and error delivery follow
        // whatever RetrofitClient.execute and the observer do.
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Arguments go to personlogin as user name, valid code, password, one for one with this
     * method's parameters.
     */
    public void personLogin(ApiDisposableObserver<LoginEntity> observer, String userName, String validCode, String password) {
        Observable observable = apiService.personlogin(userName, validCode, password)
                .map(loginEntity -> loginEntity)
                .compose(RxUtils.<LoginEntity>schedulersTransformer())
                .compose(RxUtils.<LoginEntity>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * All five strings, loginType included, are forwarded unchanged and in parameter order; no
     * default is put in for loginType here.
     */
    public void enterpriseLogin(ApiDisposableObserver<LoginEntity> observer, String phone, String validCode, String userName, String password, String loginType) {
        Observable observable = apiService.enterpriselogin(phone, validCode, userName, password, loginType)
                .map(loginEntity -> loginEntity)
                .compose(RxUtils.<LoginEntity>schedulersTransformer())
                .compose(RxUtils.<LoginEntity>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    public void enterpriseRegister(ApiDisposableObserver<LoginEntity> observer, String userName, String phone, String validCode, String password, String confirmPassword) {
        // The last argument is a fixed value sent on every enterprise registration, after the
        // caller's confirmPassword.
        Observable observable = apiService.enterpriseRegister(userName, phone, validCode, password, confirmPassword,"1")
                .map(loginEntity -> loginEntity)
                .compose(RxUtils.<LoginEntity>schedulersTransformer())
                .compose(RxUtils.<LoginEntity>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Mirrors enterpriseRegister without a phone argument and appends the same fixed value after
     * confirmPassword; whether password and confirmPassword match is not checked here.
     */
    public void personRegister(ApiDisposableObserver<LoginEntity> observer, String userName, String validCode, String password, String confirmPassword) {
        Observable observable = apiService.personRegister(userName, validCode, password, confirmPassword, "1")
                .map(loginEntity -> loginEntity)
                .compose(RxUtils.<LoginEntity>schedulersTransformer())
                .compose(RxUtils.<LoginEntity>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Uses a raw observer and untyped transformers, so the result type is not fixed by this
     * method; mobileNo and type are forwarded unchanged.
     */
    public void sendSmsCode(ApiDisposableObserver observer, String mobileNo, String type) {
        Observable observable = apiService.sendSmsCode(mobileNo, type)
                .map(s -> s)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    public void register(ApiDisposableObserver observer, String name, String mobileNo, String station) {
        // The service takes mobileNo before name, which is the reverse of this method's
        // parameter order. Keep that in mind when changing either signature.
        Observable observable = apiService.register(mobileNo, name, station)
                .map(s -> s)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Sends no parameters; the whole station list comes back through the observer.
     */
    public void getServerStationList(ApiDisposableObserver<List<ServerStation>> observer) {
        Observable observable = apiService.getServerStationList()
                .map(serverStations -> serverStations)
                .compose(RxUtils.<List<ServerStation>>schedulersTransformer())
                .compose(RxUtils.<List<ServerStation>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);

    }

    /**
     * versionCode is sent as a string; any comparison with the installed version is left to the
     * service and the observer.
     */
    public void checkUpdate(ApiDisposableObserver<AppUpdate> observer, String versionCode) {
        Observable observable = apiService.checkUpdate(versionCode)
                .map(appUpdate -> appUpdate)
                .compose(RxUtils.<AppUpdate>schedulersTransformer())
                .compose(RxUtils.<AppUpdate>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Longitude comes before latitude both here and in the service call; both are strings, so
     * swapping them would still compile and only show up as wrong data.
     */
    public void getHomeHeaderWeather(ApiDisposableObserver<List<WeatherEntity.ForecastBean>> observer, String longitude, String latitude) {
        Observable observable = apiService.getHomeWeather(longitude, latitude)
                .map(weatherEntityList -> weatherEntityList)
                .compose(RxUtils.<List<WeatherEntity.ForecastBean>>schedulersTransformer())
                .compose(RxUtils.<List<WeatherEntity.ForecastBean>>exceptionTransformer());

        RetrofitClient.execute(observable, observer);
    }

    /**
     * Takes no location, unlike getHomeHeaderWeather, and returns a list of WeatherOld items.
     */
    public void getHomeBottomWeather(ApiDisposableObserver<List<WeatherOld>> observer) {
        Observable observable = apiService.getHomeBottomWeather()
                .map(weatherOldList -> weatherOldList)
                .compose(RxUtils.<List<WeatherOld>>schedulersTransformer())
                .compose(RxUtils.<List<WeatherOld>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * dataType is forwarded unchanged as the only argument.
     */
    public void getHomeMidEquipment(ApiDisposableObserver<List<EquipmentEntity>> observer, String dataType) {
        Observable observable = apiService.getHomeMidEquipment(dataType)
                .map(equipmentEntityList -> equipmentEntityList)
                .compose(RxUtils.<List<EquipmentEntity>>schedulersTransformer())
                .compose(RxUtils.<List<EquipmentEntity>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Takes no id; getFarmingList is the variant that sends one and returns the same record type.
     */
    public void getFramingRecordList(ApiDisposableObserver<List<FieldFarmingRecord>> observer) {
        Observable observable = apiService.getFramingRecordList()
                .map(fieldFarmingRecordList -> fieldFarmingRecordList)
                .compose(RxUtils.<List<FieldFarmingRecord>>schedulersTransformer())
                .compose(RxUtils.<List<FieldFarmingRecord>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Sends no parameters and yields a list of Notice items.
     */
    public void requestSendMsg(ApiDisposableObserver<List<Notice>> observer) {
        Observable observable = apiService.requestSendMsg()
                .map(noticeList -> noticeList)
                .compose(RxUtils.<List<Notice>>schedulersTransformer())
                .compose(RxUtils.<List<Notice>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * pageNum and pageSize go through unchecked, so zero or negative values reach the service as
     * they are; the list arrives wrapped in BaseEntity rather than bare.
     */
    public void getBulletines(ApiDisposableObserver<BaseEntity<List<AppItemEntity>>> observer, int pageNum, int pageSize) {
        Observable observable = apiService.getBulletins(pageNum, pageSize)
                .map(appItemEntityList -> appItemEntityList)
                .compose(RxUtils.<BaseEntity<List<AppItemEntity>>>schedulersTransformer())
                .compose(RxUtils.<BaseEntity<List<AppItemEntity>>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * The id is forwarded unchanged and the observer is typed to receive a String.
     */
    public void updateNotice(ApiDisposableObserver<String> observer, String id) {
        Observable observable = apiService.updateNotice(id)
                .map(s -> s)
                .compose(RxUtils.<String>schedulersTransformer())
                .compose(RxUtils.<String>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * userId is passed straight to the service as a filter, so whether an empty or null id is
     * accepted depends on that endpoint.
     */
    public void getFieldList(ApiDisposableObserver<BaseEntity<List<FieldEntity>>> observer, int pageNum, int pageSize,String userId) {
        // pageNum and pageSize precede userId, the same order as this method's parameters.
        Observable observable = apiService.getFieldList(pageNum, pageSize,userId)
                .map(fieldList -> fieldList)
                .compose(RxUtils.<BaseEntity<List<FieldEntity>>>schedulersTransformer())
                .compose(RxUtils.<BaseEntity<List<FieldEntity>>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * The whole entity is sent as the request value and the observer is typed to receive a String.
     */
    public void addField(ApiDisposableObserver<String> observer, FieldEntity fieldEntity) {
        Observable observable = apiService.fieldAdd(fieldEntity)
                .map(response -> response)
                .compose(RxUtils.<String>schedulersTransformer())
                .compose(RxUtils.<String>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Takes the same entity type as addField but with a raw observer and untyped transformers.
     */
    public void updateField(ApiDisposableObserver observer, FieldEntity fieldEntity) {
        Observable observable = apiService.getFieldUpdate(fieldEntity)
                .map(response -> response)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Only the id is sent; the observer is raw, so the result type is not fixed here.
     */
    public void deleteField(ApiDisposableObserver observer, String id) {
        Observable observable = apiService.getFieldDelete(id)
                .map(response -> response)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Sends no parameters and yields a list of PlantKindEntity items.
     */
    public void getPlantKindList(ApiDisposableObserver<List<PlantKindEntity>> observer) {
        Observable observable = apiService.getPlantKindList()
                .map(plantKindEntityList -> plantKindEntityList)
                .compose(RxUtils.<List<PlantKindEntity>>schedulersTransformer())
                .compose(RxUtils.<List<PlantKindEntity>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Yields the same item type as getPlantKindList, but the service is given an id to narrow the
     * list.
     */
    public void getInputList(ApiDisposableObserver<List<PlantKindEntity>> observer, String id) {
        Observable observable = apiService.getInputList(id)
                .map(plantKindEntityList -> plantKindEntityList)
                .compose(RxUtils.<List<PlantKindEntity>>schedulersTransformer())
                .compose(RxUtils.<List<PlantKindEntity>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Same record type as getFramingRecordList, with the id forwarded unchanged.
     */
    public void getFarmingList(ApiDisposableObserver<List<FieldFarmingRecord>> observer, String id) {
        Observable observable = apiService.getFarmingList(id)
                .map(fieldFarmingRecordList -> fieldFarmingRecordList)
                .compose(RxUtils.<List<FieldFarmingRecord>>schedulersTransformer())
                .compose(RxUtils.<List<FieldFarmingRecord>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Yields a single FieldFarmingOperationEntity, not a list.
     */
    public void getFieldFarmingOperationList(ApiDisposableObserver<FieldFarmingOperationEntity> observer, String id) {
        Observable observable = apiService.getFieldFarmingOperationList(id)
                .map(operationEntity -> operationEntity)
                .compose(RxUtils.<FieldFarmingOperationEntity>schedulersTransformer())
                .compose(RxUtils.<FieldFarmingOperationEntity>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * The token arrives as a String through the observer; this class does not store it, so each
     * caller that needs one makes its own request.
     */
    public void getQiniuToken(ApiDisposableObserver<String> observer) {
        Observable observable = apiService.getQiniuToken()
                .map(s -> s)
                .compose(RxUtils.<String>schedulersTransformer())
                .compose(RxUtils.<String>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Sends the full record and the observer is typed to receive a String.
     */
    public void addFarmingOperation(ApiDisposableObserver<String> observer, FieldFarmingRecord fieldFarmingRecord) {
        Observable observable = apiService.addFarmingOperation(fieldFarmingRecord)
                .map(s -> s)
                .compose(RxUtils.<String>schedulersTransformer())
                .compose(RxUtils.<String>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Overload that filters by userName and yields a plain list; the overload below pages through
     * users instead and yields a BaseEntity wrapper.
     */
    public void getUserList(ApiDisposableObserver<List<User>> observer, String userName) {
        Observable observable = apiService.getUserList(userName)
                .map(userList -> userList)
                .compose(RxUtils.<List<User>>schedulersTransformer())
                .compose(RxUtils.<List<User>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Paging values are forwarded unchecked, as in getBulletines.
     */
    public void getUserList(ApiDisposableObserver<BaseEntity<List<User>>> observer, int pageNum, int pageSize) {
        Observable observable = apiService.getUserList(pageNum, pageSize)
                .map(userList -> userList)
                .compose(RxUtils.<BaseEntity<List<User>>>schedulersTransformer())
                .compose(RxUtils.<BaseEntity<List<User>>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Yields a single FieldSuggest for the given fieldId.
     */
    public void getFieldSuggest(ApiDisposableObserver<FieldSuggest> observer, String fieldId) {
        Observable observable = apiService.getFieldSuggest(fieldId)
                .map(fieldSuggest -> fieldSuggest)
                .compose(RxUtils.<FieldSuggest>schedulersTransformer())
                .compose(RxUtils.<FieldSuggest>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * The field id and county id are strings and are sent in that order, as the service declares
     * them.
     */
    public void getFieldWeather(ApiDisposableObserver<FieldWeather> observer, String fieldId, String countyId) {
        Observable observable = apiService.getFieldWeather(fieldId, countyId)
                .map(fieldWeather -> fieldWeather)
                .compose(RxUtils.<FieldWeather>schedulersTransformer())
                .compose(RxUtils.<FieldWeather>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Yields a single SoilDetails for the given fieldId.
     */
    public void getSoilDetailss(ApiDisposableObserver<SoilDetails> observer, String fieldId) {
        Observable observable = apiService.getSoilDetailss(fieldId)
                .map(soilDetails -> soilDetails)
                .compose(RxUtils.<SoilDetails>schedulersTransformer())
                .compose(RxUtils.<SoilDetails>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    public void getFieldCropList(ApiDisposableObserver<List<CropInfo>> observer, String plantCategoryId, String fieldId) {
        // The second argument is fixed and the crop and field come from the caller. getFarmingCropList
        // calls the same endpoint with different fixed values.
        Observable observable = apiService.getFieldCropList(plantCategoryId,"0",fieldId)
                .map(fieldCropList -> fieldCropList)
                .compose(RxUtils.<List<CropInfo>>schedulersTransformer())
                .compose(RxUtils.<List<CropInfo>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }
    public void getFarmingCropList(ApiDisposableObserver<List<CropInfo>> observer, String plantCategoryId) {
        // This uses the same endpoint as getFieldCropList, but with fixed second and third
        // arguments instead of a caller-supplied field.
        Observable observable = apiService.getFieldCropList(plantCategoryId,"1","0")
                .map(new Function<BaseResponse<List<CropInfo>>, Object>() {
                    @Override
                    public Object apply(BaseResponse<List<CropInfo>> cropInfoList) throws Exception {
                        // Returns the response as received; declaring an Object result changes
                        // only the stream's stated element type, not its content.
                        return cropInfoList;
                    }
                })
                .compose(RxUtils.<List<CropInfo>>schedulersTransformer())
                .compose(RxUtils.<List<CropInfo>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * The id is forwarded unchanged and the observer is typed to receive a String.
     */
    public void getVideoUrl(ApiDisposableObserver<String>observer,String id) {
        Observable observable = apiService.getVideoUrl(id)
                .map(url -> url)
                .compose(RxUtils.<String>schedulersTransformer())
                .compose(RxUtils.<String>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Sends no parameters; like getQiniuToken, the token is not kept by this class.
     */
    public void getVideoToken(ApiDisposableObserver<String> observer) {
        Observable observable = apiService.getVideoToken()
                .map(token -> token)
                .compose(RxUtils.<String>schedulersTransformer())
                .compose(RxUtils.<String>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * page, size and fieldId are forwarded in that order; the anonymous Function returns its
     * argument unchanged, so the observer receives the response exactly as the service emits it.
     */
    public void getPesList(ApiDisposableObserver<BaseEntity<List<FieldPestprediction>>> observer,int page,int size,String fieldId) {
        Observable observable = apiService.getPesList(page,size,fieldId)
                .map(new Function<BaseResponse<BaseEntity<List<FieldPestprediction>>>, BaseResponse<BaseEntity<List<FieldPestprediction>>>>() {
                         @Override
                         public BaseResponse<BaseEntity<List<FieldPestprediction>>> apply(BaseResponse<BaseEntity<List<FieldPestprediction>>> listBaseEntity) throws Exception {
                             return listBaseEntity;
                         }
                     })
                .compose(RxUtils.<BaseEntity<List<FieldPestprediction>>>schedulersTransformer())
                .compose(RxUtils.<BaseEntity<List<FieldPestprediction>>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Same paging pattern and argument order as getPesList, with FieldPlantgrowth items.
     */
    public void getFieldPlantgrowthList(ApiDisposableObserver<BaseEntity<List<FieldPlantgrowth>>> observer,int page,int size,String fieldId) {
        Observable observable = apiService.getFieldPlantgrowthList(page,size,fieldId)
                .map(new Function<BaseResponse<BaseEntity<List<FieldPlantgrowth>>>, BaseResponse<BaseEntity<List<FieldPlantgrowth>>>>() {
                    @Override
                    public BaseResponse<BaseEntity<List<FieldPlantgrowth>>> apply(BaseResponse<BaseEntity<List<FieldPlantgrowth>>> listBaseEntity) throws Exception {
                        return listBaseEntity;
                    }
                })
                .compose(RxUtils.<BaseEntity<List<FieldPlantgrowth>>>schedulersTransformer())
                .compose(RxUtils.<BaseEntity<List<FieldPlantgrowth>>>exceptionTransformer());
        RetrofitClient.execute(observable, observer);
    }

    /**
     * Builds the proxy on first use from RetrofitClient's OkHttp client, Gson conversion and the
     * RxJava2 call adapter. The base URL comes from the wmobile.server system property, with a
     * fixed default when the property is unset; because the proxy is cached, changing the property
     * after the first call has no effect.
     */
    public static AppApiService getApiService() {
        if (appApiService == null) {
            appApiService = new Retrofit.Builder()
                    .client(RetrofitClient.getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(System.getProperty("wmobile.server", "https://restapi.amap.com"))
                    .build()
                    .create(AppApiService.class);
        }
        return appApiService;
    }

    /**
     * Static, so it runs without getInstance and always uses the proxy from getApiService.
     */
    public static void getSearchResult(Observer<SearchResult> observer, String keywords) {
        Map<String, String> params = new HashMap<>();
        // A fixed key value is put into every request; keywords is added unchanged, and since
        // HashMap accepts null values a null keyword still goes into the map.
        params.put("key", "YOUR_AMAP_KEY");
        params.put("keywords", keywords);
        Observable observable = AppApiserviceManager.getApiService().getSearchResult(params)
                .map(searchResult -> searchResult)
                .compose(RxUtils.<SearchResult>schedulersTransformer())//线程调度
                .compose(RxUtils.<SearchResult>exceptionTransformer());
        // Subscribes directly instead of through RetrofitClient.execute, with subscription and
        // unsubscription on the io scheduler and delivery on the Android main thread, where the
        // given observer receives the result.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
