/*
 * Shows the precipitation of one hourly or daily entry: setupViews copies the serialized entry
 * from the intent into the epochTime, precip, precipProb, snow and precipType fields, and
 * setupToolbar turns those fields into labelled texts. The amounts are converted to the depth unit
 * from the preference holder before they are shown. applyThemeColors sets the binding's colour
 * variables from the same holder, and nothing is observed.
 */
package com.gardatix.weather.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.databinding.WeatherInfoBinding
import app.dialogs.BaseWeatherActivity
import app.util.AppUtils
import app.util.Logger2
import app.util2.WeatherUtils.formatDate
import app.views.ViewUtils
import app.weather.ui.ActivityMembersInjector
import app.weather.ui.ViewBindingFactory
import com.gardatix.weather.R
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * Shows the precipitation of a single hourly or daily entry passed in the intent: the expected
 * amount, the chance, the snow and the precipitation type.
 */
@AndroidEntryPoint
class RainInfoActivity : BaseWeatherActivity() {
    // The part Hilt generates for an @AndroidEntryPoint activity: ActivityMembersInjector (kind 10)
    // injects it through the activity component once a context is available.
    @JvmField
    var injected = false
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityMembersInjector(this, 10))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Built once on first access, which is setContentView in onCreate, so every later read gets
     * the same WeatherInfoBinding whose root is on screen.
     */
    val binding: WeatherInfoBinding by lazy { ViewBindingFactory(this, 13).invoke() as WeatherInfoBinding }

    /** Seconds since the epoch; multiplied by 1000L, so it widens to Long before scaling. */
    private var epochTime: Int = 0
    private var precip: Double = 0.0
    private var precipProb: Double = 0.0
    private var snow: Double = 0.0
    private var precipType: String = ""
    private var hourlyWeather = HourlyWeather()
    private var dailyWeather = DailyWeather()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root by the system bar insets so the edge-to-edge content stays clear of them;
        // the !! throws if the layout has no view with id main.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun setupViews() {
        // A missing flag counts as hourly, and a missing or mismatched model extra makes the cast
        // throw.
        if (intent.getBooleanExtra("key_is_hourly", true)) {
            hourlyWeather = intent.getSerializableExtra("key_weather_model") as HourlyWeather
            epochTime = hourlyWeather.datetimeEpoch
            precip = hourlyWeather.precip
            precipProb = hourlyWeather.precipprob
            snow = hourlyWeather.snow
            precipType = hourlyWeather.preciptype
        } else {
            dailyWeather = intent.getSerializableExtra("key_weather_model") as DailyWeather
            epochTime = dailyWeather.datetimeEpoch
            precip = dailyWeather.precip
            precipProb = dailyWeather.precipprob
            snow = dailyWeather.snow
            precipType = dailyWeather.preciptype
            // The sunrise text holds the hour (see setupToolbar), so a daily entry shows only its
            // date.
            ViewUtils.hide(binding.sunriseText)
        }
    }

    /**
     * Nothing is observed, because every value comes from the intent.
     */
    override fun startObserving() {}

    override fun setupClickListeners() {
        ViewUtils.setOnClick(binding.toolbarBinding.ivBack) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Reads the fields filled by setupViews, so it shows the entry only if it runs after
     * setupViews; before that, epochTime 0 gives the epoch's date.
     */
    @SuppressLint("SetTextI18n")
    override fun setupToolbar() {
        binding.toolbarBinding.tvTitle.text = getString(R.string.rain_info)
        binding.temperatureText.text = formatDate("dd MMM, EEE", false, epochTime * 1000L)
        binding.sunriseText.text = formatDate("hh:mm a", false, epochTime * 1000L)
        // The server sends the rain in mm and the snow in cm; both are shown in the depth unit
        // setting ("mm", "cm" or "inch").
        val depthUnit = AppUtils.getPreferenceHolder(this@RainInfoActivity).depthUnit
        // Rain is in mm, so 12.7 mm becomes 1.27 for "cm" and 0.5 for "inch", and any other unit
        // string leaves it unchanged.
        val precipValue = when (depthUnit) {
            "cm" -> precip / 10
            "inch" -> precip / 25.4
            else -> precip
        }
        // Snow is in cm, so 2.54 cm becomes 25.4 for "mm" and 1.0 for "inch"; "cm" and unknown
        // units leave it unchanged.
        val snowValue = when (depthUnit) {
            "mm" -> snow * 10
            "inch" -> snow / 2.54
            else -> snow
        }
        // The weather-info rows are relabelled here, for example the humidity row becomes expected
        // rainfall and the pressure row its amount.
        binding.humidityText.text = getString(R.string.expected_rain_fall)
        binding.pressureText.text = "${ViewUtils.formatNumber(precipValue)} $depthUnit"
        binding.conditionText.text = getString(R.string.rain_chances)
        // The chance is rounded to a whole percent, so 37.6 shows as 38%.
        binding.windText.text = "${ViewUtils.roundToInt(precipProb)}%"
        binding.uvText.text = getString(R.string.snow)
        binding.feelsLikeText.text = "${ViewUtils.formatNumber(snowValue)} $depthUnit"
        binding.visibilityText.text = Logger2.getPrecipTypeLabel(this@RainInfoActivity, precipType)
    }

    /**
     * Every colour is read from the preference holder on each call, so a changed theme shows once
     * this method runs again.
     */
    override fun applyThemeColors() {
        binding.toolbarBinding.setTintColor(AppUtils.getPreferenceHolder(this@RainInfoActivity).primaryColor)
        binding.textColor = AppUtils.getPreferenceHolder(this@RainInfoActivity).textPrimaryColor
        binding.backgroundColor = AppUtils.getPreferenceHolder(this@RainInfoActivity).backgroundColor
        binding.tintColor = AppUtils.getPreferenceHolder(this@RainInfoActivity).primaryColor
        binding.secondaryTextColor = AppUtils.getPreferenceHolder(this@RainInfoActivity).textSecondaryColor
    }
}
