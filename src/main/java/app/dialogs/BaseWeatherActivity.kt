/*
 * Base activity for weather screens that runs a fixed sequence of subclass hooks on creation and
 * opens a daily weather dialog whenever the shared ViewModelHolder live data posts an event
 * carrying weather. It also loads shared link and contact values from stored preferences. Location
 * works in two steps: requestLocationPermission asks for fine location through Dexter, and
 * fetchLastLocation then reports the last known fix to locationListener as a "latitude,longitude"
 * string. The companion holds values shared by all instances and a helper that opens the weather
 * info sheet.
 */
package app.dialogs

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.resources.StringIds
import app.util.AppUtils
import app.util.Logger2
import app.weather.data.ViewModelHolder
import app.weather.dialog.AlertBottomSheetFragment
import app.weather.dialog.WeatherInfoSheet
import app.weather.ui.BackPressDispatcher
import app.weather.ui.ObserverWrapper
import app.weather.ui.SuccessListenerAdapter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather
import com.gardatix.weather.interfaces.LocationInterface

abstract class BaseWeatherActivity : AppCompatActivity(), LocationInterface {

    /**
     * Matched in onRequestPermissionsResult; results that carry any other request code are
     * ignored.
     */
    private val permissionRequestCode = 101

    abstract fun setupViews()

    abstract fun setupToolbar()

    abstract fun startObserving()

    abstract fun applyThemeColors()

    abstract fun setupClickListeners()

    abstract fun closeScreen()

    lateinit var prefsDialog: BackPressDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The hooks run in this order on every creation, so views are set up before the toolbar,
        // click listeners and observers are attached.
        setupViews()
        setupToolbar()
        setupClickListeners()
        startObserving()

        // With this activity as lifecycle owner, events arrive only while it is started. Null
        // events and events without weather are skipped.
        ViewModelHolder.liveData.observe(this, ObserverWrapper({ it: ViewModelHolder.Event? ->
            if (it?.weather != null) {
                DailyWeatherDialog(this, it.weather, "", -1).apply {
                    showDialog()
                }
            }
        }))

        // The shared companion field is overwritten on each creation with a store link built from
        // this package name.
        appUrl =
            "http://play.google.com/store/apps/details?id=${packageName}"
        // The empty default together with orEmpty means a missing or null stored value leaves an
        // empty string, never null. The cast requires the holder's preferences object to be a
        // SharedPreferences.
        privacyPolicyUrl = (AppUtils.prefsHolder(this).preferences as SharedPreferences)
            .getString("pref_privacy_policy", "").orEmpty()
        reviewEmail = (AppUtils.prefsHolder(this).preferences as SharedPreferences)
            .getString("pref_review_email", "").orEmpty()
        prefsDialog = BackPressDispatcher(this, 2)
        // Registered with this activity as owner, the callback is active only while the activity
        // is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, prefsDialog)
    }

    override fun onResume() {
        super.onResume()
        // Bar style and theme colours (applyThemeColors) are applied on every resume, so a theme
        // chosen on another screen shows when the user comes back.
        MainScreenLambda(this, 0).invoke(null)
    }

    override fun onLocationFound(location: String?) {
        Logger2.log("onLocationFound in Base Activity :::: $location")
    }

    /**
     * Final, so subclasses cannot override it. A grant fetches the location straight away.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. An empty array, as from an interrupted request,
        // fetches nothing.
        if (requestCode == permissionRequestCode && (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            fetchLastLocation()
        }
    }

    /** Request location permission using Dexter */
    fun requestLocationPermission(onGranted: () -> Any?, onDenied: () -> Any?) {
        Dexter.withContext(this).withPermissions(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // A null report compares unequal to true, so it takes the denial branch.
                if (report?.areAllPermissionsGranted() == true) {
                    // Later fixes go to onLocationFound, which here only logs unless a subclass
                    // overrides it.
                    locationListener = this@BaseWeatherActivity
                    onGranted()
                } else {
                    // A permanent denial gets the settings prompt (PermissionsListener, location variant).
                    PermissionsListener(onGranted, this@BaseWeatherActivity, onDenied, 0).onPermissionsChecked(report)
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?, token: PermissionToken?
            ) {
                // Continuing without a rationale lets the system permission dialog appear at once.
                token?.continuePermissionRequest()
            }
        }).check()
    }

    @SuppressLint("MissingPermission")
    /** Fetch the last known location */
    fun fetchLastLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked. If it is off, the settings prompt below is shown
        // instead of any fetch.
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (isGpsEnabled) {
            // The client and listener are set again on every call.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            locationListener = this@BaseWeatherActivity

            if (fusedLocationClient.lastLocation != null) {
                val locationTask = fusedLocationClient.lastLocation
                locationTask.addOnSuccessListener(SuccessListenerAdapter { location: Location? ->
                    if (location != null) {
                        locationListener?.onLocationFound("${location.latitude},${location.longitude}")
                    }
                })
            }
        } else {
            // Location is off: offer to open the system location settings
            val dialog = AlertBottomSheetFragment(
                getString(StringIds.location_is_not_enabled),
                getString(StringIds.settings),
                getString(StringIds.cancel)
            ) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            // showNow commits the fragment transaction synchronously, so the sheet is attached
            // when this call returns.
            dialog.showNow(supportFragmentManager, dialog.tag)
        }
    }

    /** Last Known Location using google location client (Fused Location) */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * JvmField exposes this as a plain field to Java callers, without a getter or setter.
     */
    @JvmField
    var locationListener: LocationInterface? = null

    companion object {

        @JvmField
        var appUrl = ""
        var privacyPolicyUrl = "https://www.google.com"
        var reviewEmail = ""

        /**
         * The defaults let callers pass only the entity they have. isHourly is true unless the
         * caller sets it otherwise.
         */
        @JvmStatic
        fun showWeatherDetailsDialog(
            activity: BaseWeatherActivity, hourlyWeather: HourlyWeather = HourlyWeather(),
            dailyWeather: DailyWeather = DailyWeather(), is_hourly: Boolean = true
        ) {
            val fragment = WeatherInfoSheet(
            )
            fragment.hourlyWeather = hourlyWeather
            fragment.dailyWeather = dailyWeather
            fragment.isHourly = is_hourly
            fragment.showNow(
                activity.supportFragmentManager, fragment.tag
            )
        }
    }
}
