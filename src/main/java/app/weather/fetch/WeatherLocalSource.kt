package app.weather.fetch

import android.content.Context
import app.resources.StringIds
import app.util.AppUtils
import app.util.Logger2
import app.weather.dao.WeatherDao
import com.gardatix.weather.MyApplication
import com.gardatix.weather.database.entity.RecentPlace
import com.gardatix.weather.models.PlaceModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Place search (the address autocomplete API at MyApplication.SEARCH_PLACE_BASE_URL) and the
 * recent places kept in recent_place.
 */
@Singleton
class WeatherLocalSource @Inject constructor(
    @ApplicationContext val context: Context,
    private val apiService: WeatherApi,
    private val weatherDao: WeatherDao,
) {

    val recentPlaces: Flow<List<RecentPlace>> = weatherDao.getRecentPlaces()

    /**
     * Runs the request off the main thread and hands the answer to callback on the caller's
     * thread; a failed request shows a toast instead.
     */
    suspend fun searchPlaces(query: String, callback: (PlaceModel) -> Unit) {
        try {
            val response = withContext(Dispatchers.IO) {
                apiService.searchPlaces(
                    MyApplication.SEARCH_PLACE_BASE_URL + "search/autocomplete",
                    query,
                    MyApplication.SEARCH_PLACE_API_KEY
                ).execute()
            }
            val placeModel = response.body()
            if (response.isSuccessful && placeModel != null) {
                callback(placeModel)
            } else {
                AppUtils.showToast(
                    context,
                    message = context.getString(StringIds.an_error_occurred_while_fetching_data)
                )
            }
        } catch (e: Exception) {
            Logger2.log(" Exception During API call => ${e.message}")
            AppUtils.showToast(context, message = e.message.toString())
        }
    }

    /** Keeps one row per place name: the older row of the same name is replaced. */
    suspend fun addRecentPlace(placeName: String, countryName: String) {
        weatherDao.deleteRecentPlace(placeName)
        weatherDao.insertRecentPlace(RecentPlace(null, placeName, countryName, System.currentTimeMillis()))
    }
}
