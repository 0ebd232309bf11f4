package app.weather.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.gardatix.weather.view.activity.HomeActivity
import app.weather.fetch.ErrorState
import app.weather.fetch.Loading
import app.weather.fetch.PlaceWeatherEvent
import app.util.AppUtils

/**
 * Refresh-state callback for [HomeActivity], dispatched by [kind]:
 *  - `0`: stops refreshing and shows the message of the [ErrorState] [result] as a toast.
 *  - else: refreshing follows the [Loading] [result] while a validated network is present,
 *    otherwise it stops.
 */
internal class HomeConnectivityHandler(
    private val activity: HomeActivity,
    private val result: PlaceWeatherEvent,
    private val kind: Int
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                activity.setRefreshing(false)
                AppUtils.showToast(
                    activity, 0, 6, (result as ErrorState).message
                )
            }

            else -> {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                val hasInternet =
                    networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
                // && short-circuits, so offline the result is never cast and refreshing is set to
                // false. Online, the result must be Loading.
                val targetValue = hasInternet && (result as Loading).isLoading
                activity.setRefreshing(targetValue)
            }
        }
    }
}
