/*
 * Runs the home screen of a weather app. It inflates a drawer layout after applying the saved
 * night mode and language, then reads preferences to decide on a Play in-app update check, a
 * separate update screen and a redirect dialog. The BaseWeatherActivity hooks build the screen:
 * setupViews must assign viewModel before startObserving reads it, and setupToolbar must create
 * both adapters before applyThemeColors refreshes them. Weather reaches the views in two ways:
 * through view-model flows that are collected while the activity is started, and through the
 * shared WeatherStore object, whose lists are filtered into the hourly and daily adapters. The
 * companion empties that shared store so the next load starts from default state.
 */
package com.gardatix.weather.view.activity

import android.view.View
import app.hourly.forecast.DailyWeatherAdapter
import app.hourly.forecast.HourlyAdapter
import app.hourly.forecast.LocationAdapter
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dialogs.BaseWeatherActivity
import app.dialogs.MainScreenLambda
import app.databinding.MainDrawerBinding
import app.databinding.SummaryBaseBinding
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.gardatix.weather.database.entity.CurrentWeather
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.models.CurrentConditions
import com.gardatix.weather.models.WeatherModel
import com.gardatix.weather.viewmodel.WeatherViewModel
import app.util.Logger2
import app.util.AppUtils
import app.util.AppUtils.preferences
import app.util.AppUtils.resolveColor
import app.util.AppUtils.showMessage
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.weather.ui.ActivityMembersInjector
import app.notification.NotificationHelper
import app.callbacks.PlaceResultCallback
import app.weather.ui.CurrentWeatherUpdater2
import app.weather.ui.DailyWeatherUpdater2
import app.weather.ui.HomeClickHandler
import app.weather.ui.HomeClickListener
import app.weather.ui.HomeLocationLoadCoroutine
import app.weather.ui.HomeWeatherLoadCoroutine
import app.weather.ui.HourlyWeatherFilter
import app.weather.ui.RedirectDialogClickListener
import app.weather.ui.SuccessListenerAdapter
import app.weather.ui.UpdateInstallStateHandler
import app.json.JsonModelAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.weather.tasks.collectCityInfoFlow
import app.weather.tasks.collectWeatherFlow
import app.weather.dialog.RatingBottomSheetFragment
import refresh.SwipeRefreshHandler
import app.resources.ColorIds
import app.resources.StringIds
import app.resources.StyleIds
import app.resources.ViewIds
import app.weather.state.LoadingState
import store.TextAlignment
import data.WeatherStore
import app.util2.WeatherUtils
import app.views.ViewUtils
import app.views.ViewUtils.applyTextStyle
import app.views.ViewUtils.hideView
import app.views.ViewUtils.setLanguage
import app.views.ViewUtils.setClickListener
import app.views.ViewUtils.showView
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class HomeActivity : BaseWeatherActivity() {
    // The part Hilt generates for an @AndroidEntryPoint activity: ActivityMembersInjector (kind 2)
    // injects it through the activity component once a context is available.
    @JvmField
    var injected = false
    /**
     * Created on first use, so generatedComponent is the only thing that builds the component
     * manager.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityMembersInjector(this, 2))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Inflation happens on first access. In onCreate that access comes after the night mode and
     * language calls, so the views are inflated under those settings.
     */
    val binding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MainDrawerBinding.inflate(layoutInflater) }

    lateinit var viewModel: WeatherViewModel

    @Inject
    lateinit var weatherViewModelFactory: ViewModelProvider.Factory
    lateinit var hourlyWeatherHomeAdapter: HourlyAdapter
    lateinit var dailyWeatherHomeAdapter: DailyWeatherAdapter
    private var showRatingDialog: Boolean = true
    /**
     * Used as the divisor in updateSunProgress. Its value is never assigned in this class.
     */
    @JvmField
    var dayDuration: Long = 0L
    /**
     * Picks which colour setCountdownColor gets in updateWeatherUI: the sunset colour when true,
     * the sunrise colour when false.
     */
    @JvmField
    var showsSunsetCountdown: Boolean = true
    /**
     * Stays null unless the "pref_show_app_update_dialog" preference is true in onCreate.
     */
    @JvmField
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Set by the first back press and cleared by a delayed task, so a second press only finishes
     * the activity while the flag is still set.
     */
    @JvmField
    var backPressedOnce = false
    @JvmField
    var updateListener: UpdateInstallStateHandler? = null
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    val updateRequestCode = 530


    fun setRefreshing(loading: Boolean) {
        binding.swipeRefresh.isRefreshing = loading
    }


    /**
     * Shows again the four views that setupViews hides, then labels the saved "last_updated" time
     * relative to today.
     */
    fun updateLastUpdatedText() {
        with(binding) {
            layoutMain.showView()
            layoutLastUpdated.showView()
            ivDrawer.showView()
            ivSearch.showView()
        }
        // A missing preference gives 0. That epoch instant falls into the else branch and prints
        // as a full date.
        val time = preferences(this).preferences.getLong("last_updated", 0L)
        // Days since the epoch in the phone's time zone, so the count runs on across a new year.
        fun Calendar.localDay() = ((timeInMillis + timeZone.getOffset(timeInMillis)) / 86_400_000L).toInt()
        // Both days use the same local offset rule, so the difference counts calendar days, not
        // 24-hour spans.
        val todayDay = Calendar.getInstance().localDay()
        val dataDay = Calendar.getInstance().apply {
            timeInMillis = time
        }.localDay()

        // Days between today and the last update decide the label
        val relative = when (todayDay - dataDay) {
            // An update at 23:50 seen at 00:10 the next day gives a difference of 1, so it shows
            // the yesterday label even though only 20 minutes have passed.
            0 -> "${getString(StringIds.today)}, ${WeatherUtils.formatTime(time)}"
            // Any difference other than 0 or 1 shows the full dd/MM/yyyy date. That includes a
            // negative one, when the saved time lies in the future.
            1 -> "${getString(StringIds.yesterday)}, ${WeatherUtils.formatTime(time)}"
            else -> "${
                WeatherUtils.formatDate(
                    "dd/MM/yyyy", false, time
                )
            }, ${WeatherUtils.formatTime(time)}"
        }

        binding.tvSnow.text = relative
    }

    /**
     * Rebuilds the location list from WeatherStore.savedLocations on each call.
     */
    fun setupLocationsAdapter() {
        binding.contentBinding.recyclerList.adapter = LocationAdapter(
            this,
            WeatherStore.savedLocations,
            false,
            HomeClickHandler(this, 12),
            4
        )
    }

    fun updateSunProgress() {
        val now = WeatherUtils.nowMillis()

        // sunsetEpoch and sunriseEpoch are in seconds, so they are scaled by 1000 to compare with
        // the millisecond clock.
        if (now > WeatherStore.currentConditions.sunsetEpoch * 1000) {
            // After sunset the ring is pinned full instead of growing past 1.
            binding.progressRing.progress = 1f
        } else {
            val sunriseMillis: Long = WeatherUtils.nowMillis() - WeatherStore.currentConditions.sunriseEpoch * 1000
            // Before sunrise the elapsed time is negative and is raised to 0. For example, 3 hours
            // after sunrise is 10,800,000 ms, and with a dayDuration of 43,200,000 the progress is
            // 0.25.
            binding.progressRing.progress = (sunriseMillis.toDouble() / dayDuration).coerceAtLeast(0.0).toFloat()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Night mode is set from the stored flag before the layout inflates. A missing preference
        // means light mode.
        if (!preferences(this).preferences.getBoolean(
                "pref_is_dark_mode", false
            )
        ) {
            (AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO))
        } else {
            (AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES))
        }
        val savedLang =
            preferences(this).preferences.getString("pref_language_code", "en")
        setLanguage(this, savedLang)

        // This first read of the lazy property performs the inflation.
        val binding = binding
        setContentView(binding.root)
        // The !! throws if the inflated layout has no view with ViewIds.main.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(ViewIds.main)!!, JsonModelAdapter(11))
        // Check for updates on startup
        if (preferences(this).preferences.getBoolean(
                "pref_show_app_update_dialog", true
            )
        ) {
            val drawerLayout = binding.drawerLayout
            appUpdateManager = AppUpdateManagerFactory.create(this)

            // Only an update-info task is requested here; the success listener handles its result.
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            updateListener = UpdateInstallStateHandler(this, drawerLayout)
            appUpdateInfoTask.addOnSuccessListener(SuccessListenerAdapter(HomeClickHandler(this, 9), 0))

        }

        Logger2.log("Update Version from Remote Config =========> ${preferences(this).preferences.getString("pref_app_update_version", "1")} VERSION_CODE =========> 3")
        val updateVersion = preferences(this).preferences.getString("pref_app_update_version", "1")!!
        // An empty or non-numeric remote value becomes 0. With "5" the value 5 is greater than 3
        // and AppUpdateActivity starts, but with "3" or "1" nothing happens.
        val remoteVersion = if (updateVersion.isNotEmpty()) updateVersion.toIntOrNull() ?: 0 else 0
        if (remoteVersion > 3) {
            val intent = Intent(this, AppUpdateActivity::class.java)
            // onCreate keeps running after startActivity, so the redirect check below still runs
            // in the same call.
            startActivity(intent)
        }
        // Any non-empty "pref_redirect_link" value shows a dialog that neither the back key nor an
        // outside touch can dismiss.
        if (preferences(this).preferences.getString("pref_redirect_link", "")!!.isNotEmpty()) {
            val redirectLink =
                preferences(this).preferences.getString("pref_redirect_link", "")
            val dialog =
                Dialog(this, StyleIds.CustomAlertDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // This local binding is separate from the activity's binding property and only serves
            // the dialog.
            val binding: SummaryBaseBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                SummaryBaseBinding.inflate(
                    layoutInflater
                )
            }
            val view = binding.root
            dialog.setContentView(view)
            // The dialog's three colour variables come from the same preference holder used for
            // the main theme.
            binding.subtitleColor =
                preferences(this).backgroundColor()
            binding.tintColor = preferences(this).tintColor()
            binding.titleColor = preferences(this).accentColor()
            binding.primaryText.setOnClickListener(RedirectDialogClickListener(dialog,
                redirectLink,
                this))
            dialog.show()
        }

    }

    /**
     * Every drawer and main-screen control gets a handler whose integer argument tells the handler
     * which action to run. Reusing a number gives two controls the same action.
     */
    override fun setupClickListeners() {
        with(binding) {
            with(contentBinding) {
                tvManage.setClickListener(HomeClickHandler(this@HomeActivity, 1))
                ivSetting.setClickListener(HomeClickHandler(this@HomeActivity, 2))
                layoutSettings.setClickListener(HomeClickHandler(this@HomeActivity, 3))
                layoutTheme.setClickListener(HomeClickHandler(this@HomeActivity, 4))
                layoutWidget.setClickListener(HomeClickHandler(this@HomeActivity, 5))
                layoutRateUs.setClickListener(HomeClickHandler(this@HomeActivity, 6))
                layoutFeedback.setClickListener(HomeClickHandler(this@HomeActivity, 7))
                layoutPrivacyPolicy.setClickListener(HomeClickHandler(this@HomeActivity, 8))
            }

            ivDrawer.setClickListener(PlaceResultCallback(this@HomeActivity, 3))
            tvTitle.setClickListener(HomeClickHandler(this@HomeActivity, 0))
            ivSearch.setClickListener(HomeClickListener(this, this@HomeActivity, 2))
            tvSeeAll.setClickListener(HomeClickListener(this, this@HomeActivity, 3))
            ivSeeAll.setClickListener(HomeClickListener(this, this@HomeActivity, 4))
            tvNext48Hours.setClickListener(HomeClickListener(this, this@HomeActivity, 5))
            ivNext48Hours.setClickListener(HomeClickListener(this, this@HomeActivity, 6))
            tvWindInfo.setClickListener(HomeClickListener(this, this@HomeActivity, 7))
            tvSolarInfo.setClickListener(HomeClickListener(this, this@HomeActivity, 8))
            tvRainInfo.setClickListener(HomeClickListener(this, this@HomeActivity, 0))
            tvMoonInfo.setClickListener(HomeClickListener(this, this@HomeActivity, 1))
        }
    }

    /**
     * Views are hidden here until updateLastUpdatedText shows them again once data is shown.
     */
    override fun setupViews() {
        // startObserving reads viewModel, so this assignment must run before it. Reading the
        // lateinit property earlier throws.
        viewModel =
            ViewModelProvider(this, weatherViewModelFactory)[WeatherViewModel::class.java]
        binding.layoutMain.hideView()
        binding.layoutLastUpdated.hideView()
        binding.ivDrawer.hideView()
        binding.ivSearch.hideView()

        // An empty address hides the title, so the screen never shows a blank city name.
        if (WeatherStore.currentWeather.address.isEmpty()) {
            binding.tvTitle.hideView()
        } else {
            binding.tvTitle.showView()
        }
        // Without a saved city, the city lookup flow runs first and a loader is shown. Weather is
        // fetched only when a city exists.
        if (preferences(this).savedCity().isNullOrEmpty()) {
            Logger2.launchSafe(viewModel.collectCityInfoFlow())
            WeatherUtils.showLoader(this, LoadingState.LOADING, false)
        } else {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            // getNetworkCapabilities gives null when there is no active network. The comparison
            // with true treats that as offline and shows the no-internet message.
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                Logger2.launchSafe(viewModel.collectWeatherFlow())
            } else {
                showMessage(
                    this,
                    info = getString(StringIds.oops_no_internet_connection)
                )
            }
        }
    }

    /**
     * flowWithLifecycle collects only while the lifecycle is at least STARTED and starts again
     * after a restart. launchIn(lifecycleScope) cancels all three collectors when the activity is
     * destroyed.
     */
    override fun startObserving() {
        // These two coroutines start before the flow collectors are attached.
        Logger2.launchOnMain(HomeWeatherLoadCoroutine(this, null))
        Logger2.launchOnMain(HomeLocationLoadCoroutine(this, null))

        viewModel.currentWeatherFlow
            .flowWithLifecycle(lifecycle)
            .onEach(CurrentWeatherUpdater2(this, null))
            .launchIn(lifecycleScope)
        viewModel.dailyFlow
            .flowWithLifecycle(lifecycle)
            .onEach(DailyWeatherUpdater2(this, null))
            .launchIn(lifecycleScope)
        viewModel.hourlyFlow
            .flowWithLifecycle(lifecycle)
            .onEach(HourlyWeatherFilter(this, null))
            .launchIn(lifecycleScope)
    }

    override fun closeScreen() = handleBackPressed()

    /**
     * The rating sheet can be shown at most once per activity instance, and only when the open
     * count is 2, 3 or 4. Showing it does not set backPressedOnce, so the next press shows the
     * exit message.
     */
    private fun handleBackPressed() {
        if (backPressedOnce) {
            finish()
        } else if (showRatingDialog) {
            val openCount =
                preferences(this).preferences.getInt("pref_open_count", 0)
            if (openCount in 2..4) {
                showRatingDialog = false
                val ratingBottomSheetFragment =
                    RatingBottomSheetFragment(MainScreenLambda(this, 2))
                ratingBottomSheetFragment.show(
                    supportFragmentManager,
                    ratingBottomSheetFragment.tag
                )
            } else {
                showMessage(this@HomeActivity,
                    info = getString(StringIds.please_press_back_again_to_get_exit))
                backPressedOnce = true
                // 2_000 is passed to Logger2.postDelayed; a back press after the reset counts as a
                // first press again.
                Logger2.postDelayed(2_000) {
                    backPressedOnce = false
                }
            }
        } else {
            // This is the same two-step exit as above, used once the rating sheet has been shown
            // or switched off.
            showMessage(this@HomeActivity,
                info = getString(StringIds.please_press_back_again_to_get_exit))
            backPressedOnce = true
            Logger2.postDelayed(2_000) {
                backPressedOnce = false
            }
        }
    }

    override fun setupToolbar() {
        with(binding) {
            with(contentBinding) {
                val appIcon = ivAppIcon
                // Both margins scale one base value. A base of 16 gives a top margin of 24 and a
                // bottom margin of 8.
                val topMargin = (NotificationHelper.baseMargin(this@HomeActivity) * 1.5f).roundToInt()
                val bottomMargin = (NotificationHelper.baseMargin(this@HomeActivity) * 0.5f).roundToInt()
                val params = appIcon.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, topMargin, 0, bottomMargin)
                appIcon.layoutParams = params
                subtitleText.text = "${getString(StringIds.version)} 3.0.0"
            }
            swipeRefresh.setOnRefreshListener(SwipeRefreshHandler(this@HomeActivity, 1))
            // The adapter gets a new filtered ArrayList, so later changes to
            // WeatherStore.hourlyWeatherList reach it only when the adapter is rebuilt.
            hourlyWeatherHomeAdapter =
                HourlyAdapter(this@HomeActivity, ArrayList(WeatherStore.hourlyWeatherList.filter {
                    // Keeps entries from the start of the current hour up to the end of today. The
                    // bounds are divided by 1000 because datetimeEpoch is in seconds, so at 14:35
                    // the 14:00 entry is kept and 13:00 is dropped.
                    it.datetimeEpoch >= WeatherUtils.startOfHour(WeatherUtils.nowMillis()) / 1000 && it.datetimeEpoch < WeatherUtils.endOfTodayMillis() / 1000
                }), HomeClickHandler(this@HomeActivity, 10))
            // Days from today up to three days ahead
            dailyWeatherHomeAdapter =
                DailyWeatherAdapter(this@HomeActivity, ArrayList(WeatherStore.dailyWeatherList.filter {
                    // Because the values are Longs, "greater than start minus 1" is the same as
                    // "at least start of day". The upper bound of 259,200 seconds admits the day
                    // starts of today, tomorrow and the day after, and excludes a day that begins
                    // exactly 72 hours later.
                    it.datetimeEpoch > WeatherUtils.startOfDay(WeatherUtils.nowMillis()) / 1000 - 1 && it.datetimeEpoch < WeatherUtils.startOfDay(
                        WeatherUtils.nowMillis()
                    ) / 1000 + 72 * 3600
                }), HomeClickHandler(this@HomeActivity, 11))
            rvHourly.adapter = hourlyWeatherHomeAdapter
            rvDaily.adapter = dailyWeatherHomeAdapter
        }
    }


    /**
     * refreshAdapters reads both lateinit adapters, so setupToolbar must have run first or this
     * call throws.
     */
    override fun applyThemeColors() {
        updateWeatherUI(binding)
        updateSidePanels(binding)
        updateSunProgress()
        refreshAdapters()
    }

    /**
     * The with block calls the binding's colour setters, first on the main layout and then on the
     * drawer content, and all the values come from the preference holder.
     */
    private fun updateWeatherUI(binding: MainDrawerBinding) {
        with(binding) {
            setCardColor(preferences(this@HomeActivity).primaryColor())
            setTextColor(preferences(this@HomeActivity).textColor())
            setTintColor(preferences(this@HomeActivity).tintColor())
            setAccentColor(preferences(this@HomeActivity).accentColor())
            setBackgroundColor(preferences(this@HomeActivity).backgroundColor())
            preferences(this@HomeActivity).syncDefaults()
            // The sunset colour is read through AppUtils.getPreferenceHolder, while the other
            // colours come through preferences.
            setSunsetColor(AppUtils.getPreferenceHolder(this@HomeActivity).sunsetColor)
            setSunriseColor(preferences(this@HomeActivity).sunriseColor())
            setSecondaryTextColor(preferences(this@HomeActivity).secondaryTextColor())
            val preferenceHolder = preferences(this@HomeActivity)
            // A missing "yellow_dark_color" falls back to the light-theme yellow resolved from
            // resources.
            setYellowColor(
                preferenceHolder.preferences.getInt(
                    "yellow_dark_color",
                    resolveColor(ColorIds.yellow_2_light_theme, preferenceHolder.context)
                )
            )
            setCountdownColor(if (showsSunsetCountdown) AppUtils.getPreferenceHolder(this@HomeActivity).sunsetColor else preferences(
                this@HomeActivity
            ).sunriseColor())
            with(contentBinding) {
                setCardColor(preferences(this@HomeActivity).primaryColor())
                setBackgroundColor(preferences(this@HomeActivity).backgroundColor())
                setTextColor(preferences(this@HomeActivity).textColor())
                setTintColor(preferences(this@HomeActivity).tintColor())
                setAccentColor(preferences(this@HomeActivity).accentColor())
            }
            preferences(this@HomeActivity).syncDefaults()
        }
    }

    private fun updateSidePanels(binding: MainDrawerBinding) {
        val cityName = binding.tvTitle
        // With zero or one saved location, the title is disabled and styled with colour 0. Two or
        // more locations enable it in the accent colour.
        if (WeatherStore.savedLocations.size < 2) {
            cityName.isEnabled = false
            cityName.applyTextStyle(
                0,
                TextAlignment.END
            )
        } else {
            cityName.isEnabled = true
            cityName.applyTextStyle(
                preferences(this@HomeActivity).accentColor(),
                TextAlignment.END
            )
        }
        with(binding) {
            tvWindInfo.applyTextStyle(
                preferences(this@HomeActivity).textColor(),
                TextAlignment.TOP
            )
            tvSolarInfo.applyTextStyle(
                preferences(this@HomeActivity).textColor(),
                TextAlignment.TOP
            )
            tvRainInfo.applyTextStyle(
                preferences(this@HomeActivity).textColor(),
                TextAlignment.TOP
            )
            tvMoonInfo.applyTextStyle(
                preferences(this@HomeActivity).textColor(),
                TextAlignment.TOP
            )
            tvHumidity.applyTextStyle(
                preferences(this@HomeActivity).textColor(),
                TextAlignment.START
            )
            tvCloudCover.applyTextStyle(
                preferences(this@HomeActivity).textColor(),
                TextAlignment.START
            )
            tvVisibility.applyTextStyle(
                preferences(this@HomeActivity).textColor(),
                TextAlignment.START
            )
            tvDewPoint.applyTextStyle(
                preferences(this@HomeActivity).textColor(),
                TextAlignment.START
            )
            tvPressure.applyTextStyle(
                preferences(this@HomeActivity).textColor(),
                TextAlignment.START
            )
        }
    }

    /**
     * Only notifies; the data is the filtered copy made in setupToolbar.
     */
    private fun refreshAdapters() {
        dailyWeatherHomeAdapter.notifyDataSetChanged()
        hourlyWeatherHomeAdapter.notifyDataSetChanged()
    }

    companion object {
        // Drops the 30-minute weather cache and the shown weather, so the next load fetches the selected place
        @JvmStatic
        fun resetWeatherCache(activity: HomeActivity) {
            // Zeroing the fetch time comes before the clear, so the next load does not treat the
            // old fetch as recent.
            WeatherStore.lastFetchTime = 0L
            clearWeatherData(activity)
        }

        const val initialIndex = 0

        // Resets the cached weather state to empty defaults
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun clearWeatherData(activity: HomeActivity) {
            // Fresh default objects replace the old ones, so other code that still holds the old
            // ones keeps the stale values.
            WeatherStore.weatherModel = WeatherModel()
            WeatherStore.currentWeather = CurrentWeather()
            WeatherStore.currentConditions = CurrentConditions()
            WeatherStore.dailyWeather = DailyWeather()
            WeatherStore.hourlyWeatherList.clear()
            WeatherStore.dailyWeatherList.clear()
            WeatherStore.currentWeatherList.clear()
            // The flows are reset along with the lists, so collectors of these flows get empty
            // lists as well.
            WeatherStore.hourlyWeatherFlow.value = emptyList()
            WeatherStore.dailyWeatherFlow.value = emptyList()
            WeatherStore.currentWeatherFlow.value = emptyList()
            // The selected location becomes empty along with the weather data.
            WeatherStore.selectedLocation = ""
        }
    }
}

/**
 * The collectors CurrentWeatherUpdater2, DailyWeatherUpdater2 and HourlyWeatherFilter are Java
 * SuspendLambda classes: at run time each is the `suspend (value) -> Unit` that onEach takes.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Flow<T>.onEach(action: Function2<Any?, Any?, Any?>): Flow<T> =
    onEach(action as suspend (T) -> Unit)
