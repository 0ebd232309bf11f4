/*
 * Runs one of several unrelated jobs on request: compiling a SQL statement, listing a TLS peer's
 * certificates, parsing cached weather JSON before showing a screen, checking for a validated
 * network before fetching a location, routing the splash screen by saved preferences, and
 * dismissing a dialog or cancelling an HTTP call. Each job reads only the payload and caseId fixed
 * at construction, so a given instance repeats the same job on every call. Only the SQL and
 * certificate branches return a real value; every other path returns Unit.
 */
package app.tasks

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import data.WeatherStore
import app.resources.StringIds
import app.util.AppUtils
import com.google.gson.Gson
import com.gardatix.weather.models.CurrentConditions
import com.gardatix.weather.view.activity.HomeActivity
import com.gardatix.weather.view.activity.IntroActivity
import com.gardatix.weather.view.activity.LanguageActivity
import com.gardatix.weather.view.activity.PlaceWeatherActivity
import com.gardatix.weather.view.activity.SearchLocationActivity
import com.gardatix.weather.view.activity.SelectLocationActivity
import com.gardatix.weather.view.activity.SplashActivity
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import okhttp3.Call
import okhttp3.Handshake

/**
 * Runs one of several unrelated actions chosen by caseId, casting payload to the type that case
 * expects. A payload of the wrong type throws ClassCastException, and a caseId without a branch
 * does nothing.
 */
class SwitchTask(
    val payload: Any?, val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Values of caseId with no branch, such as 1 or 8, reach the else branch and return Unit
     * without touching payload.
     */
    override operator fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val statement = payload as SharedSQLiteStatement
                // The statement's SQL text is compiled again on its owner, and that compiled
                // result is what the caller receives.
                val sql = statement.sql()
                val database = statement.owner
                return database.compileStatement(sql)
            }
            2 -> {
                // Each peer certificate is cast to X509Certificate, so a certificate of another
                // type throws ClassCastException. A handshake with no peer certificates gives an
                // empty list.
                return (payload as Handshake).peerCertificates.map { it as X509Certificate }
            }
            3 -> {
                val json = WeatherStore.currentWeather.currentConditions
                val gson = Gson()
                // The parsed conditions are written back to WeatherStore before showContent runs,
                // so if parsing throws, the activity's content is never shown.
                val conditions = gson.fromJson(json, CurrentConditions::class.java)
                WeatherStore.currentConditions = conditions
                (payload as PlaceWeatherActivity).showContent()
                return Unit
            }
            4 -> {
                with(payload as SearchLocationActivity) {
                    val activeNetworkInfo = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // getNetworkCapabilities can return null, for example when there is no active
                    // network. The == true test sends that null, or a network not yet validated,
                    // to the no-connection message.
                    val networkCapabilities = activeNetworkInfo.getNetworkCapabilities(activeNetworkInfo.activeNetwork)
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                        fetchLastLocation()
                    } else {
                        val message = getString(StringIds.oops_no_internet_connection)
                        AppUtils.showMessage(this, duration = 0, message = message)
                    }
                }
                return Unit
            }
            5 -> {
                with(payload as SelectLocationActivity) {
                    val activeNetworkInfo = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = activeNetworkInfo.getNetworkCapabilities(activeNetworkInfo.activeNetwork)
                    // Same check as the search-screen branch: only a validated network leads to
                    // fetchLastLocation.
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                        fetchLastLocation()
                    } else {
                        val message = getString(StringIds.oops_no_internet_connection)
                        AppUtils.showMessage(this, duration = 0, message = message)
                    }
                }
                return Unit
            }
            6 -> {
                val activity = payload as SplashActivity
                // Routing is tested in order. If the intro is not completed, it goes to
                // IntroActivity. If the intro is done but no language is set, it goes to
                // LanguageActivity. With a language set, an empty locationCode goes to
                // SelectLocationActivity and any other goes to HomeActivity. The preferences are
                // read again for each test.
                if (!(AppUtils.prefs(activity).preferences as SharedPreferences).getBoolean("pref_is_intro_completed", false)) {
                    AppUtils.navigate(activity, IntroActivity(), true)
                } else if ((AppUtils.prefs(activity).preferences as SharedPreferences).getBoolean("pref_is_intro_completed", false) &&
                    !AppUtils.prefs(activity).hasLanguage
                ) {
                    AppUtils.navigate(activity, LanguageActivity(), true)
                } else if (AppUtils.prefs(activity).hasLanguage && AppUtils.prefs(activity).locationCode!!.isEmpty()) {
                    AppUtils.navigate(activity, SelectLocationActivity(), true)
                } else if (AppUtils.prefs(activity).hasLanguage && AppUtils.prefs(activity).locationCode!!.isNotEmpty()) {
                    AppUtils.navigate(activity, HomeActivity(), true)
                } else {
                    AppUtils.navigate(activity, LanguageActivity(), true)
                }
                return Unit
            }
            7 -> {
                (payload as AlertDialog).dismiss()
                return Unit
            }
            9 -> {
                (payload as Call).cancel()
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
}
