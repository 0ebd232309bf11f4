/*
 * Connects the weather fetchers, the Room DAOs and the in-memory WeatherStore through one app-wide
 * instance. Stored current, daily and hourly rows are exposed as DAO flows, while three cold flows
 * start a new fetch each time they are collected. Private converters turn a downloaded
 * WeatherModel into CurrentWeather, DailyWeather and HourlyWeather entities. saveWeatherModel
 * publishes those entities to WeatherStore, while cacheWeatherModel inserts or updates them in
 * Room one row at a time. deletePlaceWeather hands removal of a place to deleteAddressWeather on
 * the IO dispatcher.
 */
package app.weather.fetch


import data.WeatherStore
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
import com.gardatix.weather.models.CurrentCityInfoModel
import com.gardatix.weather.models.DaysItem
import com.gardatix.weather.models.HoursItem
import com.gardatix.weather.models.WeatherModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The DAOs and apiService are public vals. Fetch helpers receive this repository itself
 * (this@WeatherRepository), so they reach the DAOs and apiService through it.
 */
@Singleton
class WeatherRepository @Inject constructor
    (@ApplicationContext val context: Context,
     val apiService: WeatherApi,
     val currentWeatherDao: CurrentWeatherDaoImpl,
     val dailyWeatherDao: DailyWeatherDaoImpl,
     val hourlyWeatherDao: HourlyWeatherDao,
     weatherDao: WeatherDao,
    ) {


    // Taken from the DAO once, when the repository is built, so every reader receives the same
    // Flow object.
    @JvmField
    val currentWeatherFlow: Flow<List<CurrentWeather>> = currentWeatherDao.getAllCurrentWeather()

    @JvmField
    val dailyWeatherFlow: Flow<List<DailyWeather>> = dailyWeatherDao.getAllDailyWeather()

    @JvmField
    val hourlyWeatherFlow: Flow<List<HourlyWeather>> = hourlyWeatherDao.getAllHourlyWeather()

    // Each collection runs loadBasedOnLocation on the flow's collector.
    val cityInfoFlow = flow<CurrentCityInfoModel> { loadBasedOnLocation() }


    // Cold flow: each collection builds a new WeatherFetchCoroutine around this repository and
    // runs its fetch, so two collectors start two separate fetches.
    val weatherFlow = flow<Any> { fetchSelectedPlaceWeatherFromServer() }


    // Also cold: each collection creates a fresh FetchWeatherAction and invokes it with the
    // collector, and the element type admits null.
    val searchFlow = flow<Any?> { fetchAddressWeatherFromServer() }

    // The city of this device's IP address (ip-api), emitted once.
    private suspend fun FlowCollector<CurrentCityInfoModel>.loadBasedOnLocation() = fetchCityInfo(this)

    // Loading, ErrorState and Success of the selected place's weather, which is also cached in Room.
    private suspend fun FlowCollector<Any>.fetchSelectedPlaceWeatherFromServer() =
        WeatherFetchCoroutine(this@WeatherRepository).fetch(this)

    // Loading, ErrorState and Success of the searched place (WeatherStore.selectedLocation), kept in memory.
    private suspend fun FlowCollector<Any?>.fetchAddressWeatherFromServer() =
        FetchWeatherAction(this@WeatherRepository)(this)

    // Drops the stored current, daily and hourly rows of a place that is no longer saved.
    // The lookups run on the calling thread, so they are moved off the main thread.
    suspend fun deletePlaceWeather(cityName: String) =
        withContext(Dispatchers.IO) { deleteAddressWeather(this@WeatherRepository, cityName) }

    // Builds the entity lists for one model and publishes them to WeatherStore, without writing
    // anything through the DAOs. Only the current row reuses a stored id, and daily and hourly
    // rows get null ids. With an empty days list the loop never runs, so none of the three
    // WeatherStore values change, not even the current one.
    suspend fun saveWeatherModel(weatherModel: WeatherModel) {
        val currentWeatherList = mutableListOf<CurrentWeather>()
        val dailyWeatherList = mutableListOf<DailyWeather>()
        val hourlyWeatherList = mutableListOf<HourlyWeather>()

        // The id of this address's stored row becomes the current-weather id.
        val weatherCurrentIdByAddress = currentWeatherDao.getCurrentWeatherIdByAddress(weatherModel.address)
        currentWeatherList.add(weatherModel.toCurrentWeather(weatherCurrentIdByAddress))

        weatherModel.days.forEachIndexed {
            index, dayWeather ->
            dailyWeatherList.add(dayWeather.toDailyWeather(null, weatherModel.address))

            dayWeather.hours.forEach {
                // Each hourly row keeps its parent day's datetime as date and its own time as
                // datetime.
                hourlyWeatherList.add(it.toHourlyWeather(null, weatherModel.address, dayWeather.datetime))
            }

            // Publishing waits for the last day so all three values are set together with complete
            // lists. For three days, lastIndex is 2, so the assignments happen once, after the
            // third day's hours are added.
            if(index == weatherModel.days.lastIndex) {
                WeatherStore.currentWeatherFlow.value = currentWeatherList
                WeatherStore.dailyWeatherFlow.value = dailyWeatherList
                WeatherStore.hourlyWeatherFlow.value = hourlyWeatherList
            }
        }
    }

    // datetimeEpoch is in whole epoch seconds, so 1234567 ms becomes 1234 s.
    // currentConditions!! throws NullPointerException when the model has no current conditions.
    // List-valued fields are stored as Gson JSON strings.
    private fun WeatherModel.toCurrentWeather(idVal: Long?) : CurrentWeather =
        CurrentWeather(
             id = idVal,
             queryCost = this.queryCost,
             datetimeEpoch = System.currentTimeMillis() / 1000,
             alerts = Gson().toJson(this.alerts),
             address = this.address,
             currentConditions = Gson().toJson(this.currentConditions!!.let {
                 // The arguments are positional, so their order must match the CurrentConditions
                 // constructor's parameter order. Two same-typed fields that are swapped would
                 // still compile and store wrong values. preciptype and stations are not in this
                 // copy and are serialized separately below.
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

    // resolvedAddress receives the passed address, and both callers pass weatherModel.address
    // rather than the model's resolvedAddress. Daily rows therefore carry the queried address.
    // preciptype and stations become JSON strings, and every other field is copied unchanged.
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

    // Same mapping for one hour, with refDatetime, the parent day's datetime, stored as date while
    // the hour's own datetime stays in datetime.
    private fun HoursItem.toHourlyWeather(idVal: Long?, address: String, refDatetime: String) : HourlyWeather =
        HourlyWeather(
            id = idVal,
            uvindex = this.uvindex,
            icon = this.icon,
            preciptype = Gson().toJson(this.preciptype),
            source = this.source,
            cloudcover = this.cloudcover,
            date = refDatetime,
            datetime = this.datetime,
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

    // Writes the model into Room as a hand-made upsert. Each current, daily and hourly row is
    // looked up first, then inserted with a null id when absent or updated under its stored id
    // when present. The current row is matched by address alone, and day and hour rows by
    // datetimeEpoch plus address. Refetching a place with the same timestamps therefore updates
    // its rows instead of adding duplicates.
    suspend fun cacheWeatherModel(weatherModel: WeatherModel) {
        val cacheAddress = weatherModel.address

        if(!currentWeatherDao.checkIfPresentAlreadyByAddress(cacheAddress)){
            val weatherCurrent = weatherModel.toCurrentWeather(null)
            currentWeatherDao.insertCurrentWeatherAsync(weatherCurrent)
        }else {
            // The converter builds a new entity, so the stored id must be fetched and passed in,
            // because Room's update matches rows by primary key.
            val weatherCurrentIdByAddress = currentWeatherDao.getCurrentWeatherIdByAddress(weatherModel.address)
            val weatherCurrent = weatherModel.toCurrentWeather(weatherCurrentIdByAddress)

            currentWeatherDao.updateCurrentWeatherAsync(weatherCurrent)
        }



        weatherModel.days.forEachIndexed { index, daysItem ->
            if(!dailyWeatherDao.checkIfPresentAlreadyByDatetime(daysItem.datetimeEpoch, weatherModel.address)){
                val weatherDaily = daysItem.toDailyWeather(null, weatherModel.address)
                dailyWeatherDao.insertDailyWeatherAsync(weatherDaily)
            }else {
                val weatherDailyIdByAddress = dailyWeatherDao.getDailyWeatherIdByDatetime(daysItem.datetimeEpoch, weatherModel.address)
                val dailyWeather = daysItem.toDailyWeather(weatherDailyIdByAddress, weatherModel.address)
                dailyWeatherDao.updateDailyWeatherAsync(dailyWeather)
            }

            daysItem.hours.forEach {
                // Hours follow the same rule as days: matched, and the id fetched, on
                // datetimeEpoch plus address.
                if(!hourlyWeatherDao.checkIfPresentAlreadyByDatetime(it.datetimeEpoch, weatherModel.address)){
                    val weatherHourly = it.toHourlyWeather(null, weatherModel.address, daysItem.datetime)
                    hourlyWeatherDao.insertHourlyWeatherAsync(weatherHourly)
                }else {
                    val weatherHourlyIdByAddress = hourlyWeatherDao.getHourlyWeatherIdByDatetime(it.datetimeEpoch, weatherModel.address)
                    val hourlyWeather = it.toHourlyWeather(weatherHourlyIdByAddress, weatherModel.address, daysItem.datetime)
                    hourlyWeatherDao.updateHourlyWeatherAsync(hourlyWeather)
                }
            }

            // Logger2.flushNow runs once, after the last day and its hours are written. It is
            // never called when days is empty.
            if(index == weatherModel.days.lastIndex) {
                Logger2.flushNow()
            }
        }
    }
}
