/*
 * Abstract base for a binding over one image, a root ConstraintLayout, a nested ToolbarBinding and
 * fourteen text views, all stored as final fields, plus three mutable colors for text, secondary
 * text and background that MoonDetailBinding reads in its binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import binding.DataBindingInflater;

public abstract class MoonDetailBaseBinding extends DataBindingInflater {
  public static final int DEFAULT_INDEX = 0;

  /**
   * No color variable reaches this image in MoonDetailBinding's binding pass.
   */
  public final ImageView moonImage;

  /**
   * MoonDetailBinding gives this layout backgroundColor as a ColorDrawable.
   */
  public final ConstraintLayout layout;

  public final ToolbarBinding toolbarBinding;

  public final MediumTextView tvTemperature;

  public final MediumTextView tvHumidity;

  public final MediumTextView tvWind;

  /**
   * This view is colored with secondaryTextColor, not textColor, like tvMoonAge.
   */
  public final RegularTextView tvDate;

  public final MediumTextView tvSunrise;

  public final MediumTextView tvSunset;

  public final MediumTextView tvMoonPhase;

  public final MediumTextView tvMoonAge;

  /**
   * This is the one BoldTextView among the text views, and it still takes the primary textColor.
   */
  public final BoldTextView tvMoonRise;

  public final MediumTextView tvMoonSet;

  public final MediumTextView tvMoonDistance;

  public final MediumTextView tvMoonIllumination;

  public final MediumTextView tvMoonNextPhase;

  public final MediumTextView tvMoonTitle;
  // variables
  public int textColor;

  /**
   * MoonDetailBinding applies this color to tvDate and tvMoonAge only.
   */
  public int secondaryTextColor;

  /**
   * This color replaces the background of layout with a plain color rather than tinting it.
   */
  public int backgroundColor;

  /**
   * Many arguments share the MediumTextView type, so a swapped pair in MoonDetailBinding's super
   * call would still compile and would color the wrong view.
   */
  public MoonDetailBaseBinding(Object _bindingComponent, View _root, ImageView moonImage,
                                     ConstraintLayout layout, ToolbarBinding toolbarBinding,
                                     MediumTextView tvTemperature, MediumTextView tvHumidity,
                                     MediumTextView tvWind, RegularTextView tvDate,
                                     MediumTextView tvSunrise, MediumTextView tvSunset,
                                     MediumTextView tvMoonPhase, MediumTextView tvMoonAge,
                                     BoldTextView tvMoonRise, MediumTextView tvMoonSet,
                                     MediumTextView tvMoonDistance,
                                     MediumTextView tvMoonIllumination,
                                     MediumTextView tvMoonNextPhase, MediumTextView tvMoonTitle) {
    super(_bindingComponent, _root, 1);
    this.moonImage = moonImage;
    this.layout = layout;
    this.toolbarBinding = toolbarBinding;
    this.tvTemperature = tvTemperature;
    this.tvHumidity = tvHumidity;
    this.tvWind = tvWind;
    this.tvDate = tvDate;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvMoonPhase = tvMoonPhase;
    this.tvMoonAge = tvMoonAge;
    this.tvMoonRise = tvMoonRise;
    this.tvMoonSet = tvMoonSet;
    this.tvMoonDistance = tvMoonDistance;
    this.tvMoonIllumination = tvMoonIllumination;
    this.tvMoonNextPhase = tvMoonNextPhase;
    this.tvMoonTitle = tvMoonTitle;
  }

}
