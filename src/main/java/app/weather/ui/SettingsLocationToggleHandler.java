/*
 * No-argument callback for the settings notification switch. Kind 0 turns the switch on, calls
 * showWeatherNotification with false, and requests notification permission when it is not yet
 * granted. Any other kind only turns the switch off. Both return Unit.
 */
package app.weather.ui;

import com.gardatix.weather.view.activity.SettingsActivity;

import app.compat.AndroidCompat;
import app.notification.NotificationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsLocationToggleHandler extends Lambda implements Function0 {
   public final int kind;
   public final SettingsActivity activity;
   public SettingsLocationToggleHandler(SettingsActivity settingsActivity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = settingsActivity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      SettingsActivity settingsActivity = this.activity;
      switch (this.kind) {
         case 0:
            int flags = SettingsActivity.INITIAL_FLAGS;
            // The switch is checked before the permission result is known; only the other kind of
            // this handler unchecks it.
            settingsActivity.getBinding().switchNotification.setChecked(true);
            AndroidCompat.showWeatherNotification(settingsActivity, false);
            // The permission request is made only when the check fails, so repeated calls after
            // permission is granted make no request.
            if (!NotificationHelper.isPermissionGranted(settingsActivity)) {
               NotificationHelper.requestPermission(settingsActivity);
            }
            return unit;
         default:
            int flags2 = SettingsActivity.INITIAL_FLAGS;
            settingsActivity.getBinding().switchNotification.setChecked(false);
            return unit;
      }
   }
}
