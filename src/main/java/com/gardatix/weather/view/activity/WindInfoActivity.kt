/*
 * Shows wind speed, gust and direction for one hourly or daily weather record passed in the
 * launching intent. setupViews copies the record's time, speed, gust and direction into fields,
 * and setupToolbar turns those fields into label text. It gives meaningful output only after
 * setupViews has run. Speed and gust are divided down to miles per hour when the stored unit is
 * "mi/h". The direction in degrees becomes a 16-point compass abbreviation and full name.
 */
package com.gardatix.weather.view.activity

import android.view.View
import android.annotation.SuppressLint
import app.util.AppUtils
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.dialogs.BaseWeatherActivity
import com.gardatix.weather.R
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.weather.ui.ActivityMembersInjector
import app.databinding.WindDetailsBinding
import app.util2.WeatherUtils.formatDate
import app.views.ViewUtils
import app.views.ViewUtils.formatDecimal
import app.views.ViewUtils.hide
import app.views.ViewUtils.setClickListener
import app.views.ViewUtils.setWindProgressWidth

@AndroidEntryPoint
class WindInfoActivity : BaseWeatherActivity() {
    // The part Hilt generates for an @AndroidEntryPoint activity: ActivityMembersInjector (kind 17)
    // injects it through the activity component once a context is available.
    @JvmField
    var injected = false
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityMembersInjector(this, 17))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Lazy so inflation waits until layoutInflater is usable; all later binding reads share the
     * instance inflated in onCreate.
     */
    private val bindingHolder = lazy { WindDetailsBinding.inflate(layoutInflater) }
    val binding: WindDetailsBinding by bindingHolder
    /** The stored settings and theme colours. */
    private val preferences get() = AppUtils.getPreferenceHolder(this)
    /**
     * Seconds since the epoch, taken from the record and turned into milliseconds only when
     * formatted.
     */
    private var epochTime: Int = 0
    @JvmField
    var windSpeed: Double = 0.0
    @JvmField
    var windGust: Double = 0.0
    /** Widths of the wind/gust progress bar and of its track, read once laid out. */
    @JvmField
    var barWidth: Int = 0
    @JvmField
    var trackWidth: Int = 0
    /**
     * Degrees; setupToolbar names values from 0 to 360 and labels anything else "Invalid degree".
     */
    private var windDirection: Double = 0.0
    private var colorSecondary: Int = 0
    private var colorTertiary: Int = 0
    /**
     * Empty default records keep these non-null until setupViews replaces one of them from the
     * intent.
     */
    private var _hourlyWeather: HourlyWeather = HourlyWeather()
    private var _dailyWeather: DailyWeather = DailyWeather()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun setupViews() {
        // A missing "key_is_hourly" extra counts as hourly. Each as cast throws if
        // "key_weather_model" is absent or holds the other record type.
        if (intent.getBooleanExtra("key_is_hourly", true)) {
            _hourlyWeather = intent.getSerializableExtra("key_weather_model") as HourlyWeather
            epochTime = _hourlyWeather.datetimeEpoch
            windSpeed = _hourlyWeather.windspeed
            windGust = _hourlyWeather.windgust
            windDirection = _hourlyWeather.winddir
        } else {
            _dailyWeather = intent.getSerializableExtra("key_weather_model") as DailyWeather
            epochTime = _dailyWeather.datetimeEpoch
            windSpeed = _dailyWeather.windspeed
            windGust = _dailyWeather.windgust
            windDirection = _dailyWeather.winddir
            // Daily records hide the time row, so only the date is shown.
            binding.tvTime.hide()
        }
        // post defers reading width until after the view has been laid out; read directly here it
        // would still be 0. The gust icon below uses the same approach.
        binding.humidityIcon.post { binding.humidityIcon.setWindProgressWidth(binding.humidityIcon.width.toFloat()) }
        binding.windGustIcon.post { binding.windGustIcon.setWindProgressWidth(binding.windGustIcon.width.toFloat()) }
    }
    override fun startObserving() {}
    override fun setupClickListeners() {
        binding.toolbar.ivBack.setClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
    override fun closeScreen() {
        finish()
    }
    @SuppressLint("SetTextI18n")
    override fun setupToolbar() {
        binding.toolbar.tvTitle.text = getString(R.string.wind_info)
        // Multiplying by 1000L widens to Long before the product, since an epoch such as
        // 1,700,000,000 s times 1000 exceeds the Int range.
        val epochTimeMillis = epochTime * 1000L // seconds to milliseconds
        val formattedDay = formatDate("dd MMM, EEE", false, epochTimeMillis)
        binding.temperatureLabel.text = formattedDay
        val formattedTime = formatDate("hh:mm a", false, epochTime * 1000L)
        binding.tvTime.text = formattedTime
        // Divides by 1.60934 only when the unit is "mi/h", so 16.0934 becomes 10.0. Any other unit
        // string, "km/h" by default, shows the raw number with that string appended.
        val windSpeedValue = if (preferences.preferences.getString("speed_unit","km/h") == "mi/h") windSpeed / 1.60934 else windSpeed
        // sunsetLabel carries the wind speed text and dewPointLabel the gust text.
        binding.sunsetLabel.text = "${windSpeedValue.formatDecimal()} ${preferences.preferences.getString("speed_unit","km/h")}"
        val windGustValue = if (preferences.preferences.getString("speed_unit","km/h") == "mi/h") windGust / 1.60934 else windGust
        binding.dewPointLabel.text = "${windGustValue.formatDecimal()} ${preferences.preferences.getString("speed_unit","km/h")}"
        // Sixteen 22.5° sectors, one centred on each point. Neighbouring ranges share their edges
        // and when takes the first match, so 11.25 gives "N" and 33.75 gives "NNE". Example: 200°
        // falls in 191.25..213.75, giving "SSW". Values below 0, above 360 or NaN reach "Invalid
        // degree".
        binding.directionLabel.text = when (windDirection) {
            in 348.75..360.0, in 0.0..11.25 -> "N"
            in 11.25..33.75 -> "NNE"
            in 33.75..56.25 -> "NE"
            in 56.25..78.75 -> "ENE"
            in 78.75..101.25 -> "E"
            in 101.25..123.75 -> "ESE"
            in 123.75..146.25 -> "SE"
            in 146.25..168.75 -> "SSE"
            in 168.75..191.25 -> "S"
            in 191.25..213.75 -> "SSW"
            in 213.75..236.25 -> "SW"
            in 236.25..258.75 -> "WSW"
            in 258.75..281.25 -> "W"
            in 281.25..303.75 -> "WNW"
            in 303.75..326.25 -> "NW"
            in 326.25..348.75 -> "NNW"
            else -> "Invalid degree"
        }

        // Same sectors and edge rules as directionLabel, written out as full names in gustLabel.
        binding.gustLabel.text = when (windDirection) {
            in 348.75..360.0, in 0.0..11.25 -> "North"
            in 11.25..33.75 -> "North-Northeast"
            in 33.75..56.25 -> "Northeast"
            in 56.25..78.75 -> "East-Northeast"
            in 78.75..101.25 -> "East"
            in 101.25..123.75 -> "East-Southeast"
            in 123.75..146.25 -> "Southeast"
            in 146.25..168.75 -> "South-Southeast"
            in 168.75..191.25 -> "South"
            in 191.25..213.75 -> "South-Southwest"
            in 213.75..236.25 -> "Southwest"
            in 236.25..258.75 -> "West-Southwest"
            in 258.75..281.25 -> "West"
            in 281.25..303.75 -> "West-Northwest"
            in 303.75..326.25 -> "Northwest"
            in 326.25..348.75 -> "North-Northwest"
            else -> "Invalid degree"
        }
        // speedLabel shows the raw degree value, passed through formatDecimal, in brackets with a
        // degree sign.
        binding.speedLabel.text = "(" + windDirection.formatDecimal() + "°)"
    }
    /**
     * Only passes the preference colours to the binding variables and toolbar; unlike the themes
     * screen it does not rerun setupToolbar.
     */
    override fun applyThemeColors() {
        binding.toolbar.setTintColor(preferences.primaryColor)
        binding.textColor = preferences.textColor
        binding.primaryColor = preferences.primaryColor
        binding.secondaryColor = preferences.secondaryColor
        binding.tertiaryColor = preferences.tertiaryColor
        binding.surfaceColor = preferences.surfaceColor
    }

    companion object {
        const val initialIndex = 0
        const val DEFAULT_VALUE = 0
    }
}
