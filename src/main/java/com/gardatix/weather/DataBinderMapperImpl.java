package com.gardatix.weather;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AddToHomeBindingImpl;
import app.databinding.DailyWeatherBinding2;
import app.databinding.DailyWeatherBindingImpl;
import app.databinding.DetailRowBinding;
import app.databinding.ForecastItemBinding;
import app.databinding.HeaderCardBinding;
import app.databinding.HourlyWeatherBinding;
import app.databinding.LogoBindingImpl;
import app.databinding.LogoUpdateBindingImpl;
import app.databinding.MoonDetailBinding;
import app.databinding.PlaceInfoBinding;
import app.databinding.PlacesCardBindingImpl;
import app.databinding.PlacesSearchBinding;
import app.databinding.SavedLocationBinding;
import app.databinding.SavedLocationsBinding;
import app.databinding.SearchBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsThemeBinding;
import app.databinding.TemperatureRowBinding;
import app.databinding.UpdateBannerBinding;
import app.databinding.WeatherBinding;
import app.databinding.WeatherCardsBindingImpl;
import app.databinding.WeatherDetailBaseBinding;
import app.databinding.WeatherDrawerBinding;
import app.databinding.WindDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;


/**
 * Maps a layout resource id and its inflated root view to the binding class for that layout. Both
 * getDataBinder(View) and getDataBinder(View[]) go through the one static table. A layout missing from that table yields null rather
 * than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the case indices used in getDataBinder(View).
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Case indices start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder(View) and
    // getDataBinder(View[]) read 0 as "not a layout of this mapper". Each value must equal a case label in getDataBinder(View). A
    // new layout needs both an entry here and a matching case, or getDataBinder(View) falls out of the switch and
    // returns null. The initial capacity of 24 matches the entry count; further entries still fit
    // because the array grows.
    layoutIds.put(LayoutIds.activity_add_widget, 1);
    layoutIds.put(LayoutIds.activity_app_update, 2);
    layoutIds.put(LayoutIds.activity_daily_weather, 3);
    layoutIds.put(LayoutIds.activity_home, 4);
    layoutIds.put(LayoutIds.activity_manage_location, 5);
    layoutIds.put(LayoutIds.activity_moon_info, 6);
    layoutIds.put(LayoutIds.activity_next15_days, 7);
    layoutIds.put(LayoutIds.activity_next48_hours, 8);
    layoutIds.put(LayoutIds.activity_place_weather, 9);
    layoutIds.put(LayoutIds.activity_rain_info, 10);
    layoutIds.put(LayoutIds.activity_search_location, 11);
    layoutIds.put(LayoutIds.activity_settings, 12);
    layoutIds.put(LayoutIds.activity_solar_info, 13);
    layoutIds.put(LayoutIds.activity_splash, 14);
    layoutIds.put(LayoutIds.activity_themes, 15);
    layoutIds.put(LayoutIds.activity_wind_info, 16);
    layoutIds.put(LayoutIds.bottom_sheet_alert, 17);
    layoutIds.put(LayoutIds.bottom_sheet_search_location, 18);
    layoutIds.put(LayoutIds.bottom_sheet_weather_info, 19);
    layoutIds.put(LayoutIds.common_toolbar, 20);
    layoutIds.put(LayoutIds.dialog_manual_permission, 21);
    layoutIds.put(LayoutIds.dialog_redirect, 22);
    layoutIds.put(LayoutIds.layout_drawer, 23);
    layoutIds.put(LayoutIds.layout_popup_window, 24);
  }

  /**
   * The list always holds exactly one entry, the base adapters mapper from the data binding
   * library, which is why the initial capacity is 1.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. Returns null when layoutId is not in the
   * table. For a known layout, a null root tag throws RuntimeException. Any tag other than the
   * exact expected layout string throws IllegalArgumentException. Cases that build an array always
   * go in the order tag check, then array, then instance, then tag clearing and linking, then
   * invalidateAll.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0, which the next test treats as unknown.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch. An untagged root therefore fails with the same
      // RuntimeException for every layout, before any per-layout string comparison can turn it
      // into an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A positive table value with no matching label here falls through the switch to the null
      // return at the end.
      switch(localizedLayoutId) {
        case 1: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and is rejected here rather than failing on a cast. A null tag never reaches this line
          // because the check before the switch catches it. Every case repeats this pattern.
          if (!"layout/activity_add_widget_0".equals(tag)) {
            // The tag, appended to the message, becomes the exception message.
            String m = "The tag for activity_add_widget is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new AddToHomeBindingImpl(component, view);
        }
        case 2: {
          if (!"layout/activity_app_update_0".equals(tag)) {
            String m = "The tag for activity_app_update is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          // For this layout no array is built here; the binding is made from the view alone, and
          // the tag check above is the only validation in this mapper. The same holds for cases
          // 13, 16, 17, 18, 19, 21 and 22.
          return new LogoUpdateBindingImpl(view);
        }
        case 3: {
          if (!"layout/activity_daily_weather_0".equals(tag)) {
            String m = "The tag for activity_daily_weather is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new DailyWeatherBindingImpl(component, view);
        }
        case 4: {
          if (!"layout/activity_home_0".equals(tag)) {
            String m = "The tag for activity_home is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new WeatherDrawerBinding(component, view);
        }
        case 5: {
          if (!"layout/activity_manage_location_0".equals(tag)) {
            String m = "The tag for activity_manage_location is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new SavedLocationBinding(component, view);
        }
        case 6: {
          if (!"layout/activity_moon_info_0".equals(tag)) {
            String m = "The tag for activity_moon_info is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new MoonDetailBinding(component, view);
        }
        case 7: {
          if (!"layout/activity_next15_days_0".equals(tag)) {
            String m = "The tag for activity_next15_days is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new DailyWeatherBinding2(component, view);
        }
        case 8: {
          if (!"layout/activity_next48_hours_0".equals(tag)) {
            String m = "The tag for activity_next48_hours is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new HourlyWeatherBinding(component, view);
        }
        case 9: {
          if (!"layout/activity_place_weather_0".equals(tag)) {
            String m = "The tag for activity_place_weather is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new WeatherBinding(component, view);
        }
        case 10: {
          if (!"layout/activity_rain_info_0".equals(tag)) {
            String m = "The tag for activity_rain_info is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new PlaceInfoBinding(component, view);
        }
        case 11: {
          if (!"layout/activity_search_location_0".equals(tag)) {
            String m = "The tag for activity_search_location is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new SearchBinding(component, view);
        }
        case 12: {
          if (!"layout/activity_settings_0".equals(tag)) {
            String m = "The tag for activity_settings is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new SettingsBindingImpl(component, view);
        }
        case 13: {
          if (!"layout/activity_solar_info_0".equals(tag)) {
            String m = "The tag for activity_solar_info is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new WeatherCardsBindingImpl(view);
        }
        case 14: {
          if (!"layout/activity_splash_0".equals(tag)) {
            String m = "The tag for activity_splash is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new LogoBindingImpl(component, view);
        }
        case 15: {
          if (!"layout/activity_themes_0".equals(tag)) {
            String m = "The tag for activity_themes is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new SettingsThemeBinding(component, view);
        }
        case 16: {
          if (!"layout/activity_wind_info_0".equals(tag)) {
            String m = "The tag for activity_wind_info is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new WindDetailsBinding(view);
        }
        case 17: {
          if (!"layout/bottom_sheet_alert_0".equals(tag)) {
            String m = "The tag for bottom_sheet_alert is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new HeaderCardBinding(view);
        }
        case 18: {
          if (!"layout/bottom_sheet_search_location_0".equals(tag)) {
            String m = "The tag for bottom_sheet_search_location is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new PlacesSearchBinding(view);
        }
        case 19: {
          if (!"layout/bottom_sheet_weather_info_0".equals(tag)) {
            String m = "The tag for bottom_sheet_weather_info is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new ForecastItemBinding(view);
        }
        case 20: {
          if (!"layout/common_toolbar_0".equals(tag)) {
            String m = "The tag for common_toolbar is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new TemperatureRowBinding(component, view);
        }
        case 21: {
          if (!"layout/dialog_manual_permission_0".equals(tag)) {
            String m = "The tag for dialog_manual_permission is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new DetailRowBinding(view);
        }
        case 22: {
          if (!"layout/dialog_redirect_0".equals(tag)) {
            String m = "The tag for dialog_redirect is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new UpdateBannerBinding(view);
        }
        case 23: {
          if (!"layout/layout_drawer_0".equals(tag)) {
            String m = "The tag for layout_drawer is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new SavedLocationsBinding(component, view);
        }
        case 24: {
          if (!"layout/layout_popup_window_0".equals(tag)) {
            String m = "The tag for layout_popup_window is invalid. Received: " + tag;
            throw new IllegalArgumentException(m);
          }
          return new PlacesCardBindingImpl(component, view);
        }
      }
    }
    // Reached for ids missing from the table and for table values that match no case.
    return null;
  }

  /**
   * Handles the form that takes several root views. An empty array returns null. For a known
   * layout only the first view's tag is inspected, and a null tag throws RuntimeException. Every
   * path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test must run before views[0] is read, since an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as getDataBinder(View). Absent ids read as 0 and skip the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }


  /**
   * Finds the layout id for a root tag, as DataBindingUtil.bind does for a view whose layout it is
   * not told. An unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_add_widget_0":
        return LayoutIds.activity_add_widget;
      case "layout/activity_app_update_0":
        return LayoutIds.activity_app_update;
      case "layout/activity_daily_weather_0":
        return LayoutIds.activity_daily_weather;
      case "layout/activity_home_0":
        return LayoutIds.activity_home;
      case "layout/activity_manage_location_0":
        return LayoutIds.activity_manage_location;
      case "layout/activity_moon_info_0":
        return LayoutIds.activity_moon_info;
      case "layout/activity_next15_days_0":
        return LayoutIds.activity_next15_days;
      case "layout/activity_next48_hours_0":
        return LayoutIds.activity_next48_hours;
      case "layout/activity_place_weather_0":
        return LayoutIds.activity_place_weather;
      case "layout/activity_rain_info_0":
        return LayoutIds.activity_rain_info;
      case "layout/activity_search_location_0":
        return LayoutIds.activity_search_location;
      case "layout/activity_settings_0":
        return LayoutIds.activity_settings;
      case "layout/activity_solar_info_0":
        return LayoutIds.activity_solar_info;
      case "layout/activity_splash_0":
        return LayoutIds.activity_splash;
      case "layout/activity_themes_0":
        return LayoutIds.activity_themes;
      case "layout/activity_wind_info_0":
        return LayoutIds.activity_wind_info;
      case "layout/bottom_sheet_alert_0":
        return LayoutIds.bottom_sheet_alert;
      case "layout/bottom_sheet_search_location_0":
        return LayoutIds.bottom_sheet_search_location;
      case "layout/bottom_sheet_weather_info_0":
        return LayoutIds.bottom_sheet_weather_info;
      case "layout/common_toolbar_0":
        return LayoutIds.common_toolbar;
      case "layout/dialog_manual_permission_0":
        return LayoutIds.dialog_manual_permission;
      case "layout/dialog_redirect_0":
        return LayoutIds.dialog_redirect;
      case "layout/layout_drawer_0":
        return LayoutIds.layout_drawer;
      case "layout/layout_popup_window_0":
        return LayoutIds.layout_popup_window;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
