/*
 * Turns an inflated layout's root view into its typed binding object. getDataBinder passes a
 * layout resource id and a root view to b(). b() looks the id up in layoutIds to get a case index
 * from 1 to 24 and checks that the root's tag is the matching "layout/<name>_0" string. It then
 * either calls a one-argument binding constructor, or maps the view tree into an Object[] and
 * passes the slots to a longer constructor. getLayoutId goes the other way, from a tag string back
 * to a layout id, and collectDependencies names one more mapper for the runtime to consult. The
 * static layoutIds table is filled once at class load, and each case in b() must agree with that
 * table and with the tag strings in getLayoutId.
 */
package com.gardatix.weather;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.DataBindingInflater;

import app.resources.TagIds;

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
import app.databinding.ToolbarBinding;
import app.databinding.UpdateBannerBinding;
import app.databinding.WeatherBinding;
import app.databinding.WeatherCardsBindingImpl;
import app.databinding.WeatherDetailBaseBinding;
import app.databinding.WeatherDrawerBinding;
import app.databinding.WindDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;

import app.util.ModelUtils;

/**
 * The mapper keeps no instance fields. Every lookup reads the static layoutIds table or compares
 * string literals, so every instance behaves the same and no call order between the methods
 * matters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the case indices used in b().
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Indices run from 1 to 24 in the alphabetical order of the layout names, and 0 is left
    // unused: SparseIntArray.get returns 0 for a missing key, so b() and c() treat 0 as an unknown
    // layout. For example, LayoutIds.activity_home maps to 4, which selects the activity_home case
    // in b(). Adding a layout takes a new index here, a matching case in b() and a tag case in
    // getLayoutId.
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
    // This is the 24th entry, which matches the capacity of 24 given to the array, so the table
    // fills without growing. If two LayoutIds constants shared a value, the later put would
    // replace the earlier index for that key.
    layoutIds.put(LayoutIds.layout_popup_window, 24);
  }

  /**
   * Builds a fresh list on each call holding one mapper from the androidx base-adapters library.
   * The data binding runtime also consults the mappers returned here, alongside this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. It returns null when layoutId is not in layoutIds,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag names a different layout. Otherwise a case either calls a one-argument constructor or maps
   * the tree, constructs, raises the dirty bits, clears view tags, links any included binding
   * back, records the binding on the root and calls invalidateAll().
   */
  public final DataBindingInflater b(int layoutId, View view) {
    // A missing key yields 0, which fails the check below. An unknown layout therefore falls
    // through to return null without its tag ever being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag() reads the plain view tag, which is separate from the keyed TagIds.dataBinding
      // slot that many cases write later. Every case below requires this plain tag to be its
      // layout string.
      final Object tag = view.getTag();
      // A null tag on a known layout is rejected here, before any case runs, so no mapping or
      // constructor work has happened yet.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layoutIds holds only the values 1 to 24 and each value has a case, so every index that
      // passes the check reaches one of the blocks below. There is no default branch.
      switch(localizedLayoutId) {
        case 1: {
          // The expected tag is "layout/" plus the layout name plus "_0", the same string
          // getLayoutId maps back to LayoutIds.activity_add_widget. Calling equals on the literal
          // means a non-String tag fails the match instead of throwing. A view tagged for
          // activity_home passes the null check above but fails here.
          if (!"layout/activity_add_widget_0".equals(tag)) {
            // describeTag receives the tag and this message prefix, and its result becomes the
            // exception message. Nothing of the binding has been created at this point.
            String m = ModelUtils.describeTag(tag, "The tag for activity_add_widget is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Asks mapBindings for 3 slots, using this class's VIEW_INDICES and SPARSE_INDICES
          // tables. The constructor reads slots 0, 1 and 2, all within the 3 requested.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 3, AddToHomeBindingImpl.VIEW_INDICES,  AddToHomeBindingImpl.SPARSE_INDICES);
          // Slot 1 is cast to ToolbarBinding, so the included toolbar arrives as an already built
          // binding rather than as a view. Each cast throws ClassCastException if its slot holds
          // another type, so the indices and types here must change together with the binding
          // class's tables.
          final AddToHomeBindingImpl instance = new AddToHomeBindingImpl(null, view, (com.google.android.material.button.MaterialButton) bindings[2], (ToolbarBinding) bindings[1]);
          // -1L has all 64 bits set, so every dirty flag of the new binding starts raised before
          // invalidateAll() is called below.
          instance.dirtyFlags = -1L;
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          // containedBinding holds the toolbar binding from slot 1. Setting its containingBinding
          // to the new instance gives the child a reference to the binding that includes it.
          final DataBindingInflater containerBinding = instance.containedBinding;
          // The link is skipped when the field is null, instead of throwing NullPointerException.
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          // The root is registered through setRootTag(view) rather than by writing the
          // TagIds.dataBinding key directly. Cases 4 and 24 also use setRootTag.
          instance.setRootTag(view);
          // Called last, once the flags, tags and parent link are all in place.
          instance.invalidateAll();
          return instance;
        }
        case 2: {
          if (!"layout/activity_app_update_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_app_update is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Only the tag is checked here. The one-argument constructor receives the view, so none
          // of the mapping, flag, tag or link steps of the longer cases appear in this method for
          // this layout.
          return new LogoUpdateBindingImpl(view);
        }
        case 3: {
          if (!"layout/activity_daily_weather_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_daily_weather is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Same three-slot shape as case 1. Here the root in slot 0 is a named field, clRoot, so
          // its tag is cleared through that field rather than through a cast.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 3, DailyWeatherBindingImpl.VIEW_INDICES,  DailyWeatherBindingImpl.SPARSE_INDICES);
          // The toolbar binding again arrives in slot 1, and slot 2 is the RecyclerView.
          final DailyWeatherBindingImpl instance = new DailyWeatherBindingImpl(null, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (ToolbarBinding) bindings[1]);
          // Like cases 1, 12, 14, 20, 23 and 24, this class names its flag field dirtyFlags.
          instance.dirtyFlags = -1L;
          instance.clRoot.setTag(null);
          // The toolbar binding is held in containedBinding, which is the field read for the
          // parent link.
          final DataBindingInflater containerBinding = instance.containedBinding;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          // View.setTag(int, Object) stores the binding under the TagIds.dataBinding key. That
          // slot is separate from the plain tag read by getTag(), so this write leaves the plain
          // tag untouched.
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 4: {
          if (!"layout/activity_home_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_home is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // 57 slots are requested. The highest index read below is 54, and slots 49, 55 and 56
          // are never passed to the constructor.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 57, WeatherDrawerBinding.includedLayouts,  WeatherDrawerBinding.sViewsWithIds);
          // Slot 48 is a WeatherDetailBaseBinding, the included binding for this layout, and slot
          // 0 is the DrawerLayout. The remaining arguments are image, layout, list, progress,
          // refresh and text views given in the constructor's parameter order, which differs from
          // slot order. For example, slot 54 is the sixth-from-last group member, the
          // HalfRoundedProgressView.
          final WeatherDrawerBinding instance = new WeatherDrawerBinding(null, view, (WeatherDetailBaseBinding) bindings[48], (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[39], (android.widget.ImageView) bindings[42], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[51], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[45], (androidx.constraintlayout.widget.ConstraintLayout) bindings[50], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[52], (androidx.recyclerview.widget.RecyclerView) bindings[53], (com.gardatix.weather.utils.HalfRoundedProgressView) bindings[54], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1], (com.gardatix.weather.utils.textview.MediumTextView) bindings[21], (com.gardatix.weather.utils.textview.RegularTextView) bindings[29], (com.gardatix.weather.utils.textview.BoldTextView) bindings[30], (com.gardatix.weather.utils.textview.BoldTextView) bindings[7], (com.gardatix.weather.utils.textview.RegularTextView) bindings[33], (com.gardatix.weather.utils.textview.BoldTextView) bindings[34], (com.gardatix.weather.utils.textview.RegularTextView) bindings[9], (com.gardatix.weather.utils.textview.RegularTextView) bindings[27], (com.gardatix.weather.utils.textview.BoldTextView) bindings[28], (com.gardatix.weather.utils.textview.RegularTextView) bindings[46], (com.gardatix.weather.utils.textview.RegularTextView) bindings[25], (com.gardatix.weather.utils.textview.MediumTextView) bindings[18], (com.gardatix.weather.utils.textview.RegularTextView) bindings[16], (com.gardatix.weather.utils.textview.MediumTextView) bindings[14], (com.gardatix.weather.utils.textview.RegularTextView) bindings[35], (com.gardatix.weather.utils.textview.BoldTextView) bindings[36], (com.gardatix.weather.utils.textview.RegularTextView) bindings[24], (com.gardatix.weather.utils.textview.RegularTextView) bindings[19], (com.gardatix.weather.utils.textview.RegularTextView) bindings[23], (com.gardatix.weather.utils.textview.MediumTextView) bindings[40], (com.gardatix.weather.utils.textview.BoldTextView) bindings[41], (com.gardatix.weather.utils.textview.MediumTextView) bindings[43], (com.gardatix.weather.utils.textview.BoldTextView) bindings[44], (com.gardatix.weather.utils.textview.MediumTextView) bindings[10], (com.gardatix.weather.utils.textview.MediumTextView) bindings[12], (com.gardatix.weather.utils.textview.RegularTextView) bindings[47], (com.gardatix.weather.utils.textview.MediumTextView) bindings[37], (com.gardatix.weather.utils.textview.MediumTextView) bindings[4], (com.gardatix.weather.utils.textview.RegularTextView) bindings[38], (com.gardatix.weather.utils.textview.MediumTextView) bindings[15], (com.gardatix.weather.utils.textview.RegularTextView) bindings[31], (com.gardatix.weather.utils.textview.BoldTextView) bindings[32], (com.gardatix.weather.utils.textview.RegularTextView) bindings[8], (com.gardatix.weather.utils.textview.RegularTextView) bindings[22]);
          // This class names its flag field mDirtyFlags, as do the classes in cases 5 to 11 and
          // 15. Each case must set the field its own class declares.
          instance.mDirtyFlags = -1L;
          // Here the included binding is detailBase. It is linked back before the view tags are
          // cleared, the reverse of case 1. Neither step reads what the other writes, so the order
          // gives the same result.
          final DataBindingInflater containerBinding = instance.detailBase;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          // Each view is already held in a field of instance, so clearing its plain tag here
          // leaves the binding's references intact.
          instance.drawerLayout.setTag(null);
          instance.imageView1.setTag(null);
          instance.imageView2.setTag(null);
          instance.imageView3.setTag(null);
          instance.imageView4.setTag(null);
          instance.imageView5.setTag(null);
          instance.imageView6.setTag(null);
          instance.imageView7.setTag(null);
          instance.imageView8.setTag(null);
          instance.imageView9.setTag(null);
          instance.constraintLayout1.setTag(null);
          instance.constraintLayout2.setTag(null);
          instance.constraintLayout3.setTag(null);
          instance.constraintLayout4.setTag(null);
          instance.constraintLayout5.setTag(null);
          instance.recyclerView1.setTag(null);
          instance.recyclerView2.setTag(null);
          instance.progressView.setTag(null);
          instance.swipeRefreshLayout.setTag(null);
          instance.textView13.setTag(null);
          instance.textView14.setTag(null);
          instance.textView15.setTag(null);
          instance.textView16.setTag(null);
          instance.textView17.setTag(null);
          instance.textView18.setTag(null);
          instance.textView19.setTag(null);
          instance.textView20.setTag(null);
          instance.textView21.setTag(null);
          instance.textView22.setTag(null);
          instance.textView23.setTag(null);
          instance.textView24.setTag(null);
          instance.textView25.setTag(null);
          instance.textView26.setTag(null);
          instance.textView27.setTag(null);
          instance.textView28.setTag(null);
          instance.textView29.setTag(null);
          instance.textView30.setTag(null);
          instance.textView31.setTag(null);
          instance.textView32.setTag(null);
          instance.textView33.setTag(null);
          instance.textView34.setTag(null);
          instance.textView35.setTag(null);
          instance.textView36.setTag(null);
          instance.textView37.setTag(null);
          instance.textView38.setTag(null);
          instance.textView39.setTag(null);
          instance.textView40.setTag(null);
          instance.textView41.setTag(null);
          // Registered with setRootTag(view), as in cases 1 and 24, not through
          // TagIds.dataBinding.
          instance.setRootTag(view);
          // Runs only after every field is captured and every listed tag is cleared.
          instance.invalidateAll();
          return instance;
        }
        case 5: {
          if (!"layout/activity_manage_location_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_manage_location is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Three slots with the same pattern as cases 3, 7 and 8: the root layout in 0, the
          // toolbar binding in 1 and the list in 2.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 3, SavedLocationBinding.includedLayouts,  SavedLocationBinding.sViewsWithIds);
          final SavedLocationBinding instance = new SavedLocationBinding(null, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (ToolbarBinding) bindings[1]);
          // rootLayout is this class's field for slot 0. Cases 7 and 8 use the same name.
          instance.mDirtyFlags = -1L;
          instance.rootLayout.setTag(null);
          final DataBindingInflater containerBinding = instance.containedBinding;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          // Recorded under the keyed tag, as in case 3, rather than through setRootTag.
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 6: {
          if (!"layout/activity_moon_info_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_moon_info is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // All 17 slots from 0 to 16 are passed on. The toolbar binding sits in slot 15, the
          // ImageView in slot 16 and the root layout in slot 0.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 17, MoonDetailBinding.includedLayouts,  MoonDetailBinding.sViewsWithIds);
          final MoonDetailBinding instance = new MoonDetailBinding(null, view, (android.widget.ImageView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (ToolbarBinding) bindings[15], (com.gardatix.weather.utils.textview.MediumTextView) bindings[6], (com.gardatix.weather.utils.textview.MediumTextView) bindings[1], (com.gardatix.weather.utils.textview.MediumTextView) bindings[4], (com.gardatix.weather.utils.textview.RegularTextView) bindings[5], (com.gardatix.weather.utils.textview.MediumTextView) bindings[9], (com.gardatix.weather.utils.textview.MediumTextView) bindings[11], (com.gardatix.weather.utils.textview.MediumTextView) bindings[13], (com.gardatix.weather.utils.textview.MediumTextView) bindings[3], (com.gardatix.weather.utils.textview.BoldTextView) bindings[2], (com.gardatix.weather.utils.textview.MediumTextView) bindings[7], (com.gardatix.weather.utils.textview.MediumTextView) bindings[14], (com.gardatix.weather.utils.textview.MediumTextView) bindings[12], (com.gardatix.weather.utils.textview.MediumTextView) bindings[8], (com.gardatix.weather.utils.textview.MediumTextView) bindings[10]);
          instance.mDirtyFlags = -1L;
          instance.constraintLayout.setTag(null);
          // In this class the toolbar include is held in toolbarBinding, not containedBinding, so
          // the link reads that field.
          final DataBindingInflater containerBinding = instance.toolbarBinding;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          // The text views are cleared after the link. This step and the link touch different
          // objects, so their order has no effect.
          instance.tvTemperature.setTag(null);
          instance.tvHumidity.setTag(null);
          instance.tvWind.setTag(null);
          instance.tvDate.setTag(null);
          instance.tvSunrise.setTag(null);
          instance.tvSunset.setTag(null);
          instance.tvMoonPhase.setTag(null);
          instance.tvMoonAge.setTag(null);
          instance.tvMoonRise.setTag(null);
          instance.tvMoonSet.setTag(null);
          instance.tvMoonDistance.setTag(null);
          instance.tvMoonIllumination.setTag(null);
          instance.tvMoonNextPhase.setTag(null);
          instance.tvMoonTitle.setTag(null);
          // Fourteen text fields are cleared above before the keyed record and the final
          // invalidateAll().
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 7: {
          if (!"layout/activity_next15_days_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_next15_days is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Same three-slot shape as case 5, with the root in 0, the toolbar binding in 1 and the
          // list in 2, but through the DailyWeatherBinding2 class and its tables.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 3, DailyWeatherBinding2.includedLayouts,  DailyWeatherBinding2.sViewsWithIds);
          final DailyWeatherBinding2 instance = new DailyWeatherBinding2(null, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (ToolbarBinding) bindings[1]);
          instance.mDirtyFlags = -1L;
          instance.rootLayout.setTag(null);
          final DataBindingInflater containerBinding = instance.containedBinding;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 8: {
          if (!"layout/activity_next48_hours_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_next48_hours is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Case 8 repeats case 7 with HourlyWeatherBinding. The field names rootLayout and
          // containedBinding are the same.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 3, HourlyWeatherBinding.includedLayouts,  HourlyWeatherBinding.sViewsWithIds);
          final HourlyWeatherBinding instance = new HourlyWeatherBinding(null, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (ToolbarBinding) bindings[1]);
          instance.mDirtyFlags = -1L;
          instance.rootLayout.setTag(null);
          final DataBindingInflater containerBinding = instance.containedBinding;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 9: {
          if (!"layout/activity_place_weather_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_place_weather is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // 52 slots are requested and the highest index read below is 51. Slots 44, 49 and 50 are
          // not passed on. This class names its tables INCLUDES and VIEWS_WITH_IDS.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 52, WeatherBinding.INCLUDES,  WeatherBinding.VIEWS_WITH_IDS);
          // The first view argument is a plain View from slot 4, the toolbar binding comes from
          // slot 42 and the root ConstraintLayout from slot 0. As in case 4, argument order does
          // not follow slot order.
          final WeatherBinding instance = new WeatherBinding(null, view, (android.view.View) bindings[4], (android.widget.ImageView) bindings[45], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[36], (android.widget.ImageView) bindings[39], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[43], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[46], (androidx.recyclerview.widget.RecyclerView) bindings[47], (com.gardatix.weather.utils.HalfRoundedProgressView) bindings[48], (ToolbarBinding) bindings[42], (com.gardatix.weather.utils.textview.MediumTextView) bindings[18], (com.gardatix.weather.utils.textview.RegularTextView) bindings[51], (com.gardatix.weather.utils.textview.RegularTextView) bindings[26], (com.gardatix.weather.utils.textview.BoldTextView) bindings[27], (com.gardatix.weather.utils.textview.BoldTextView) bindings[5], (com.gardatix.weather.utils.textview.RegularTextView) bindings[30], (com.gardatix.weather.utils.textview.BoldTextView) bindings[31], (com.gardatix.weather.utils.textview.RegularTextView) bindings[7], (com.gardatix.weather.utils.textview.RegularTextView) bindings[24], (com.gardatix.weather.utils.textview.BoldTextView) bindings[25], (com.gardatix.weather.utils.textview.RegularTextView) bindings[22], (com.gardatix.weather.utils.textview.MediumTextView) bindings[15], (com.gardatix.weather.utils.textview.RegularTextView) bindings[13], (com.gardatix.weather.utils.textview.BoldTextView) bindings[2], (com.gardatix.weather.utils.textview.RegularTextView) bindings[3], (com.gardatix.weather.utils.textview.RegularTextView) bindings[32], (com.gardatix.weather.utils.textview.BoldTextView) bindings[33], (com.gardatix.weather.utils.textview.RegularTextView) bindings[21], (com.gardatix.weather.utils.textview.RegularTextView) bindings[16], (com.gardatix.weather.utils.textview.RegularTextView) bindings[20], (com.gardatix.weather.utils.textview.MediumTextView) bindings[37], (com.gardatix.weather.utils.textview.BoldTextView) bindings[38], (com.gardatix.weather.utils.textview.MediumTextView) bindings[40], (com.gardatix.weather.utils.textview.BoldTextView) bindings[41], (com.gardatix.weather.utils.textview.MediumTextView) bindings[8], (com.gardatix.weather.utils.textview.MediumTextView) bindings[10], (com.gardatix.weather.utils.textview.MediumTextView) bindings[34], (com.gardatix.weather.utils.textview.RegularTextView) bindings[35], (com.gardatix.weather.utils.textview.MediumTextView) bindings[12], (com.gardatix.weather.utils.textview.RegularTextView) bindings[28], (com.gardatix.weather.utils.textview.BoldTextView) bindings[29], (com.gardatix.weather.utils.textview.RegularTextView) bindings[6], (com.gardatix.weather.utils.textview.RegularTextView) bindings[19]);
          instance.mDirtyFlags = -1L;
          instance.headerView.setTag(null);
          instance.ivWeather.setTag(null);
          instance.ivIcon1.setTag(null);
          instance.ivIcon2.setTag(null);
          instance.ivIcon3.setTag(null);
          instance.ivIcon4.setTag(null);
          instance.ivIcon5.setTag(null);
          instance.ivIcon6.setTag(null);
          instance.layoutHeader.setTag(null);
          instance.layoutDaily.setTag(null);
          // The toolbar link sits between the layout and list tag clears. It only writes
          // containingBinding on the child binding, so its position among the tag clears does not
          // change the outcome.
          final DataBindingInflater containerBinding = instance.toolbarBinding;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          instance.rvHourly.setTag(null);
          instance.rvDaily.setTag(null);
          instance.sunProgress.setTag(null);
          instance.textView12.setTag(null);
          instance.textView13.setTag(null);
          instance.textView14.setTag(null);
          instance.textView15.setTag(null);
          instance.textView16.setTag(null);
          instance.textView17.setTag(null);
          instance.textView18.setTag(null);
          instance.textView19.setTag(null);
          instance.textView20.setTag(null);
          instance.textView21.setTag(null);
          instance.textView22.setTag(null);
          instance.textView23.setTag(null);
          instance.textView24.setTag(null);
          instance.textView25.setTag(null);
          instance.textView26.setTag(null);
          instance.textView27.setTag(null);
          instance.textView28.setTag(null);
          instance.textView29.setTag(null);
          instance.textView30.setTag(null);
          instance.textView31.setTag(null);
          instance.textView32.setTag(null);
          instance.textView33.setTag(null);
          instance.textView34.setTag(null);
          instance.textView35.setTag(null);
          instance.textView36.setTag(null);
          instance.textView37.setTag(null);
          instance.textView38.setTag(null);
          instance.textView39.setTag(null);
          instance.textView40.setTag(null);
          // The binding is recorded on the root only after all of its views are set up.
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 10: {
          if (!"layout/activity_rain_info_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_rain_info is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // null is passed for the id table, yet all 17 slots from 0 to 16 are still read. The
          // toolbar binding sits in slot 16 and the root in slot 0.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 17, PlaceInfoBinding.INCLUDES,  null);
          final PlaceInfoBinding instance = new PlaceInfoBinding(null, view, (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (ToolbarBinding) bindings[16], (com.gardatix.weather.utils.textview.MediumTextView) bindings[1], (com.gardatix.weather.utils.textview.MediumTextView) bindings[8], (com.gardatix.weather.utils.textview.BoldTextView) bindings[10], (com.gardatix.weather.utils.textview.MediumTextView) bindings[4], (com.gardatix.weather.utils.textview.BoldTextView) bindings[6], (com.gardatix.weather.utils.textview.MediumTextView) bindings[12], (com.gardatix.weather.utils.textview.RegularTextView) bindings[15], (com.gardatix.weather.utils.textview.BoldTextView) bindings[14], (com.gardatix.weather.utils.textview.MediumTextView) bindings[2]);
          instance.mDirtyFlags = -1L;
          instance.imageView1.setTag(null);
          instance.imageView2.setTag(null);
          instance.imageView3.setTag(null);
          instance.constraintLayout1.setTag(null);
          instance.constraintLayout2.setTag(null);
          instance.constraintLayout3.setTag(null);
          instance.constraintLayout4.setTag(null);
          // As in cases 6 and 9, the include field is toolbarBinding.
          final DataBindingInflater containerBinding = instance.toolbarBinding;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          instance.textView4.setTag(null);
          instance.textView5.setTag(null);
          instance.textView6.setTag(null);
          instance.textView7.setTag(null);
          instance.textView8.setTag(null);
          instance.textView9.setTag(null);
          instance.textView10.setTag(null);
          instance.textView11.setTag(null);
          instance.textView12.setTag(null);
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 11: {
          if (!"layout/activity_search_location_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_search_location is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // 13 slots, all of 0 to 12 passed on. The Group is in slot 10, the EditText in slot 1,
          // the toolbar binding in slot 8, and plain Views in slots 4 and 6.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 13, SearchBinding.INCLUDES,  SearchBinding.VIEWS_WITH_IDS);
          final SearchBinding instance = new SearchBinding(null, view, (androidx.constraintlayout.widget.Group) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.EditText) bindings[1], (ToolbarBinding) bindings[8], (com.gardatix.weather.utils.textview.MediumTextView) bindings[7], (com.gardatix.weather.utils.textview.BoldTextView) bindings[2], (com.gardatix.weather.utils.textview.RegularTextView) bindings[5], (com.gardatix.weather.utils.textview.MediumTextView) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[6]);
          instance.mDirtyFlags = -1L;
          instance.searchLayout.setTag(null);
          instance.group.setTag(null);
          // The toolbar link comes after the first two tag clears and before the rest. It changes
          // no tag.
          final DataBindingInflater containerBinding = instance.toolbarBinding;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          instance.progressIndicator.setTag(null);
          instance.searchedPlacesList.setTag(null);
          instance.popularPlacesList.setTag(null);
          instance.searchInput.setTag(null);
          instance.titleText.setTag(null);
          instance.headerText.setTag(null);
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 12: {
          if (!"layout/activity_settings_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_settings is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // 30 slots, each of 0 to 29 used: thirteen Chips in slots 17 to 29, three
          // MaterialSwitches in 14 to 16, the toolbar binding in 13, the root in 0, and text views
          // in 1 to 12.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 30, SettingsBindingImpl.includedLayouts,  SettingsBindingImpl.sViewsWithIds);
          final SettingsBindingImpl instance = new SettingsBindingImpl(null, view, (com.google.android.material.chip.Chip) bindings[17], (com.google.android.material.chip.Chip) bindings[18], (com.google.android.material.chip.Chip) bindings[19], (com.google.android.material.chip.Chip) bindings[20], (com.google.android.material.chip.Chip) bindings[21], (com.google.android.material.chip.Chip) bindings[22], (com.google.android.material.chip.Chip) bindings[23], (com.google.android.material.chip.Chip) bindings[24], (com.google.android.material.chip.Chip) bindings[25], (com.google.android.material.chip.Chip) bindings[26], (com.google.android.material.chip.Chip) bindings[27], (com.google.android.material.chip.Chip) bindings[28], (com.google.android.material.chip.Chip) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.materialswitch.MaterialSwitch) bindings[14], (com.google.android.material.materialswitch.MaterialSwitch) bindings[15], (com.google.android.material.materialswitch.MaterialSwitch) bindings[16], (ToolbarBinding) bindings[13], (com.gardatix.weather.utils.textview.RegularTextView) bindings[5], (com.gardatix.weather.utils.textview.RegularTextView) bindings[9], (com.gardatix.weather.utils.textview.RegularTextView) bindings[12], (com.gardatix.weather.utils.textview.MediumTextView) bindings[1], (com.gardatix.weather.utils.textview.RegularTextView) bindings[2], (com.gardatix.weather.utils.textview.MediumTextView) bindings[6], (com.gardatix.weather.utils.textview.RegularTextView) bindings[3], (com.gardatix.weather.utils.textview.RegularTextView) bindings[11], (com.gardatix.weather.utils.textview.RegularTextView) bindings[8], (com.gardatix.weather.utils.textview.RegularTextView) bindings[7], (com.gardatix.weather.utils.textview.RegularTextView) bindings[4], (com.gardatix.weather.utils.textview.RegularTextView) bindings[10]);
          // This class uses dirtyFlags rather than mDirtyFlags.
          instance.dirtyFlags = -1L;
          instance.contentLayout.setTag(null);
          // The field linked back to the parent here is the toolbar.
          final DataBindingInflater containerBinding = instance.toolbar;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          instance.headerText.setTag(null);
          instance.valueText.setTag(null);
          instance.subtitleText.setTag(null);
          instance.summaryText.setTag(null);
          instance.unitText.setTag(null);
          instance.detailText.setTag(null);
          instance.footerText.setTag(null);
          instance.captionText.setTag(null);
          instance.tipText.setTag(null);
          instance.labelText.setTag(null);
          instance.tagText.setTag(null);
          instance.badgeText.setTag(null);
          // The binding is recorded under TagIds.dataBinding after all twelve text tags are
          // cleared.
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 13: {
          if (!"layout/activity_solar_info_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_solar_info is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // As in case 2, only the tag check runs here before the one-argument constructor takes
          // over.
          return new WeatherCardsBindingImpl(view);
        }
        case 14: {
          if (!"layout/activity_splash_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_splash is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // This layout has no includes, so null replaces the include table. Of the 3 slots, only
          // 0 and 1 are read.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 3, null,  LogoBindingImpl.sViewsWithIds);
          // The root ConstraintLayout and one text view are the only arguments, so there is no
          // included binding to link back.
          final LogoBindingImpl instance = new LogoBindingImpl(null, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.gardatix.weather.utils.textview.MediumTextView) bindings[1]);
          instance.dirtyFlags = -1L;
          instance.rootLayout.setTag(null);
          instance.appNameText.setTag(null);
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 15: {
          if (!"layout/activity_themes_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_themes is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // 35 slots, with 34 as the highest index read. Slot 24 is not passed on. The toolbar
          // binding sits in slot 21 and the MaterialSwitch in slot 22. This class names its id
          // table viewIndexById.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 35, SettingsThemeBinding.includedLayouts,  SettingsThemeBinding.viewIndexById);
          // LinearLayouts and ConstraintLayouts are interleaved in the argument list. Each cast
          // must match the type its slot holds, or ClassCastException is thrown.
          final SettingsThemeBinding instance = new SettingsThemeBinding(null, view, (android.widget.ImageView) bindings[32], (android.widget.ImageView) bindings[34], (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[28], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[31], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (android.widget.LinearLayout) bindings[33], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[27], (android.widget.LinearLayout) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.materialswitch.MaterialSwitch) bindings[22], (ToolbarBinding) bindings[21], (com.gardatix.weather.utils.textview.RegularTextView) bindings[19], (com.gardatix.weather.utils.textview.BoldTextView) bindings[20], (com.gardatix.weather.utils.textview.BoldTextView) bindings[10], (com.gardatix.weather.utils.textview.MediumTextView) bindings[3], (com.gardatix.weather.utils.textview.RegularTextView) bindings[4], (com.gardatix.weather.utils.textview.RegularTextView) bindings[12], (com.gardatix.weather.utils.textview.RegularTextView) bindings[17], (com.gardatix.weather.utils.textview.BoldTextView) bindings[18], (com.gardatix.weather.utils.textview.MediumTextView) bindings[8], (com.gardatix.weather.utils.textview.RegularTextView) bindings[6], (com.gardatix.weather.utils.textview.MediumTextView) bindings[13], (com.gardatix.weather.utils.textview.MediumTextView) bindings[15], (com.gardatix.weather.utils.textview.RegularTextView) bindings[11], (android.view.View) bindings[5], (android.view.View) bindings[7]);
          instance.mDirtyFlags = -1L;
          instance.linearLayout1.setTag(null);
          instance.constraintLayout1.setTag(null);
          instance.constraintLayout2.setTag(null);
          instance.linearLayout3.setTag(null);
          instance.constraintLayout4.setTag(null);
          instance.linearLayout5.setTag(null);
          // The include field is toolbarBinding, as in cases 6, 9, 10 and 11.
          final DataBindingInflater containerBinding = instance.toolbarBinding;
          if(containerBinding != null) {
            containerBinding.containingBinding = instance;
          }
          instance.linearLayout6.setTag(null);
          instance.linearLayout7.setTag(null);
          instance.constraintLayout8.setTag(null);
          instance.textView10.setTag(null);
          instance.textView11.setTag(null);
          instance.textView12.setTag(null);
          instance.textView13.setTag(null);
          instance.textView14.setTag(null);
          instance.textView15.setTag(null);
          instance.textView16.setTag(null);
          instance.textView17.setTag(null);
          instance.textView18.setTag(null);
          instance.textView19.setTag(null);
          instance.textView20.setTag(null);
          instance.textView21.setTag(null);
          // Recorded under TagIds.dataBinding after the remaining layout and text tags are
          // cleared.
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 16: {
          if (!"layout/activity_wind_info_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for activity_wind_info is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Tag check only; the one-argument constructor does the rest, as in case 2.
          return new WindDetailsBinding(view);
        }
        case 17: {
          if (!"layout/bottom_sheet_alert_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for bottom_sheet_alert is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Same pattern as case 2: the tag is checked and the view is handed to the constructor.
          return new HeaderCardBinding(view);
        }
        case 18: {
          if (!"layout/bottom_sheet_search_location_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for bottom_sheet_search_location is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Same pattern as case 2, for the search bottom sheet layout.
          return new PlacesSearchBinding(view);
        }
        case 19: {
          if (!"layout/bottom_sheet_weather_info_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for bottom_sheet_weather_info is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Same pattern as case 2, for the weather-info bottom sheet layout.
          return new ForecastItemBinding(view);
        }
        case 20: {
          if (!"layout/common_toolbar_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for common_toolbar is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // common_toolbar bound on its own: 4 slots with no include or id tables. The constructor
          // reads the container in slot 0, the ImageView in slot 1 and the text views in slots 2
          // and 3.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 4, null,  null);
          // This is the same ToolbarBinding class that other cases receive as an already built
          // include in one of their slots.
          final ToolbarBinding instance = new ToolbarBinding(null, view, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.gardatix.weather.utils.textview.RegularTextView) bindings[3], (com.gardatix.weather.utils.textview.MediumTextView) bindings[2]);
          instance.dirtyFlags = -1L;
          instance.ivBack.setTag(null);
          instance.container.setTag(null);
          instance.tvMoreInfo.setTag(null);
          instance.tvTitle.setTag(null);
          // Because the toolbar has no includes, there is no containingBinding link before the
          // root is recorded.
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 21: {
          if (!"layout/dialog_manual_permission_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for dialog_manual_permission is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Same pattern as case 2: the tag is checked and the view is passed to the one-argument
          // constructor.
          return new DetailRowBinding(view);
        }
        case 22: {
          if (!"layout/dialog_redirect_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for dialog_redirect is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Same pattern as case 2, for dialog_redirect.
          return new UpdateBannerBinding(view);
        }
        case 23: {
          if (!"layout/layout_drawer_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for layout_drawer is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // 28 slots, all of 0 to 27 used, and no include table. Since nothing is included, this
          // case has no containingBinding link.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 28, null,  SavedLocationsBinding.viewIndices);
          // Slot 26 is the ShapeableImageView and slot 27 the RecyclerView. Eight
          // ConstraintLayouts come from slots 0, 1, 8, 11, 14, 17, 20 and 23.
          final SavedLocationsBinding instance = new SavedLocationsBinding(null, view, (com.google.android.material.imageview.ShapeableImageView) bindings[26], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[27], (com.gardatix.weather.utils.textview.MediumTextView) bindings[2], (com.gardatix.weather.utils.textview.RegularTextView) bindings[3], (com.gardatix.weather.utils.textview.RegularTextView) bindings[22], (com.gardatix.weather.utils.textview.MediumTextView) bindings[7], (com.gardatix.weather.utils.textview.BoldTextView) bindings[6], (com.gardatix.weather.utils.textview.RegularTextView) bindings[25], (com.gardatix.weather.utils.textview.RegularTextView) bindings[19], (com.gardatix.weather.utils.textview.MediumTextView) bindings[5], (com.gardatix.weather.utils.textview.RegularTextView) bindings[10], (com.gardatix.weather.utils.textview.RegularTextView) bindings[13], (com.gardatix.weather.utils.textview.RegularTextView) bindings[16]);
          instance.dirtyFlags = -1L;
          instance.constraintLayout1.setTag(null);
          instance.constraintLayout2.setTag(null);
          instance.constraintLayout3.setTag(null);
          instance.constraintLayout4.setTag(null);
          instance.constraintLayout5.setTag(null);
          instance.constraintLayout6.setTag(null);
          instance.constraintLayout7.setTag(null);
          instance.constraintLayout8.setTag(null);
          instance.shapeableImage.setTag(null);
          instance.imageView2.setTag(null);
          instance.imageView3.setTag(null);
          instance.imageView4.setTag(null);
          instance.imageView5.setTag(null);
          instance.imageView6.setTag(null);
          instance.imageView7.setTag(null);
          instance.imageView8.setTag(null);
          instance.recyclerView9.setTag(null);
          instance.textView10.setTag(null);
          instance.textView11.setTag(null);
          instance.textView12.setTag(null);
          instance.textView13.setTag(null);
          instance.textView14.setTag(null);
          instance.textView15.setTag(null);
          instance.textView16.setTag(null);
          instance.textView17.setTag(null);
          instance.textView18.setTag(null);
          // The keyed record follows the last tag clear, and invalidateAll() still runs last.
          view.setTag(TagIds.dataBinding, instance);
          instance.invalidateAll();
          return instance;
        }
        case 24: {
          if (!"layout/layout_popup_window_0".equals(tag)) {
            String m = ModelUtils.describeTag(tag, "The tag for layout_popup_window is invalid. Received: ");
            throw new IllegalArgumentException(m);
          }
          // Three slots with no include table: the root in 0, the CardView in 1 and the list in 2.
          final Object[] bindings = DataBindingInflater.mapBindings(view, 3, null,  PlacesCardBindingImpl.VIEW_INDICES);
          // Only the CardView and the list become fields; the root in slot 0 is not passed to the
          // constructor.
          final PlacesCardBindingImpl instance = new PlacesCardBindingImpl(null, view, (androidx.cardview.widget.CardView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
          instance.dirtyFlags = -1L;
          instance.placesCard.setTag(null);
          ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
          // Registered through setRootTag(view), as in cases 1 and 4.
          instance.setRootTag(view);
          instance.invalidateAll();
          return instance;
        }
      }
    }
    // Reached only for layouts missing from layoutIds, because every mapped index either returns
    // or throws inside its case.
    return null;
  }

  /**
   * Entry point for layouts with several root views. It returns null for an empty array. For a
   * known layout it throws when the first view has no tag, and otherwise still returns null, so
   * this mapper builds no binding from a view array.
   */
  public final DataBindingInflater c(View[] views, int layoutId) {
    // Checked first so that views[0] is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as in b(): 0 for an unknown id skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * DataBindingUtil's entry for one root view: the binding component is not used by these
   * bindings, so b() builds the binding from the view alone.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return b(layoutId, view);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Forwards the views and id to c(), which returns null on every path that does not throw.
    return c(views, layoutId);
  }

  /**
   * Finds the layout id for a root tag, as DataBindingUtil.bind does for a view whose layout it is
   * not told. An unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is answered with 0 before the
    // switch.
    if (tag == null) {
      return 0;
    }
    // Each label is the exact tag string that b() checks for the same layout. A tag changed in one
    // place must change in the other, or a view found by getLayoutId would then fail b()'s check.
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
    // Any unmatched tag, including an empty string, returns 0. That is the same value
    // layoutIds.get gives for a missing key.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any localId; this mapper keeps no table from ids to names.
    return null;
  }
}
