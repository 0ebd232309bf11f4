package app.databinding;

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

  public final ImageView ivWeather;

  public final ImageView ivIcon1;

  public final ImageView ivIcon2;

  public final ImageView ivIcon3;

  public final ImageView ivIcon4;

  public final ImageView ivIcon5;

  public final ImageView ivIcon6;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutHourly;

  public final ConstraintLayout layoutDaily;

  public final ConstraintLayout layoutDetail;

  public final RecyclerView rvHourly;

  public final RecyclerView rvDaily;

  public final HalfRoundedProgressView sunProgress;

  /**
   * The included toolbar has its own binding. The other bindings in this package flush and
   * invalidate it alongside their own flags.
   */
  public final ToolbarBinding toolbarBinding;

  public final MediumTextView tvCurrentTemp;

  public final RegularTextView tvFeelsLike;

  public final RegularTextView tvHumidity;

  public final BoldTextView tvWindSpeed;

  public final BoldTextView tvPressure;

  public final RegularTextView tvVisibility;

  public final BoldTextView tvUvIndex;

  public final RegularTextView tvDewPoint;

  public final RegularTextView tvCloudCover;

  public final BoldTextView tvSunrise;

  public final RegularTextView tvSunset;

  public final MediumTextView tvMoonPhase;

  public final RegularTextView tvAqi;

  public final BoldTextView tvPm25;

  public final RegularTextView tvPm10;

  public final RegularTextView tvNo2;

  public final BoldTextView tvO3;

  public final RegularTextView tvSo2;

  public final RegularTextView tvCo;

  public final RegularTextView tvNh3;

  public final MediumTextView tvAlert;

  public final BoldTextView tvTitle;

  public final MediumTextView tvSubtitle;

  public final BoldTextView tvDetail;

  public final MediumTextView tvHeader;

  public final MediumTextView tvFooter;

  public final MediumTextView tvNote;

  public final RegularTextView tvUnit;

  public final MediumTextView tvLabel;

  public final RegularTextView tvValue;

  public final BoldTextView tvTime;

  public final RegularTextView tvDateLabel;

  public final RegularTextView tvCaption;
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
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.layoutHeader = layoutHeader;
    this.layoutHourly = layoutHourly;
    this.layoutDaily = layoutDaily;
    this.layoutDetail = layoutDetail;
    this.rvHourly = rvHourly;
    this.rvDaily = rvDaily;
    this.sunProgress = sunProgress;
    this.toolbarBinding = toolbarBinding;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvFeelsLike = tvFeelsLike;
    this.tvHumidity = tvHumidity;
    this.tvWindSpeed = tvWindSpeed;
    this.tvPressure = tvPressure;
    this.tvVisibility = tvVisibility;
    this.tvUvIndex = tvUvIndex;
    this.tvDewPoint = tvDewPoint;
    this.tvCloudCover = tvCloudCover;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvMoonPhase = tvMoonPhase;
    this.tvAqi = tvAqi;
    this.tvPm25 = tvPm25;
    this.tvPm10 = tvPm10;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvSo2 = tvSo2;
    this.tvCo = tvCo;
    this.tvNh3 = tvNh3;
    this.tvAlert = tvAlert;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDetail = tvDetail;
    this.tvHeader = tvHeader;
    this.tvFooter = tvFooter;
    this.tvNote = tvNote;
    this.tvUnit = tvUnit;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.tvTime = tvTime;
    this.tvDateLabel = tvDateLabel;
    this.tvCaption = tvCaption;
  }

  /**
   * Each subclass picks the dirty bit and the views for these values. This base class neither
   * stores them nor requests a rebind.
   */
  public abstract void setBackgroundColor(int backgroundColor);

  public abstract void setIconTintA(int iconTintA);

  public abstract void setIconTintB(int iconTintB);

  public abstract void setTextTintA(int textTintA);

  public abstract void setTextTintB(int textTintB);

  public abstract void setAccentTint(int accentTint);

}
