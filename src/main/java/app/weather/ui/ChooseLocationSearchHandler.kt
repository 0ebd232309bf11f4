package app.weather.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.gardatix.weather.view.activity.ChooseManualLocationActivity
import data.WeatherStore
import app.databinding.LocationSearchBinding
import app.resources.StringIds
import app.weather.tasks.searchPlace
import app.util.AppUtils
import app.util.Logger2
import app.views.ViewUtils

/**
 * Search-query listener for [ChooseManualLocationActivity], dispatched by [kind]:
 *   - `0`: stores the query and shows the more-info view.
 *   - `1`: stores the part of the query before the first comma and shows the more-info view.
 *   - else: when the trimmed query is non-empty:
 *       · if a popular place contains the query (case-insensitive), the popular-places
 *         adapter shows only the matching popular places;
 *       · else, with a validated network, the searched-places list is cleared and shown,
 *         the progress bar is shown and [searchPlace] runs with the trimmed query;
 *       · else, a no-internet toast is shown.
 *     When the trimmed query is empty, the popular-places adapter gets the recent places.
 */
internal class ChooseLocationSearchHandler(
    private val activity: ChooseManualLocationActivity,
    private val binding: LocationSearchBinding,
    private val kind: Int,
) : Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        when (kind) {
            0 -> {
                activity.searchQuery = p1
                ViewUtils.show(binding.toolbar.tvMoreInfo)
            }

            1 -> {
                // The part before the first comma becomes the query, e.g. "Paris, France" gives
                // "Paris"; a query with no comma is kept whole.
                activity.searchQuery = p1.substringBefore(",")
                ViewUtils.show(binding.toolbar.tvMoreInfo)
            }

            else -> {
                // A query of only spaces counts as empty and brings back the recent places.
                if (p1.trim().isNotEmpty()) {
                    val popularNullable = WeatherStore.getPopularPlaces()
                    var searchPopular = false
                    if (popularNullable.isNotEmpty()) {
                        // A case-insensitive substring match on any one popular place switches to
                        // popular-places mode, and no network search runs.
                        searchPopular = popularNullable.any { text ->
                            text.contains(p1, true)
                        }
                    }
                    if (searchPopular) {
                        // The popular list is read again and filtered with the same match, so only
                        // the matching places are shown.
                        activity.popularPlacesAdapter.updateSelection(
                            activity.searchQuery,
                            activity.toPlaceList(ArrayList(WeatherStore.getPopularPlaces().filter { text ->
                                text.contains(p1, true)
                            }.toList()))
                        )
                        ViewUtils.show(binding.groupPopularPlaces)
                        // INVISIBLE keeps the progress bar's layout space, unlike hide.
                        binding.progressBar.visibility = View.INVISIBLE
                        ViewUtils.hide(binding.rvSearchedPlaces)

                    } else {
                        val cm = activity.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager

                        // No active network gives null capabilities and counts as offline. A
                        // connected but unvalidated network also counts as offline.
                        if (cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                            ViewUtils.hide(binding.groupPopularPlaces)
                            ViewUtils.show(binding.rvSearchedPlaces)
                            // Old results are cleared before the new search starts, so they never
                            // mix with the new ones.
                            activity.searchedPlaces.clear()
                            ViewUtils.show(binding.progressBar)
                            Logger2.runCoroutine(
                                activity.viewModel.searchPlace(p1.trim())
                            )
                        } else {
                            AppUtils.showToast(
                                activity, 0, 6,
                                activity.getString(
                                    StringIds.oops_no_internet_connection
                                )
                            )
                        }
                    }

                } else {
                    // Clearing the query puts the whole popular list back in the adapter.
                    activity.popularPlacesAdapter.updateSelection(
                        activity.searchQuery,
                        activity.popularPlaces
                    )
                }
            }
        }
    }
}
