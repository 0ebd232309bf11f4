/*
 * Settings screen that shows stored preferences and lets the user change them: three switches
 * (notification panel, touch haptics, click animation) and chip groups for time format,
 * temperature, visibility, speed, pressure and depth units. setupToolbar reads the current values
 * from config and its preferences and paints each chip group, and setupViews attaches chip clicks
 * that write a new value to config and repaint the same group. A chip shows it is selected only
 * through its colours, never through its checked state, so every handler repaints all chips in its
 * group. onResume re-reads the notification switch whenever the screen comes back to the front.
 */
package com.gardatix.weather.view.activity

import android.app.NotificationManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.chip.Chip
import com.gardatix.weather.R
import app.dialogs.BaseWeatherActivity
import app.databinding.SettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.weather.ui.ActivityMembersInjector
import app.weather.ui.SettingsOptionClickHandler
import app.weather.ui.SettingsSwitchListener
import app.util.AppUtils
import app.views.ViewUtils
import app.util.AppUtils.config
import app.views.ViewUtils.applyTextStyle
import app.views.ViewUtils.applySwitchTint
import app.views.ViewUtils.setClickListener
import store.TextAlignment

@AndroidEntryPoint
class SettingsActivity : BaseWeatherActivity() {
    // The part Hilt generates for an @AndroidEntryPoint activity: ActivityMembersInjector (kind 13)
    // injects it through the activity component once a context is available.
    @JvmField
    var injected = false
    /**
     * Created on first use by generatedComponent, then reused for the activity's lifetime.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Registered in init so the injector is in place before the activity receives its context.
        addOnContextAvailableListener(ActivityMembersInjector(this, 13))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()


    /**
     * Inflated on first access, which is setContentView in onCreate; every later access returns
     * that same binding.
     */
    val binding: SettingsBinding by lazy { SettingsBinding.inflate(layoutInflater) }

    /**
     * Background and stroke share the screen background colour, so an unselected chip shows no
     * visible outline.
     */
    fun applyUnselectedChipColors(chip: Chip) {
        chip.chipBackgroundColor = ColorStateList.valueOf(config.backgroundColor)
        chip.chipStrokeColor = ColorStateList.valueOf(config.backgroundColor)
        chip.setTextColor(config.textColor)
    }

    /**
     * Differs from the unselected look only in stroke and text, which take primaryColor; the fill
     * stays the background colour.
     */
    fun applySelectedChipColors(chip: Chip) {
        chip.chipBackgroundColor = ColorStateList.valueOf(config.backgroundColor)
        chip.chipStrokeColor = ColorStateList.valueOf(config.primaryColor)
        chip.setTextColor(config.primaryColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing puts content under the system bars, so the listener below pads
        // R.id.main by the bar insets to keep content clear of them; the !! throws if the layout
        // has no such view.
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returned unconsumed so child views still receive the same insets.
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // Whether the notification with id 1312 is currently shown
        config.isNotificationActive =
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .activeNotifications.any { it.id == 1312 }
        // Re-read on every resume so the switch matches the stored flag even if it changed while
        // this screen was hidden; a missing key shows as on.
        binding.switchNotification.isChecked =
            config.preferences.getBoolean("pref_is_notification_panel_on", true)
    }

    override fun setupToolbar() {
        with(binding) {
            toolbar.tvTitle.text = getString(R.string.settings)
            switchNotification.applySwitchTint(this@SettingsActivity)
            switchTouchHaptics.applySwitchTint(this@SettingsActivity)
            switchClickAnimation.applySwitchTint(this@SettingsActivity)
            tvLanguage.applyTextStyle(config.primaryColor, TextAlignment.START)
            tvNotificationPanel.applyTextStyle(config.primaryColor, TextAlignment.START)
            tvTouchHaptics.applyTextStyle(config.primaryColor, TextAlignment.START)
            tvClickAnimation.applyTextStyle(config.primaryColor, TextAlignment.START)

            // Whether the notification with id 1312 is currently shown
            config.isNotificationActive =
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .activeNotifications.any { it.id == 1312 }

            // Defaults when a key is missing: notification panel on, haptics off, click animation
            // on.
            switchNotification.isChecked =
                config.preferences.getBoolean("pref_is_notification_panel_on", true)
            switchTouchHaptics.isChecked =
                config.preferences.getBoolean("pref_is_touch_haptics", false)
            switchClickAnimation.isChecked =
                config.preferences.getBoolean("pref_is_click_animation", true)

            // Listeners are attached only after the initial isChecked assignments, so loading the
            // stored state does not fire them and write it back.
            switchNotification.setOnCheckedChangeListener(SettingsSwitchListener(this@SettingsActivity, 0))
            // Haptics and animation write straight to config with no further work.
            switchTouchHaptics.setOnCheckedChangeListener { _, isChecked ->
                config.isTouchHaptics = isChecked
            }
            switchClickAnimation.setOnCheckedChangeListener { _, isChecked ->
                config.isClickAnimation = isChecked
            }
        }

        // Each group selects exactly one chip from the stored value; the first branch needs an
        // exact match, so for example a temperature unit of "°F" or any other string lands in the
        // else branch and selects chipF.
        with(binding) {
            if (config.is12HourFormat) {
                applySelectedChipColors(chip12Hour)
                applyUnselectedChipColors(chip24Hour)
            } else {
                applySelectedChipColors(chip24Hour)
                applyUnselectedChipColors(chip12Hour)
            }
            if (config.temperatureUnit == "°C") {
                applySelectedChipColors(chipC)
                applyUnselectedChipColors(chipF)
            } else {
                applySelectedChipColors(chipF)
                applyUnselectedChipColors(chipC)
            }
            if (config.visibilityUnit == "km") {
                applySelectedChipColors(chipKilometer)
                applyUnselectedChipColors(chipMile)
            } else {
                applySelectedChipColors(chipMile)
                applyUnselectedChipColors(chipKilometer)
            }
            // Read from the "speed_unit" key with default "km/h", so a missing key selects
            // chipKmph; any other stored string, such as "mi/h", selects chipMph.
            if (config.preferences.getString("speed_unit", "km/h") == "km/h") {
                applySelectedChipColors(chipKmph)
                applyUnselectedChipColors(chipMph)
            } else {
                applySelectedChipColors(chipMph)
                applyUnselectedChipColors(chipKmph)
            }
            // Any value other than "mbar" selects chipKPa, including the "kPa" that chipKPa itself
            // stores.
            if (config.pressureUnit == "mbar") {
                applySelectedChipColors(chipMBar)
                applyUnselectedChipColors(chipKPa)
            } else {
                applySelectedChipColors(chipKPa)
                applyUnselectedChipColors(chipMBar)
            }
            // Three-way group: "mm" (also the default for a missing key), then "cm", and every
            // other value, including "inch", selects chipInch.
            if (config.preferences.getString("depth_unit", "mm") == "mm") {
                applySelectedChipColors(chipMM)
                applyUnselectedChipColors(chipCM)
                applyUnselectedChipColors(chipInch)
            } else if (config.preferences.getString("depth_unit", "mm") == "cm") {
                applySelectedChipColors(chipCM)
                applyUnselectedChipColors(chipMM)
                applyUnselectedChipColors(chipInch)
            } else {
                applySelectedChipColors(chipInch)
                applyUnselectedChipColors(chipMM)
                applyUnselectedChipColors(chipCM)
            }
        }
    }

    /**
     * Each chip writes its own fixed string to config and then repaints its group, so the screen
     * matches the new value without reloading; in the three-chip depth group both other chips are
     * repainted.
     */
    override fun setupViews() {
        binding.apply {
            chip12Hour.setClickListener {
                config.is12HourFormat = true
                applySelectedChipColors(chip12Hour)
                applyUnselectedChipColors(chip24Hour)
            }
            chip24Hour.setClickListener {
                config.is12HourFormat = false
                applySelectedChipColors(chip24Hour)
                applyUnselectedChipColors(chip12Hour)
            }
            chipF.setClickListener {
                config.temperatureUnit = "°F"
                applySelectedChipColors(chipF)
                applyUnselectedChipColors(chipC)
            }
            chipC.setClickListener {
                config.temperatureUnit = "°C"
                applySelectedChipColors(chipC)
                applyUnselectedChipColors(chipF)
            }
            chipKilometer.setClickListener {
                config.visibilityUnit = "km"
                applySelectedChipColors(chipKilometer)
                applyUnselectedChipColors(chipMile)
            }
            chipMile.setClickListener {
                config.visibilityUnit = "mi"
                applySelectedChipColors(chipMile)
                applyUnselectedChipColors(chipKilometer)
            }
            chipKmph.setClickListener {
                config.speedUnit = "km/h"
                applySelectedChipColors(chipKmph)
                applyUnselectedChipColors(chipMph)
            }
            chipMph.setClickListener {
                // Stored as "mi/h", which setupToolbar treats as not "km/h" and so shows as
                // chipMph.
                config.speedUnit = "mi/h"
                applySelectedChipColors(chipMph)
                applyUnselectedChipColors(chipKmph)
            }
            chipKPa.setClickListener {
                config.pressureUnit = "kPa"
                applySelectedChipColors(chipKPa)
                applyUnselectedChipColors(chipMBar)
            }
            chipMBar.setClickListener {
                config.pressureUnit = "mbar"
                applySelectedChipColors(chipMBar)
                applyUnselectedChipColors(chipKPa)
            }
            chipMM.setClickListener {
                config.depthUnit = "mm"
                applySelectedChipColors(chipMM)
                applyUnselectedChipColors(chipCM)
                applyUnselectedChipColors(chipInch)
            }
            chipCM.setClickListener {
                config.depthUnit = "cm"
                applySelectedChipColors(chipCM)
                applyUnselectedChipColors(chipMM)
                applyUnselectedChipColors(chipInch)
            }
            chipInch.setClickListener {
                config.depthUnit = "inch"
                applySelectedChipColors(chipInch)
                applyUnselectedChipColors(chipMM)
                applyUnselectedChipColors(chipCM)
            }
        }
    }

    /**
     * No data is observed on this screen.
     */
    override fun startObserving() {
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * The back icon closes this screen, and the language row hands off to openLanguageScreen.
     */
    override fun setupClickListeners() {
        binding.apply {
            ViewUtils.setOnClick(toolbar.ivBack) {
                finish()
            }
            tvLanguage.setClickListener {
                openLanguageScreen(this@SettingsActivity)
            }
        }
    }

    /**
     * Pushes the configured theme colours through the binding's colour setters and tints the
     * toolbar with the primary colour.
     */
    override fun applyThemeColors() {
        binding.apply {
            setBackgroundColor(config.backgroundColor)
            toolbar.setTintColor(config.primaryColor)
            setBackgroundColor(config.backgroundColor)
            setPrimaryColor(config.primaryColor)
            setSecondaryTextColor(config.secondaryTextColor)
            setTextColor(config.textColor)
            setSurfaceColor(config.surfaceColor)
            setIconColor(config.iconColor)
        }
    }

    /** The language row's action: SettingsOptionClickHandler kind 1 opens the language screen. */
    private fun openLanguageScreen(activity: SettingsActivity) {
        SettingsOptionClickHandler(activity, binding, 1).invoke(binding.tvLanguage)
    }

    companion object {
        const val INITIAL_FLAGS = 0
    }
}
