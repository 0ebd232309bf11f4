/*
 * Fetches weather for the selected place and reports progress to a flow collector as Loading,
 * ErrorState and Success values. The fetch call first checks that the active network is validated.
 * It then reuses the last result when WeatherStore shows a fetch within 30 minutes for the same
 * place. Otherwise it runs a request through the repository's API service, copies parts of the
 * response into shared preferences and WeatherStore, refreshes the weather notification, and
 * caches the model through the repository. Any exception ends the call with Loading(false) and
 * then an ErrorState carrying the exception message.
 */
package app.weather.fetch

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.compat.AndroidCompat
import app.notification.NotificationHelper
import app.resources.StringIds
import data.WeatherStore
import app.util.AppUtils
import app.util.Logger2
import app.util2.WeatherUtils
import app.views.ViewUtils
import com.gardatix.weather.MyApplication
import com.gardatix.weather.database.entity.CurrentWeather
import com.gardatix.weather.models.WeatherModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class WeatherFetchCoroutine(private val repository: WeatherRepository) {
    /**
     * Every exit path reports through the collector instead of returning a value. The execute()
     * call below blocks the calling thread until the response arrives.
     */
    suspend fun fetch(collector: FlowCollector<Any>) {
        val context = repository.context
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // A missing network or capabilities object gives null, which the elvis turns into
            // false. VALIDATED requires the system to have confirmed reachability, not merely a
            // connection.
            val hasInternet =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ?: false

            if (hasInternet) {
                collector.emit(Loading(true))
            } else {
                collector.emit(ErrorState(context.getString(StringIds.oops_no_internet_connection)))
                collector.emit(Loading(false))
                return
            }
            // The last result is reused for up to 30 minutes while the selected place is unchanged
            val isCacheValid = (System.currentTimeMillis() - WeatherStore.lastFetchTime) <= 30 * 60 * 1000

            if (isCacheValid && WeatherStore.lastAddress == AppUtils.preferences(context).selectedPlace) {
                // A hit keeps the fetch time, so the cached window closes 30 minutes after the fetch.
                AppUtils.preferences(context).lastUpdate = System.currentTimeMillis()
                yield()
                // A cache hit reports a newly constructed WeatherModel rather than the last
                // response body.
                collector.emit(Success(WeatherModel()))
                return
            }

            // The request path is the selected place with the query appended, and unitGroup falls
            // back to metric when unit_group is unset. For example, a place of London gives
            // London?unitGroup=metric&iconSet=icons2&key= followed by the application key.
            val apiCall = repository.apiService.getWeather(
                AppUtils.preferences(context).selectedPlace + "?unitGroup=${
                    AppUtils.preferences(context).preferences.getString("unit_group", "metric")
                }&iconSet=icons2&key=${MyApplication.API_KEY}"
            )

            val response = apiCall.execute()

            if (response.isSuccessful) {
                // Only a successful response moves the cache window forward, and lastUpdate
                // records the same moment in preferences.
                WeatherStore.lastFetchTime = System.currentTimeMillis()
                AppUtils.preferences(context).lastUpdate = System.currentTimeMillis()
                AppUtils.preferences(context).selectedPlaceAddress = response.body()?.address

                AppUtils.preferences(context).preferences.edit()
                    .putString("selected_place_time_zone", response.body()?.timezone).apply()
                // Today's row below is looked up on the place's clock, so its zone is known first.
                WeatherStore.currentLocationWeather = CurrentWeather(timezone = response.body()?.timezone ?: "")

                AppUtils.preferences(context).preferences.edit()
                    .putString("weather_icon", response.body()?.currentConditions?.icon).apply()

                AppUtils.preferences(context).preferences.edit().putString(
                    "weather_type",
                    response.body()?.currentConditions?.conditions
                ).apply()

                // Each temperature is rounded by ViewUtils.roundToInt and falls back to 0 when the
                // body or current conditions are absent, so a stored 0 can also mean missing data.
                val currentTemp =
                    response.body()?.currentConditions?.let { ViewUtils.roundToInt(it.temp) } ?: 0
                AppUtils.preferences(context).preferences.edit()
                    .putInt("current_temp", currentTemp).apply()

                // Today's entry is found by comparing each day's datetime string with the current
                // date formatted as yyyy-MM-dd. If no day matches, both min and max are stored as
                // 0.
                val currentTempMin =
                    response.body()?.days?.find {
                        it.datetime == WeatherUtils.formatDate(
                            "yyyy-MM-dd", false, WeatherUtils.nowMillis()
                        )
                    }?.let { ViewUtils.roundToInt(it.tempmin) }
                        ?: 0
                AppUtils.preferences(context).preferences.edit()
                    .putInt("current_temp_min", currentTempMin).apply()

                val currentTempMax =
                    response.body()?.days?.find {
                        it.datetime == WeatherUtils.formatDate(
                            "yyyy-MM-dd", false, WeatherUtils.nowMillis()
                        )
                    }?.let { ViewUtils.roundToInt(it.tempmax) }
                        ?: 0
                AppUtils.preferences(context).preferences.edit()
                    .putInt("current_temp_max", currentTempMax).apply()

                val currentTempFeelsLike =
                    response.body()?.currentConditions?.let { ViewUtils.roundToInt(it.feelslike) } ?: 0
                AppUtils.preferences(context).preferences.edit()
                    .putInt("current_temp_feels_like", currentTempFeelsLike).apply()

                val lastAddress = response.body()?.address ?: ""

                // The next call compares this value with selectedPlace to decide on a cache hit,
                // and an absent address is stored as an empty string.
                WeatherStore.lastAddress = lastAddress
                val isPanelOn =
                    AppUtils.preferences(context).preferences.getBoolean("pref_is_notification_panel_on", true)
                if (isPanelOn) {
                    val notificationMgr =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val activeNotifications = notificationMgr.activeNotifications

                    // Check if weather notification is active
                    val isWeatherNotificationActive = activeNotifications.any {
                        // Whether a notification with id 1312 is already shown is passed to
                        // showWeatherNotification.
                        it.id == 1312
                    }

                    AndroidCompat.showWeatherNotification(context, isWeatherNotificationActive)
                    if (!NotificationHelper.hasPermission(context)) {
                        NotificationHelper.requestPermission(context)
                    }
                }

                val weatherModel = response.body()
                // The preferences above were already written from the body before this check, so a
                // null body leaves null or 0 values stored and then reports no data found.
                if (weatherModel != null) {
                    Logger2.log("Response => $weatherModel")
                    val lat = weatherModel.latitude.toString()
                    AppUtils.preferences(context).preferences.edit().putString("current_lat", lat).apply()
                } else {
                    collector.emit(Loading(false))
                    collector.emit(ErrorState(context.getString(StringIds.no_data_found)))
                    return
                }

                // Loading(false) is emitted before caching and Success, so observers leave the
                // loading state before the result arrives.
                collector.emit(Loading(false))
                repository.cacheWeatherModel(weatherModel)
                WeatherUtils.dismissLoader()
                collector.emit(Success(weatherModel))
            } else {
                // Failures keep the fetch time, so the next call fetches again.
                AppUtils.preferences(context).lastUpdate = System.currentTimeMillis()
                collector.emit(Loading(false))
                collector.emit(ErrorState(context.getString(StringIds.an_error_occurred_while_fetching_data)))
            }
        } catch (e: Exception) {
            // Failures from the request, parsing or preferences land here. When e.message is null,
            // toString yields the text null.
            Logger2.log(" Exception During API call => ${e.message}")
            collector.emit(Loading(false))
            collector.emit(ErrorState(e.message.toString()))
        }
    }
}
