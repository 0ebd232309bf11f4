/*
 * Handles the manual location screen, with the kind fixed at construction choosing the action: 0
 * closes the screen, 1 accepts the current search query, and any other value applies a PlaceModel
 * of search results. Each call casts its argument to the type its kind expects, so a wrong
 * argument throws ClassCastException. The accept and results paths read and write the activity's
 * searchQuery, searchedPlaces, binding and adapter.
 */
package app.weather.ui

import android.net.ConnectivityManager
import android.view.View
import app.databinding.LocationSearchBinding
import app.resources.StringIds
import app.util.AppUtils
import app.views.ViewUtils
import com.gardatix.weather.models.PlaceModel
import com.gardatix.weather.view.activity.ChooseManualLocationActivity
import com.gardatix.weather.view.activity.HomeActivity
import app.notification.NotificationHelper

/**
 * Callbacks for ChooseManualLocationActivity.
 * kind=0: close click
 * kind=1: accept click
 * kind=2: search results received
 */
class ChooseManualLocationCallback(
    private val activity: ChooseManualLocationActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as View
                ViewUtils.animateClick(it)
                activity.finish()
            }
            1 -> {
                val it = p1 as View
                ViewUtils.animateClick(it)
                val d = activity
                val connectivity = d.getSystemService("connectivity") as ConnectivityManager
                val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                // Goes ahead only when the active network reports capability 16; a null active
                // network or null capabilities makes the check false, so the offline message is
                // shown instead.
                if (capabilities?.hasCapability(16) == true) {
                    // The query is saved only on this online path, before navigation starts, so
                    // nothing is stored while offline.
                    AppUtils.prefs(d).saveSearchQuery(d.searchQuery)
                    AppUtils.startActivity(d, HomeActivity(), true, 6)
                    NotificationHelper.overrideTransition(d, android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    val msg = d.getString(StringIds.oops_no_internet_connection)
                    AppUtils.showMessage(d, 0, 6, msg)
                }
            }
            else -> {
                val placeModel = p1 as PlaceModel
                val addresses = placeModel.addresses
                // Each address becomes "name | country". The name is the city (or the county if
                // there is no city) plus the state, only the state when city and county are both
                // null, or the addressLabel when all three are null. For example, county "Kent",
                // state "England" and country "UK" give "Kent, England | UK". A null address list
                // yields no places.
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
                val d = activity
                // Splitting on " | " turns "Kent, England | UK" back into Pair("Kent, England",
                // "UK").
                val pairList = addressStrings.map { str ->
                    val parts = str.split(" | ")
                    Pair(parts[0], parts[1])
                }
                d.searchedPlaces = ArrayList(pairList)
                val progressBar = (d.binding.value as LocationSearchBinding).progressBar
                // INVISIBLE hides the spinner but keeps its layout space, so the list below does
                // not shift.
                progressBar.visibility = View.INVISIBLE
                d.searchedPlacesAdapter.updateSelection(d.searchQuery, d.searchedPlaces)
            }
        }
    }
}
