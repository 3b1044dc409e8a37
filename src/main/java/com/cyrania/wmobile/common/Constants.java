/*
 * Gathers app-wide fixed values: string keys, request and page-type codes, list page sizes and
 * permission arrays. It also holds static helpers that pick the server base URLs and turn weather
 * codes, wind directions and timestamps into display values. The API base URL is chosen once, when
 * the class is first loaded, from a system property or the ENV setting, and kept in BASEURL. The
 * web URL is recomputed on each AgWebURL call. No helper keeps state between calls.
 */
package com.cyrania.wmobile.common;

import android.Manifest;

import com.cyrania.wmobile.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constants {
    /**
     * 环境常量
     */
    enum APPENV {
        DEBUG, TEST, ONLINE
    }

    /**
     * ENV must stay declared above BASEURL. Static fields initialise in textual order, and AgURL
     * switches on ENV. If BASEURL came first, ENV would still be null there, and unless the system
     * property were set, the switch would throw NullPointerException.
     */
    public static final APPENV ENV = APPENV.ONLINE;
    /**
     * Fixed at class load. Setting the wmobile.server property afterwards does not change this
     * value, though later AgURL and AgWebURL calls do see it.
     */
    public static final String BASEURL = AgURL();
    public static final String TOKEN = "token"; //登录token
    public static final String CATEGORY = "category"; //MQ消息类别
    public static final String TITLE = "title"; //消息-传入标题
    public static final String MESSAGEENTITY = "messageentity"; //消息实体内容
    public static final String ENTITY = "entity"; //消息实体内容
    public static final String FIELD = "field"; //地块类别
    public static final String FIELDID = "fieldId";
    public static final String FIELD_DETAILS = "field_details"; //地块详情
    public static final String FIELD_TIME = "field_time"; //选择时间地块
    public static final String USERNAME = "username"; //农管家用户名
    public static final String USERPHONE = "userphone"; //农管家手机号
    public static final String ISFIRSTLOGIN = "isfirstlogin"; //是否第一次登陆
    public static final String EDIT_FARMINGOPERATION = "edit_farmingoperation"; //编辑农事操作页面
    public static final String ISOPENAPP = "isopenapp"; //是否第一次打开APP
    public static final String MARKDATA = "MARKDATA"; //地图上传地块信息
    public static final String ALLMAP = "allmap"; //全屏地图
    public static final String NEWS = "NEWS";  //消息提醒
    public static final String WEBMARK = "WEBMARK"; //网页标注点点击返回
    public static final String SERVER_STATIONLIST = "serverStationList"; //服务端站点数据列表
    public static final String VIDEO_PATH = "video_path";//视频路径

    public static final String IMAGEACTIVITY_CONTENT = "content";
    public static final String IMAGEACTIVITY_TEXTLIST = "textList";
    public static final String IMAGEACTIVITY_IMAGE = "image";
    public static final String IMAGEACTIVITY_IMAGELIST = "imageList";
    public static final String IMAGEACTIVITY_VIDEOLIST = "videoList";
    public static final String IMAGEACTIVITY_FIELDPESTRPEDICTON_ENTITYS = "fieldPestpredictionEntitys";
    public static final String IMAGEACTIVITY_FIELDPLANTGROWTH_ENTITYS = "FieldPlantgrowthEntitys";
    public static final String IMAGEACTIVITY_THUMBIMAGE = "videoUrlThumbImageView";

    public static final String PACKAGE_NAME = "com.cyrania.wmobile";
    public static final String OPENAPP_COUNT = "openapp_count"; //第几次打开应用
    public static final int RC_PERM = 123;  //权限
    //上传视频地块名称
    public static final String FIELD_NAME = "field_name";
    //关于我们界面html的url路径
    public static final String ABOUT_US_HTML_URL = "/html/aboutus.html";
    public static final String ABOUTS = "aboutus"; //跳转关于我们界面的跳转类型
    public static final String FARMING_TYPE = "farming_type"; //农事操作类别判断新增农事操作
    public static final int FARMING_ADD = 1;   //新增农事操作
    public static final int FARMING_EDIT = 2;   //编辑农时操作
    public static final int LIMIT_10 = 10;   //列表查询10条每页
    public static final int LIMIT_50 = 50;   //列表查询50条每页
    //消息实体传递类型
    public static final String READ_UNREAD = "read_unread";
    public static final String N = "N";
    public static final String REGISTRATION_ID = "REGISTRATION_ID";
    //农事操作数据储存
    public static final String SAVE_MESSAE = "savemessage";
    public static final int SITE = 1002;
    public static final String STATIONUSER = "20";   //权限用户
    public static final String ISSTATIONUSER = "is_station_user";   //是否是权限用户
    public static final String TYPE = "type";
    /**
     * INFO, MESSAGE, SITE and SITE2 take the codes 1001, 1000, 1002 and 1003. SITE2 equals
     * MAP_MARK_REQUEST_CODE, so the two compare equal wherever both are checked.
     */
    public static final int INFO = 1001;
    public static final int MESSAGE = 1000;
    public static final int SITE2 = 1003;
    public static final String FIELD_VIEW_SELECT = "field_second_view_select";
    public static final String FIELD_SELECT_FARMINGRECORD = "field_select_farmingrecord";
    public static final String FIELD_SELECT_BYUSER = "field_select_byuser";
    public static final String FIELD_SELECT_ADDFIELD = "field_select_field";
    public static final String FIELD_ANALYZE = "field_analyze";
    /**
     * The four request codes 1003, 1004, 1010 and 1011 are distinct from one another.
     */
    public static final int MAP_MARK_REQUEST_CODE = 1003;   //地图标记跳转请求
    public static final int VIDEO_PATH_REQUEST_CODE = 1004;   //视频路径跳转请求
    public static final int MAP_SHOW_REQUEST_CODE = 1010;   //地图展示跳转请求
    public static final int MAP_SET_REQUEST_CODE = 1011;   //设置跳转请求
    public static final String LOADING = "上传中...";
    public static final String PLEASE_SELECT = "请选择";
    public static final String NONE = "无";
    /**
     * Five permissions: audio settings, camera, audio recording, and external storage write and
     * read. AUTH_PERMISION differs: it adds phone state and leaves out storage write and audio
     * settings.
     */
    public static final String[] PERMISIONLIST = {Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Returns the API base URL. A non-null wmobile.server system property wins over ENV; otherwise
     * the ENV constant selects one of three fixed addresses.
     */
    public static String AgURL() {
        // Any non-null value, even an empty string, is returned as is, skipping the ENV switch.
        if (System.getProperty("wmobile.server") != null) return System.getProperty("wmobile.server");
        // With ENV set to ONLINE, the ONLINE branch is the one taken. The default branch can only
        // be reached if another enum constant is added.
        switch (ENV) {
            case DEBUG:
                return "http://192.168.3.85:8095";
            case TEST:
                return "http://203.0.113.10:8095";
            case ONLINE:
                return "https://api.agriservice.example";
            default:
                return "https://api.agriservice.example";
        }
    }

    /**
     * Uses the same system property as AgURL, so setting it points both the API and the web base
     * at one address. Unlike BASEURL, this is evaluated on every call.
     */
    public static String AgWebURL() {
        if (System.getProperty("wmobile.server") != null) return System.getProperty("wmobile.server");
        switch (ENV) {
            case DEBUG:
                return "http://192.168.2.131:8080";
            case TEST:
                return "http://test-web.agriservice.example";
            case ONLINE:
                return "https://web.agriservice.example";
            default:
                return "https://web.agriservice.example";
        }
    }

    public static final String[] AUTH_PERMISION = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE

    };

    public static final String[] LOCATION_PERM = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Maps a numeric weather code, passed as text, to a daytime mipmap. Codes that are not listed,
     * such as "11", "12", "21" to "28" or "37" to "43", and any other text fall back to w0. A null
     * argument throws NullPointerException because a switch on a String dereferences it.
     */
    public static int getWeatherDayIcon(String weatherType) {
        switch (weatherType) {
            case "0"://代表天气为晴
                return R.mipmap.w0;
            case "1"://代表天气为多云
                return R.mipmap.w1;
            case "2"://代表天气为阴天
                return R.mipmap.w2;
            case "3"://代表天气为阵雨
                return R.mipmap.w3;
            case "4"://代表天气为雷阵雨
                return R.mipmap.w4;
            case "5"://代表天气为雷阵雨伴有冰雹
                return R.mipmap.w5;
            case "6"://代表天气为雨夹雪
                return R.mipmap.w6;
            case "7"://代表天气为小雨
                return R.mipmap.w7;
            case "8"://代表天气为中雨
                return R.mipmap.w8;
            case "9"://代表天气为大雨
                return R.mipmap.w9;
            case "10"://代表天气为暴雨
                return R.mipmap.w10;
            case "13"://代表天气为阵雪
                return R.mipmap.w13;
            case "14"://代表天气为小雪
                return R.mipmap.w14;
            case "15"://代表天气为中雪
                return R.mipmap.w15;
            case "16"://代表天气为大雪
                return R.mipmap.w16;
            case "17"://代表天气为暴雪
                return R.mipmap.w17;
            case "18"://代表天气为雾
                return R.mipmap.w18;
            case "19"://代表天气为冻雨
                return R.mipmap.w19;
            case "20"://代表天气为沙尘暴
                return R.mipmap.w20;
            case "29"://代表天气为浮尘
                return R.mipmap.w29;
            case "30"://代表天气为扬沙
                return R.mipmap.w30;
            case "31"://代表天气为强沙尘暴
                return R.mipmap.w31;
            case "32"://代表天气为浓雾
                return R.mipmap.w32;
            case "33"://代表天气为强浓雾
                return R.mipmap.w33;
            case "34"://代表天气为轻霾
                return R.mipmap.w34;
            case "35"://代表天气为中度霾
                return R.mipmap.w35;
            case "36"://代表天气为重度霾
                return R.mipmap.w36;
            case "44"://代表天气为小雨-中雨-下雪
                return R.mipmap.w44;
            case "45"://代表天气为中雨-大雨-下雪
                return R.mipmap.w45;
            case "46"://代表天气为大雨-暴雨-下雪
                return R.mipmap.w46;
            default:
                return R.mipmap.w0;
        }

    }

    /**
     * Takes the same codes as getWeatherDayIcon, but several map to a different image: "0" to w30,
     * "1" to w31, "3" to w33, "13" to w34, "18" to w32, "20" to w36 and "29" to w35. So at night
     * "0" and "30" give the same image. Unknown codes fall back to w30 rather than w0, and null
     * throws NullPointerException.
     */
    public static int getWeatherNightIcon(String weatherType) {
        switch (weatherType) {
            case "0"://代表天气为晴
                return R.mipmap.w30;
            case "1"://代表天气为多云
                return R.mipmap.w31;
            case "2"://代表天气为阴天
                return R.mipmap.w2;
            case "3"://代表天气为阵雨
                return R.mipmap.w33;
            case "4"://代表天气为雷阵雨
                return R.mipmap.w4;
            case "5"://代表天气为雷阵雨伴有冰雹
                return R.mipmap.w5;
            case "6"://代表天气为雨夹雪
                return R.mipmap.w6;
            case "7"://代表天气为小雨
                return R.mipmap.w7;
            case "8"://代表天气为中雨
                return R.mipmap.w8;
            case "9"://代表天气为大雨
                return R.mipmap.w9;
            case "10"://代表天气为暴雨
                return R.mipmap.w10;
            case "13"://代表天气为阵雪
                return R.mipmap.w34;
            case "14"://代表天气为小雪
                return R.mipmap.w14;
            case "15"://代表天气为中雪
                return R.mipmap.w15;
            case "16"://代表天气为大雪
                return R.mipmap.w16;
            case "17"://代表天气为暴雪
                return R.mipmap.w17;
            case "18"://代表天气为雾
                return R.mipmap.w32;
            case "19"://代表天气为冻雨
                return R.mipmap.w19;
            case "20"://代表天气为沙尘暴
                return R.mipmap.w36;
            case "29"://代表天气为浮尘
                return R.mipmap.w35;
            case "30"://代表天气为扬沙
                return R.mipmap.w30;
            case "31"://代表天气为强沙尘暴
                return R.mipmap.w31;
            case "32"://代表天气为浓雾
                return R.mipmap.w32;
            case "33"://代表天气为强浓雾
                return R.mipmap.w33;
            case "34"://代表天气为轻霾
                return R.mipmap.w34;
            case "35"://代表天气为中度霾
                return R.mipmap.w35;
            case "36"://代表天气为重度霾
                return R.mipmap.w36;
            case "44"://代表天气为小雨-中雨-下雪
                return R.mipmap.w44;
            case "45"://代表天气为中雨-大雨-下雪
                return R.mipmap.w45;
            case "46"://代表天气为大雨-暴雨-下雪
                return R.mipmap.w46;
            default:
                return R.mipmap.w30;
        }

    }

    /**
     * Accepts only the eight upper-case compass abbreviations. The match is case-sensitive, so
     * "ne", "NNE" or an empty string all fall back to wind_n, the same image as "N". A null
     * argument throws NullPointerException.
     */
    public static int getWindIcon(String windDir) {
        switch (windDir) {
            case "N":
                return R.mipmap.wind_n;
            case "NE":
                return R.mipmap.wind_ne;
            case "E":
                return R.mipmap.wind_e;
            case "NW":
                return R.mipmap.wind_nw;
            case "W":
                return R.mipmap.wind_w;
            case "SW":
                return R.mipmap.wind_sw;
            case "S":
                return R.mipmap.wind_s;
            case "SE":
                return R.mipmap.wind_se;
            default:
                return R.mipmap.wind_n;
        }
    }

    /**
     * Reduces a "yyyy-MM-dd'T'HH:mm:ss" timestamp to its "yyyy-MM-dd" date part. Input without the
     * T separator or the seconds fails to parse and yields "". Text after the seconds, such as
     * fractional seconds or a zone suffix, is ignored, because DateFormat.parse(String) need not
     * consume the whole string.
     */
    public static String dealDateFormat(String oldDateStr) {
        // No locale or time zone is given, so the input is read as local time in the default zone.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        Date parsedDate = null;
        try {
            parsedDate = sdf1.parse(oldDateStr);
            SimpleDateFormat df2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            // Renders the parsed Date through Date.toString and parses that text again. The UK
            // locale makes the English day and month names in that text match the pattern. A
            // ParseException here also leads to "".
            date = df2.parse(parsedDate.toString());
            // sdf1 is replaced only after both parses succeed, so the final format prints just the
            // date. At the return, date is non-null, because every failure path has already left
            // through the catch.
            sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        } catch (ParseException e) {
            // On a parse failure the trace goes to standard error and the method returns an empty
            // string, never null.
            e.printStackTrace();
            return "";
        }
        return sdf1.format(date);
    }
}
