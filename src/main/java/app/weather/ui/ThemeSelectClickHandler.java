/*
 * Handles clicks on the theme options. Each kind animates the clicked view, calls the chosen
 * theme's update method with true, and calls the other four update methods with false, so exactly
 * one of the five themes is passed true on each click. Kinds 0 to 3 choose sky, orange, gray and
 * blue in that order, and any other kind chooses dark blue.
 */
package app.weather.ui;

import android.view.View;

import com.gardatix.weather.view.activity.ThemesActivity;

import app.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeSelectClickHandler extends Lambda implements Function1 {
   public final int kind;
   public final ThemesActivity activity;
   public ThemeSelectClickHandler(ThemesActivity themesActivity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = themesActivity;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      ThemesActivity themesActivity = this.activity;
      // Each case returns right after its five calls, so themes are never updated twice in one
      // click.
      switch (this.kind) {
         case 0:
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            ViewUtils.animateClick(view);
            int flags = ThemesActivity.INITIAL_FLAGS;
            // The chosen theme is set first, then the other four are cleared.
            themesActivity.updateSkyTheme(true);
            themesActivity.updateOrangeTheme(false);
            themesActivity.updateGrayTheme(false);
            themesActivity.updateBlueTheme(false);
            themesActivity.updateDarkBlueTheme(false);
            return unit;
         case 1:
            View view2 = (View) obj;
            Intrinsics.checkNotNullParameter(view2, "it");
            ViewUtils.animateClick(view2);
            int flags2 = ThemesActivity.INITIAL_FLAGS;
            // The same five calls as kind 0 with orange as the chosen theme; every case touches
            // all five themes so that no earlier selection stays true.
            themesActivity.updateOrangeTheme(true);
            themesActivity.updateSkyTheme(false);
            themesActivity.updateGrayTheme(false);
            themesActivity.updateBlueTheme(false);
            themesActivity.updateDarkBlueTheme(false);
            return unit;
         case 2:
            View view3 = (View) obj;
            Intrinsics.checkNotNullParameter(view3, "it");
            ViewUtils.animateClick(view3);
            int flags3 = ThemesActivity.INITIAL_FLAGS;
            themesActivity.updateGrayTheme(true);
            themesActivity.updateSkyTheme(false);
            themesActivity.updateOrangeTheme(false);
            themesActivity.updateBlueTheme(false);
            themesActivity.updateDarkBlueTheme(false);
            return unit;
         case 3:
            View view4 = (View) obj;
            Intrinsics.checkNotNullParameter(view4, "it");
            ViewUtils.animateClick(view4);
            int flags4 = ThemesActivity.INITIAL_FLAGS;
            // Blue and dark blue have separate update methods, so choosing one still clears the
            // other.
            themesActivity.updateBlueTheme(true);
            themesActivity.updateSkyTheme(false);
            themesActivity.updateOrangeTheme(false);
            themesActivity.updateGrayTheme(false);
            themesActivity.updateDarkBlueTheme(false);
            return unit;
         // Any kind other than 0 to 3 lands here and selects dark blue.
         default:
            View view5 = (View) obj;
            Intrinsics.checkNotNullParameter(view5, "it");
            ViewUtils.animateClick(view5);
            int flags5 = ThemesActivity.INITIAL_FLAGS;
            // Dark blue is passed true, and sky, orange, gray and blue are each passed false after
            // it.
            themesActivity.updateDarkBlueTheme(true);
            themesActivity.updateSkyTheme(false);
            themesActivity.updateOrangeTheme(false);
            themesActivity.updateGrayTheme(false);
            themesActivity.updateBlueTheme(false);
            return unit;
      }
   }
}
