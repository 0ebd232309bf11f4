package app.weather.data

import androidx.lifecycle.MutableLiveData
import com.gardatix.weather.database.entity.DailyWeather

/**
 * App-wide event observed by every BaseWeatherActivity: a value that carries a day's weather opens
 * that day's DailyWeatherDialog on the screen in front.
 */
object ViewModelHolder {
    val liveData = MutableLiveData<Event?>()

    class Event(val weather: DailyWeather?)
}
