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

    // [selectedLocation] under the names the screens read it by.
    var placeName: String
        get() = selectedLocation
        set(value) {
            selectedLocation = value
        }
    var currentName: String
        get() = selectedLocation
        set(value) {
            selectedLocation = value
        }
    var weekCityName: String
        get() = selectedLocation
        set(value) {
            selectedLocation = value
        }

    /** [selectedLocation] under the name the place fetch reads it with: the request path. */
    var url: String
        get() = selectedLocation
        set(value) {
            selectedLocation = value
        }

    @JvmField
    var currentWeather: CurrentWeather = CurrentWeather()

    /** [currentWeather]'s conditions, parsed from its JSON. */
    @JvmField
    var currentConditions: CurrentConditions = CurrentConditions()

    /** [currentWeather] under the name SwitchTask reads it by. */
    var repository: CurrentWeather
        get() = currentWeather
        set(value) { currentWeather = value }

    /** [currentConditions] under the name SwitchTask writes it by. */
    var conditions: CurrentConditions
        get() = currentConditions
        set(value) { currentConditions = value }

    /** Today's row of [dailyWeatherList]. */
    @JvmField
    var dailyWeather: DailyWeather = DailyWeather()

    /** The current weather of the home place. */
    @JvmField
    var currentLocationWeather: CurrentWeather = CurrentWeather()

    /** The current weather of [selectedLocation]. */
    @JvmField
    var selectedWeather: CurrentWeather = CurrentWeather()

    /** [currentLocationWeather] under the name the adapters read it by. */
    var defaultLocation: CurrentWeather
        get() = currentLocationWeather
        set(value) {
            currentLocationWeather = value
        }

    /** [selectedWeather] under the name the adapters read it by. */
    var savedLocation: CurrentWeather
        get() = selectedWeather
        set(value) {
            selectedWeather = value
        }

    @JvmField
    val currentWeatherList = ArrayList<CurrentWeather>()

    @JvmField
    val dailyWeatherList = ArrayList<DailyWeather>()

    @JvmField
    val hourlyWeatherList = ArrayList<HourlyWeather>()

    /** The previewed place's days: PlaceWeatherActivity's updaters fill [dailyWeatherList]. */
    @JvmField
    val searchedDailyList = dailyWeatherList

    /** The previewed place's hours: PlaceWeatherActivity's updaters fill [hourlyWeatherList]. */
    @JvmField
    val searchedHourlyList = hourlyWeatherList

    /** [hourlyWeatherList] under the name DailyWeatherActivity reads it by. */
    @JvmField
    val emptyHourlyList = hourlyWeatherList

    /** [searchedHourlyList] under the name DailyWeatherActivity reads it by. */
    @JvmField
    val cachedHourlyList = searchedHourlyList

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

    // Other names the callers use for the lists above: the same list objects.
    @JvmField
    val locations = savedLocations

    @JvmField
    val places = savedLocations

    @JvmField
    val cities = savedLocations

    @JvmField
    val currentList = currentWeatherList

    @JvmField
    val dailyList = dailyWeatherList

    @JvmField
    val hourlyList = hourlyWeatherList

    @JvmField
    val weathers = hourlyWeatherList

    var selectedPlace: String
        get() = selectedLocation
        set(value) {
            selectedLocation = value
        }

    var selectedAddress: String
        get() = selectedLocation
        set(value) {
            selectedLocation = value
        }

    @JvmStatic
    fun popularPlaces(): List<String> = getPopularPlaces()

    var savedCurrentWeather: CurrentWeather
        get() = currentWeather
        set(value) {
            currentWeather = value
        }

    var todayWeather: DailyWeather
        get() = dailyWeather
        set(value) {
            dailyWeather = value
        }

    val sunTimes: CurrentConditions
        get() = currentConditions

    val conditionsList: ArrayList<CurrentWeather>
        get() = currentWeatherList

    val dailyWeathers: ArrayList<DailyWeather>
        get() = dailyWeatherList

    val hourlyWeathers: ArrayList<HourlyWeather>
        get() = hourlyWeatherList

    val conditionsState: MutableStateFlow<List<CurrentWeather>>
        get() = currentWeatherFlow

    val dailyState: MutableStateFlow<List<DailyWeather>>
        get() = dailyWeatherFlow

    val hourlyState: MutableStateFlow<List<HourlyWeather>>
        get() = hourlyWeatherFlow
}
