package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.weather.utils.HalfRoundedProgressView;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.resources.LayoutIds;
import binding.DataBindingInflater;

/**
 * Holds final references to every view of this layout, including the toolbar's binding, plus ten
 * color fields. The fields are plain public ints, and only six have abstract setters below.
 * mainTextColor, secondaryTextColor, strokeTint and cardBackgroundColor can be changed only by
 * writing the field.
 */
public abstract class WeatherBaseBinding extends DataBindingInflater {
  public static final int DEFAULT_INDEX = 0;

  public final View headerView;

  public final ImageView ivWeather;
  /** [ivWeather] under the name CurrentWeatherUpdater uses. */
  public final ImageView ivWeatherIcon;

  public final ImageView ivIcon1;
  /** [ivIcon1] under the name the screen's click handlers use. */
  public final ImageView ivSeeAll;

  public final ImageView ivIcon2;
  /** [ivIcon2] under the name the screen's click handlers use. */
  public final ImageView ivNext48Hours;

  public final ImageView ivIcon3;

  public final ImageView ivIcon4;

  public final ImageView ivIcon5;

  public final ImageView ivIcon6;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutHourly;

  public final ConstraintLayout layoutDaily;
  /** [layoutDaily] under the name PlaceWeatherActivity uses. */
  public final ConstraintLayout layoutMain;

  public final ConstraintLayout layoutDetail;

  public final RecyclerView rvHourly;
  /** [rvHourly] under the name PlaceWeatherActivity uses. */
  public final RecyclerView hourlyWeatherRecyclerView;

  public final RecyclerView rvDaily;
  /** [rvDaily] under the name PlaceWeatherActivity uses. */
  public final RecyclerView dailyWeatherRecyclerView;

  public final HalfRoundedProgressView sunProgress;

  /**
   * The included toolbar has its own binding. The other bindings in this package flush and
   * invalidate it alongside their own flags.
   */
  public final ToolbarBinding toolbarBinding;

  /** [toolbarBinding] under the name PlaceWeatherActivity uses. */
  public final ToolbarBinding header;

  public final MediumTextView tvCurrentTemp;
  /** [tvCurrentTemp] under the name CurrentWeatherUpdater uses. */
  public final MediumTextView tvTemp;

  /**
   * The feels-like text, the view CurrentWeatherUpdater writes: the constructor's tvSo2 (the
   * tvFeelsLike parameter is the add-place button, kept as tvAddPlace).
   */
  public final RegularTextView tvFeelsLike;

  /** The constructor's tvFeelsLike: the add-place button. */
  public final RegularTextView tvAddPlace;
  /** The add-place button under the name PlaceWeatherClickHandler uses; the same view. */
  public final RegularTextView btnAddLocation;

  public final RegularTextView tvHumidity;

  public final BoldTextView tvWindSpeed;
  /** [tvWindSpeed] under the name DailyWeatherUpdater uses. */
  public final BoldTextView tvTempMax;

  public final BoldTextView tvPressure;

  public final RegularTextView tvVisibility;

  public final BoldTextView tvUvIndex;

  public final RegularTextView tvDewPoint;

  public final RegularTextView tvCloudCover;

  public final BoldTextView tvSunrise;

  public final RegularTextView tvSunset;

  public final MediumTextView tvMoonPhase;

  public final RegularTextView tvAqi;
  /** [tvAqi] under the name the screen uses. */
  public final RegularTextView tvRainInfo;

  public final BoldTextView tvPm25;

  public final RegularTextView tvPm10;
  /** [tvPm10] under the name the screen uses. */
  public final RegularTextView tvMoonInfo;

  public final RegularTextView tvNo2;
  /** [tvNo2] under the name CurrentWeatherUpdater uses. */
  public final RegularTextView tvTimeToSunset;

  public final BoldTextView tvO3;

  public final RegularTextView tvSo2;

  public final RegularTextView tvCo;
  /** [tvCo] under the name the screen uses. */
  public final RegularTextView tvSeeAll;

  public final RegularTextView tvNh3;
  /** [tvNh3] under the name the screen uses. */
  public final RegularTextView tvWindInfo;

  public final MediumTextView tvAlert;

  public final BoldTextView tvTitle;
  /** [tvTitle] under the name CurrentWeatherUpdater uses. */
  public final BoldTextView tvAddress;

  public final MediumTextView tvSubtitle;
  /** [tvSubtitle] under the name CurrentWeatherUpdater uses. */
  public final MediumTextView tvConditions;

  public final BoldTextView tvDetail;

  public final MediumTextView tvHeader;

  public final MediumTextView tvFooter;

  public final MediumTextView tvNote;
  /** [tvNote] under the name PlaceWeatherActivity uses. */
  public final MediumTextView tvPlaceTime;

  public final RegularTextView tvUnit;
  /** [tvUnit] under the name CurrentWeatherUpdater uses. */
  public final RegularTextView tvToSunset;

  public final MediumTextView tvLabel;

  public final RegularTextView tvValue;
  /** [tvValue] under the name CurrentWeatherUpdater uses. */
  public final RegularTextView tvDew;

  public final BoldTextView tvTime;
  /** [tvTime] under the name DailyWeatherUpdater uses. */
  public final BoldTextView tvTempMin;

  public final RegularTextView tvDateLabel;
  /** [tvDateLabel] under the name the screen uses. */
  public final RegularTextView tvNext48Hours;

  public final RegularTextView tvCaption;
  /** [tvCaption] under the name the screen uses. */
  public final RegularTextView tvSolarInfo;
  // variables
  public int backgroundColor;

  public int mainTextColor;

  public int secondaryTextColor;

  public int strokeTint;

  public int iconTintA;

  public int textTintA;

  public int accentTint;

  public int cardBackgroundColor;

  public int textTintB;

  public int iconTintB;

  /**
   * The ten values WeatherBinding binds, under the names its executeBindings and setters read
   * and write; the fields above are plain fields nothing reads.
   */
  public int mBackgroundColor;
  public int mSecondaryTextColor;
  public int mAccentColor;
  public int mIconTint;
  public int mTintColor;
  public int mSecondaryIconTint;
  public int mPrimaryTextColor;
  public int mCardBackgroundColor;
  public int mHighlightColor;
  public int mSecondaryBackgroundColor;

  // The same values under the names PlaceWeatherActivity writes (no dirty bit, as a plain field
  // write: they show on the next full rebind).
  public final int getForecastWeather() { return mSecondaryTextColor; }
  public final void setForecastWeather(int value) { mSecondaryTextColor = value; }
  public final int getRainPropensityColor() { return mAccentColor; }
  public final void setRainPropensityColor(int value) { mAccentColor = value; }
  public final int getPressureColor() { return mIconTint; }
  public final void setPressureColor(int value) { mIconTint = value; }
  public final int getFront() { return mTintColor; }
  public final void setFront(int value) { mTintColor = value; }
  public final int getSunColor() { return mSecondaryIconTint; }
  public final void setSunColor(int value) { mSecondaryIconTint = value; }
  public final int getLongitude() { return mPrimaryTextColor; }
  public final void setLongitude(int value) { mPrimaryTextColor = value; }
  public final int getLatitude() { return mCardBackgroundColor; }
  public final void setLatitude(int value) { mCardBackgroundColor = value; }
  public final int getCloudColor() { return mHighlightColor; }
  public final void setCloudColor(int value) { mHighlightColor = value; }
  public final int getCloudImgDark() { return mSecondaryBackgroundColor; }
  public final void setCloudImgDark(int value) { mSecondaryBackgroundColor = value; }

  /**
   * Assigns every view in parameter order. The parameter list and the field list must stay in
   * step, because many parameters share a type and a swapped pair would still compile.
   */
  public WeatherBaseBinding(Object _bindingComponent, View _root, View headerView,
                                  ImageView ivWeather, ImageView ivIcon1, ImageView ivIcon2,
                                  ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5,
                                  ImageView ivIcon6, ConstraintLayout layoutHeader,
                                  ConstraintLayout layoutHourly, ConstraintLayout layoutDaily,
                                  ConstraintLayout layoutDetail, RecyclerView rvHourly,
                                  RecyclerView rvDaily, HalfRoundedProgressView sunProgress,
                                  ToolbarBinding toolbarBinding, MediumTextView tvCurrentTemp,
                                  RegularTextView tvFeelsLike, RegularTextView tvHumidity,
                                  BoldTextView tvWindSpeed, BoldTextView tvPressure,
                                  RegularTextView tvVisibility, BoldTextView tvUvIndex,
                                  RegularTextView tvDewPoint, RegularTextView tvCloudCover,
                                  BoldTextView tvSunrise, RegularTextView tvSunset,
                                  MediumTextView tvMoonPhase, RegularTextView tvAqi,
                                  BoldTextView tvPm25, RegularTextView tvPm10, RegularTextView tvNo2,
                                  BoldTextView tvO3, RegularTextView tvSo2, RegularTextView tvCo,
                                  RegularTextView tvNh3, MediumTextView tvAlert,
                                  BoldTextView tvTitle, MediumTextView tvSubtitle,
                                  BoldTextView tvDetail, MediumTextView tvHeader,
                                  MediumTextView tvFooter, MediumTextView tvNote,
                                  RegularTextView tvUnit, MediumTextView tvLabel,
                                  RegularTextView tvValue, BoldTextView tvTime,
                                  RegularTextView tvDateLabel, RegularTextView tvCaption) {
    super(_bindingComponent, _root, 1);
    this.headerView = headerView;
    this.ivWeather = ivWeather;
    this.ivWeatherIcon = ivWeather;
    this.ivIcon1 = ivIcon1;
    this.ivSeeAll = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivNext48Hours = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.layoutHeader = layoutHeader;
    this.layoutHourly = layoutHourly;
    this.layoutDaily = layoutDaily;
    this.layoutMain = layoutDaily;
    this.layoutDetail = layoutDetail;
    this.rvHourly = rvHourly;
    this.hourlyWeatherRecyclerView = rvHourly;
    this.rvDaily = rvDaily;
    this.dailyWeatherRecyclerView = rvDaily;
    this.sunProgress = sunProgress;
    this.toolbarBinding = toolbarBinding;
    this.header = toolbarBinding;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvTemp = tvCurrentTemp;
    this.tvAddPlace = tvFeelsLike;
    this.btnAddLocation = tvFeelsLike;
    this.tvHumidity = tvHumidity;
    this.tvWindSpeed = tvWindSpeed;
    this.tvTempMax = tvWindSpeed;
    this.tvPressure = tvPressure;
    this.tvVisibility = tvVisibility;
    this.tvUvIndex = tvUvIndex;
    this.tvDewPoint = tvDewPoint;
    this.tvCloudCover = tvCloudCover;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvMoonPhase = tvMoonPhase;
    this.tvAqi = tvAqi;
    this.tvRainInfo = tvAqi;
    this.tvPm25 = tvPm25;
    this.tvPm10 = tvPm10;
    this.tvMoonInfo = tvPm10;
    this.tvNo2 = tvNo2;
    this.tvTimeToSunset = tvNo2;
    this.tvO3 = tvO3;
    this.tvSo2 = tvSo2;
    this.tvFeelsLike = tvSo2;
    this.tvCo = tvCo;
    this.tvSeeAll = tvCo;
    this.tvNh3 = tvNh3;
    this.tvWindInfo = tvNh3;
    this.tvAlert = tvAlert;
    this.tvTitle = tvTitle;
    this.tvAddress = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvConditions = tvSubtitle;
    this.tvDetail = tvDetail;
    this.tvHeader = tvHeader;
    this.tvFooter = tvFooter;
    this.tvNote = tvNote;
    this.tvPlaceTime = tvNote;
    this.tvUnit = tvUnit;
    this.tvToSunset = tvUnit;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.tvDew = tvValue;
    this.tvTime = tvTime;
    this.tvTempMin = tvTime;
    this.tvDateLabel = tvDateLabel;
    this.tvNext48Hours = tvDateLabel;
    this.tvCaption = tvCaption;
    this.tvSolarInfo = tvCaption;
  }

  /**
   * Each subclass picks the dirty bit and the views for these values. This base class neither
   * stores them nor requests a rebind.
   */
  public abstract void setBackgroundColor(int backgroundColor);

  public abstract void setIconTint(int iconTintA);

  public abstract void setSecondaryIconTint(int iconTintB);

  public abstract void setHighlightColor(int textTintA);

  public abstract void setSecondaryBackgroundColor(int textTintB);

  public abstract void setAccentColor(int accentTint);

  public static WeatherBaseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, LayoutIds.activity_place_weather, null, false);
  }

}
