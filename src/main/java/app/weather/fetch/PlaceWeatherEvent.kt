package app.weather.fetch

import com.gardatix.weather.models.WeatherModel

/**
 * What a weather fetch emits to the screens that collect it.
 */
sealed class PlaceWeatherEvent

class Loading(@JvmField val isLoading: Boolean) : PlaceWeatherEvent()

class Success(@JvmField val model: WeatherModel) : PlaceWeatherEvent()

class ErrorState(@JvmField val message: String) : PlaceWeatherEvent()
