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
import store.TextAlignment

/**
 * Settings screen: three switches and several chip groups, where each group stores one preference
 * and exactly one chip in it is painted as selected.
 */
@AndroidEntryPoint
class SettingsActivity : BaseWeatherActivity() {
    // The part Hilt generates for an @AndroidEntryPoint activity: ActivityMembersInjector (kind 13)
    // injects it through the activity component once a context is available.
    @JvmField
    var injected = false
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityMembersInjector(this, 13))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()


    val binding: SettingsBinding by lazy { SettingsBinding.inflate(layoutInflater) }

    /**
     * An unselected chip's stroke matches its background, so its outline disappears and only the
     * text colour separates it from the selected chip.
     */
    fun applyUnselectedChipColors(chip: Chip) {
        chip.chipBackgroundColor = ColorStateList.valueOf(AppUtils.getPreferenceHolder(this@SettingsActivity).backgroundColor)
        chip.chipStrokeColor = ColorStateList.valueOf(AppUtils.getPreferenceHolder(this@SettingsActivity).backgroundColor)
        chip.setTextColor(AppUtils.getPreferenceHolder(this@SettingsActivity).textPrimaryColor)
    }

    /**
     * A selected chip keeps the same background as an unselected one and shows its state only
     * through the primary-coloured stroke and text.
     */
    fun applySelectedChipColors(chip: Chip) {
        chip.chipBackgroundColor = ColorStateList.valueOf(AppUtils.getPreferenceHolder(this@SettingsActivity).backgroundColor)
        chip.chipStrokeColor = ColorStateList.valueOf(AppUtils.getPreferenceHolder(this@SettingsActivity).primaryColor)
        chip.setTextColor(AppUtils.getPreferenceHolder(this@SettingsActivity).primaryColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Content is drawn edge to edge, so the root is padded by the system bar insets to keep it
        // clear of the status and navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * Both values are read again each time the screen returns, because the notification may have
     * been shown or dismissed while the screen was away.
     */
    override fun onResume() {
        super.onResume()
        // Whether the notification with id 1312 is currently shown
        AppUtils.getPreferenceHolder(this@SettingsActivity).isNotificationActive =
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .activeNotifications.any { it.id == 1312 }
        // Once setupToolbar has attached the listener, changing isChecked here runs it and writes
        // isNotificationOn.
        binding.switchNotification.isChecked =
            AppUtils.getPreferenceHolder(this@SettingsActivity).preferences.getBoolean("pref_is_notification_panel_on", true)
    }

    override fun setupToolbar() {
        with(binding) {
            toolbar.tvTitle.text = getString(R.string.settings)
            ViewUtils.applySwitchTint(switchNotification, this@SettingsActivity)
            ViewUtils.applySwitchTint(switchTouchHaptics, this@SettingsActivity)
            ViewUtils.applySwitchTint(switchClickAnimation, this@SettingsActivity)
            ViewUtils.setDrawableTint(tvLanguage, AppUtils.getPreferenceHolder(this@SettingsActivity).primaryColor, TextAlignment.START)
            ViewUtils.setDrawableTint(tvNotificationPanel, AppUtils.getPreferenceHolder(this@SettingsActivity).primaryColor, TextAlignment.START)
            ViewUtils.setDrawableTint(tvTouchHaptics, AppUtils.getPreferenceHolder(this@SettingsActivity).primaryColor, TextAlignment.START)
            ViewUtils.setDrawableTint(tvClickAnimation, AppUtils.getPreferenceHolder(this@SettingsActivity).primaryColor, TextAlignment.START)

            // Whether the notification with id 1312 is currently shown
            AppUtils.getPreferenceHolder(this@SettingsActivity).isNotificationActive =
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .activeNotifications.any { it.id == 1312 }

            // The stored states are applied before the change listeners below are attached, so
            // this first assignment writes nothing back to the preferences. A missing key falls back to the
            // default given in each call.
            switchNotification.isChecked =
                AppUtils.getPreferenceHolder(this@SettingsActivity).preferences.getBoolean("pref_is_notification_panel_on", true)
            switchTouchHaptics.isChecked =
                AppUtils.getPreferenceHolder(this@SettingsActivity).preferences.getBoolean("pref_is_touch_haptics", false)
            switchClickAnimation.isChecked =
                AppUtils.getPreferenceHolder(this@SettingsActivity).preferences.getBoolean("pref_is_click_animation", true)

            switchNotification.setOnCheckedChangeListener(SettingsSwitchListener(this@SettingsActivity, 0))
            switchTouchHaptics.setOnCheckedChangeListener { _, isChecked ->
                AppUtils.getPreferenceHolder(this@SettingsActivity).isTouchHaptics = isChecked
            }
            switchClickAnimation.setOnCheckedChangeListener { _, isChecked ->
                AppUtils.getPreferenceHolder(this@SettingsActivity).isClickAnimation = isChecked
            }
        }

        // The chips are painted from the stored values. In every pair the else branch catches any
        // value other than the one tested, so one chip is always selected.
        with(binding) {
            if (AppUtils.getPreferenceHolder(this@SettingsActivity).isTwelveHourClock) {
                applySelectedChipColors(chip12Hour)
                applyUnselectedChipColors(chip24Hour)
            } else {
                applySelectedChipColors(chip24Hour)
                applyUnselectedChipColors(chip12Hour)
            }
            if (AppUtils.getPreferenceHolder(this@SettingsActivity).temperatureUnit == "°C") {
                applySelectedChipColors(chipC)
                applyUnselectedChipColors(chipF)
            } else {
                applySelectedChipColors(chipF)
                applyUnselectedChipColors(chipC)
            }
            if (AppUtils.getPreferenceHolder(this@SettingsActivity).visibilityUnit == "km") {
                applySelectedChipColors(chipKilometer)
                applyUnselectedChipColors(chipMile)
            } else {
                applySelectedChipColors(chipMile)
                applyUnselectedChipColors(chipKilometer)
            }
            // Speed is read straight from the "speed_unit" key, and an absent key counts as
            // "km/h".
            if (AppUtils.getPreferenceHolder(this@SettingsActivity).preferences.getString("speed_unit", "km/h") == "km/h") {
                applySelectedChipColors(chipKmph)
                applyUnselectedChipColors(chipMph)
            } else {
                applySelectedChipColors(chipMph)
                applyUnselectedChipColors(chipKmph)
            }
            // Any value other than "mbar" selects chipKPa, including the "kPa" that chipKPa itself
            // stores.
            if (AppUtils.getPreferenceHolder(this@SettingsActivity).pressureUnit == "mbar") {
                applySelectedChipColors(chipMBar)
                applyUnselectedChipColors(chipKPa)
            } else {
                applySelectedChipColors(chipKPa)
                applyUnselectedChipColors(chipMBar)
            }
            // A missing "depth_unit" counts as "mm", and any value that is neither "mm" nor "cm"
            // selects chipInch.
            if (AppUtils.getPreferenceHolder(this@SettingsActivity).preferences.getString("depth_unit", "mm") == "mm") {
                applySelectedChipColors(chipMM)
                applyUnselectedChipColors(chipCM)
                applyUnselectedChipColors(chipInch)
            } else if (AppUtils.getPreferenceHolder(this@SettingsActivity).preferences.getString("depth_unit", "mm") == "cm") {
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

    override fun setupViews() {
        binding.apply {
            // Each click stores the value first and then repaints every chip in its group, so the
            // stored value and the chip colours stay in step.
            ViewUtils.setOnClick(chip12Hour) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).isTwelveHourClock = true
                applySelectedChipColors(chip12Hour)
                applyUnselectedChipColors(chip24Hour)
            }
            ViewUtils.setOnClick(chip24Hour) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).isTwelveHourClock = false
                applySelectedChipColors(chip24Hour)
                applyUnselectedChipColors(chip12Hour)
            }
            ViewUtils.setOnClick(chipF) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).temperatureUnit = "°F"
                applySelectedChipColors(chipF)
                applyUnselectedChipColors(chipC)
            }
            ViewUtils.setOnClick(chipC) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).temperatureUnit = "°C"
                applySelectedChipColors(chipC)
                applyUnselectedChipColors(chipF)
            }
            ViewUtils.setOnClick(chipKilometer) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).visibilityUnit = "km"
                applySelectedChipColors(chipKilometer)
                applyUnselectedChipColors(chipMile)
            }
            ViewUtils.setOnClick(chipMile) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).visibilityUnit = "mi"
                applySelectedChipColors(chipMile)
                applyUnselectedChipColors(chipKilometer)
            }
            ViewUtils.setOnClick(chipKmph) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).speedUnit = "km/h"
                applySelectedChipColors(chipKmph)
                applyUnselectedChipColors(chipMph)
            }
            ViewUtils.setOnClick(chipMph) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).speedUnit = "mi/h"
                applySelectedChipColors(chipMph)
                applyUnselectedChipColors(chipKmph)
            }
            ViewUtils.setOnClick(chipKPa) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).pressureUnit = "kPa"
                applySelectedChipColors(chipKPa)
                applyUnselectedChipColors(chipMBar)
            }
            ViewUtils.setOnClick(chipMBar) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).pressureUnit = "mbar"
                applySelectedChipColors(chipMBar)
                applyUnselectedChipColors(chipKPa)
            }
            ViewUtils.setOnClick(chipMM) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).depthUnit = "mm"
                applySelectedChipColors(chipMM)
                applyUnselectedChipColors(chipCM)
                applyUnselectedChipColors(chipInch)
            }
            ViewUtils.setOnClick(chipCM) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).depthUnit = "cm"
                applySelectedChipColors(chipCM)
                applyUnselectedChipColors(chipMM)
                applyUnselectedChipColors(chipInch)
            }
            ViewUtils.setOnClick(chipInch) {
                AppUtils.getPreferenceHolder(this@SettingsActivity).depthUnit = "inch"
                applySelectedChipColors(chipInch)
                applyUnselectedChipColors(chipMM)
                applyUnselectedChipColors(chipCM)
            }
        }
    }

    override fun setupListeners() {
    }

    override fun setupObservers() {
        finish()
    }

    /**
     * The back icon closes this screen, and the language row opens the language screen.
     */
    override fun setupAds() {
        binding.apply {
            ViewUtils.setOnClick(toolbar.ivBack) {
                finish()
            }
            ViewUtils.setOnClick(tvLanguage, SettingsOptionClickHandler(this@SettingsActivity, this, 1))
        }
    }

    override fun setupNavigation() {
        binding.apply {
            setBackgroundColor(AppUtils.getPreferenceHolder(this@SettingsActivity).backgroundColor)
            toolbar.setBackgroundColor(AppUtils.getPreferenceHolder(this@SettingsActivity).primaryColor)
            setBackgroundColor(AppUtils.getPreferenceHolder(this@SettingsActivity).backgroundColor)
            setPrimaryColor(AppUtils.getPreferenceHolder(this@SettingsActivity).primaryColor)
            setSecondaryTextColor(AppUtils.getPreferenceHolder(this@SettingsActivity).textSecondaryColor)
            setTextColor(AppUtils.getPreferenceHolder(this@SettingsActivity).textPrimaryColor)
            setSurfaceColor(AppUtils.getPreferenceHolder(this@SettingsActivity).surfaceColor)
            setIconColor(AppUtils.getPreferenceHolder(this@SettingsActivity).iconColor)
        }
    }

    companion object {
        const val INITIAL_FLAGS = 0
    }
}
