/*
 * Returns a coroutine block that searches places for the query, reporting results to a
 * PlaceResultCallback.
 */
package app.weather.tasks

import app.callbacks.PlaceResultCallback
import com.gardatix.weather.viewmodel.PlaceViewModel

internal fun PlaceViewModel.searchPlace(searchQuery: String): suspend () -> Unit = {

    val searchCallback = PlaceResultCallback(this, 9)

    repository.searchPlaces(searchQuery, searchCallback)
}
