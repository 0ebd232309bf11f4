/*
 * Shows five fixed colour-theme choices and a switch for a dynamic theme, marks the chosen one and
 * hands it to ThemeApplier. setupViews marks the stored choice and the row click listeners mark a
 * tapped one. Both go through the five update*Theme methods, calling the chosen one with true
 * before the other four with false. The dynamic switch writes its state to preferences and,
 * through setThemeOptionsEnabled, disables and dims the rows while it is on. onResume and
 * setupToolbar both re-read the stored switch flag, so the screen follows a value changed
 * elsewhere.
 */
package com.gardatix.weather.view.activity

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.util.AppUtils
import android.app.NotificationManager
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.dialogs.BaseWeatherActivity
import com.gardatix.weather.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.weather.ui.ActivityMembersInjector
import app.databinding.SettingsThemeBinding
import app.views.ViewUtils
import app.util.AppUtils.preferences
import app.views.ViewUtils.applySwitchTint
import app.views.ViewUtils.setClickListener
import theme.ThemeApplier

@AndroidEntryPoint
class ThemesActivity : BaseWeatherActivity() {
    // The part Hilt generates for an @AndroidEntryPoint activity: ActivityMembersInjector (kind 16)
    // injects it through the activity component once a context is available.
    @JvmField
    var injected = false
    /**
     * Built on the first generatedComponent call, not when the activity is constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityMembersInjector(this, 16))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Lazy so inflation waits until layoutInflater is usable; onCreate reads it for the content
     * view, and every later binding access reuses that same instance.
     */
    private val bindingHolder = lazy { SettingsThemeBinding.inflate(layoutInflater) }
    private val binding: SettingsThemeBinding by bindingHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge draws under the system bars, so the listener below pads R.id.main by their
        // insets to keep content clear of them; the !! throws if the layout has no view with that
        // id.
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }

    override fun setupViews() {
        // A missing value defaults to 3, the gray theme; the branches map 1 to sky, 2 to orange, 4
        // to blue and 5 to dark blue.
        val colorIndex = preferences.preferences.getInt("current_theme", 3)

        // A stored value outside 1..5 matches no branch, so every row stays unmarked and no theme
        // is applied. Each branch marks its theme first, so the ThemeApplier call runs before the
        // other four icons are tinted with preferences.surfaceColor. Because marking goes through
        // update*Theme, the stored theme is applied again each time setupViews runs.
        when (colorIndex) {
            1 -> {
                updateSkyTheme(true)
                updateOrangeTheme(false)
                updateGrayTheme(false)
                updateBlueTheme(false)
                updateDarkBlueTheme(false)
            }

            2 -> {
                updateOrangeTheme(true)
                updateSkyTheme(false)
                updateGrayTheme(false)
                updateBlueTheme(false)
                updateDarkBlueTheme(false)
            }

            3 -> {
                updateGrayTheme(true)
                updateSkyTheme(false)
                updateOrangeTheme(false)
                updateBlueTheme(false)
                updateDarkBlueTheme(false)
            }

            4 -> {
                updateBlueTheme(true)
                updateSkyTheme(false)
                updateOrangeTheme(false)
                updateGrayTheme(false)
                updateDarkBlueTheme(false)
            }

            5 -> {
                updateDarkBlueTheme(true)
                updateSkyTheme(false)
                updateOrangeTheme(false)
                updateGrayTheme(false)
                updateBlueTheme(false)
            }
        }
    }

    override fun startObserving() {}

    override fun setupClickListeners() {
        binding.toolbar.ivBack.setClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Tapping a row applies its theme even when it is already the marked one; each handler
        // follows the same order as setupViews, chosen theme first.
        binding.layoutSky.setClickListener {
            updateSkyTheme(true)
            updateOrangeTheme(false)
            updateGrayTheme(false)
            updateBlueTheme(false)
            updateDarkBlueTheme(false)
        }
        binding.layoutOrange.setClickListener {
            updateOrangeTheme(true)
            updateSkyTheme(false)
            updateGrayTheme(false)
            updateBlueTheme(false)
            updateDarkBlueTheme(false)
        }
        binding.layoutGray.setClickListener {
            updateGrayTheme(true)
            updateSkyTheme(false)
            updateOrangeTheme(false)
            updateBlueTheme(false)
            updateDarkBlueTheme(false)
        }
        binding.layoutBlue.setClickListener {
            updateBlueTheme(true)
            updateSkyTheme(false)
            updateOrangeTheme(false)
            updateGrayTheme(false)
            updateDarkBlueTheme(false)
        }
        binding.layoutDarkBlue.setClickListener {
            updateDarkBlueTheme(true)
            updateSkyTheme(false)
            updateOrangeTheme(false)
            updateGrayTheme(false)
            updateBlueTheme(false)
        }
    }

    override fun closeScreen() {
        finish()
    }


    /**
     * applyThemeColors calls this again, so it must stand repeated runs;
     * setOnCheckedChangeListener replaces the earlier listener rather than adding a second one.
     */
    override fun setupToolbar() {
        binding.toolbar.tvTitle.text = getString(R.string.theme)
        binding.toolbar.tvMoreInfo.apply {
            text = getString(R.string.apply)
            typeface = ResourcesCompat.getFont(this@ThemesActivity, R.font.dmsans_bold)
        }
        binding.switchDynamicTheme.apply {
            applySwitchTint(this@ThemesActivity)
            // iconEight reads primaryColor here, so a rerun from applyThemeColors picks up a new
            // colour.
            binding.iconEight.imageTintList =
                ColorStateList.valueOf(preferences.primaryColor)
            // The stored flag is assigned before the listener is attached, so restoring it on
            // first setup does not call setDynamicTheme.
            isChecked = preferences.preferences.getBoolean("pref_is_dynamic_theme_on", false)
            // Duration 0 makes the rows snap into place when the screen opens; the argument is the
            // negated flag, so with dynamic theme on the rows start disabled.
            setThemeOptionsEnabled(
                duration = 0L,
                switchThemeAutomatically = preferences.preferences.getBoolean("pref_is_dynamic_theme_on", false).not()
            )
            setOnCheckedChangeListener { _, isChecked ->
                preferences.setDynamicTheme(isEnabled = isChecked)
                // Example: turning the switch on stores true, then disables the rows and shrinks
                // and fades cardTwo over 100 ms.
                setThemeOptionsEnabled(duration = 100L, switchThemeAutomatically = !isChecked)
            }
        }

    }
    /**
     * Pushes the current preference colours into the layout's binding variables, then reruns
     * setupToolbar so the switch tint and iconEight use them too.
     */
    override fun applyThemeColors() {
        binding.toolbar.setTintColor(preferences.primaryColor)
        binding.textColor = preferences.textColor
        binding.primaryColor = preferences.primaryColor
        binding.secondaryColor = preferences.secondaryColor
        binding.tertiaryColor = preferences.tertiaryColor
        binding.accentColor = preferences.accentColor
        binding.surfaceColor = preferences.surfaceColor
        binding.outlineColor = preferences.outlineColor
        binding.dividerColor = preferences.dividerColor
        setupToolbar()
    }
    override fun onResume() {
        super.onResume()
        // Whether the notification with id 1312 is currently shown
        val isNotificationShown = getSystemService(NOTIFICATION_SERVICE)
            .let { it as NotificationManager }
            .activeNotifications
            .any { it.id == 1312 }
        // Stored in preferences each time the screen resumes, so it reflects the notification
        // state at that moment.
        preferences.isNotificationActive = isNotificationShown
        // Re-syncs the switch with the stored flag. The change listener fires only if the switch
        // differs from it, and then writes that same value back and animates the rows.
        binding.switchDynamicTheme.isChecked =
            preferences.preferences.getBoolean("pref_is_dynamic_theme_on", false)
    }
    /**
     * switchThemeAutomatically true enables all five theme rows and returns cardTwo to scale 1 and
     * alpha 1; false disables them and eases it to scale 0.95 and alpha 0.6. The
     * ViewPropertyAnimator starts on its own without start(), and a duration of 0 sets the end
     * values at once.
     */
    fun setThemeOptionsEnabled(duration: Long, switchThemeAutomatically: Boolean) {
        binding.layoutSky.isEnabled = switchThemeAutomatically
        binding.layoutOrange.isEnabled = switchThemeAutomatically
        binding.layoutGray.isEnabled = switchThemeAutomatically
        binding.layoutBlue.isEnabled = switchThemeAutomatically
        binding.layoutDarkBlue.isEnabled = switchThemeAutomatically
        if (switchThemeAutomatically) {
            binding.cardTwo.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(duration)
        } else {
            binding.cardTwo.animate()
                .scaleX(0.95f)
                .scaleY(0.95f)
                .alpha(0.6f)
                .setDuration(duration)
        }
    }
    /**
     * Checked clears the tint so ic_done keeps its own colours, then applies the sky theme;
     * unchecked shows ic_uncheck tinted with surfaceColor. Either way the row background is
     * retinted with surfaceColor, read after any apply call. The four methods below follow the
     * same pattern with their own icon and apply call.
     */
    fun updateSkyTheme(isChecked: Boolean) {
        if (isChecked) {
            binding.iconFive.imageTintList = null
            binding.iconFive.setImageResource(R.drawable.ic_done)
            ThemeApplier.applySky(this)
        } else {
            binding.iconFive.setImageResource(R.drawable.ic_uncheck)
            binding.iconFive.imageTintList =
                ColorStateList.valueOf(preferences.surfaceColor)
        }
        binding.layoutSky.backgroundTintList =
            ColorStateList.valueOf(preferences.surfaceColor)
    }
    /**
     * Orange uses iconFour; the icon numbers do not follow the theme indexes read in setupViews.
     */
    fun updateOrangeTheme(isChecked: Boolean) {
        if (isChecked) {
            binding.iconFour.imageTintList = null
            binding.iconFour.setImageResource(R.drawable.ic_done)
            ThemeApplier.applyOrange(this)
        } else {
            binding.iconFour.setImageResource(R.drawable.ic_uncheck)
            binding.iconFour.imageTintList =
                ColorStateList.valueOf(preferences.surfaceColor)
        }
        binding.layoutOrange.backgroundTintList =
            ColorStateList.valueOf(preferences.surfaceColor)
    }
    /**
     * Gray uses iconThree.
     */
    fun updateGrayTheme(isChecked: Boolean) {
        if (isChecked) {
            binding.iconThree.imageTintList = null
            binding.iconThree.setImageResource(R.drawable.ic_done)
            ThemeApplier.applyGray(this)
        } else {
            binding.iconThree.setImageResource(R.drawable.ic_uncheck)
            binding.iconThree.imageTintList =
                ColorStateList.valueOf(preferences.surfaceColor)
        }
        binding.layoutGray.backgroundTintList =
            ColorStateList.valueOf(preferences.surfaceColor)
    }
    /**
     * Blue uses iconOne.
     */
    fun updateBlueTheme(isChecked: Boolean) {
        if (isChecked) {
            binding.iconOne.imageTintList = null
            binding.iconOne.setImageResource(R.drawable.ic_done)
            ThemeApplier.applyBlue(this)
        } else {
            binding.iconOne.setImageResource(R.drawable.ic_uncheck)
            binding.iconOne.imageTintList =
                ColorStateList.valueOf(preferences.surfaceColor)
        }
        binding.layoutBlue.backgroundTintList =
            ColorStateList.valueOf(preferences.surfaceColor)
    }
    /**
     * Dark blue uses iconTwo.
     */
    fun updateDarkBlueTheme(isChecked: Boolean) {
        if (isChecked) {
            binding.iconTwo.imageTintList = null
            binding.iconTwo.setImageResource(R.drawable.ic_done)
            ThemeApplier.applyDarkBlue(this)
        } else {
            binding.iconTwo.setImageResource(R.drawable.ic_uncheck)
            binding.iconTwo.imageTintList =
                ColorStateList.valueOf(preferences.surfaceColor)
        }
        binding.layoutDarkBlue.backgroundTintList =
            ColorStateList.valueOf(preferences.surfaceColor)
    }

    companion object {
        const val INITIAL_FLAGS = 0
        const val defaultFlag = 0
    }
}
