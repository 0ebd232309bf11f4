/*
 * Handles clicks on settings screen options, with the kind choosing the option. Kind 0 goes back
 * and kind 1 opens the language screen. The remaining kinds each save one unit preference and then
 * restyle that preference's chips: the chosen chip gets the selected colors and every other chip
 * in its group gets the unselected colors. The groups are distance (2 and 3), depth (4 to 6),
 * pressure (7 and 8), temperature (9 and 10), time format (11 and 12) and speed (13 and default).
 * Apart from time format, values are stored as literal strings through
 * DoubleHashing.savePreference.
 */
package app.weather.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.chip.Chip;
import com.gardatix.weather.utils.textview.RegularTextView;
import com.gardatix.weather.view.activity.LanguageActivity;
import com.gardatix.weather.view.activity.SettingsActivity;

import app.databinding.SettingsBinding;
import app.prefs.DoubleHashing;
import app.util.AppUtils;
import app.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsOptionClickHandler extends Lambda implements Function1 {
   public final int kind;
   public final SettingsBinding binding;
   public final SettingsActivity activity;
   /**
    * The two constructors differ only in parameter order and set the same three fields.
    */
   public SettingsOptionClickHandler(SettingsActivity activity, SettingsBinding settingsBinding, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
      this.binding = settingsBinding;
   }

   public SettingsOptionClickHandler(SettingsBinding settingsBinding, SettingsActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.binding = settingsBinding;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      Unit unit = Unit.INSTANCE;
      SettingsBinding binding = this.binding;
      SettingsActivity activity = this.activity;
      // Each case returns Unit right after its work; any kind above 13 lands in default and
      // selects mi/h.
      switch (kind) {
          case 0:
              View view2 = (View) view;
              Intrinsics.checkNotNullParameter(view2, "it");
              // The clicked view is only null-checked; the animation runs on the toolbar's back
              // icon.
              ImageView ivBack = binding.toolbar.ivBack;
              Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
              ViewUtils.animateClick(ivBack);
              activity.finish();
              return unit;
          case 1:
              Intrinsics.checkNotNullParameter((View) view, "it");
              RegularTextView tvLanguage = binding.tvLanguage;
              Intrinsics.checkNotNullExpressionValue(tvLanguage, "tvLanguage");
              ViewUtils.animateClick(tvLanguage);
              // A LanguageActivity object is created only to obtain its class for the explicit
              // Intent. The system creates the activity that actually appears.
              LanguageActivity requestLanguage = new LanguageActivity();
              Intrinsics.checkNotNullParameter(activity, "<this>");
              activity.startActivity(new Intent(activity, requestLanguage.getClass()));
              return unit;
          case 2:
              View view4 = (View) view;
              Intrinsics.checkNotNullParameter(view4, "it");
              // The unit cases animate the clicked view itself, unlike cases 0 and 1, which
              // animate views taken from the binding.
              ViewUtils.animateClick(view4);
              // The value is stored as this literal string. "km" here and "mi" in case 3 are
              // the only values this handler writes for "distance_unit".
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "distance_unit", "km");
              Chip chipKilometer = binding.chipKilometer;
              Intrinsics.checkNotNullExpressionValue(chipKilometer, "chipKilometer");
              int flags = SettingsActivity.INITIAL_FLAGS;
              // The selected chip is styled first, then the others in its group, so after any
              // click in a group exactly one chip shows the selected colors.
              activity.applySelectedChipColors(chipKilometer);
              Chip chipMile = binding.chipMile;
              Intrinsics.checkNotNullExpressionValue(chipMile, "chipMile");
              activity.applyUnselectedChipColors(chipMile);
              return unit;
          case 3:
              View view5 = (View) view;
              Intrinsics.checkNotNullParameter(view5, "it");
              ViewUtils.animateClick(view5);
              // Saves "mi" under the same key as case 2, then mirrors case 2's chip styling with
              // the roles swapped.
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferenceHolder(activity).preferences, "distance_unit", "mi");
              Chip chipMile2 = binding.chipMile;
              Intrinsics.checkNotNullExpressionValue(chipMile2, "chipMile");
              int flags2 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipMile2);
              Chip chipKilometer2 = binding.chipKilometer;
              Intrinsics.checkNotNullExpressionValue(chipKilometer2, "chipKilometer");
              activity.applyUnselectedChipColors(chipKilometer2);
              return unit;
          case 4:
              View view6 = (View) view;
              Intrinsics.checkNotNullParameter(view6, "it");
              ViewUtils.animateClick(view6);
              // Depth has three options, so each depth case restyles the two other chips as
              // unselected.
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "depth_unit", "mm");
              Chip chipMM = binding.chipMM;
              Intrinsics.checkNotNullExpressionValue(chipMM, "chipMM");
              int flags3 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipMM);
              Chip chipCM = binding.chipCM;
              Intrinsics.checkNotNullExpressionValue(chipCM, "chipCM");
              // Both remaining depth chips must be reset; clearing only one would leave two chips
              // looking selected after switching from inch to mm.
              activity.applyUnselectedChipColors(chipCM);
              Chip chipInch = binding.chipInch;
              Intrinsics.checkNotNullExpressionValue(chipInch, "chipInch");
              activity.applyUnselectedChipColors(chipInch);
              return unit;
          case 5:
              View view7 = (View) view;
              Intrinsics.checkNotNullParameter(view7, "it");
              ViewUtils.animateClick(view7);
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "depth_unit", "cm");
              Chip chipCM2 = binding.chipCM;
              Intrinsics.checkNotNullExpressionValue(chipCM2, "chipCM");
              int flags4 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipCM2);
              Chip chipMM2 = binding.chipMM;
              Intrinsics.checkNotNullExpressionValue(chipMM2, "chipMM");
              activity.applyUnselectedChipColors(chipMM2);
              Chip chipInch2 = binding.chipInch;
              Intrinsics.checkNotNullExpressionValue(chipInch2, "chipInch");
              activity.applyUnselectedChipColors(chipInch2);
              return unit;
          case 6:
              View view8 = (View) view;
              Intrinsics.checkNotNullParameter(view8, "it");
              ViewUtils.animateClick(view8);
              // The stored value is the word "inch", not a unit symbol.
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "depth_unit", "inch");
              Chip chipInch3 = binding.chipInch;
              Intrinsics.checkNotNullExpressionValue(chipInch3, "chipInch");
              int flags5 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipInch3);
              Chip chipMM3 = binding.chipMM;
              Intrinsics.checkNotNullExpressionValue(chipMM3, "chipMM");
              activity.applyUnselectedChipColors(chipMM3);
              Chip chipCM3 = binding.chipCM;
              Intrinsics.checkNotNullExpressionValue(chipCM3, "chipCM");
              activity.applyUnselectedChipColors(chipCM3);
              return unit;
          case 7:
              View view9 = (View) view;
              Intrinsics.checkNotNullParameter(view9, "it");
              ViewUtils.animateClick(view9);
              // Pressure values keep their mixed case: "kPa" here and "mbar" in case 8.
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "pressure_unit", "kPa");
              Chip chipKPa = binding.chipKPa;
              Intrinsics.checkNotNullExpressionValue(chipKPa, "chipKPa");
              int flags6 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipKPa);
              Chip chipMBar = binding.chipMBar;
              Intrinsics.checkNotNullExpressionValue(chipMBar, "chipMBar");
              activity.applyUnselectedChipColors(chipMBar);
              return unit;
          case 8:
              View view10 = (View) view;
              Intrinsics.checkNotNullParameter(view10, "it");
              ViewUtils.animateClick(view10);
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "pressure_unit", "mbar");
              Chip chipMBar2 = binding.chipMBar;
              Intrinsics.checkNotNullExpressionValue(chipMBar2, "chipMBar");
              int flags7 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipMBar2);
              Chip chipKPa2 = binding.chipKPa;
              Intrinsics.checkNotNullExpressionValue(chipKPa2, "chipKPa");
              activity.applyUnselectedChipColors(chipKPa2);
              return unit;
          case 9:
              View view11 = (View) view;
              Intrinsics.checkNotNullParameter(view11, "it");
              ViewUtils.animateClick(view11);
              // Temperature values include the degree sign, so anything comparing this preference
              // must match "°F" or "°C" exactly, sign included.
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "temp_unit", "°F");
              Chip chipF = binding.chipF;
              Intrinsics.checkNotNullExpressionValue(chipF, "chipF");
              int flags8 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipF);
              Chip chipC = binding.chipC;
              Intrinsics.checkNotNullExpressionValue(chipC, "chipC");
              activity.applyUnselectedChipColors(chipC);
              return unit;
          case 10:
              View view12 = (View) view;
              Intrinsics.checkNotNullParameter(view12, "it");
              ViewUtils.animateClick(view12);
              // Mirror of case 9: saves "°C" and makes the Celsius chip the selected one.
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "temp_unit", "°C");
              Chip chipC2 = binding.chipC;
              Intrinsics.checkNotNullExpressionValue(chipC2, "chipC");
              int flags9 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipC2);
              Chip chipF2 = binding.chipF;
              Intrinsics.checkNotNullExpressionValue(chipF2, "chipF");
              activity.applyUnselectedChipColors(chipF2);
              return unit;
          case 11:
              View view13 = (View) view;
              Intrinsics.checkNotNullParameter(view13, "it");
              ViewUtils.animateClick(view13);
              ((SharedPreferences) AppUtils.getPreferences(activity).preferences).edit().putBoolean("time_format", true).apply();
              Chip chip12Hour = binding.chip12Hour;
              Intrinsics.checkNotNullExpressionValue(chip12Hour, "chip12Hour");
              int flags10 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chip12Hour);
              Chip chip24Hour = binding.chip24Hour;
              Intrinsics.checkNotNullExpressionValue(chip24Hour, "chip24Hour");
              activity.applyUnselectedChipColors(chip24Hour);
              return unit;
          case 12:
              View view14 = (View) view;
              Intrinsics.checkNotNullParameter(view14, "it");
              ViewUtils.animateClick(view14);
              ((SharedPreferences) AppUtils.getPreferences(activity).preferences).edit().putBoolean("time_format", false).apply();
              Chip chip24Hour2 = binding.chip24Hour;
              Intrinsics.checkNotNullExpressionValue(chip24Hour2, "chip24Hour");
              int flags11 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chip24Hour2);
              Chip chip12Hour2 = binding.chip12Hour;
              Intrinsics.checkNotNullExpressionValue(chip12Hour2, "chip12Hour");
              activity.applyUnselectedChipColors(chip12Hour2);
              return unit;
          case 13:
              View view15 = (View) view;
              Intrinsics.checkNotNullParameter(view15, "it");
              ViewUtils.animateClick(view15);
              // Speed values include a slash: "km/h" here and "mi/h" in default.
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "speed_unit", "km/h");
              Chip chipKmph = binding.chipKmph;
              Intrinsics.checkNotNullExpressionValue(chipKmph, "chipKmph");
              int flags12 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipKmph);
              Chip chipMph = binding.chipMph;
              Intrinsics.checkNotNullExpressionValue(chipMph, "chipMph");
              activity.applyUnselectedChipColors(chipMph);
              return unit;
          default:
              View view16 = (View) view;
              Intrinsics.checkNotNullParameter(view16, "it");
              ViewUtils.animateClick(view16);
              // Reached for kind 14 and for any other value not matched above.
              DoubleHashing.savePreference((SharedPreferences) AppUtils.getPreferences(activity).preferences, "speed_unit", "mi/h");
              Chip chipMph2 = binding.chipMph;
              Intrinsics.checkNotNullExpressionValue(chipMph2, "chipMph");
              int flags13 = SettingsActivity.INITIAL_FLAGS;
              activity.applySelectedChipColors(chipMph2);
              Chip chipKmph2 = binding.chipKmph;
              Intrinsics.checkNotNullExpressionValue(chipKmph2, "chipKmph");
              activity.applyUnselectedChipColors(chipKmph2);
              return unit;
      }
   }
}
