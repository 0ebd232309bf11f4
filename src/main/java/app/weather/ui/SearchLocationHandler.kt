/*
 * Handles clicks and typing on the search location screen, with the kind fixed at construction: 0
 * is the "use this location" click, 1 is back, and every other kind is a text change. Typed text
 * is first matched against WeatherStore's popular places, and only when nothing matches does a
 * remote place search start through the view model. The search results then arrive through
 * SearchLocationCallback kind 0.
 */
package app.weather.ui

import android.net.ConnectivityManager
import android.view.View
import app.resources.StringIds
import app.tasks.SwitchTask
import app.util.AppUtils
import app.util.Logger2
import app.weather.tasks.searchPlace
import app.views.ViewUtils
import com.gardatix.weather.view.activity.SearchLocationActivity
import data.WeatherStore
import app.databinding.SearchBaseBinding

/**
 * Click and input handler for SearchLocationActivity.
 * kind=0: "use this location" click
 * kind=1: back click
 * kind=2: search text change
 */
class SearchLocationHandler(
    private val binding: SearchBaseBinding,
    private val activity: SearchLocationActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Builds the text-change handler (kind 2), taking the activity as its first argument.
     */
    constructor(activity: SearchLocationActivity, binding: SearchBaseBinding) : this(binding, activity, 2)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as View
                // Animates the binding's tvUseThisLocation view rather than the clicked view
                // passed in.
                ViewUtils.animateClick(binding.tvUseThisLocation)
                activity.requestLocationPermission(
                    SwitchTask(activity, 4),
                    EmptyAction.first
                )
            }
            1 -> {
                val it = p1 as View
                val ivBack = binding.toolbarBinding.ivBack
                ViewUtils.animateClick(ivBack)
                activity.closeScreen()
            }
            else -> {
                val query = p1 as String
                val trimmed = query.trim()
                // Blank or whitespace-only input restores the recent places list and starts no
                // search.
                if (trimmed.isNotEmpty()) {
                    val popularPlaces = WeatherStore.getPopularPlaces()
                    // Matching uses the query as typed, ignoring case, while the emptiness check
                    // and the remote search use the trimmed text. If any popular place matches,
                    // only the matching popular places are shown and no network search is made.
                    if (popularPlaces.isNotEmpty() && popularPlaces.any { it.contains(query, ignoreCase = true) }) {
                        val filtered = ArrayList(WeatherStore.getPopularPlaces().filter { it.contains(query, ignoreCase = true) })
                        activity.popularPlacesAdapter.items = activity.parsePlaces(filtered)
                        activity.popularPlacesAdapter.notifyDataSetChanged()
                        ViewUtils.show(binding.groupPopularPlaces)
                        binding.progressBar.visibility = View.INVISIBLE
                        ViewUtils.hide(binding.rvSearchedPlaces)
                    } else {
                        val connectivity = activity.getSystemService("connectivity") as ConnectivityManager
                        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                        if (capabilities?.hasCapability(16) == true) {
                            ViewUtils.hide(binding.groupPopularPlaces)
                            ViewUtils.show(binding.rvSearchedPlaces)
                            // Old results are cleared and the spinner is shown before the search
                            // is launched; the results handler later replaces searchedPlaces and
                            // hides the spinner.
                            activity.searchedPlaces.clear()
                            ViewUtils.show(binding.progressBar)
                            Logger2.launch(activity.viewModel.searchPlace(query.trim()))
                        } else {
                            // When offline and no popular place matches, the no-internet message
                            // is shown and the current lists are left as they are.
                            val msg = activity.getString(StringIds.oops_no_internet_connection)
                            AppUtils.showMessage(activity, 0, 6, msg)
                        }
                    }
                } else {
                    activity.popularPlacesAdapter.items = activity.recentPlaces
                    activity.popularPlacesAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
