package com.gardatix.weather.view.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.databinding.SearchBaseBinding
import app.dialogs.BaseWeatherActivity
import app.hourly.forecast.LocationAdapter
import app.resources.StringIds
import app.search.SearchTextWatcher
import app.util.AppUtils
import app.util.Logger2
import app.viewmodel.PlaceViewModelFactory
import app.views.ViewUtils
import app.weather.ui.ActivityMembersInjector
import app.weather.ui.ObserverWrapper
import app.weather.ui.SearchLocationCallback
import app.weather.ui.SearchLocationHandler
import app.weather.ui.ViewBindingFactory
import com.gardatix.weather.R
import com.gardatix.weather.viewmodel.PlaceViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import data.WeatherStore

/**
 * Searches any place: typing filters the popular places or asks the place search API, an empty
 * query shows the recent places, and a picked place opens its preview (PlaceWeatherActivity).
 */
@AndroidEntryPoint
class SearchLocationActivity : BaseWeatherActivity() {
    // The part Hilt generates for an @AndroidEntryPoint activity: ActivityMembersInjector (kind 11)
    // injects placeViewModelFactory through the activity component once a context is available.
    @JvmField
    var injected = false
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityMembersInjector(this, 11))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()

    @JvmField
    var placeViewModelFactory: PlaceViewModelFactory? = null
    lateinit var viewModel: PlaceViewModel

    val bindingDelegate: Lazy<SearchBaseBinding> = lazy { ViewBindingFactory(this, 14).invoke() as SearchBaseBinding }
    private val binding: SearchBaseBinding by bindingDelegate

    lateinit var popularPlacesAdapter: LocationAdapter
    lateinit var searchedPlacesAdapter: LocationAdapter
    var searchedPlaces = ArrayList<Pair<String, String>>()

    /** The recent_place rows, newest first, as Pair(place, country). */
    var recentPlaces = ArrayList<Pair<String, String>>()

    /**
     * Opens the preview of the picked place. A place added there comes back as RESULT_OK, and this
     * screen then closes too with RESULT_OK, back to Home.
     */
    val placeSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /** The "lat,lon" of the last location ("use this location") is previewed like a picked place. */
    override fun onLocationFound(location: String?) {
        if (location.isNullOrEmpty()) {
            AppUtils.showToast(this, duration = 1, message = getString(StringIds.location_not_detected_search_manually))
        } else {
            SearchLocationCallback(this, 1).invoke(location)
        }
    }

    override fun setupViews() {
        viewModel = ViewModelProvider(this, placeViewModelFactory!!)[PlaceViewModel::class.java]
    }

    override fun setupToolbar() {
        binding.toolbarBinding.tvTitle.text = getString(StringIds.search_place)
        binding.progressBar.setProgressTintList(ColorStateList.valueOf(AppUtils.getPreferenceHolder(this).accentColor))

        // Popular places are picked by name (SearchLocationCallback 1); a searched "place, region"
        // is picked by the part before the comma (SearchLocationCallback 2).
        popularPlacesAdapter = LocationAdapter(this, parsePlaces(WeatherStore.getPopularPlaces()), false, { place: Any? ->
            pickPlace(popularPlacesAdapter, place as String, 1)
        }, 8)
        searchedPlacesAdapter = LocationAdapter(this, searchedPlaces, false, { place: Any? ->
            pickPlace(searchedPlacesAdapter, place as String, 2)
        }, 8)
        binding.rvPopularPlaces.adapter = popularPlacesAdapter
        binding.rvSearchedPlaces.adapter = searchedPlacesAdapter

        val searchBar = binding.searchBar
        searchBar.addTextChangedListener(SearchTextWatcher(SearchLocationHandler(this, binding), searchBar))
    }

    override fun setupClickListeners() {
        ViewUtils.setOnClick(binding.tvUseThisLocation, SearchLocationHandler(binding, this, 0))
        ViewUtils.setOnClick(binding.toolbarBinding.ivBack, SearchLocationHandler(binding, this, 1))
    }

    override fun startObserving() {
        viewModel.result.observe(this, ObserverWrapper(SearchLocationCallback(this, 0), 0))
        // While the query is empty, the list shows the recent places as they change.
        viewModel.repository.recentPlaces.asLiveData().observe(this) { places ->
            recentPlaces = ArrayList(places.map { Pair(it.placeName, it.countryName) })
            if (binding.searchBar.text.toString().trim().isEmpty() && recentPlaces.isNotEmpty()) {
                popularPlacesAdapter.items = recentPlaces
                popularPlacesAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun closeScreen() {
        finish()
    }

    override fun applyThemeColors() {
        binding.toolbarBinding.setTintColor(AppUtils.getPreferenceHolder(this).iconColor)
        binding.textColor = AppUtils.getPreferenceHolder(this).textPrimaryColor
        binding.backgroundColor = AppUtils.getPreferenceHolder(this).backgroundColor
        binding.tintColor = AppUtils.getPreferenceHolder(this).surfaceColor
        binding.inputTextColor = AppUtils.getPreferenceHolder(this).textPrimaryColor
        binding.setHintColor(AppUtils.getPreferenceHolder(this).textSecondaryColor)
        binding.setDividerColor(AppUtils.getPreferenceHolder(this).dividerColor)
    }

    /** Stored places are "A, B" strings and become Pair("A", "B"). */
    fun parsePlaces(places: List<String>): ArrayList<Pair<String, String>> {
        return ArrayList(places.map {
            val parts = it.split(", ")
            Pair(parts[0], parts[1])
        })
    }

    /** Keeps the picked place (with the country its row shows) as a recent place, then opens it. */
    private fun pickPlace(adapter: LocationAdapter, place: String, kind: Int) {
        val country = adapter.items.map { it as Pair<*, *> }.firstOrNull { it.first == place }?.second as String? ?: ""
        Logger2.launch { viewModel.repository.addRecentPlace(place, country) }
        SearchLocationCallback(this, kind).invoke(place)
    }
}
