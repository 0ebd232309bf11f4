package app.weather.fetch

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.resources.StringIds
import data.WeatherStore
import app.util.AppUtils
import app.util.Logger2
import com.gardatix.weather.models.CurrentCityInfoModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Fetches current IP-based city information from the IP-to-city service and emits it.
 * Shows a toast instead if there is no validated internet connection, the request fails or no data comes back.
 */
internal suspend fun WeatherRepository.fetchCityInfo(collector: FlowCollector<CurrentCityInfoModel>) {
    try {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // getNetworkCapabilities returns null when there is no active network, and the elvis
        // treats that as offline.
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // VALIDATED means the system has confirmed that this network actually reaches the
        // internet, not just that a link is up.
        val hasInternet =
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

        if (!hasInternet) {
            AppUtils.showToast(
                context,
                message = context.getString(StringIds.oops_no_internet_connection)
            )
            return
        }

        // The IP-to-city service (ip-api's shape) is the local server's /json unless the setting
        // weather.server names another server root.
        val call = apiService.getCurrentCityInfo(
            System.getProperty("weather.server", "http://127.0.0.1:8765/") + "json"
        )
        // execute() blocks the calling thread until the response arrives or an exception is
        // thrown.
        val response: Response<CurrentCityInfoModel> = call.execute()

        if (!response.isSuccessful) {
            // The hit time is recorded only on an unsuccessful response, both in memory and in
            // preferences.
            WeatherStore.lastAPIHitTime = System.currentTimeMillis()
            AppUtils.preferences(context).setLastApiHitTime(System.currentTimeMillis())
            AppUtils.showToast(
                context,
                message = context.getString(StringIds.an_error_occurred_while_fetching_data)
            )
            return
        } else {
            val data = response.body()
            if (data == null) {
                AppUtils.showToast(context, message = context.getString(StringIds.no_data_found))
            } else {
                Logger2.log("Response => $data")
                collector.emit(data)
            }
        }

    } catch (e: Exception) {
        Logger2.log(" Exception During API call => ${e.message}")
        // A null exception message becomes the text "null" in the toast.
        AppUtils.showToast(context, message = e.message.toString())
    }
}
