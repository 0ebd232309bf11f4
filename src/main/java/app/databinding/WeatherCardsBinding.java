package app.databinding;

import app.resources.LayoutIds;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import binding.DataBindingInflater;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Binding base class for the weather cards layout.
 *
 * <p>Holds the card layouts, their icons, the included toolbar
 * and the title and value text views.</p>
 */
public abstract class WeatherCardsBinding extends DataBindingInflater {

  public final ImageView iconWeather;

  public final ImageView iconWind;

  /**
   * This field, tintColor, secondaryTextColor and backgroundColor have no setter.
   * WeatherCardsBindingImpl applies them only when their own bit or the full-rebind bit 64 is set.
   */
  public int primaryTextColor;

  public final ConstraintLayout cardCurrent;

  public final ConstraintLayout cardForecast;

  public final ConstraintLayout cardDetails;

  public final ConstraintLayout cardSun;

  /**
   * Included toolbar binding. WeatherCardsBindingImpl calls executePendingBindings(), hasPendingBindings() and invalidateAll() on it without a null
   * check.
   */
  public final ToolbarBinding toolbar;

  public final MediumTextView titleTemperature;

  public final RegularTextView valueTemperature;
  /** The same view under the name the screen uses. */
  public final RegularTextView tvTime;

  public final MediumTextView titleHumidity;

  public final BoldTextView valueHumidity;

  public final BoldTextView valueSunrise;

  public final RegularTextView valuePressure;
  /** The same view under the name the screen uses. */
  public final RegularTextView tvSunBurnTimeValue;

  public final MediumTextView titleUv;

  public final MediumTextView titleWind;

  public final MediumTextView titlePressure;
  /** The same view under the name the screen uses. */
  public final MediumTextView tvSunBurnTime;

  public final ImageView iconHumidity;

  public final ImageView iconUv;

  public final RegularTextView labelUvIndex;

  public final BoldTextView valueWind;

  public final ImageView iconPressure;

  public int tintColor;

  public int secondaryTextColor;

  public final BoldTextView valueSunset;

  public final RegularTextView valueUv;
  /** The same view under the name the screen uses. */
  public final RegularTextView tvProtectionGuidelines;

  /** The UV scale indicator (slot 32), set by WeatherCardsBindingImpl after the base constructor. */
  public ImageView chartView;

  /**
   * The only color with a setter. setAccentTintColor stores it and sets bit 8.
   */
  public int accentTintColor;

  public int backgroundColor;

  /**
   * Arguments are positional, and the order differs from the field order: the five icons come
   * first, and the cards run current, details, forecast, sun. WeatherCardsBindingImpl passes its
   * slots in exactly this order.
   */
  public WeatherCardsBinding(
    Object _bindingComponent, View _root,
    ImageView iconWeather_par, ImageView iconWind_par,
    ImageView iconHumidity_par, ImageView iconUv_par,
    ImageView iconPressure_par,
    ConstraintLayout cardCurrent_par,
    ConstraintLayout cardDetails_par,
    ConstraintLayout cardForecast_par,
    ConstraintLayout cardSun_par,
    ToolbarBinding toolbar_par,
    MediumTextView titleTemperature_par,
    RegularTextView valueTemperature_par,
    MediumTextView titleHumidity_par,
    BoldTextView valueHumidity_par,
    MediumTextView titleWind_par,
    BoldTextView valueWind_par,
    RegularTextView valueUv_par,
    RegularTextView valuePressure_par,
    MediumTextView titleUv_par,
    MediumTextView titlePressure_par,
    BoldTextView valueSunrise_par,
    BoldTextView valueSunset_par,
    RegularTextView labelUvIndex_par
  ) {

    // Same third argument, 1, as SettingsBinding.
    super(_bindingComponent, _root, 1);

    this.iconWeather = iconWeather_par;

    this.iconWind = iconWind_par;

    this.cardCurrent = cardCurrent_par;

    this.cardForecast = cardForecast_par;

    this.cardDetails = cardDetails_par;

    this.cardSun = cardSun_par;

    this.toolbar = toolbar_par;

    this.titleTemperature = titleTemperature_par;
    this.valueTemperature = valueTemperature_par;
    this.tvTime = valueTemperature_par;
    this.titleHumidity = titleHumidity_par;
    this.valueHumidity = valueHumidity_par;
    this.valueSunrise = valueSunrise_par;
    this.valuePressure = valuePressure_par;
    this.tvSunBurnTimeValue = valuePressure_par;
    this.titleUv = titleUv_par;
    this.titleWind = titleWind_par;
    this.titlePressure = titlePressure_par;
    this.tvSunBurnTime = titlePressure_par;
    this.iconHumidity = iconHumidity_par;
    this.iconUv = iconUv_par;
    this.labelUvIndex = labelUvIndex_par;
    this.valueWind = valueWind_par;
    this.iconPressure = iconPressure_par;
    this.valueSunset = valueSunset_par;
    this.valueUv = valueUv_par;
    this.tvProtectionGuidelines = valueUv_par;
  }

  /**
   * Sets the accent tint applied to the card icons
   * and card backgrounds.
   */
  public abstract void setAccentTintColor(int accentTintColor_par);

  /**
   * Always 0; it is assigned once in the static block.
   */
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

    public static WeatherCardsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_solar_info, null, false);
    }

    public abstract void setBackgroundColor(int backgroundColor);

    public abstract void setPrimaryColor(int accentTintColor);

    public abstract void setSecondaryTextColor(int secondaryTextColor);

    public abstract void setTextColor(int primaryTextColor);

    public abstract void setIconColor(int tintColor);
}
