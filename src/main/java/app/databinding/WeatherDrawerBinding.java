/*
 * Binds ten colors onto a drawer screen of icons, panels and text views. Each setter stores its
 * color in an m-field and sets one dirty bit. executeBindings takes and clears the flags under the
 * lock, then repaints only the groups whose own bit or the full-rebind bit 0x1000 is present,
 * tinting icons and some backgrounds only on API 21 and up. Each pass, pending check and
 * invalidation is passed on to the nested contentBinding after this binding's own work. The
 * numbered view fields are second names for the constructor's views, not extra views.
 */
package app.databinding;
import binding.DataBindingInflater;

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

public final class WeatherDrawerBinding extends MainDrawerBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Fifty-seven slots: index 48 holds the included layout_drawer binding, and indexes 49 to 56
    // go to eight view ids, among them sunProgress and two guidelines.
    sIncludes = new IncludedLayouts(57);
    sIncludes.setIncludes(0, new String[] {"layout_drawer"}, 
        new int[] {48}, new int[] {LayoutIds.layout_drawer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.main,49);
    sViewsWithIds.put(ViewIds.layoutMain,50);
    sViewsWithIds.put(ViewIds.ivWeather,51);
    sViewsWithIds.put(ViewIds.rvHourlyWeather,52);
    sViewsWithIds.put(ViewIds.rvDailyWeather,53);
    sViewsWithIds.put(ViewIds.sunProgress,54);
    sViewsWithIds.put(ViewIds.guideline_15,55);
    sViewsWithIds.put(ViewIds.guideline_85,56);
  }
  // The name the mapper reads for the same include table.
  public static final IncludedLayouts includedLayouts = sIncludes;

  // One bit per changed variable; 0x1000 marks a full rebind
  public long mDirtyFlags;

  // The values the setters below store and executeBindings reads.
  public int mBackgroundColor;
  /**
   * Each field holds the last value passed to its setter. Until a binding pass sees the matching
   * bit, the views still show the older color.
   */
  public int mAccentColor;
  public int mSunsetColor;
  public int mYellowColor;
  public int mTextColor;
  public int mSecondaryTextColor;
  public int mTintColor;
  public int mCardColor;
  public int mCountdownColor;
  public int mSunriseColor;

    // The names the mapper uses for the same views.
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final android.widget.ImageView imageView4;
    public final android.widget.ImageView imageView5;
    public final android.widget.ImageView imageView6;
    public final android.widget.ImageView imageView7;
    public final android.widget.ImageView imageView8;
    public final android.widget.ImageView imageView9;
    /**
     * textView13 to textView41 are the constructor's text views in a mixed order (textView13 is
     * tvSunset, textView30 is tvCurrentTemp), so check the constructor before coloring one by its
     * number.
     */
    public final com.gardatix.weather.utils.textview.MediumTextView textView13;
    public final com.gardatix.weather.utils.textview.BoldTextView textView14;
    public final com.gardatix.weather.utils.textview.RegularTextView textView15;
    public final com.gardatix.weather.utils.textview.RegularTextView textView16;
    public final com.gardatix.weather.utils.textview.MediumTextView textView17;
    public final com.gardatix.weather.utils.textview.MediumTextView textView18;
    public final com.gardatix.weather.utils.textview.MediumTextView textView19;
    public final com.gardatix.weather.utils.textview.MediumTextView textView20;
    public final com.gardatix.weather.utils.textview.RegularTextView textView21;
    public final com.gardatix.weather.utils.textview.MediumTextView textView22;
    public final com.gardatix.weather.utils.textview.RegularTextView textView23;
    public final com.gardatix.weather.utils.textview.MediumTextView textView24;
    public final com.gardatix.weather.utils.textview.RegularTextView textView25;
    public final com.gardatix.weather.utils.textview.RegularTextView textView26;
    public final com.gardatix.weather.utils.textview.RegularTextView textView27;
    public final com.gardatix.weather.utils.textview.RegularTextView textView28;
    public final com.gardatix.weather.utils.textview.RegularTextView textView29;
    public final com.gardatix.weather.utils.textview.BoldTextView textView30;
    public final com.gardatix.weather.utils.textview.RegularTextView textView31;
    public final com.gardatix.weather.utils.textview.BoldTextView textView32;
    public final com.gardatix.weather.utils.textview.RegularTextView textView33;
    public final com.gardatix.weather.utils.textview.BoldTextView textView34;
    public final com.gardatix.weather.utils.textview.RegularTextView textView35;
    public final com.gardatix.weather.utils.textview.BoldTextView textView36;
    public final com.gardatix.weather.utils.textview.RegularTextView textView37;
    public final com.gardatix.weather.utils.textview.BoldTextView textView38;
    public final com.gardatix.weather.utils.textview.MediumTextView textView39;
    public final com.gardatix.weather.utils.textview.RegularTextView textView40;
    public final com.gardatix.weather.utils.textview.MediumTextView textView41;
    /**
     * constraintLayout1 to constraintLayout5 are panelTop, panelFooter, panelBottom, panelMid and
     * panelSide, not their argument order.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    /**
     * recyclerView1 is rvDaily1 and recyclerView2 is rvHourly.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    /**
     * This is the same object as contentBinding, the nested binding that every pass is forwarded
     * to.
     */
    public final WeatherDetailBaseBinding detailBase;
    public final HalfRoundedProgressView progressView;
    /**
     * This is the same view as swipeRefresh, which takes cardColor as its background.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Every view goes to MainDrawerBinding first, then the alias fields are filled with the same
   * objects, so a change made through either name shows on one view.
   */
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
    // Fields such as iconHome, tvSunset and contentBinding, used below through this or by bare
    // name, are declared in MainDrawerBinding, not here.
    super(_bindingComponent, _root, contentBinding, drawer, iconCall, iconHome, iconLocation, iconMenu, iconMore, iconRefresh, iconSearch, iconSettings, iconShare, panelBottom, panelFooter, panelMid, panelSide, panelTop, rvDaily1, rvHourly, sunProgress, swipeRefresh, tvAlert, tvAqi, tvBadge, tvCaption, tvCity, tvClock, tvCloud, tvCondition, tvCurrentTemp, tvDate, tvDewPoint, tvFooter, tvFeelsLike, tvHeader, tvHighTemp, tvHint, tvHumidity, tvLabel, tvLowTemp, tvMoon, tvNote, tvPressure, tvPrecip, tvRainChance, tvSnow, tvStatus, tvSunrise, tvSunset, tvSubtitle, tvTitle, tvTimezone, tvUv, tvVisibility, tvWind);
        // These are not in argument order. For example, imageView2 is iconLocation, tinted with
        // the secondary text color, and imageView5 is iconHome, tinted with tintColor.
        this.imageView1 = iconCall;
        this.imageView2 = iconLocation;
        this.imageView3 = iconSearch;
        this.imageView4 = iconSettings;
        this.imageView5 = iconHome;
        this.imageView6 = iconMenu;
        this.imageView7 = iconMore;
        this.imageView8 = iconRefresh;
        this.imageView9 = iconShare;
        this.textView13 = tvSunset;
        this.textView14 = tvCaption;
        this.textView15 = tvVisibility;
        this.textView16 = tvCloud;
        this.textView17 = tvRainChance;
        this.textView18 = tvSnow;
        this.textView19 = tvHeader;
        this.textView20 = tvTitle;
        this.textView21 = tvFeelsLike;
        this.textView22 = tvFooter;
        this.textView23 = tvLabel;
        this.textView24 = tvAlert;
        this.textView25 = tvWind;
        this.textView26 = tvLowTemp;
        this.textView27 = tvHumidity;
        this.textView28 = tvDewPoint;
        this.textView29 = tvCondition;
        this.textView30 = tvCurrentTemp;
        this.textView31 = tvAqi;
        this.textView32 = tvBadge;
        this.textView33 = tvTimezone;
        this.textView34 = tvUv;
        this.textView35 = tvCity;
        this.textView36 = tvClock;
        this.textView37 = tvHighTemp;
        this.textView38 = tvHint;
        this.textView39 = tvSunrise;
        this.textView40 = tvSubtitle;
        this.textView41 = tvMoon;
        this.constraintLayout1 = panelTop;
        this.constraintLayout2 = panelFooter;
        this.constraintLayout3 = panelBottom;
        this.constraintLayout4 = panelMid;
        this.constraintLayout5 = panelSide;
        this.recyclerView1 = rvDaily1;
        this.recyclerView2 = rvHourly;
        this.detailBase = contentBinding;
        this.progressView = sunProgress;
        this.swipeRefreshLayout = swipeRefresh;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step. A setter that runs during the rest of
    // the pass sets its bit again, so its color is applied by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    
    // All ten values are copied before any view is touched, so each group in this pass uses one
    // value even if a setter changes the field meanwhile.
    final int backgroundColor = mBackgroundColor;
    final int accentColor = mAccentColor;
    final int sunsetColor = mSunsetColor;
    final int yellowColor = mYellowColor;
    final int textColor = mTextColor;
    final int secondaryTextColor = mSecondaryTextColor;
    final int tintColor = mTintColor;
    final int cardColor = mCardColor;
    final int countdownColor = mCountdownColor;
    final int sunriseColor = mSunriseColor;
    // Bit 0x100 comes from setTintColor.
    if ((dirtyFlags & 0x1100L) != 0) {
      // ImageView.setImageTintList exists from API 21. Below that, iconHome and iconSearch keep
      // their tint while the text colors below still change.
      if(SDK_INT >= 21) {
          this.iconHome.setImageTintList(android.content.res.ColorStateList.valueOf(tintColor));
          this.iconSearch.setImageTintList(android.content.res.ColorStateList.valueOf(tintColor));
      }
      // Worked case: after setTintColor the flags are 0x100, and 0x100 & 0x1100 = 0x100, so these
      // nineteen text views take tintColor.
      this.tvCurrentTemp.setTextColor(tintColor);
      this.tvCondition.setTextColor(tintColor);
      this.tvDate.setTextColor(tintColor);
      this.tvHumidity.setTextColor(tintColor);
      this.tvPressure.setTextColor(tintColor);
      this.tvUv.setTextColor(tintColor);
      // tvSunset, tvLowTemp, tvCloud and tvHeader take their text color here and a background tint
      // in the 0x4 group, so changing either color repaints only its own part.
      this.tvSunset.setTextColor(tintColor);
      this.tvPrecip.setTextColor(tintColor);
      this.tvAqi.setTextColor(tintColor);
      this.tvLowTemp.setTextColor(tintColor);
      this.tvCloud.setTextColor(tintColor);
      this.tvHeadline.setTextColor(tintColor);
      this.tvStatus.setTextColor(tintColor);
      this.tvTimezone.setTextColor(tintColor);
      this.tvHint.setTextColor(tintColor);
      this.tvLabel.setTextColor(tintColor);
      this.tvCaption.setTextColor(tintColor);
      this.tvFooter.setTextColor(tintColor);
      this.tvHeader.setTextColor(tintColor);
    }
    // Bit 0x40 comes from setTextColor.
    if ((dirtyFlags & 0x1040L) != 0) {
      // The same API 21 rule applies: below it, iconMenu and iconRefresh keep their tint.
      if(SDK_INT >= 21) {
          this.iconMenu.setImageTintList(android.content.res.ColorStateList.valueOf(textColor));
          this.iconRefresh.setImageTintList(android.content.res.ColorStateList.valueOf(textColor));
      }
      // Four text views follow textColor. For example, flags 0x40 & 0x1040 = 0x40 picks this
      // group, and the groups that lack 0x40 are skipped.
      this.tvSunrise.setTextColor(textColor);
      this.tvMoon.setTextColor(textColor);
      this.tvDewPoint.setTextColor(textColor);
      this.tvFeelsLike.setTextColor(textColor);
    }
    // Bit 0x80 comes from setSecondaryTextColor.
    if ((dirtyFlags & 0x1080L) != 0) {
      if(SDK_INT >= 21) {
          // iconLocation is the one icon on the secondary text color, and tvAlert is the one text
          // view on it.
          this.iconLocation.setImageTintList(android.content.res.ColorStateList.valueOf(secondaryTextColor));
      }
      this.tvAlert.setTextColor(secondaryTextColor);
    }
    // Bit 0x20 comes from setYellowColor.
    if ((dirtyFlags & 0x1020L) != 0) {
      if(SDK_INT >= 21) {
          // iconSettings and tvSubtitle share yellowColor; below API 21 only the text changes.
          this.iconSettings.setImageTintList(android.content.res.ColorStateList.valueOf(yellowColor));
      }
      this.tvSubtitle.setTextColor(yellowColor);
    }
    // Bit 0x10 comes from setSunsetColor.
    if ((dirtyFlags & 0x1010L) != 0) {
      if(SDK_INT >= 21) {
          // iconShare and tvClock share sunsetColor; below API 21 only tvClock changes.
          this.iconShare.setImageTintList(android.content.res.ColorStateList.valueOf(sunsetColor));
      }
      this.tvClock.setTextColor(sunsetColor);
    }
    // Bit 0x800 comes from setSunriseColor.
    if ((dirtyFlags & 0x1800L) != 0) {
      if(SDK_INT >= 21) {
          // iconCall and tvRainChance share sunriseColor; below API 21 only tvRainChance changes.
          this.iconCall.setImageTintList(android.content.res.ColorStateList.valueOf(sunriseColor));
      }
      this.tvRainChance.setTextColor(sunriseColor);
    }
    // Bit 0x4 comes from setBackgroundColor. Below API 21, panelTop, panelMid and the four text
    // views keep their own backgrounds. panelBottom still gets the color there, because a
    // ColorDrawable needs no API check.
    if ((dirtyFlags & 0x1004L) != 0) {
      if(SDK_INT >= 21) {
          // A tint recolors each view's existing background drawable, unlike the ColorDrawable
          // swaps used for panelBottom and for the card group.
          this.panelTop.setBackgroundTintList(android.content.res.ColorStateList.valueOf(backgroundColor));
          this.panelMid.setBackgroundTintList(android.content.res.ColorStateList.valueOf(backgroundColor));
          this.tvSunset.setBackgroundTintList(android.content.res.ColorStateList.valueOf(backgroundColor));
          this.tvLowTemp.setBackgroundTintList(android.content.res.ColorStateList.valueOf(backgroundColor));
          this.tvCloud.setBackgroundTintList(android.content.res.ColorStateList.valueOf(backgroundColor));
          this.tvHeader.setBackgroundTintList(android.content.res.ColorStateList.valueOf(backgroundColor));
      }
      this.panelBottom.setBackground(new ColorDrawable(backgroundColor));
    }
    // Bit 0x200 comes from setCardColor. Both backgrounds here are replaced outright, not
    // tinted.
    if ((dirtyFlags & 0x1200L) != 0) {
      // For example, setCardColor followed by invalidateAll before a pass leaves the flags at
      // 0x1000, which still matches 0x1200, so both views get cardColor.
      this.panelFooter.setBackground(new ColorDrawable(cardColor));
      this.swipeRefresh.setBackground(new ColorDrawable(cardColor));
    }
    // Bit 0x8 comes from setAccentColor.
    if ((dirtyFlags & 0x1008L) != 0) {
      // Six text views follow accentColor; no icon is in this group.
      this.tvCity.setTextColor(accentColor);
      this.tvWind.setTextColor(accentColor);
      this.tvVisibility.setTextColor(accentColor);
      this.tvHighTemp.setTextColor(accentColor);
      this.tvSnow.setTextColor(accentColor);
      this.tvBadge.setTextColor(accentColor);
    }
    // Bit 0x400 comes from setCountdownColor.
    if ((dirtyFlags & 0x1400L) != 0) {
      // tvNote is the only view on countdownColor.
      this.tvNote.setTextColor(countdownColor);
    }
    // This runs after this layout's colors. The nested binding's own flags decide what it redraws.
    contentBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Returns true when this binding's flags are nonzero or the nested binding has work; the lock
    // is released before the nested binding is asked.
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
        // This overwrites the flags with 0x1000 instead of OR-ing. Dropped single bits lose
        // nothing, because every group's mask includes 0x1000.
        mDirtyFlags = 0x1000L;
    }
    // The nested binding is invalidated too, so one full pass repaints both layouts.
    contentBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Views are not touched here; the color reaches panelTop, panelMid, panelBottom and four text
   * views only when executeBindings finds 0x4. There is no equality check, so passing the same
   * color again still sets the bit and repaints.
   */
  @Override
  public final void setBackgroundColor(int backgroundColor) {
    this.mBackgroundColor = backgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }
  /**
   * Bit 0x800 drives iconCall and tvRainChance.
   */
  @Override
  public final void setSunriseColor(int sunriseColor) {
    this.mSunriseColor = sunriseColor;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyChange();
    requestRebind();
  }
  /**
   * Bit 0x10 drives iconShare and tvClock.
   */
  @Override
  public final void setSunsetColor(int sunsetColor) {
    this.mSunsetColor = sunsetColor;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyChange();
    requestRebind();
  }
  /**
   * Bit 0x400 drives tvNote alone.
   */
  @Override
  public final void setCountdownColor(int countdownColor) {
    this.mCountdownColor = countdownColor;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyChange();
    requestRebind();
  }
  /**
   * Bit 0x20 drives iconSettings and tvSubtitle.
   */
  @Override
  public final void setYellowColor(int yellowColor) {
    this.mYellowColor = yellowColor;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyChange();
    requestRebind();
  }
  /**
   * Bit 0x80 drives iconLocation and tvAlert.
   */
  @Override
  public final void setSecondaryTextColor(int secondaryTextColor) {
    this.mSecondaryTextColor = secondaryTextColor;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyChange();
    requestRebind();
  }

  /**
   * Always returns false: colors arrive only through the typed setters, never by variable id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Returns false for every field, so no observed object triggers a rebind from here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Bit 0x200 drives the panelFooter and swipeRefresh backgrounds, which are replaced outright.
   */
  @Override
  public final void setCardColor(int cardColor) {
    this.mCardColor = cardColor;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyChange();
    requestRebind();
  }
  /**
   * Bit 0x40 drives iconMenu, iconRefresh, tvSunrise, tvMoon, tvDewPoint and tvFeelsLike.
   */
  @Override
  public final void setTextColor(int textColor) {
    this.mTextColor = textColor;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyChange();
    requestRebind();
  }
  /**
   * Bit 0x100 drives the largest group: iconHome, iconSearch and nineteen text views.
   */
  @Override
  public final void setTintColor(int tintColor) {
    this.mTintColor = tintColor;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyChange();
    requestRebind();
  }
  /**
   * Bit 0x8 drives six text views, from tvCity to tvBadge.
   */
  @Override
  public final void setAccentColor(int accentColor) {
    this.mAccentColor = accentColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyChange();
    requestRebind();
  }
}
