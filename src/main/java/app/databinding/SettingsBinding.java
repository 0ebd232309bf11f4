/*
 * Base for the settings screen binding. It receives every chip, switch and text view, the content
 * layout and a toolbar binding through one constructor, and stores them in final fields next to
 * int color fields. Three switches and four text views are reachable under two names each, both
 * set from the same argument. Abstract setters leave storing and applying each color to a
 * subclass. inflate builds an instance through DataBindingUtil from the activity_settings layout.
 */
package app.databinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import app.resources.LayoutIds;

import binding.DataBindingInflater;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Binding base class for the settings layout.
 *
 * <p>Holds the unit selection chips (12/24-hour format, temperature,
 * distance, wind speed, pressure and precipitation units), the
 * preference switches, the included toolbar and the themed text views.</p>
 */
public abstract class SettingsBinding extends DataBindingInflater {

  public final com.google.android.material.chip.Chip chip12Hour;

  public final com.google.android.material.chip.Chip chip24Hour;

  public final com.google.android.material.chip.Chip chipF;

  public final com.google.android.material.chip.Chip chipC;

  public final com.google.android.material.chip.Chip chipKmph;

  public final com.google.android.material.chip.Chip chipMph;

  public final com.google.android.material.chip.Chip chipKPa;

  public final com.google.android.material.chip.Chip chipMBar;

  public final com.google.android.material.chip.Chip chipKilometer;

  public final com.google.android.material.chip.Chip chipMile;

  public final com.google.android.material.chip.Chip chipMM;

  public final com.google.android.material.chip.Chip chipCM;

  public final com.google.android.material.chip.Chip chipInch;

  public final ConstraintLayout contentLayout;

  public final MaterialSwitch notificationSwitch;

  /**
   * Same object as notificationSwitch. switchTouchHaptics and switchClickAnimation pair with their
   * switches in the same way.
   */
  public final MaterialSwitch switchNotification;

  public final MaterialSwitch touchHapticsSwitch;

  public final MaterialSwitch switchTouchHaptics;

  public final MaterialSwitch clickAnimationSwitch;

  public final MaterialSwitch switchClickAnimation;

  /**
   * In SettingsBindingImpl, setIconColor writes tintColor, setPrimaryColor writes accentTintColor,
   * setTextColor writes textColor and setBackgroundColor writes backgroundColor; executeBindings
   * reads these four.
   */
  public int tintColor;

  public final ToolbarBinding toolbar;
    public int secondaryTextColor;
    public int surfaceColor;

  public int textColor;

  public final MediumTextView summaryText;

  public final RegularTextView tagText;

  public final RegularTextView tvClickAnimation;

  public final RegularTextView subtitleText;

  public final MediumTextView detailText;

  public final RegularTextView labelText;

  public int accentTintColor;

  public final RegularTextView headerText;

  public final RegularTextView tvLanguage;

  public final RegularTextView captionText;

  public final RegularTextView noteText;

  public final RegularTextView footerText;

  public final RegularTextView tvTouchHaptics;

  public final RegularTextView unitText;

  public final RegularTextView tvNotificationPanel;

  public final RegularTextView valueText;

  public final RegularTextView badgeText;

  public int backgroundColor;

  /**
   * The parameter order differs from the field order: the kilometer and mile chips come before the
   * speed chips, and the text views follow their own sequence. Positional callers must follow this
   * list exactly.
   */
  public SettingsBinding(
    Object _bindingComponent, View _root,
    Chip chip12Hour_par, Chip chip24Hour_par,
    Chip chipF_par, Chip chipC_par,
    Chip chipKilometer_par, Chip chipMile_par,
    Chip chipKmph_par, Chip chipMph_par,
    Chip chipKPa_par, Chip chipMBar_par,
    Chip chipMM_par, Chip chipCM_par,
    Chip chipInch_par,
    ConstraintLayout contentLayout_par,
    MaterialSwitch notificationSwitch_par,
    MaterialSwitch touchHapticsSwitch_par,
    MaterialSwitch clickAnimationSwitch_par,
    ToolbarBinding toolbar_par,
    RegularTextView headerText_par,
    RegularTextView valueText_par,
    RegularTextView subtitleText_par,
    MediumTextView summaryText_par,
    RegularTextView unitText_par,
    MediumTextView detailText_par,
    RegularTextView footerText_par,
    RegularTextView captionText_par,
    RegularTextView noteText_par,
    RegularTextView labelText_par,
    RegularTextView tagText_par,
    RegularTextView badgeText_par
  ) {

    // The third argument is the literal 1, not DEFAULT_INDEX, which is 0.
    super(_bindingComponent, _root, 1);

    this.chip12Hour = chip12Hour_par;
    this.chip24Hour = chip24Hour_par;
    this.chipF = chipF_par;
    this.chipC = chipC_par;
    this.chipKilometer = chipKilometer_par;
    this.chipMile = chipMile_par;
    this.chipKmph = chipKmph_par;
    this.chipMph = chipMph_par;
    this.chipKPa = chipKPa_par;
    this.chipMBar = chipMBar_par;
    this.chipMM = chipMM_par;
    this.chipCM = chipCM_par;
    this.chipInch = chipInch_par;

    this.contentLayout = contentLayout_par;

    this.notificationSwitch = notificationSwitch_par;

    this.switchNotification = notificationSwitch_par;

    this.touchHapticsSwitch = touchHapticsSwitch_par;

    this.switchTouchHaptics = touchHapticsSwitch_par;

    this.clickAnimationSwitch = clickAnimationSwitch_par;

    this.switchClickAnimation = clickAnimationSwitch_par;

    this.toolbar = toolbar_par;


    this.headerText = headerText_par;

    // tvLanguage is a second name for headerText. Below, tvNotificationPanel, tvTouchHaptics and
    // tvClickAnimation alias unitText, footerText and tagText the same way.
    this.tvLanguage = headerText_par;
    this.valueText = valueText_par;
    this.subtitleText = subtitleText_par;
    this.summaryText = summaryText_par;
    this.unitText = unitText_par;
    this.tvNotificationPanel = unitText_par;
    this.detailText = detailText_par;
    this.footerText = footerText_par;
    this.tvTouchHaptics = footerText_par;
    this.captionText = captionText_par;
    this.noteText = noteText_par;
    this.labelText = labelText_par;
    this.tagText = tagText_par;
    this.tvClickAnimation = tagText_par;
    this.badgeText = badgeText_par;
  }

  /**
   * Sets the background color of the content layout.
   */
  public abstract void setBackgroundColor(int backgroundColor_par);

  /**
   * Always 0, assigned once in the static block.
   */
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }


    public abstract void setTextColor(int textColor);


    /**
     * SettingsBindingImpl stores this in tintColor and applies it as a background tint on
     * headerText, unitText, footerText and tagText, not on any image.
     */
    public abstract void setIconColor(int tintColor);


    /**
     * SettingsBindingImpl stores this in accentTintColor and uses it as the background tint of the
     * other six text views.
     */
    public abstract void setPrimaryColor(int accentTintColor);


    public abstract void setSecondaryTextColor(int secondaryTextColor);


    public abstract void setSurfaceColor(int surfaceColor);


    /**
     * Inflates with no parent and without attaching, so the caller must set the returned root as
     * the content view or add it to a container itself.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_settings, null, false);
    }
}
