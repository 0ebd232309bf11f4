package data

import androidx.lifecycle.MutableLiveData
import com.gardatix.weather.database.entity.CurrentWeather
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather
import com.gardatix.weather.models.CurrentConditions
import com.gardatix.weather.models.WeatherModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The weather state shared by the screens, in memory only. */
object WeatherStore {

    /** The searched place shown by PlaceWeatherActivity; empty when none is open. */
    @JvmField
    var selectedLocation: String = ""

    @JvmField
    var currentWeather: CurrentWeather = CurrentWeather()

    /** [currentWeather]'s conditions, parsed from its JSON. */
    @JvmField
    var currentConditions: CurrentConditions = CurrentConditions()

    /** Today's row of [dailyWeatherList]. */
    @JvmField
    var dailyWeather: DailyWeather = DailyWeather()

    /** The current weather of the home place. */
    @JvmField
    var currentLocationWeather: CurrentWeather = CurrentWeather()

    /** The current weather of [selectedLocation]. */
    @JvmField
    var selectedWeather: CurrentWeather = CurrentWeather()

    @JvmField
    val currentWeatherList = ArrayList<CurrentWeather>()

    @JvmField
    val dailyWeatherList = ArrayList<DailyWeather>()

    @JvmField
    val hourlyWeatherList = ArrayList<HourlyWeather>()

    /** The saved places as (name, rest of the address). */
    @JvmField
    val savedLocations = ArrayList<Pair<String, String>>()

    @JvmField
    val currentWeatherFlow = MutableStateFlow<List<CurrentWeather>>(emptyList())

    @JvmField
    val dailyWeatherFlow = MutableStateFlow<List<DailyWeather>>(emptyList())

    @JvmField
    val hourlyWeatherFlow = MutableStateFlow<List<HourlyWeather>>(emptyList())

    @JvmField
    var weatherModel: WeatherModel = WeatherModel()

    /** Set once the previewed place has been saved. */
    @JvmField
    val weatherStatus = MutableLiveData<Boolean>()

    /** When the weather API was last called, in milliseconds. */
    @JvmField
    var lastFetchTime: Long = 0L

    /** When the city lookup last failed, in milliseconds; the weather's [lastFetchTime] is apart. */
    @JvmField
    var lastAPIHitTime: Long = 0L

    /** The place of the last weather response. */
    @JvmField
    var lastAddress: String = ""

    /** Well-known places offered before anything is typed, as "City, Country". */
    @JvmStatic
    fun getPopularPlaces(): List<String> = listOf(
        "London, United Kingdom",
        "New York, United States",
        "Paris, France",
        "Tokyo, Japan",
        "Sydney, Australia",
        "Dubai, United Arab Emirates",
        "Singapore, Singapore",
        "Berlin, Germany",
        "Toronto, Canada",
        "Mumbai, India",
    )
}
