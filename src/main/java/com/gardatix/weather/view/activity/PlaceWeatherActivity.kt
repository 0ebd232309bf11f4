/*
 * Shows the weather for one place, using WeatherStore as state shared with the task, updater and
 * callback classes it hands itself to. setupViews hides the content, shows a loader and, if a
 * network is up, starts PlaceWeatherLoadTask. startObserving routes WeatherStore's LiveData and
 * flows into updater callbacks. setupToolbar builds the hourly and daily adapters from
 * WeatherStore's lists, and applyThemeColors tints the views from stored preferences, so the
 * adapters must exist before it runs. showContent undoes the hiding, and onDestroy resets
 * WeatherStore.
 */
package com.gardatix.weather.view.activity

import android.view.View
import app.weather.tasks.collectSearchFlow
import app.weather.ui.CurrentWeatherUpdater
import app.weather.ui.DailyWeatherUpdater
import app.weather.ui.HourlyWeatherUpdater
import app.weather.ui.PlaceWeatherCallbacks
import app.weather.ui.PlaceWeatherClickHandler
import app.weather.ui.PlaceWeatherLoadTask
import app.weather.ui.ObserverWrapper
import app.weather.state.LoadingState
import store.TextAlignment
import data.WeatherStore
import app.util.AppUtils
import app.util.Logger2
import app.util2.WeatherUtils
import app.views.ViewUtils
import app.databinding.WeatherBaseBinding
import app.dialogs.BaseWeatherActivity
import app.hourly.forecast.DailyWeatherAdapter
import app.hourly.forecast.HourlyAdapter
import com.gardatix.weather.R
import com.gardatix.weather.database.entity.CurrentWeather
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.models.CurrentConditions
import com.gardatix.weather.models.WeatherModel
import com.gardatix.weather.viewmodel.WeatherViewModel
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.weather.ui.ActivityMembersInjector
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PlaceWeatherActivity : BaseWeatherActivity() {
    // The part Hilt generates for an @AndroidEntryPoint activity: ActivityMembersInjector (kind 9)
    // injects it through the activity component once a context is available.
    @JvmField
    var injected = false
    /**
     * Lazy, so the component manager is only built the first time generatedComponent is asked for.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Registered in init so the listener is in place before onCreate, where ComponentActivity
        // fires context-available listeners; weatherViewModelFactory is only set after that.
        addOnContextAvailableListener(ActivityMembersInjector(this, 9))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()

    @Inject
    lateinit var weatherViewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: WeatherViewModel
    private var lastRefresh: Long = 0
    val binding: WeatherBaseBinding by lazy { WeatherBaseBinding.inflate(layoutInflater) }
    lateinit var hourlyWeatherHomeAdapter: HourlyAdapter
    lateinit var dailyWeatherHomeAdapter: DailyWeatherAdapter
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /** Length of the place's day, sunset minus sunrise in milliseconds; the sun bar's full scale. */
    @JvmField
    var sunDuration: Long = 0L

    /**
     * Reverses the hiding done in setupViews, once data is ready to show.
     */
    fun showContent() {
        // Only these two views are shown here; the loader started in setupViews is not dismissed
        // by this method.
        binding.apply {
            ViewUtils.show(layoutMain)
            ViewUtils.show(tvAddPlace)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
       enableEdgeToEdge()
       setContentView(binding.root)
       // The !! throws if the inflated layout has no view with id main. Padding is zeroed, and the
       // insets are returned unconsumed so child views still receive them.
       ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
           v.setPadding(0,0,0,0)
           insets
       }
    }

    override fun onDestroy() {
        // Collectors started in startObserving are tied to this lifecycle and are cancelled by the
        // time these resets run, so the empty values do not reach this activity's updaters.
        super.onDestroy()
        // WeatherStore outlives the activity, so every cached model, list and flow is put back to
        // its default value. The next place screen then never shows this place's data.
        WeatherStore.weatherModel = WeatherModel()
        WeatherStore.currentWeather = CurrentWeather()
        WeatherStore.currentConditions = CurrentConditions()
        WeatherStore.dailyWeather = DailyWeather()
        WeatherStore.hourlyWeatherList.clear()
        WeatherStore.dailyWeatherList.clear()
        WeatherStore.currentWeatherList.clear()
        // Replacing each flow's value, not only clearing the lists above, means a new collector
        // does not receive the old place's lists as its first value.
        WeatherStore.currentWeatherFlow.value = emptyList()
        WeatherStore.dailyWeatherFlow.value = emptyList()
        WeatherStore.hourlyWeatherFlow.value = emptyList()
        WeatherStore.selectedLocation = ""
        WeatherStore.weatherStatus.value = false
    }

    override fun setupViews() {
        // Keyed to this activity, so the same WeatherViewModel is returned after a configuration
        // change.
        viewModel = ViewModelProvider(this, weatherViewModelFactory)[WeatherViewModel::class.java]
        binding.apply {
            ViewUtils.hide(layoutMain)
            ViewUtils.hide(tvAddPlace)
        }
        WeatherUtils.showLoader(this, LoadingState.LOADING,false)
        val connectivityManager =
            this@PlaceWeatherActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork can be null. getNetworkCapabilities then yields null, and isConnected
        // falls back to false.
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities: NetworkCapabilities? =
            connectivityManager.getNetworkCapabilities(activeNetwork)
        // Checks only that the network advertises internet capability. Whether it actually reached
        // the internet is not tested here.
        val isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        if (isConnected) {
            // The load runs only on this branch; everything shown later depends on what it puts
            // into WeatherStore.
            Logger2.launch(PlaceWeatherLoadTask(this))
        } else {
            // finish only schedules the close, so the toast call after it still runs with this
            // activity as context.
            finish()
            AppUtils.showToast(
                this@PlaceWeatherActivity,
                0,
                6,
                getString(R.string.oops_no_internet_connection)
            )
        }

    }

    override fun setupClickListeners() {
        binding.apply{
            // Each view gets its own handler, with a distinct number from 1 to 9 passed to it. Two
            // views that share a number would trigger the same action.
            ViewUtils.setOnClick(header.ivBack, PlaceWeatherClickHandler(binding,this@PlaceWeatherActivity,1))
            ViewUtils.setOnClick(tvSeeAll, PlaceWeatherClickHandler(binding,this@PlaceWeatherActivity,2))
            ViewUtils.setOnClick(ivSeeAll, PlaceWeatherClickHandler(binding,this@PlaceWeatherActivity,3))
            ViewUtils.setOnClick(tvNext48Hours, PlaceWeatherClickHandler(binding,this@PlaceWeatherActivity,4))
            ViewUtils.setOnClick(ivNext48Hours, PlaceWeatherClickHandler(binding,this@PlaceWeatherActivity,5))
            ViewUtils.setOnClick(tvWindInfo, PlaceWeatherClickHandler(binding,this@PlaceWeatherActivity,6))
            ViewUtils.setOnClick(tvSolarInfo, PlaceWeatherClickHandler(binding,this@PlaceWeatherActivity,7))
            ViewUtils.setOnClick(tvRainInfo, PlaceWeatherClickHandler(binding,this@PlaceWeatherActivity,8))
            ViewUtils.setOnClick(tvMoonInfo, PlaceWeatherClickHandler(binding,this@PlaceWeatherActivity,9))
            // Uses the other constructor, with the activity first and no number.
            ViewUtils.setOnClick(tvAddPlace, PlaceWeatherClickHandler(this@PlaceWeatherActivity,binding))
        }

    }
    override fun startObserving() {
        // The search flow runs on the main dispatcher for as long as Logger2's launch keeps it
        // alive.
        Logger2.launchOnMain(viewModel.collectSearchFlow())
        // The observer is bound to this activity, so LiveData removes it on destroy. Changing
        // weatherStatus also reaches it when the activity is at least started.
        WeatherStore.weatherStatus.observe(this, ObserverWrapper(PlaceWeatherCallbacks(this@PlaceWeatherActivity,
            0
        ),
            1)
        )
        // flowWithLifecycle collects only while the activity is at least STARTED and restarts when
        // it returns. Each launchIn call adds a job, so calling startObserving twice would run
        // every updater twice per value.
        WeatherStore.currentWeatherFlow.flowWithLifecycle(lifecycle)
            .onEach(CurrentWeatherUpdater(this, null) as suspend (Any?) -> Unit)
            .launchIn(lifecycleScope)
        WeatherStore.dailyWeatherFlow.flowWithLifecycle(lifecycle)
            .onEach(DailyWeatherUpdater(this, null) as suspend (Any?) -> Unit)
            .launchIn(lifecycleScope)
        WeatherStore.hourlyWeatherFlow.flowWithLifecycle(lifecycle)
            .onEach(HourlyWeatherUpdater(this, null) as suspend (Any?) -> Unit)
            .launchIn(lifecycleScope)
    }

    override fun setupToolbar() {
        binding.apply{
          // Hourly items from the start of the hourly range up to its end
          val filteredList = WeatherStore.hourlyWeatherList.filter {
                // The bounds are divided by 1000 so they compare in the same unit as
                // toEpochSeconds. The start is inclusive and the end exclusive, so an item stamped
                // exactly at hourlyRangeEnd is dropped.
                WeatherUtils.toEpochSeconds(it.datetimeEpoch) >= WeatherUtils.hourlyRangeStart(WeatherUtils.currentTime()) / 1000 && WeatherUtils.toEpochSeconds(it.datetimeEpoch) < WeatherUtils.hourlyRangeEnd() / 1000
          }
            // ArrayList copies the filtered items, so later changes to
            // WeatherStore.hourlyWeatherList do not reach this adapter unless it is rebuilt.
            hourlyWeatherHomeAdapter = HourlyAdapter(this@PlaceWeatherActivity,ArrayList(filteredList),
                PlaceWeatherCallbacks(this@PlaceWeatherActivity, 1)
            )
            // Daily items from the start of the daily range through the next three days
            val filteredListDailyWeather = WeatherStore.dailyWeatherList.filter{
                // For whole-second values, "> start - 1" means "at or after start". 259200 is 3 ×
                // 86400 seconds, so with start at day 0 the items for days 0, 1 and 2 pass and day
                // 3's item, at start + 259200, is excluded.
                WeatherUtils.toEpochSeconds(it.datetimeEpoch) > WeatherUtils.dailyRangeStart(WeatherUtils.currentTime()) / 1000 - 1 && WeatherUtils.toEpochSeconds(it.datetimeEpoch) < WeatherUtils.dailyRangeStart(
                 WeatherUtils.currentTime()) / 1000 + 259200
            }
            dailyWeatherHomeAdapter = DailyWeatherAdapter(this@PlaceWeatherActivity,ArrayList(filteredListDailyWeather),
                PlaceWeatherCallbacks(this@PlaceWeatherActivity, 2)
            )
            // The adapters are attached only here, so the recycler views stay empty until
            // setupToolbar has run.
            hourlyWeatherRecyclerView.adapter = hourlyWeatherHomeAdapter
            dailyWeatherRecyclerView.adapter = dailyWeatherHomeAdapter
        }

    }


    /**
     * Both adapters are lateinit, so setupToolbar must run before this method, or
     * notifyDataSetChanged throws.
     */
    override fun applyThemeColors() {
       binding.apply {
           // Each value is read from the preference holder and assigned to a binding variable,
           // which the layout uses when it binds.
           header.iconColor = AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor()
           forecastWeather=   AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).forecastWeatherColor()
           rainPropensityColor= AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor()
           pressureColor=AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).pressureColor()
           front= AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).frontColor()
           sunColor=AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).sunColor()
           AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).isYellowTheme()
           longitude= AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).longitudeColor()
           latitude= AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).latitudeColor()
           cloudColor=AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).cloudColor()
           val preferenceHolder = AppUtils.getPreferenceHolder(this@PlaceWeatherActivity)
           // Read straight from preferences, with the yellow_2_light_theme color as the fallback
           // when the key is not stored.
           cloudImgDark=preferenceHolder.preferences.getInt("yellow_dark_color", AppUtils.getColorFromResources(R.color.yellow_2_light_theme, preferenceHolder.context))
        // The third argument chooses which compound drawable gets the tint. The place time uses
        // frontColor, and the other text views below use iconColor.
        ViewUtils.setDrawableTint(tvPlaceTime, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).frontColor(), TextAlignment.START)
        ViewUtils.setDrawableTint(tvWindInfo, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor(), TextAlignment.TOP)
            ViewUtils.setDrawableTint(tvSolarInfo, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor(), TextAlignment.TOP)
        ViewUtils.setDrawableTint(tvRainInfo, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor(), TextAlignment.TOP)
        ViewUtils.setDrawableTint(tvMoonInfo, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor(), TextAlignment.TOP)
        ViewUtils.setDrawableTint(tvHumidity, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor(), TextAlignment.START)
        ViewUtils.setDrawableTint(tvCloudCover, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor(), TextAlignment.START)
        ViewUtils.setDrawableTint(tvVisibility, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor(), TextAlignment.START)
        ViewUtils.setDrawableTint(tvDewPoint, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor(), TextAlignment.START)
        ViewUtils.setDrawableTint(tvPressure, AppUtils.getPreferenceHolder(this@PlaceWeatherActivity).iconColor(), TextAlignment.START)
        // Forces every row of both lists to rebind, so rows already on screen are redrawn after
        // the new colors are set.
        dailyWeatherHomeAdapter.notifyDataSetChanged()
        hourlyWeatherHomeAdapter.notifyDataSetChanged()
       }
    }


    override fun closeScreen() {
        // Finishing triggers onDestroy, which resets WeatherStore for the next screen.
        this@PlaceWeatherActivity.finish()
    }
}
