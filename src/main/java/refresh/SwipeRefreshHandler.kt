package refresh

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.StringIds
import app.util.AppUtils
import app.util.Logger2
import app.weather.tasks.collectWeatherFlow
import com.gardatix.weather.view.activity.HomeActivity

/**
 * Pull-to-refresh on the home screen (kind 1): reloads the weather when a validated network is
 * present; offline it only says so and stops the spinner.
 */
class SwipeRefreshHandler(
    private val activity: HomeActivity,
    private val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
            Logger2.launch(activity.viewModel.collectWeatherFlow())
        } else {
            AppUtils.showToast(
                activity, 0, 6, activity.getString(StringIds.oops_no_internet_connection)
            )
            activity.setRefreshing(false)
        }
    }
}
