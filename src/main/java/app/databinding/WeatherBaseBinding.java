package app.databinding;

import app.resources.LayoutIds;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.weather.utils.HalfRoundedProgressView;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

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

  public final ImageView ivWeatherIcon;

  public final ImageView ivSeeAll;

  public final ImageView ivNext48Hours;

  public final ImageView ivIcon3;

  public final ImageView ivIcon4;

  public final ImageView ivIcon5;

  public final ImageView ivIcon6;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutHourly;

  public final ConstraintLayout layoutMain;

  public final ConstraintLayout layoutDetail;

  public final RecyclerView hourlyWeatherRecyclerView;

  public final RecyclerView dailyWeatherRecyclerView;

  public final HalfRoundedProgressView sunProgress;

  /**
   * The included toolbar has its own binding. The other bindings in this package flush and
   * invalidate it alongside their own flags.
   */
  public final TemperatureRowBinding toolbarBinding;

  /** [toolbarBinding] under the name PlaceWeatherActivity uses. */
  public final TemperatureRowBinding header;

  public final MediumTextView tvTemp;

  public final RegularTextView tvAddPlace;
  /** The add-place button under the name PlaceWeatherClickHandler uses; the same view. */
  public final RegularTextView btnAddLocation;

  public final RegularTextView tvHumidity;

  public final BoldTextView tvTempMax;

  public final BoldTextView tvPressure;

  public final RegularTextView tvVisibility;

  public final BoldTextView tvUvIndex;

  public final RegularTextView tvDewPoint;

  public final RegularTextView tvCloudCover;

  public final BoldTextView tvSunrise;

  public final RegularTextView tvSunset;

  public final MediumTextView tvMoonPhase;

  public final RegularTextView tvRainInfo;

  public final BoldTextView tvPm25;

  public final RegularTextView tvMoonInfo;

  public final RegularTextView tvTimeToSunset;

  public final BoldTextView tvO3;

  public final RegularTextView tvFeelsLike;

  public final RegularTextView tvSeeAll;

  public final RegularTextView tvWindInfo;

  public final MediumTextView tvAlert;

  public final BoldTextView tvAddress;

  public final MediumTextView tvConditions;

  public final BoldTextView tvDetail;

  public final MediumTextView tvHeader;

  public final MediumTextView tvFooter;

  public final MediumTextView tvPlaceTime;

  public final RegularTextView tvToSunset;

  public final MediumTextView tvLabel;

  public final RegularTextView tvDew;

  public final BoldTextView tvTempMin;

  public final RegularTextView tvNext48Hours;

  public final RegularTextView tvSolarInfo;
  // variables
  public int backgroundColor;

  public int forecastWeather;

  public int rainPropensityColor;

  public int pressureColor;

  public int front;

  public int sunColor;

  public int longitude;

  public int latitude;

  public int cloudColor;

  public int cloudImgDark;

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
                                  TemperatureRowBinding toolbarBinding, MediumTextView tvCurrentTemp,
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
    this.ivWeatherIcon = ivWeather;
    this.ivSeeAll = ivIcon1;
    this.ivNext48Hours = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.layoutHeader = layoutHeader;
    this.layoutHourly = layoutHourly;
    this.layoutMain = layoutDaily;
    this.layoutDetail = layoutDetail;
    this.hourlyWeatherRecyclerView = rvHourly;
    this.dailyWeatherRecyclerView = rvDaily;
    this.sunProgress = sunProgress;
    this.toolbarBinding = toolbarBinding;
    this.header = toolbarBinding;
    this.tvTemp = tvCurrentTemp;
    this.tvAddPlace = tvFeelsLike;
    this.btnAddLocation = tvFeelsLike;
    this.tvHumidity = tvHumidity;
    this.tvTempMax = tvWindSpeed;
    this.tvPressure = tvPressure;
    this.tvVisibility = tvVisibility;
    this.tvUvIndex = tvUvIndex;
    this.tvDewPoint = tvDewPoint;
    this.tvCloudCover = tvCloudCover;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvMoonPhase = tvMoonPhase;
    this.tvRainInfo = tvAqi;
    this.tvPm25 = tvPm25;
    this.tvMoonInfo = tvPm10;
    this.tvTimeToSunset = tvNo2;
    this.tvO3 = tvO3;
    this.tvFeelsLike = tvSo2;
    this.tvSeeAll = tvCo;
    this.tvWindInfo = tvNh3;
    this.tvAlert = tvAlert;
    this.tvAddress = tvTitle;
    this.tvConditions = tvSubtitle;
    this.tvDetail = tvDetail;
    this.tvHeader = tvHeader;
    this.tvFooter = tvFooter;
    this.tvPlaceTime = tvNote;
    this.tvToSunset = tvUnit;
    this.tvLabel = tvLabel;
    this.tvDew = tvValue;
    this.tvTempMin = tvTime;
    this.tvNext48Hours = tvDateLabel;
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
