/*
 * Handles the search location screen, with the kind chosen at construction. Kind 0 turns a
 * PlaceModel of results into the searchedPlaces list and refreshes the adapter. Kinds 1 and 2
 * store the chosen place name in WeatherStore and then open PlaceWeatherActivity when online.
 * Every other kind behaves like kind 2.
 */
package app.weather.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import app.resources.StringIds
import app.util.AppUtils
import com.gardatix.weather.models.PlaceModel
import com.gardatix.weather.view.activity.PlaceWeatherActivity
import com.gardatix.weather.view.activity.SearchLocationActivity
import data.WeatherStore

/**
 * Callbacks for SearchLocationActivity.
 * kind=0: search results received
 * kind=1: place selected by name
 * kind=2: place selected by a "name, region" label
 */
class SearchLocationCallback(
    private val activity: SearchLocationActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val placeModel = p1 as PlaceModel
                val addresses = placeModel.addresses
                // Labels are built by the same rule as on the manual location screen: "city or
                // county, state", or only the state, or the addressLabel, followed by " |
                // country". A null address list gives an empty result.
                val addressStrings = addresses?.map { model ->
                    when {
                        model.city == null && model.county == null && model.state == null ->
                            "${model.addressLabel} | ${model.country}"
                        model.city != null || model.county != null ->
                            "${model.city ?: model.county}, ${model.state} | ${model.country}"
                        else ->
                            "${model.state} | ${model.country}"
                    }
                } ?: emptyList()
                // Each "name | country" string is split back into a (name, country) pair for the
                // adapter.
                val pairList = addressStrings.map { str ->
                    val parts = str.split(" | ")
                    Pair(parts[0], parts[1])
                }
                activity.searchedPlaces = ArrayList(pairList)
                activity.bindingDelegate.value.progressBar.visibility = View.INVISIBLE
                // The adapter receives the same list object as searchedPlaces and is then told
                // that the whole data set changed.
                activity.searchedPlacesAdapter.items = activity.searchedPlaces
                activity.searchedPlacesAdapter.notifyDataSetChanged()
            }
            1 -> {
                val label = p1 as String
                // The location is stored before the connectivity check, so it stays set even when
                // the screen cannot open.
                WeatherStore.selectedLocation = label
                val connectivity = activity.getSystemService("connectivity") as ConnectivityManager
                val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                // PlaceWeatherActivity opens through placeSearchLauncher only when the active
                // network reports capability 16.
                if (capabilities?.hasCapability(16) == true) {
                    activity.placeSearchLauncher.launch(Intent(activity, PlaceWeatherActivity::class.java))
                } else {
                    val msg = activity.getString(StringIds.oops_no_internet_connection)
                    AppUtils.showMessage(activity, 0, 6, msg)
                }
            }
            else -> {
                val s = p1 as String
                val weather = WeatherStore.currentWeather
                // Keeps only the text before the first comma: "Paris, Île-de-France" becomes
                // "Paris", and a label with no comma is stored whole.
                WeatherStore.selectedLocation = s.substringBefore(",")
                val connectivity = activity.getSystemService("connectivity") as ConnectivityManager
                val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                if (capabilities?.hasCapability(16) == true) {
                    activity.placeSearchLauncher.launch(Intent(activity, PlaceWeatherActivity::class.java))
                } else {
                    val msg = activity.getString(StringIds.oops_no_internet_connection)
                    AppUtils.showMessage(activity, 0, 6, msg)
                }
            }
        }
    }
}
