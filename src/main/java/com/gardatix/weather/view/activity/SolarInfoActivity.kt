/*
 * Detail screen for the sun data of one hourly or daily weather record passed in the intent: UV
 * index with its risk band, sun-burn time, precautions, solar radiation and solar energy.
 * setupViews reads the record into the activity's fields and chooses the risk texts from the
 * rounded UV index, and setupToolbar writes those fields into the views. The fields are filled
 * only in setupViews, so setupToolbar shows real values only when it runs after it.
 */
package com.gardatix.weather.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gardatix.weather.R
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather
import app.dialogs.BaseWeatherActivity
import app.databinding.WeatherCardsBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.weather.ui.ActivityMembersInjector
import app.util.AppUtils
import app.views.ViewUtils
import app.views.ViewUtils.gone
import app.views.ViewUtils.roundToInt
import app.views.ViewUtils.setClickListener
import tasks.RiskPostRunnable
import app.util2.WeatherUtils

@AndroidEntryPoint
class SolarInfoActivity : BaseWeatherActivity() {
    // The part Hilt generates for an @AndroidEntryPoint activity: ActivityMembersInjector (kind 14)
    // injects it through the activity component once a context is available.
    @JvmField
    var injected = false
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityMembersInjector(this, 14))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()


    /**
     * Seconds since the epoch; multiplying by 1000L widens to Long before the product, so 3600
     * becomes 3,600,000 ms without Int overflow.
     */
    var epochTime = 0
    /** The stored settings and theme colours. */
    private val config get() = AppUtils.getPreferenceHolder(this)
    var uvIndex = 0.0
    var solarRadiation = 0.0
    var solarEnergy = 0.0
    @JvmField
    var trackWidth = 0
    @JvmField
    var indicatorWidth = 0

    val binding: WeatherCardsBinding by lazy { WeatherCardsBinding.inflate(layoutInflater) }

    /**
     * Start as empty records; setupViews replaces only the one matching the intent's kind.
     */
    var dailyWeather = DailyWeather()
    var hourlyWeather = HourlyWeather()

    // Risk level, sunburn time and precaution text for the current UV index
    var riskInfo = Triple("", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun setupToolbar() = with(binding) {
        toolbar.tvTitle.text = getString(R.string.solar_info)
        // Date line formatted as day, short month and weekday from the record's time.
        titleTemperature.text =
            WeatherUtils.formatDate("dd MMM, EEE", false, epochTime * 1000L)
        tvTime.text = WeatherUtils.formatDate("hh:mm a", false, epochTime * 1000L) // 12-hour format
        // Rounded UV index goes in valueSunrise and its risk level in parentheses in valueSunset.
        valueSunrise.text = roundToInt(uvIndex).toString()
        valueSunset.text = "(${riskInfo.first})"
        tvSunBurnTimeValue.text = riskInfo.second
        tvProtectionGuidelines.text = riskInfo.third
        valueWind.text = "${roundToInt(solarRadiation)} W/m2"
        valueHumidity.text = "${roundToInt(solarEnergy)} MJ/m²"
    }

    override fun setupClickListeners() {
        binding.toolbar.ivBack.setClickListener {
            finish()
        }
    }

    override fun setupViews() {
        // A missing "key_is_hourly" extra counts as hourly; the cast fails if "key_weather_model"
        // is absent or holds the other record type.
        if (intent.getBooleanExtra("key_is_hourly", true)) {
            hourlyWeather = intent.getSerializableExtra("key_weather_model") as HourlyWeather
            epochTime = hourlyWeather.datetimeEpoch
            uvIndex = hourlyWeather.uvindex
            solarRadiation = hourlyWeather.solarradiation
            solarEnergy = hourlyWeather.solarenergy
        } else {
            dailyWeather = intent.getSerializableExtra("key_weather_model") as DailyWeather
            epochTime = dailyWeather.datetimeEpoch
            uvIndex = dailyWeather.uvindex
            solarRadiation = dailyWeather.solarradiation
            solarEnergy = dailyWeather.solarenergy
            // A daily record has no single time of day, so the time line is hidden.
            binding.tvTime.gone()
        }

        // With a rounded UV index of 0 there is no burn time or precaution to show, so those rows
        // are hidden.
        if (roundToInt(uvIndex) == 0) {
            binding.tvSunBurnTime.gone()
            binding.tvSunBurnTimeValue.gone()
            binding.tvProtectionGuidelines.gone()
        }
        // Bands by rounded UV index: 0 none, 1–2 low, 3–5 medium, 6–7 high, 8–10 very high; every
        // value not matched, such as 11, falls to extreme. A rounded value of 6 gives "high" with
        // the 30-minute burn time and the third precaution.
        riskInfo = when (roundToInt(uvIndex)) {
            0 -> Triple(getString(R.string.no_risk), getString(R.string._0), "")
            in 1..2 -> Triple(
                getString(R.string.low),
                getString(R.string._60_minutes),
                getString(R.string.precaution_1)
            )

            in 3..5 -> Triple(
                getString(R.string.medium),
                getString(R.string._45_minutes),
                getString(R.string.precaution_2)
            )

            in 6..7 -> Triple(
                getString(R.string.high),
                getString(R.string._30_minutes),
                getString(R.string.precaution_3)
            )

            in 8..10 -> Triple(
                getString(R.string.very_high),
                getString(R.string._20_minutes),
                getString(R.string.precaution_4)
            )

            else -> Triple(
                getString(R.string.extreme),
                getString(R.string._10_minutes),
                getString(R.string.precaution_5)
            )
        }
        // Posted to the UV icon's message queue, so it runs after the current setup pass instead
        // of inside it.
        binding.iconUv.post(RiskPostRunnable(this, 3))
    }

    /**
     * Nothing is observed; the screen shows only the record from the intent.
     */
    override fun startObserving() {
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Applies the configured theme colours through the binding's setters and tints the toolbar
     * with the primary colour.
     */
    override fun applyThemeColors() {
        binding.apply {
            toolbar.setTintColor(config.primaryColor)
            setBackgroundColor(config.backgroundColor)
            setPrimaryColor(config.primaryColor)
            setSecondaryTextColor(config.secondaryTextColor)
            setTextColor(config.textColor)
            setIconColor(config.iconColor)
        }
    }
}
