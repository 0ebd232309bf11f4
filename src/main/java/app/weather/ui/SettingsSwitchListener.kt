/*
 * Handles the switches on the settings screen, with the kind chosen at construction. Kind 0 turns
 * notifications on or off, kind 1 sets touch haptics, and any other kind sets the click animation.
 * Kinds 1 and 2 store the switch state as a boolean in the app's SharedPreferences.
 */
package app.weather.ui

import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Build
import android.widget.CompoundButton
import app.dialogs.PermissionsListener
import app.util.AppUtils
import com.karumi.dexter.Dexter
import com.gardatix.weather.view.activity.SettingsActivity

/**
 * Checked-change listener for SettingsActivity switches.
 * kind=0: notifications toggle
 * kind=1: touch haptics toggle
 * kind=2: click animation toggle
 */
class SettingsSwitchListener(
    private val activity: SettingsActivity,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val settingsActivity = activity
                val i = SettingsActivity.INITIAL_FLAGS
                if (isChecked) {
                    val onGranted = SettingsLocationToggleHandler(settingsActivity, 0)
                    val onDenied = SettingsLocationToggleHandler(settingsActivity, 1)
                    // Only API 33 and later ask at runtime for POST_NOTIFICATIONS through Dexter,
                    // with the granted and denied handlers wrapped in PermissionsListener; earlier
                    // versions run the granted handler directly.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Dexter.withContext(settingsActivity)
                            .withPermissions(listOf("android.permission.POST_NOTIFICATIONS"))
                            .withListener(PermissionsListener(onGranted, settingsActivity, onDenied, 1))
                            .check()
                    } else {
                        onGranted.invoke()
                    }
                } else {
                    val notificationManager = settingsActivity.getSystemService("notification") as NotificationManager
                    // Turning notifications off cancels the notification with id 1312.
                    notificationManager.cancel(1312)
                }
                // The preference is written at once with the switch state, before any permission
                // answer comes back.
                AppUtils.prefs(settingsActivity).setNotificationsEnabled(isChecked)
            }
            1 -> {
                val settingsActivity = activity
                val i = SettingsActivity.INITIAL_FLAGS
                val sp = AppUtils.prefs(settingsActivity).preferences
                val editor = (sp as SharedPreferences).edit()
                // apply() updates the preferences in memory and writes them to disk in the
                // background, so the switch callback does not block.
                editor.putBoolean("pref_is_touch_haptics", isChecked).apply()
            }
            else -> {
                val settingsActivity = activity
                val i = SettingsActivity.INITIAL_FLAGS
                val sp = AppUtils.prefs(settingsActivity).preferences
                val editor = (sp as SharedPreferences).edit()
                editor.putBoolean("pref_is_click_animation", isChecked).apply()
            }
        }
    }
}
