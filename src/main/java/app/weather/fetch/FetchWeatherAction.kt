/*
 * Fetches weather for the selected location and reports progress to a flow collector as a sequence
 * of states. It emits Loading(true), checks for a validated network, then runs a Retrofit call
 * built from WeatherStore.selectedLocation and the stored unit preference. A non-null body is
 * copied into WeatherStore and saved through the repository before Success is emitted. No network,
 * an unsuccessful response, an empty body or a thrown exception each produce an ErrorState
 * instead.
 */
package app.weather.fetch

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.resources.StringIds
import app.util.AppUtils
import app.util.Logger2
import app.util2.WeatherUtils
import data.WeatherStore
import com.gardatix.weather.MyApplication
import com.gardatix.weather.models.WeatherModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call

class FetchWeatherAction(private val repository: WeatherRepository) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Every exit emits Loading(false), so the loading state is always cleared.
        collector.emit(Loading(true))
        try {
            // Only fetch when the active network has a validated connection
            val cm = repository.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
            // With no active network the capabilities are null, and the elvis turns that into
            // false, so it counts as disconnected.
            val isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

            if (isConnected) {
                val placePath: String = WeatherStore.selectedLocation
                val unit = AppUtils.getInstance(repository.context).preferences
                    .getString("unit_group", "metric")
                val statusCall: Call<WeatherModel?> =
                    repository.apiService.getWeather(("$placePath?unitGroup=$unit&iconSet=icons2&key=${MyApplication.API_KEY}"))
                // execute() blocks the calling thread until the response arrives, and network or
                // parsing errors thrown here are handled by the catch below.
                val response = statusCall.execute()
                if (response.isSuccessful) {
                    val weatherModel = response.body()
                    if (weatherModel != null) {
                        Logger2.log("Response => $weatherModel")
                        WeatherStore.weatherModel = weatherModel.copy()
                        repository.saveWeatherModel(weatherModel)
                        WeatherUtils.dismissLoader()
                        collector.emit(Loading(false))
                        // Success carries the copy held in WeatherStore, not the response object.
                        collector.emit(Success(WeatherStore.weatherModel))
                    } else {
                        WeatherUtils.dismissLoader()
                        collector.emit(Loading(false))
                        collector.emit(ErrorState(repository.context.getString(StringIds.no_data_found)))
                    }
                    // Loading ended before the result, so the result is the last state
                    return
                }
                // A non-2xx status lands here, and the error is emitted before Loading(false), the
                // reverse of the order used for the body branches.
                collector.emit(ErrorState(repository.context.getString(StringIds.an_error_occurred_while_fetching_data)))
            } else {
                collector.emit(ErrorState(repository.context.getString(StringIds.oops_no_internet_connection)))
            }
            collector.emit(Loading(false))
        } catch (e: Exception) {
            Logger2.log(" Exception During API call => ${e.message}")
            // A null message becomes the text "null" through toString().
            collector.emit(ErrorState(e.message.toString()))
            collector.emit(Loading(false))
        }
    }
}
