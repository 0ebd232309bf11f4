package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.gardatix.weather.utils.HalfRoundedProgressView;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Binds one color per dirty bit onto the drawer's views and then flushes the included content
 * binding. Each block below runs when its own bit is set or when the full-rebind bit 0x1000 is
 * set.
 */
public final class WeatherDrawerBinding extends MainDrawerBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 57 is one more than the highest index used below, which is 56. Index 48 is the included
    // drawer layout, and 49 to 56 are the views listed in sViewsWithIds.
    sIncludes = new IncludedLayouts(57);
    sIncludes.setIncludes(0, new String[] {"layout_drawer"}, 
        new int[] {48}, new int[] {LayoutIds.layout_drawer});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its index in the same 0..56 range as the include above.
    sViewsWithIds.put(ViewIds.main,49);
    sViewsWithIds.put(ViewIds.layoutMain,50);
    sViewsWithIds.put(ViewIds.ivWeather,51);
    sViewsWithIds.put(ViewIds.rvHourlyWeather,52);
    sViewsWithIds.put(ViewIds.rvDailyWeather,53);
    sViewsWithIds.put(ViewIds.sunProgress,54);
    sViewsWithIds.put(ViewIds.guideline_15,55);
    sViewsWithIds.put(ViewIds.guideline_85,56);
  }

  // One bit per changed variable; 0x1000 marks a full rebind
  public long mDirtyFlags;

  public WeatherDrawerBinding(Object _bindingComponent, View _root,
                                    WeatherDetailBaseBinding contentBinding,
                                    DrawerLayout drawer, ImageView iconCall, ImageView iconHome,
                                    ImageView iconLocation, ImageView iconMenu, ImageView iconMore,
                                    ImageView iconRefresh, ImageView iconSearch,
                                    ImageView iconSettings, ImageView iconShare,
                                    ConstraintLayout panelBottom, ConstraintLayout panelFooter,
                                    ConstraintLayout panelMid, ConstraintLayout panelSide,
                                    ConstraintLayout panelTop, RecyclerView rvDaily1,
                                    RecyclerView rvHourly, HalfRoundedProgressView sunProgress,
                                    SwipeRefreshLayout swipeRefresh, MediumTextView tvAlert,
                                    RegularTextView tvAqi, BoldTextView tvBadge, BoldTextView tvCaption,
                                    RegularTextView tvCity, BoldTextView tvClock,
                                    RegularTextView tvCloud, RegularTextView tvCondition,
                                    BoldTextView tvCurrentTemp, RegularTextView tvDate,
                                    RegularTextView tvDewPoint, MediumTextView tvFooter,
                                    RegularTextView tvFeelsLike, MediumTextView tvHeader,
                                    RegularTextView tvHighTemp, BoldTextView tvHint,
                                    RegularTextView tvHumidity, RegularTextView tvLabel,
                                    RegularTextView tvLowTemp, MediumTextView tvMoon,
                                    BoldTextView tvNote, MediumTextView tvPressure,
                                    BoldTextView tvPrecip, MediumTextView tvRainChance,
                                    MediumTextView tvSnow, RegularTextView tvStatus,
                                    MediumTextView tvSunrise, MediumTextView tvSunset,
                                    RegularTextView tvSubtitle, MediumTextView tvTitle,
                                    RegularTextView tvTimezone, BoldTextView tvUv,
                                    RegularTextView tvVisibility, RegularTextView tvWind) {
    super(_bindingComponent, _root, contentBinding, drawer, iconCall, iconHome, iconLocation, iconMenu, iconMore, iconRefresh, iconSearch, iconSettings, iconShare, panelBottom, panelFooter, panelMid, panelSide, panelTop, rvDaily1, rvHourly, sunProgress, swipeRefresh, tvAlert, tvAqi, tvBadge, tvCaption, tvCity, tvClock, tvCloud, tvCondition, tvCurrentTemp, tvDate, tvDewPoint, tvFooter, tvFeelsLike, tvHeader, tvHighTemp, tvHint, tvHumidity, tvLabel, tvLowTemp, tvMoon, tvNote, tvPressure, tvPrecip, tvRainChance, tvSnow, tvStatus, tvSunrise, tvSunset, tvSubtitle, tvTitle, tvTimezone, tvUv, tvVisibility, tvWind);
  }

  @Override
  public final void executeBindings() {
    // Copy and clear the flags under the lock. A setter that runs during this pass then sets its
    // bit for the next pass instead of having it wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    
    // The fields are read outside the lock. A setter landing after the snapshot may have its new
    // value used in this pass, and its bit then repeats the same write on the next pass.
    final int secondaryColorCompat16 = colorSecondary;
    final int primaryColorCompat13 = colorAccent;
    final int primaryColorCompat10 = colorIcon;
    final int primaryColorCompat7 = colorError;
    final int primaryTextColorCompat5 = colorText;
    final int primaryTextColorCompat1 = colorHint;
    final int primaryBgColorCompat5 = colorSurface;
    final int primaryTextColorCompat15 = colorPrimary;
    final int primaryColorCompat16 = colorSuccess;
    final int primaryBgColorCompat2 = colorDivider;
    // None of the setters in this class sets bit 0x100. Unless mDirtyFlags is written directly,
    // this block runs only on a full rebind.
    if ((dirtyFlags & 0x1100L) != 0) {
      // setImageTintList exists only from API 21. Below that, the icons keep their layout tint,
      // while the text colors in this block are still applied.
      if(getBuildSdkInt() >= 21) {
          this.ivSeeAll.setImageTintList(android.content.res.ColorStateList.valueOf(primaryBgColorCompat5));
          this.ivSearch.setImageTintList(android.content.res.ColorStateList.valueOf(primaryBgColorCompat5));
      }
      this.tvCurrentTemp.setTextColor(primaryBgColorCompat5);
      this.tvCondition.setTextColor(primaryBgColorCompat5);
      this.tvDate.setTextColor(primaryBgColorCompat5);
      this.tvHumidity.setTextColor(primaryBgColorCompat5);
      this.tvPressure.setTextColor(primaryBgColorCompat5);
      this.tvUv.setTextColor(primaryBgColorCompat5);
      this.tvSunset.setTextColor(primaryBgColorCompat5);
      this.tvPrecip.setTextColor(primaryBgColorCompat5);
      this.tvAqi.setTextColor(primaryBgColorCompat5);
      this.tvLowTemp.setTextColor(primaryBgColorCompat5);
      this.tvCloudCover.setTextColor(primaryBgColorCompat5);
      this.tvHeadline.setTextColor(primaryBgColorCompat5);
      this.tvStatus.setTextColor(primaryBgColorCompat5);
      this.tvSolarInfo.setTextColor(primaryBgColorCompat5);
      this.tvRainInfo.setTextColor(primaryBgColorCompat5);
      this.tvSeeAll.setTextColor(primaryBgColorCompat5);
      this.tvTimeToSunset.setTextColor(primaryBgColorCompat5);
      this.tvFooter.setTextColor(primaryBgColorCompat5);
      this.tvToSunset.setTextColor(primaryBgColorCompat5);
    }
    // Like 0x100, bit 0x40 has no setter in this class.
    if ((dirtyFlags & 0x1040L) != 0) {
      if(getBuildSdkInt() >= 21) {
          this.ivDrawer.setImageTintList(android.content.res.ColorStateList.valueOf(primaryTextColorCompat5));
          this.iconRefresh.setImageTintList(android.content.res.ColorStateList.valueOf(primaryTextColorCompat5));
      }
      this.tvSunriseTime.setTextColor(primaryTextColorCompat5);
      this.tvMoonInfo.setTextColor(primaryTextColorCompat5);
      this.tvDewPoint.setTextColor(primaryTextColorCompat5);
      this.tvRealFeel.setTextColor(primaryTextColorCompat5);
    }
    // Bit 0x80 comes from setThemeMode.
    if ((dirtyFlags & 0x1080L) != 0) {
      if(getBuildSdkInt() >= 21) {
          this.iconLocation.setImageTintList(android.content.res.ColorStateList.valueOf(primaryTextColorCompat1));
      }
      this.tvWindInfo.setTextColor(primaryTextColorCompat1);
    }
    // Bit 0x20 comes from setLanguage.
    if ((dirtyFlags & 0x1020L) != 0) {
      if(getBuildSdkInt() >= 21) {
          this.iconSettings.setImageTintList(android.content.res.ColorStateList.valueOf(primaryColorCompat7));
      }
      this.tvTitle.setTextColor(primaryColorCompat7);
    }
    // Bit 0x10 comes from setPressureUnit.
    if ((dirtyFlags & 0x1010L) != 0) {
      if(getBuildSdkInt() >= 21) {
          this.iconShare.setImageTintList(android.content.res.ColorStateList.valueOf(primaryColorCompat10));
      }
      this.tvClock.setTextColor(primaryColorCompat10);
    }
    // Bit 0x800 comes from setWindUnit.
    if ((dirtyFlags & 0x1800L) != 0) {
      if(getBuildSdkInt() >= 21) {
          this.ivNext48Hours.setImageTintList(android.content.res.ColorStateList.valueOf(primaryBgColorCompat2));
      }
      this.tvRainChance.setTextColor(primaryBgColorCompat2);
    }
    // Bit 0x4 comes from setTemperatureUnit. Below API 21, panelTop, panelMid and the four text
    // views keep their own backgrounds. panelBottom still gets the color there, because a
    // ColorDrawable needs no API check.
    if ((dirtyFlags & 0x1004L) != 0) {
      if(getBuildSdkInt() >= 21) {
          this.panelTop.setBackgroundTintList(android.content.res.ColorStateList.valueOf(secondaryColorCompat16));
          this.panelMid.setBackgroundTintList(android.content.res.ColorStateList.valueOf(secondaryColorCompat16));
          // tvSunset, tvLowTemp, tvCloud and tvHeader also get their text color from the 0x100
          // block. The two bits are independent, so text and background can change separately.
          this.tvSunset.setBackgroundTintList(android.content.res.ColorStateList.valueOf(secondaryColorCompat16));
          this.tvLowTemp.setBackgroundTintList(android.content.res.ColorStateList.valueOf(secondaryColorCompat16));
          this.tvCloudCover.setBackgroundTintList(android.content.res.ColorStateList.valueOf(secondaryColorCompat16));
          this.tvToSunset.setBackgroundTintList(android.content.res.ColorStateList.valueOf(secondaryColorCompat16));
      }
      // A new ColorDrawable replaces whatever background panelBottom had, including any shape or
      // ripple, on every pass that runs this block.
      this.layoutLastUpdated.setBackground(new ColorDrawable(secondaryColorCompat16));
    }
    // Bit 0x200 has no setter in this class. Both backgrounds here are replaced outright, not
    // tinted.
    if ((dirtyFlags & 0x1200L) != 0) {
      this.panelFooter.setBackground(new ColorDrawable(primaryTextColorCompat15));
      this.swipeRefresh.setBackground(new ColorDrawable(primaryTextColorCompat15));
    }
    // Bit 0x8 has no setter in this class.
    if ((dirtyFlags & 0x1008L) != 0) {
      this.tvCity.setTextColor(primaryColorCompat13);
      this.tvWind.setTextColor(primaryColorCompat13);
      this.tvVisibility.setTextColor(primaryColorCompat13);
      this.tvHighTemp.setTextColor(primaryColorCompat13);
      this.tvSnow.setTextColor(primaryColorCompat13);
      this.tvBadge.setTextColor(primaryColorCompat13);
    }
    // Bit 0x400 comes from setTimeFormat.
    if ((dirtyFlags & 0x1400L) != 0) {
      this.tvNext48Hours.setTextColor(primaryColorCompat16);
    }
    // The content binding is flushed after this binding's own views, and on every pass, even when
    // none of this binding's bits were set.
    executeBindingsOn(contentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1000L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setTemperatureUnit(int temperatureUnit) {
    this.colorSecondary = temperatureUnit;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setWindUnit(int windUnit) {
    this.colorDivider = windUnit;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setPressureUnit(int pressureUnit) {
    this.colorIcon = pressureUnit;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setTimeFormat(int timeFormat) {
    this.colorSuccess = timeFormat;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setLanguage(int language) {
    this.colorError = language;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setThemeMode(int themeMode) {
    this.colorHint = themeMode;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public final void setCardColor(int colorPrimary) {
        this.colorPrimary = colorPrimary;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int colorText) {
        this.colorText = colorText;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTintColor(int colorIcon) {
        this.colorIcon = colorIcon;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setAccentColor(int colorAccent) {
        this.colorAccent = colorAccent;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    public WeatherDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private WeatherDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (WeatherDetailBaseBinding) bindings[48], (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[39], (android.widget.ImageView) bindings[42], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[51], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[45], (androidx.constraintlayout.widget.ConstraintLayout) bindings[50], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[52], (androidx.recyclerview.widget.RecyclerView) bindings[53], (com.gardatix.weather.utils.HalfRoundedProgressView) bindings[54], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1], (com.gardatix.weather.utils.textview.MediumTextView) bindings[21], (com.gardatix.weather.utils.textview.RegularTextView) bindings[29], (com.gardatix.weather.utils.textview.BoldTextView) bindings[30], (com.gardatix.weather.utils.textview.BoldTextView) bindings[7], (com.gardatix.weather.utils.textview.RegularTextView) bindings[33], (com.gardatix.weather.utils.textview.BoldTextView) bindings[34], (com.gardatix.weather.utils.textview.RegularTextView) bindings[9], (com.gardatix.weather.utils.textview.RegularTextView) bindings[27], (com.gardatix.weather.utils.textview.BoldTextView) bindings[28], (com.gardatix.weather.utils.textview.RegularTextView) bindings[46], (com.gardatix.weather.utils.textview.RegularTextView) bindings[25], (com.gardatix.weather.utils.textview.MediumTextView) bindings[18], (com.gardatix.weather.utils.textview.RegularTextView) bindings[16], (com.gardatix.weather.utils.textview.MediumTextView) bindings[14], (com.gardatix.weather.utils.textview.RegularTextView) bindings[35], (com.gardatix.weather.utils.textview.BoldTextView) bindings[36], (com.gardatix.weather.utils.textview.RegularTextView) bindings[24], (com.gardatix.weather.utils.textview.RegularTextView) bindings[19], (com.gardatix.weather.utils.textview.RegularTextView) bindings[23], (com.gardatix.weather.utils.textview.MediumTextView) bindings[40], (com.gardatix.weather.utils.textview.BoldTextView) bindings[41], (com.gardatix.weather.utils.textview.MediumTextView) bindings[43], (com.gardatix.weather.utils.textview.BoldTextView) bindings[44], (com.gardatix.weather.utils.textview.MediumTextView) bindings[10], (com.gardatix.weather.utils.textview.MediumTextView) bindings[12], (com.gardatix.weather.utils.textview.RegularTextView) bindings[47], (com.gardatix.weather.utils.textview.MediumTextView) bindings[37], (com.gardatix.weather.utils.textview.MediumTextView) bindings[4], (com.gardatix.weather.utils.textview.RegularTextView) bindings[38], (com.gardatix.weather.utils.textview.MediumTextView) bindings[15], (com.gardatix.weather.utils.textview.RegularTextView) bindings[31], (com.gardatix.weather.utils.textview.BoldTextView) bindings[32], (com.gardatix.weather.utils.textview.RegularTextView) bindings[8], (com.gardatix.weather.utils.textview.RegularTextView) bindings[22]);
        this.mDirtyFlags = -1L;
        // Here the include linked back to the parent is the detail base binding from slot 48,
        // not a toolbar as in most other layouts.
        setContainedBinding(this.contentBinding);
        // Tags are cleared only after construction, so every field taken from the array is
        // already set. A view left out of this list keeps its tag.
        this.drawerLayout.setTag(null);
        this.ivSeeAll.setTag(null);
        this.ivSearch.setTag(null);
        this.iconShare.setTag(null);
        this.ivNext48Hours.setTag(null);
        this.ivDrawer.setTag(null);
        this.iconRefresh.setTag(null);
        this.iconLocation.setTag(null);
        this.iconSettings.setTag(null);
        this.iconMore.setTag(null);
        this.panelFooter.setTag(null);
        this.panelMid.setTag(null);
        this.panelTop.setTag(null);
        this.layoutLastUpdated.setTag(null);
        this.layoutMain.setTag(null);
        this.rvHourly.setTag(null);
        this.rvDaily.setTag(null);
        this.progressRing.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvSolarInfo.setTag(null);
        this.tvDate.setTag(null);
        this.tvFooter.setTag(null);
        this.tvPressure.setTag(null);
        this.tvClock.setTag(null);
        this.tvRainChance.setTag(null);
        this.tvDewPoint.setTag(null);
        this.tvSeeAll.setTag(null);
        this.tvMoonInfo.setTag(null);
        this.tvPrecip.setTag(null);
        this.tvRealFeel.setTag(null);
        this.tvCurrentTemp.setTag(null);
        this.tvToSunset.setTag(null);
        this.tvCloudCover.setTag(null);
        this.tvLowTemp.setTag(null);
        this.tvSunset.setTag(null);
        this.tvUv.setTag(null);
        this.tvVisibility.setTag(null);
        this.tvCondition.setTag(null);
        this.tvCity.setTag(null);
        this.tvTimeToSunset.setTag(null);
        this.tvBadge.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvWind.setTag(null);
        this.tvAqi.setTag(null);
        this.tvHighTemp.setTag(null);
        this.tvNext48Hours.setTag(null);
        this.tvRainInfo.setTag(null);
        this.tvWindInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
