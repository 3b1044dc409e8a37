/*
 * Maps Android layout resource ids and root-view tags to data binding objects for this app's
 * layouts, and names the other mappers this one depends on. A lookup for a single view translates
 * the resource id into a small local id (1 to 44) through INTERNAL_LAYOUT_ID_LOOKUP. A switch on
 * that local id then checks the root view's tag string and constructs the matching binding class.
 * getLayoutId runs the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable-property index into its name through InnerBrLookup. All
 * three tables are static, filled once when their class is initialised and only read afterwards,
 * so instances hold no state of their own.
 */
package com.cyrania.wmobile;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.databinding.ActivityAddEditFarmingBindingImpl;
import com.cyrania.wmobile.databinding.ActivityAddFieldBindingImpl;
import com.cyrania.wmobile.databinding.ActivityAllFieldMapBindingImpl;
import com.cyrania.wmobile.databinding.ActivityCropInfoBindingImpl;
import com.cyrania.wmobile.databinding.ActivityFieldDetailsBindingImpl;
import com.cyrania.wmobile.databinding.ActivityFieldListBindingImpl;
import com.cyrania.wmobile.databinding.ActivityHomewebviewBindingImpl;
import com.cyrania.wmobile.databinding.ActivityImageBindingImpl;
import com.cyrania.wmobile.databinding.ActivityLoginBindingImpl;
import com.cyrania.wmobile.databinding.ActivityMainBindingImpl;
import com.cyrania.wmobile.databinding.ActivityMessageBindingImpl;
import com.cyrania.wmobile.databinding.ActivityMineBindingImpl;
import com.cyrania.wmobile.databinding.ActivityRegisterBindingImpl;
import com.cyrania.wmobile.databinding.ActivitySelectFarmingTimeBindingImpl;
import com.cyrania.wmobile.databinding.ActivitySelectUserBindingImpl;
import com.cyrania.wmobile.databinding.ActivitySetFieldBindingImpl;
import com.cyrania.wmobile.databinding.ActivityShowMapBindingImpl;
import com.cyrania.wmobile.databinding.ActivityShowProtocolBindingImpl;
import com.cyrania.wmobile.databinding.ActivitySoilDetailsBindingImpl;
import com.cyrania.wmobile.databinding.ActivityWebMarkBindingImpl;
import com.cyrania.wmobile.databinding.ActivityWebViewBindingImpl;
import com.cyrania.wmobile.databinding.ActivityWelcomeBindingImpl;
import com.cyrania.wmobile.databinding.LayoutAppFarmingrecorditemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutAppItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutAppItemMoreBindingImpl;
import com.cyrania.wmobile.databinding.LayoutAppPlantgrowthitem2BindingImpl;
import com.cyrania.wmobile.databinding.LayoutAppPlantgrowthitem2MoreBindingImpl;
import com.cyrania.wmobile.databinding.LayoutAppPlantgrowthitemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutAppPlantgrowthitemMoreBindingImpl;
import com.cyrania.wmobile.databinding.LayoutCropFarmingOperationItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutCropinfoItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutFarmingoperationCameraItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutFarmingoperationPlantgrowthitemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutFarmingoperationVideoItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutFieldItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutImageItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutMessageItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutSelectFarmingtimeItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutSoildetailsItemBindingImpl;
import com.cyrania.wmobile.databinding.LayoutToolbarBindingImpl;
import com.cyrania.wmobile.databinding.LayoutWeatherHomeHeaderitemBindingImpl;
import com.cyrania.wmobile.databinding.MarkSearchResultItemLayoutBindingImpl;
import com.cyrania.wmobile.databinding.SearchResultItemLayoutBindingImpl;
import com.cyrania.wmobile.databinding.SelectUserItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs four entries that agree: a local constant, a put in the static block below, a
 * switch case in getDataBinder, and a key in InnerLayoutIdLookup. If the resource is not in
 * INTERNAL_LAYOUT_ID_LOOKUP, or has no switch case, getDataBinder returns null for it. If its tag
 * is not in InnerLayoutIdLookup, getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 must stay
   * free to mean that a layout is not handled here. The values only need to be unique and
   * positive, since the switch in getDataBinder branches on them directly.
   */
  private static final int LAYOUT_ACTIVITYADDEDITFARMING = 1;

  private static final int LAYOUT_ACTIVITYADDFIELD = 2;

  private static final int LAYOUT_ACTIVITYALLFIELDMAP = 3;

  private static final int LAYOUT_ACTIVITYCROPINFO = 4;

  private static final int LAYOUT_ACTIVITYFIELDDETAILS = 5;

  private static final int LAYOUT_ACTIVITYFIELDLIST = 6;

  private static final int LAYOUT_ACTIVITYHOMEWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYIMAGE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYMINE = 12;

  private static final int LAYOUT_ACTIVITYREGISTER = 13;

  private static final int LAYOUT_ACTIVITYSELECTFARMINGTIME = 14;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 15;

  private static final int LAYOUT_ACTIVITYSETFIELD = 16;

  private static final int LAYOUT_ACTIVITYSHOWMAP = 17;

  private static final int LAYOUT_ACTIVITYSHOWPROTOCOL = 18;

  private static final int LAYOUT_ACTIVITYSOILDETAILS = 19;

  private static final int LAYOUT_ACTIVITYWEBMARK = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  private static final int LAYOUT_ACTIVITYWELCOME = 22;

  /**
   * Numbering continues straight on from the activity layouts with no gap. The constants are
   * sorted by layout name, which keeps each one level with its put and its switch case, but no
   * lookup depends on that order.
   */
  private static final int LAYOUT_LAYOUTAPPFARMINGRECORDITEM = 23;

  private static final int LAYOUT_LAYOUTAPPITEM = 24;

  private static final int LAYOUT_LAYOUTAPPITEMMORE = 25;

  private static final int LAYOUT_LAYOUTAPPPLANTGROWTHITEM = 26;

  private static final int LAYOUT_LAYOUTAPPPLANTGROWTHITEM2 = 27;

  private static final int LAYOUT_LAYOUTAPPPLANTGROWTHITEM2MORE = 28;

  private static final int LAYOUT_LAYOUTAPPPLANTGROWTHITEMMORE = 29;

  private static final int LAYOUT_LAYOUTCROPFARMINGOPERATIONITEM = 30;

  private static final int LAYOUT_LAYOUTCROPINFOITEM = 31;

  private static final int LAYOUT_LAYOUTFARMINGOPERATIONCAMERAITEM = 32;

  private static final int LAYOUT_LAYOUTFARMINGOPERATIONPLANTGROWTHITEM = 33;

  private static final int LAYOUT_LAYOUTFARMINGOPERATIONVIDEOITEM = 34;

  private static final int LAYOUT_LAYOUTFIELDITEM = 35;

  private static final int LAYOUT_LAYOUTIMAGEITEM = 36;

  private static final int LAYOUT_LAYOUTMESSAGEITEM = 37;

  private static final int LAYOUT_LAYOUTSELECTFARMINGTIMEITEM = 38;

  private static final int LAYOUT_LAYOUTSOILDETAILSITEM = 39;

  private static final int LAYOUT_LAYOUTTOOLBAR = 40;

  private static final int LAYOUT_LAYOUTWEATHERHOMEHEADERITEM = 41;

  private static final int LAYOUT_MARKSEARCHRESULTITEMLAYOUT = 42;

  private static final int LAYOUT_SEARCHRESULTITEMLAYOUT = 43;

  /**
   * The highest local id, 44, equals the number of layouts handled and the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_SELECTUSERITEM = 44;

  /**
   * Key is the R.layout resource id and value is the local constant above. Resource ids are large,
   * scattered integers, and this table folds them into the range 1 to 44 that the switch can
   * branch on. Any id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one layout resource with its local constant. A repeated resource key would
    // keep only the later value. A layout left out here is treated as unknown even if its switch
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_farming, LAYOUT_ACTIVITYADDEDITFARMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_field, LAYOUT_ACTIVITYADDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_field_map, LAYOUT_ACTIVITYALLFIELDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_info, LAYOUT_ACTIVITYCROPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_details, LAYOUT_ACTIVITYFIELDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_list, LAYOUT_ACTIVITYFIELDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homewebview, LAYOUT_ACTIVITYHOMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_farming_time, LAYOUT_ACTIVITYSELECTFARMINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user, LAYOUT_ACTIVITYSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_field, LAYOUT_ACTIVITYSETFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_map, LAYOUT_ACTIVITYSHOWMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_protocol, LAYOUT_ACTIVITYSHOWPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soil_details, LAYOUT_ACTIVITYSOILDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_mark, LAYOUT_ACTIVITYWEBMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_farmingrecorditem, LAYOUT_LAYOUTAPPFARMINGRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_item, LAYOUT_LAYOUTAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_item_more, LAYOUT_LAYOUTAPPITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_plantgrowthitem, LAYOUT_LAYOUTAPPPLANTGROWTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_plantgrowthitem2, LAYOUT_LAYOUTAPPPLANTGROWTHITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_plantgrowthitem2_more, LAYOUT_LAYOUTAPPPLANTGROWTHITEM2MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_plantgrowthitem_more, LAYOUT_LAYOUTAPPPLANTGROWTHITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crop_farming_operation_item, LAYOUT_LAYOUTCROPFARMINGOPERATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cropinfo_item, LAYOUT_LAYOUTCROPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_farmingoperation_camera_item, LAYOUT_LAYOUTFARMINGOPERATIONCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_farmingoperation_plantgrowthitem, LAYOUT_LAYOUTFARMINGOPERATIONPLANTGROWTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_farmingoperation_video_item, LAYOUT_LAYOUTFARMINGOPERATIONVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_field_item, LAYOUT_LAYOUTFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_item, LAYOUT_LAYOUTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_item, LAYOUT_LAYOUTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_farmingtime_item, LAYOUT_LAYOUTSELECTFARMINGTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_soildetails_item, LAYOUT_LAYOUTSOILDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_home_headeritem, LAYOUT_LAYOUTWEATHERHOMEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_search_result_item_layout, LAYOUT_MARKSEARCHRESULTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_item_layout, LAYOUT_SEARCHRESULTITEMLAYOUT);
    // After this put the table holds one entry per constant, 44 in all, provided the R.layout ids
    // are distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_user_item, LAYOUT_SELECTUSERITEM);
  }

  /**
   * Builds the binding for a view inflated from layoutId. It returns null when layoutId is not one
   * of the layouts registered here. For a registered layout it throws when the root view's tag is
   * missing or differs from the expected string, because the binding class would otherwise be
   * built on a view from another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 9, which is LAYOUT_ACTIVITYLOGIN. A resource not put
    // in the static block yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so views of other
      // layouts never need to carry one.
      final Object tag = view.getTag();
      // A null tag cannot match any case's string, so it is reported before the switch with a
      // plain RuntimeException instead of the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with the layout's expected string,
      // constructs the binding on a match and otherwise throws an IllegalArgumentException that
      // quotes the received tag. No case falls through, because each one ends in either a return
      // or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEDITFARMING: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A non-String tag, or a String that differs in any character (for example a suffix
          // other than _0), fails and reaches the throw below.
          if ("layout/activity_add_edit_farming_0".equals(tag)) {
            // The binding is built from the component and view passed in; this method keeps no
            // reference to either afterwards.
            return new ActivityAddEditFarmingBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from when it does not match the layout that layoutId names.
          throw new IllegalArgumentException("The tag for activity_add_edit_farming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFIELD: {
          if ("layout/activity_add_field_0".equals(tag)) {
            return new ActivityAddFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFIELDMAP: {
          if ("layout/activity_all_field_map_0".equals(tag)) {
            return new ActivityAllFieldMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_field_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPINFO: {
          if ("layout/activity_crop_info_0".equals(tag)) {
            return new ActivityCropInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIELDDETAILS: {
          if ("layout/activity_field_details_0".equals(tag)) {
            return new ActivityFieldDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_field_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIELDLIST: {
          if ("layout/activity_field_list_0".equals(tag)) {
            return new ActivityFieldListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_field_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWEBVIEW: {
          if ("layout/activity_homewebview_0".equals(tag)) {
            return new ActivityHomewebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homewebview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        // Tracing the earlier example: local id 9 lands here, and only a view tagged exactly
        // "layout/activity_login_0" gets an ActivityLoginBindingImpl. A view tagged
        // "layout/activity_main_0" passed with this layoutId throws instead.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFARMINGTIME: {
          if ("layout/activity_select_farming_time_0".equals(tag)) {
            return new ActivitySelectFarmingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_farming_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTUSER: {
          if ("layout/activity_select_user_0".equals(tag)) {
            return new ActivitySelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETFIELD: {
          if ("layout/activity_set_field_0".equals(tag)) {
            return new ActivitySetFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMAP: {
          if ("layout/activity_show_map_0".equals(tag)) {
            return new ActivityShowMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPROTOCOL: {
          if ("layout/activity_show_protocol_0".equals(tag)) {
            return new ActivityShowProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOILDETAILS: {
          if ("layout/activity_soil_details_0".equals(tag)) {
            return new ActivitySoilDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soil_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBMARK: {
          if ("layout/activity_web_mark_0".equals(tag)) {
            return new ActivityWebMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as screen layouts: a registered resource id plus the
        // exact tag string, or an exception.
        case  LAYOUT_LAYOUTAPPFARMINGRECORDITEM: {
          if ("layout/layout_app_farmingrecorditem_0".equals(tag)) {
            return new LayoutAppFarmingrecorditemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_farmingrecorditem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPITEM: {
          if ("layout/layout_app_item_0".equals(tag)) {
            return new LayoutAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPITEMMORE: {
          if ("layout/layout_app_item_more_0".equals(tag)) {
            return new LayoutAppItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPPLANTGROWTHITEM: {
          if ("layout/layout_app_plantgrowthitem_0".equals(tag)) {
            return new LayoutAppPlantgrowthitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_plantgrowthitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPPLANTGROWTHITEM2: {
          if ("layout/layout_app_plantgrowthitem2_0".equals(tag)) {
            return new LayoutAppPlantgrowthitem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_plantgrowthitem2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPPLANTGROWTHITEM2MORE: {
          if ("layout/layout_app_plantgrowthitem2_more_0".equals(tag)) {
            return new LayoutAppPlantgrowthitem2MoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_plantgrowthitem2_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPPLANTGROWTHITEMMORE: {
          if ("layout/layout_app_plantgrowthitem_more_0".equals(tag)) {
            return new LayoutAppPlantgrowthitemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_plantgrowthitem_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCROPFARMINGOPERATIONITEM: {
          if ("layout/layout_crop_farming_operation_item_0".equals(tag)) {
            return new LayoutCropFarmingOperationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crop_farming_operation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCROPINFOITEM: {
          if ("layout/layout_cropinfo_item_0".equals(tag)) {
            return new LayoutCropinfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cropinfo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFARMINGOPERATIONCAMERAITEM: {
          if ("layout/layout_farmingoperation_camera_item_0".equals(tag)) {
            return new LayoutFarmingoperationCameraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_farmingoperation_camera_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFARMINGOPERATIONPLANTGROWTHITEM: {
          if ("layout/layout_farmingoperation_plantgrowthitem_0".equals(tag)) {
            return new LayoutFarmingoperationPlantgrowthitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_farmingoperation_plantgrowthitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFARMINGOPERATIONVIDEOITEM: {
          if ("layout/layout_farmingoperation_video_item_0".equals(tag)) {
            return new LayoutFarmingoperationVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_farmingoperation_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIELDITEM: {
          if ("layout/layout_field_item_0".equals(tag)) {
            return new LayoutFieldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_field_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEITEM: {
          if ("layout/layout_image_item_0".equals(tag)) {
            return new LayoutImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGEITEM: {
          if ("layout/layout_message_item_0".equals(tag)) {
            return new LayoutMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTFARMINGTIMEITEM: {
          if ("layout/layout_select_farmingtime_item_0".equals(tag)) {
            return new LayoutSelectFarmingtimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_farmingtime_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOILDETAILSITEM: {
          if ("layout/layout_soildetails_item_0".equals(tag)) {
            return new LayoutSoildetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_soildetails_item is invalid. Received: " + tag);
        }
        // The toolbar layout is checked the same way, and its root must carry exactly
        // "layout/layout_toolbar_0".
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEATHERHOMEHEADERITEM: {
          if ("layout/layout_weather_home_headeritem_0".equals(tag)) {
            return new LayoutWeatherHomeHeaderitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_weather_home_headeritem is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKSEARCHRESULTITEMLAYOUT: {
          if ("layout/mark_search_result_item_layout_0".equals(tag)) {
            return new MarkSearchResultItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mark_search_result_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTITEMLAYOUT: {
          if ("layout/search_result_item_layout_0".equals(tag)) {
            return new SearchResultItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_item_layout is invalid. Received: " + tag);
        }
        // Last case, local id 44. A layout added after it needs a fresh constant, a put and a case
        // here. Without the case, the switch finds no match and the method returns null even
        // though the resource is registered.
        case  LAYOUT_SELECTUSERITEM: {
          if ("layout/select_user_item_0".equals(tag)) {
            return new SelectUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_user_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layout ids, and also for a registered local id that has no case in
    // the switch. In both situations no binding is created and no exception is thrown.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once.
   * For a registered layout it throws if the first view has no tag. It then returns null whatever
   * the layout, because no branch here constructs a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload. A result of 0 skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout id it belongs to, or 0 when the tag is
   * null or not registered. Example: "layout/activity_main_0" returns R.layout.activity_main,
   * while "layout/activity_main_1" returns 0 because only the _0 tags are registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early gives 0 for a null tag without touching InnerLayoutIdLookup, so this call
    // does not initialise that class or build its map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException. The explicit check turns a
    // missing key into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property index into its name using InnerBrLookup. Indices 0 to 3 are filled.
   * Any other index, including a negative one, gives null because SparseArray.get returns null for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The String comes straight from the shared static table. Strings are immutable, so callers
    // cannot alter the stored name through it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: the base-adapters mapper of the data binding library
   * and the mapper in the me.goldze.mvvmhabit package. A new list holding new mapper instances is
   * built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. Another dependency only needs another add, since the
    // list grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list order is the order of the adds, so this mapper comes second in the result.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names keyed by index. Nested in its own class, so the table is filled only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0, named _all, is the data binding library's id that stands for every property of a
      // binding at once.
      sKeys.put(0, "_all");
      // Indices 1 to 3 are returned exactly as written, capitalisation included.
      // "toolbarViewModel" at 1 and "viewmodel" at 3 are therefore two different names.
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Tag string to R.layout id, the inverse of the tag checks in getDataBinder. It is nested in its
   * own class, so the map is built only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are compared with String.equals and hashCode, so a tag must match exactly, including
     * the layout/ prefix and the _0 suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the same string that the matching switch case in getDataBinder tests. Changing
      // one without the other makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_add_edit_farming_0", R.layout.activity_add_edit_farming);
      sKeys.put("layout/activity_add_field_0", R.layout.activity_add_field);
      sKeys.put("layout/activity_all_field_map_0", R.layout.activity_all_field_map);
      sKeys.put("layout/activity_crop_info_0", R.layout.activity_crop_info);
      sKeys.put("layout/activity_field_details_0", R.layout.activity_field_details);
      sKeys.put("layout/activity_field_list_0", R.layout.activity_field_list);
      sKeys.put("layout/activity_homewebview_0", R.layout.activity_homewebview);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_farming_time_0", R.layout.activity_select_farming_time);
      sKeys.put("layout/activity_select_user_0", R.layout.activity_select_user);
      sKeys.put("layout/activity_set_field_0", R.layout.activity_set_field);
      sKeys.put("layout/activity_show_map_0", R.layout.activity_show_map);
      sKeys.put("layout/activity_show_protocol_0", R.layout.activity_show_protocol);
      sKeys.put("layout/activity_soil_details_0", R.layout.activity_soil_details);
      sKeys.put("layout/activity_web_mark_0", R.layout.activity_web_mark);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/layout_app_farmingrecorditem_0", R.layout.layout_app_farmingrecorditem);
      sKeys.put("layout/layout_app_item_0", R.layout.layout_app_item);
      sKeys.put("layout/layout_app_item_more_0", R.layout.layout_app_item_more);
      sKeys.put("layout/layout_app_plantgrowthitem_0", R.layout.layout_app_plantgrowthitem);
      sKeys.put("layout/layout_app_plantgrowthitem2_0", R.layout.layout_app_plantgrowthitem2);
      sKeys.put("layout/layout_app_plantgrowthitem2_more_0", R.layout.layout_app_plantgrowthitem2_more);
      sKeys.put("layout/layout_app_plantgrowthitem_more_0", R.layout.layout_app_plantgrowthitem_more);
      sKeys.put("layout/layout_crop_farming_operation_item_0", R.layout.layout_crop_farming_operation_item);
      sKeys.put("layout/layout_cropinfo_item_0", R.layout.layout_cropinfo_item);
      sKeys.put("layout/layout_farmingoperation_camera_item_0", R.layout.layout_farmingoperation_camera_item);
      sKeys.put("layout/layout_farmingoperation_plantgrowthitem_0", R.layout.layout_farmingoperation_plantgrowthitem);
      sKeys.put("layout/layout_farmingoperation_video_item_0", R.layout.layout_farmingoperation_video_item);
      sKeys.put("layout/layout_field_item_0", R.layout.layout_field_item);
      sKeys.put("layout/layout_image_item_0", R.layout.layout_image_item);
      sKeys.put("layout/layout_message_item_0", R.layout.layout_message_item);
      sKeys.put("layout/layout_select_farmingtime_item_0", R.layout.layout_select_farmingtime_item);
      sKeys.put("layout/layout_soildetails_item_0", R.layout.layout_soildetails_item);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_weather_home_headeritem_0", R.layout.layout_weather_home_headeritem);
      sKeys.put("layout/mark_search_result_item_layout_0", R.layout.mark_search_result_item_layout);
      sKeys.put("layout/search_result_item_layout_0", R.layout.search_result_item_layout);
      // This last entry brings the map to 44 keys, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/select_user_item_0", R.layout.select_user_item);
    }
  }
}
