package app.weather.fetch

import C3.WeatherApi
import F3.WeatherStore
import android.content.Context
import app.util.Logger2
import app.weather.dao.CurrentWeatherDaoImpl
import app.weather.dao.DailyWeatherDaoImpl
import app.weather.dao.HourlyWeatherDao
import app.weather.dao.WeatherDao
import com.google.gson.Gson
import com.gardatix.weather.database.entity.CurrentConditions
import com.gardatix.weather.database.entity.CurrentWeather
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather
import com.gardatix.weather.models.DaysItem
import com.gardatix.weather.models.HoursItem
import com.gardatix.weather.models.WeatherModel
import dagger.hilt.android.qualifiers.ApplicationContext
import g.ObservableFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WeatherRepository @Inject constructor
    (@ApplicationContext val context: Context,
     private val apiService: WeatherApi,
     private val currentWeatherDao: CurrentWeatherDaoImpl,
     private val dailyWeatherDao: DailyWeatherDaoImpl,
     private val hourlyWeatherDao: HourlyWeatherDao,
     weatherDao: WeatherDao,
    ) {


    // These DAO-backed flows are obtained once, when the singleton is constructed.
    val currentWeatherFlow: ObservableFlow<List<CurrentWeather>> = currentWeatherDao.getAllCurrentWeather()

    val dailyWeatherFlow: ObservableFlow<List<DailyWeather>> = dailyWeatherDao.getAllDailyWeather()

    val hourlyWeatherFlow: ObservableFlow<List<HourlyWeather>> = hourlyWeatherDao.getAllHourlyWeather()

    // Each CityInfo passed in is mapped through loadBasedOnLocation.
    val refreshFlow = ObservableFlow { cityInfo: CityInfo -> cityInfo.loadBasedOnLocation()}


    val alertsFlow = ObservableFlow{cityInfo: CityInfo -> cityInfo.fetchLatLongCurrentWeatherFromServer() }


    val searchFlow = ObservableFlow { address: CityInfo -> address.fetchAddressWeatherFromServer() }

    // Builds entity lists in memory and publishes them to WeatherStore. Nothing is written through
    // the DAOs here. Daily and hourly rows always carry a null id.
    suspend fun saveWeatherModel(weatherModel: WeatherModel) {
        val currentWeatherList = mutableListOf<CurrentWeather>()
        val dailyWeatherList = mutableListOf<DailyWeather>()
        val hourlyWeatherList = mutableListOf<HourlyWeather>()

        // Latitude is the argument to this lookup. The returned id, possibly null, becomes the
        // current-weather id.
        val weatherCurrentIdByAddress = currentWeatherDao.getCurrentWeatherIdByAddress(weatherModel.latitude)
        currentWeatherList.add(weatherModel.toCurrentWeather(weatherCurrentIdByAddress))

        // WeatherStore is set only on the last day's iteration, after every day and hour has been
        // collected. An empty days list therefore publishes nothing and leaves the store
        // unchanged.
        weatherModel.days.forEachIndexed {
            index, dayWeather ->
            dailyWeatherList.add(dayWeather.toDailyWeather(null, weatherModel.address))

            dayWeather.hours.forEach {
                // Each hourly row keeps its parent day's datetime as datetime and its own time as
                // hourDatetime.
                hourlyWeatherList.add(it.toHourlyWeather(null, weatherModel.address, dayWeather.datetime))
            }

            if(index == weatherModel.days.lastIndex) {
                WeatherStore.currentWeather.set(currentWeatherList)
                WeatherStore.dailyWeather.set(dailyWeatherList)
                WeatherStore.hourlyWeather.set(hourlyWeatherList)
            }
        }
    }

    // translatedDateTime is in whole epoch seconds, so 1234567 ms becomes 1234 s.
    // currentConditions!! throws NullPointerException when the model has no current conditions.
    // List-valued fields are stored as Gson JSON strings.
    private fun WeatherModel.toCurrentWeather(idVal: Long?) : CurrentWeather =
        CurrentWeather(
             id = idVal,
             queryCost = this.queryCost,
             translatedDateTime = System.currentTimeMillis() / 1000,
             alerts = Gson().toJson(this.alerts),
             address = this.address,
             currentConditions = Gson().toJson(this.currentConditions!!.let {
                 // Arguments are positional, so their order must match the CurrentConditions
                 // constructor exactly. preciptype and stations are left out here and kept in
                 // their own columns.
                 CurrentConditions(
                     it.uvindex, it.sunrise, it.icon, it.sunriseEpoch, it.source, it.cloudcover, it.datetime, it.precip, it.solarradiation, it.datetimeEpoch, it.windgust, it.dew, it.humidity, it.precipprob, it.temp, it.visibility, it.feelslike, it.severerisk, it.winddir, it.pressure, it.solarenergy, it.moonphase, it.snowdepth, it.snow, it.sunset, it.sunsetEpoch, it.windspeed, it.conditions
                 )
             }),
            preciptype = Gson().toJson(this.currentConditions.preciptype),
            stations = Gson().toJson(this.currentConditions.stations),
            timezone = this.timezone,
            latitude = this.latitude,
            description = this.description,
            tzoffset = this.tzoffset,
            longitude = this.longitude,
            resolvedAddress = this.resolvedAddress
             )

    // resolvedAddress comes from the caller, so every day row shares the model's address.
    private fun DaysItem.toDailyWeather(idVal: Long?, address: String) : DailyWeather =
        DailyWeather(
            id = idVal,
            uvindex = this.uvindex,
            sunrise = this.sunrise,
            icon = this.icon,
            preciptype = Gson().toJson(this.preciptype),
            sunriseEpoch = this.sunriseEpoch,
            description = this.description,
            source = this.source,
            feelslikemin = this.feelslikemin,
            cloudcover = this.cloudcover,
            datetime = this.datetime,
            precip = this.precip,
            solarradiation = this.solarradiation,
            datetimeEpoch = this.datetimeEpoch,
            resolvedAddress = address,
            windgust = this.windgust,
            dew = this.dew,
            humidity = this.humidity,
            precipprob = this.precipprob,
            precipcover = this.precipcover,
            tempmin = this.tempmin,
            temp = this.temp,
            feelslikemax = this.feelslikemax,
            visibility = this.visibility,
            feelslike = this.feelslike,
            severerisk = this.severerisk,
            winddir = this.winddir,
            pressure = this.pressure,
            solarenergy = this.solarenergy,
            stations = Gson().toJson(this.stations),
            tempmax = this.tempmax,
            moonphase = this.moonphase,
            snowdepth = this.snowdepth,
            snow = this.snow,
            sunset = this.sunset,
            sunsetEpoch = this.sunsetEpoch,
            windspeed = this.windspeed,
            conditions = this.conditions
        )

    // refDatetime is the parent day's datetime and links hour rows to their day.
    private fun HoursItem.toHourlyWeather(idVal: Long?, address: String, refDatetime: String) : HourlyWeather =
        HourlyWeather(
            id = idVal,
            uvindex = this.uvindex,
            icon = this.icon,
            preciptype = Gson().toJson(this.preciptype),
            source = this.source,
            cloudcover = this.cloudcover,
            datetime = refDatetime,
            hourDatetime = this.datetime,
            precip = this.precip,
            solarradiation = this.solarradiation,
            datetimeEpoch = this.datetimeEpoch,
            resolvedAddress = address,
            windgust = this.windgust,
            dew = this.dew,
            humidity = this.humidity,
            precipprob = this.precipprob,
            temp = this.temp,
            visibility = this.visibility,
            feelslike = this.feelslike,
            severerisk = this.severerisk,
            winddir = this.winddir,
            pressure = this.pressure,
            solarenergy = this.solarenergy,
            stations = Gson().toJson(this.stations),
            snowdepth = this.snowdepth,
            snow = this.snow,
            windspeed = this.windspeed,
            conditions = this.conditions,
            sunrise = this.sunrise,
            sunriseEpoch = this.sunriseEpoch,
            moonphase = this.moonphase,
            sunset = this.sunset,
            sunsetEpoch = this.sunsetEpoch
        )

    // Upserts every row from the model. A null id means insert, and an id taken from the DAO means
    // update in place. Each row is checked and written separately, not as one batch.
    suspend fun cacheWeatherModel(weatherModel: WeatherModel) {
        val cacheAddress = weatherModel.address

        if(!currentWeatherDao.checkIfPresentAlreadyByAddress(cacheAddress)){
            val weatherCurrent = weatherModel.toCurrentWeather(null)
            currentWeatherDao.insertCurrentWeatherAsync(weatherCurrent)
        }else {
            val weatherCurrentIdByAddress = currentWeatherDao.getCurrentWeatherIdByAddress(weatherModel.latitude)
            val weatherCurrent = weatherModel.toCurrentWeather(weatherCurrentIdByAddress)

            currentWeatherDao.updateCurrentWeatherAsync(weatherCurrent)
        }



        weatherModel.days.forEachIndexed { index, daysItem ->
            if(!dailyWeatherDao.checkIfPresentAlreadyByDatetime(daysItem.datetimeEpoch, weatherModel.address)){
                val weatherDaily = daysItem.toDailyWeather(null, weatherModel.address)
                dailyWeatherDao.insertDailyWeatherAsync(weatherDaily)
            }else {
                val weatherDailyIdByAddress = dailyWeatherDao.getDailyWeatherIdByDatetime(daysItem.datetimeEpoch)
                val dailyWeather = daysItem.toDailyWeather(weatherDailyIdByAddress, weatherModel.address)
                dailyWeatherDao.updateDailyWeatherAsync(dailyWeather)
            }

            daysItem.hours.forEach {
                // Hours follow the same rule as days: matched on datetimeEpoch plus address, with
                // the id fetched by datetimeEpoch.
                if(!hourlyWeatherDao.checkIfPresentAlreadyByDatetime(it.datetimeEpoch, weatherModel.address)){
                    val weatherHourly = it.toHourlyWeather(null, weatherModel.address, daysItem.datetime)
                    hourlyWeatherDao.insertHourlyWeatherAsync(weatherHourly)
                }else {
                    val weatherHourlyIdByAddress = hourlyWeatherDao.getHourlyWeatherIdByDatetime(it.datetimeEpoch)
                    val hourlyWeather = it.toHourlyWeather(weatherHourlyIdByAddress, weatherModel.address, daysItem.datetime)
                    hourlyWeatherDao.updateHourlyWeatherAsync(hourlyWeather)
                }
            }

            // Logger2 is flushed once, after the last day's rows are written. No flush happens
            // when days is empty.
            if(index == weatherModel.days.lastIndex) {
                Logger2.flushNow()
            }
        }

        return
    }
}
