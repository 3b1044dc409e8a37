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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @description: retrofit
 */
public interface AppApiService {
    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/app/enroll")
    Observable<BaseResponse> register(@Field("mobileNo") String mobileNo, @Field("name") String name, @Field("station") String station);

    /**
     * 注册登录发送验证码
     */
    @GET("/app/sendMessage/{mobileNo}/{smstype}")
    Observable<BaseResponse> sendSmsCode(@Path("mobileNo") String mobileNo, @Path("smstype") String smstype);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/app/login-sms")
    Observable<BaseResponse<LoginEntity>> login(@Field("mobileNo") String mobileNo, @Field("smsVCode") String smsVCode);

    /**
     * 根据token登录
     */
    @POST("/app/login-token")
    Observable<BaseResponse> login();

    /**
     * 获取检测更新
     */
    @GET("/app/software/update")
    Observable<BaseResponse<AppUpdate>> checkUpdate(@Query("osName") String osName);

    /**
     * 获取公告
     */
    @GET("/app/res/messages")
    Observable<BaseResponse<List<Notice>>> requestSendMsg();

    /*
     *获取首页底部天气
     */
    @GET("/app/res/weather/places")
    Observable<BaseResponse<List<WeatherOld>>> getHomeBottomWeather();

    /*
     *获取首页设备
     */
    @GET("/app/res/dqy/{dataType}")
    Observable<BaseResponse<List<EquipmentEntity>>> getHomeMidEquipment(@Path("dataType") String dataType);

    /*
     *获取首页5日天气
     */
    @GET("/app/res/weather/places/{longitude}/{latitude}")
    Observable<BaseResponse<List<WeatherEntity.ForecastBean>>> getHomeWeather(@Path("longitude") String longitude, @Path("latitude") String latitude);


    /*
     *阅读公告
     */
    @GET("/app/res/messages/mine/{noticeId}")
    Observable<BaseResponse<String>> updateNotice(@Path("noticeId") String noticeId);

    /*
    *公益活动公告
     */
    @GET("/app/res/bulletins/public/{page}/{limit}")
    Observable<BaseResponse<BaseEntity<List<AppItemEntity>>>> getBulletins(@Path("page") int page, @Path("limit") int limit);

    /*
    *企业注册
    */

    @FormUrlEncoded
    @POST("/app/orgRegister")
    Observable<BaseResponse<LoginEntity>> enterpriseRegister(@Field("username") String userName,
                                                             @Field("phone") String phone,
                                                             @Field("validCode") String validCode,
                                                             @Field("password_m") String password_m,
                                                             @Field("confirmPassword_m") String confirmPassword_m,
                                                             @Field("registerFrom") String registerFrom);

    /*
     *企业登录
     */
    @FormUrlEncoded
    @POST("/app/loginOrg")
    Observable<BaseResponse<LoginEntity>> enterpriselogin(@Field("phone") String phone,
                                                          @Field("validCode") String validCode,
                                                          @Field("username") String userName,
                                                          @Field("password_m") String password_m,
                                                          @Field("loginType") String loginType);

    /*
    *个人注册
    */
    @FormUrlEncoded
    @POST("/app/personRegister")
    Observable<BaseResponse<LoginEntity>> personRegister(@Field("username") String userName,
                                                         @Field("validCode") String validCode,
                                                         @Field("password_m") String password_m,
                                                         @Field("confirmPassword_m") String confirmPassword_m,
                                                         @Field("registerFrom") String registerFrom);


    /*
     *个人登录
     */
    @FormUrlEncoded
    @POST("/app/personLogin")
    Observable<BaseResponse<LoginEntity>> personlogin(@Field("username") String userName,
                                                      @Field("validCode") String validCode,
                                                      @Field("password_m") String password_m);

    //七牛token
    @GET("/app/qiniu/token")
    Observable<BaseResponse<String>> getQiniuToken();

    //视频七牛token
    @GET("/app/qiniu/token/video")
    Observable<BaseResponse<String>> getVideoToken();

    //七牛视频url
    @GET("/app/qiniu/token/vurl/{videokey}")
    Observable<BaseResponse<String>> getVideoUrl(@Path("videokey") String videokey);


    //查询田块列表
    @GET("/app/res/fields/{page}/{limit}/{userId}")
    Observable<BaseResponse<BaseEntity<List<FieldEntity>>>> getFieldList(@Path("page") int page,
                                                                         @Path("limit") int limit,
                                                                         @Path("userId") String userId);

    //新增田块
    @POST("/app/res/fields")
    Observable<BaseResponse<String>> fieldAdd(@Body FieldEntity fieldEntity);

    //修改田块
    @POST("/app/res/fields/fieldId")
    Observable<BaseResponse> getFieldUpdate(@Body FieldEntity fieldEntity);

    //根据条件查询农作物信息
    @GET("/app/res/cropinfo/{name}/{flg}/{fieldId}")
    Observable<BaseResponse<List<CropInfo>>> getFieldCropList(@Path("name") String type,
                                                              @Path("flg") String flg, @Path("fieldId") String fieldId);

    //根据田块ID删除田块
    @DELETE("/app/res/fields/{fieldId}")
    Observable<BaseResponse> getFieldDelete(@Path("fieldId") String fieldId);

    //新增耕作记录
    @POST("/app/res/frecord")
    Observable<BaseResponse<String>> addFarmingOperation(@Body FieldFarmingRecord fieldFarmingRecord);

    //根据田块ID查询耕作记录
    @GET("/app/res/frecord/all/{fieldId}")
    Observable<BaseResponse<List<FieldFarmingRecord>>> getFarmingList(@Path("fieldId") String fieldId);

    //地点搜索
    @GET("/v3/place/text?parameters")
    Observable<SearchResult> getSearchResult(@QueryMap Map<String, String> map);

    //根据作物获取对应的投入品信息
    @GET("/app/res/fields/dataValue/{dataValue}")
    Observable<BaseResponse<List<PlantKindEntity>>> getInputList(@Path("dataValue") String dataValue);

    //查询前三条耕作记录
    @GET("/app/res/frecord/3")
    Observable<BaseResponse<List<FieldFarmingRecord>>> getFramingRecordList();

    //查询作物种类
    @GET("/app/res/fields/type")
    Observable<BaseResponse<List<PlantKindEntity>>> getPlantKindList();

    //查询农事操作(根据作物类型)
    @GET("/app/res/fields/type/{plantType}")
    Observable<BaseResponse<FieldFarmingOperationEntity>> getFieldFarmingOperationList(@Path("plantType") String plantType);

    //查询土壤上报
    @GET("/app/res/soil/monitor/{fieldId}")
    Observable<BaseResponse<SoilDetails>> getSoilDetailss(@Path("fieldId") String fieldId);

    //查询作物生长上报
    @GET("/app/res/plantgrowth/{page}/{limit}/{fieldId}")
    Observable<BaseResponse<BaseEntity<List<FieldPlantgrowth>>>> getFieldPlantgrowthList(@Path("page") int page,
                                                                                         @Path("limit") int limit,
                                                                                         @Path("fieldId") String fieldId);

    //查询病虫害上报
    @GET("/app/res/pestpre/{page}/{limit}/{fieldId}")
    Observable<BaseResponse<BaseEntity<List<FieldPestprediction>>>> getPesList(@Path("page") int page,
                                                                               @Path("limit") int limit,
                                                                               @Path("fieldId") String fieldId);

    //查询天气
    @GET("/app/res/weather/dqy/{fieldId}/{posId}")
    Observable<BaseResponse<FieldWeather>> getFieldWeather(@Path("fieldId") String fieldId,
                                                           @Path("posId") String posId);

    //智能顾问
    @GET("/app/res/advance/personal/{fieldId}")
    Observable<BaseResponse<FieldSuggest>> getFieldSuggest(@Path("fieldId") String fieldId);

    //获取服务站列表
    @GET("/app/res/organizations/stations")
    Observable<BaseResponse<List<ServerStation>>> getServerStationList();

    //查询注册用户列表
    @GET("/app/res/users/{page}/{limit}")
    Observable<BaseResponse<BaseEntity<List<User>>>> getUserList(@Path("page") int page,
                                                                 @Path("limit") int limit);

    //根据用户名查询用户信息
    @GET("/app/res/users/{username}")
    Observable<BaseResponse<List<User>>> getUserList(@Path("username") String username);
}
