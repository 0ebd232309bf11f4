package app.weather.fetch

import com.gardatix.weather.models.CurrentCityInfoModel
import com.gardatix.weather.models.PlaceModel
import com.gardatix.weather.models.WeatherModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Retrofit service, built on MyApplication.WEATHER_BASE_URL. The weather path is the place
 * plus its query string, relative to that base; the city and place-search URLs are absolute.
 */
interface WeatherApi {
    @GET
    fun getWeather(@Url url: String): Call<WeatherModel?>

    @GET
    fun getCurrentCityInfo(@Url url: String): Call<CurrentCityInfoModel>

    @GET
    fun searchPlaces(
        @Url url: String,
        @Query("query") query: String,
        @Header("Authorization") apiKey: String
    ): Call<PlaceModel>
}
