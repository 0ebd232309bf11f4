package app.weather.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.gardatix.weather.models.CurrentCityInfoModel
import com.gardatix.weather.view.activity.HomeActivity
import app.weather.fetch.ErrorState
import app.weather.fetch.Loading
import app.weather.fetch.PlaceWeatherEvent
import app.weather.fetch.Success
import kotlinx.coroutines.flow.FlowCollector
import app.resources.StringIds
import app.weather.tasks.collectWeatherFlow
import app.util.AppUtils
import app.util.Logger2

/**
 * Flow collector for [HomeActivity], dispatched by [kind]:
 *  - `0` (weather events):
 *    - [Success]    → runs [HomeSuccessHandler]
 *    - [ErrorState] → runs [HomeConnectivityHandler] with kind `0`
 *    - [Loading]    → runs [HomeConnectivityHandler] with kind `1`
 *  - else (current city): when the city is known it is saved in the preferences; then the
 *    weather is reloaded when a validated network is present, otherwise refreshing stops
 *    and a no-internet toast is shown.
 */
internal class HomeWeatherCollector(
    private val activity: HomeActivity,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as PlaceWeatherEvent
                // Only these three event types are handled, and any other PlaceWeatherEvent is
                // ignored.
                when (result) {
                    is Success -> Logger2.runAndAwait(HomeActivityTask(activity, 0))
                    is ErrorState -> Logger2.runAndAwait(HomeConnectivityHandler(activity, result, 0))
                    is Loading -> Logger2.runAndAwait(HomeConnectivityHandler(activity, result, 1))
                }
            }

            else -> {
                // Kind 1 requires CurrentCityInfoModel values; any other type throws
                // ClassCastException.
                val locationData = value as CurrentCityInfoModel
                // A null city saves nothing, starts no reload, and leaves the refresh state
                // unchanged.
                if (locationData.city != null) {
                    // The city is saved before the network check, so it is kept even when offline.
                    AppUtils.getPrefs(activity).setCity(locationData.city)
                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                        Logger2.runCoroutine(activity.viewModel.collectWeatherFlow())
                    } else {
                        // With no reload started, refreshing is stopped so the indicator does not
                        // spin forever.
                        activity.setRefreshing(false)
                        AppUtils.showToast(
                            activity,
                            0,
                            6,
                            activity.getString(StringIds.oops_no_internet_connection)
                        )
                    }
                }
            }
        }
    }
}
