package com.gardatix.weather.view.activity;

import app.json.JsonModelAdapter;

import app.store.WeatherStore;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.ChooseLocationSearchHandler;
import app.weather.ui.ChooseManualLocationCallback;
import app.weather.ui.ObserverWrapper;
import app.weather.ui.ViewBindingFactory;

import app.util.AppUtils;
import app.util.Logger2;

import app.insets.ViewInsetsCompat;
import app.insets.ViewTagStore;

import app.managers.ActivityComponentHolder;

import app.components.PlaceWeatherView;

import app.common.PlaceItem;
import app.common.LazyValue;

import app.collections.CollectionUtils;
import app.collections.ListUtils;

import app.factory.PlaceViewModelFactory;

import app.wrapper.TaggedHolder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.activity.EdgeToEdgeHelper;

import com.gardatix.weather.utils.textview.RegularTextView;
import com.gardatix.weather.viewmodel.PlaceViewModel;

import app.databinding.ChooseLocationBinding;

import app.hourly.forecast.MultiTypeWeatherAdapter;

import app.resources.ColorIds;
import app.resources.ViewIds;
import app.resources.StringIds;

import app.views.ViewUtils;

import app.content.ContextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.text.StringSplitter;

import app.search.SearchTextWatcher;

import app.dialogs.BaseWeatherActivity;

/**
 * Location picker with two lists: places from WeatherStore and search results.
 */
public final class ChooseManualLocationActivity extends BaseWeatherActivity implements PlaceWeatherView {
    public static final int DEFAULT_ID = 0;
    public PlaceViewModel viewModel;
    public PlaceViewModelFactory placeViewModelFactory;

    public ChooseManualLocationActivity() {
        // Registered in the constructor, before any lifecycle callback runs.
        addContextListener(new ActivityMembersInjector(this, 0));
    }

    public final LazyValue binding = Logger2.lazy(new ViewBindingFactory(this, 2));

    public MultiTypeWeatherAdapter popularPlacesAdapter;
    public MultiTypeWeatherAdapter searchedPlacesAdapter;
    public ArrayList<PlaceItem> popularPlaces = new ArrayList<>();
    public ArrayList<PlaceItem> searchedPlaces = new ArrayList<>();
    /**
     * Both adapters receive this empty query when they are created.
     */
    public String searchQuery = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);

        setContentView(((ChooseLocationBinding) binding.getValue()).rootLayout);

        View view = findViewById(ViewIds.main);
        // Ensures the view tag store is initialised
        WeakHashMap tags = ViewTagStore.tags;
        ViewInsetsCompat.setInsetsListener(view, new JsonModelAdapter(9));
    }

    @Override
    public final void onLocationFound(String place) {}

    @Override
    public final void setupToolbar() {
        ((ChooseLocationBinding) binding.getValue()).toolbar.tvTitle.setText(getString(StringIds.choose_location));
        ((ChooseLocationBinding) binding.getValue()).toolbar.tvMoreInfo.setText(getString(StringIds.done));

        ColorStateList colorStateList2 = ColorStateList.valueOf(AppUtils.getTheme(this).getAccentColor());
        ((ChooseLocationBinding) binding.getValue()).loadingIndicator.setProgressTintList(colorStateList2);

        // Stored places are "A, B" strings and become PlaceItem entries.
        popularPlaces = toPlaceList(new ArrayList<>(ListUtils.toList(WeatherStore.getPlaces())));

        popularPlacesAdapter = new MultiTypeWeatherAdapter(
                this,
                searchQuery,
                popularPlaces,
                new ChooseLocationSearchHandler(this, (ChooseLocationBinding) binding.getValue(), 0)
        );

        searchedPlacesAdapter = new MultiTypeWeatherAdapter(
                this,
                searchQuery,
                searchedPlaces,
                new ChooseLocationSearchHandler(this, (ChooseLocationBinding) binding.getValue(), 1)
        );

        ((ChooseLocationBinding) binding.getValue()).rvSuggestions.setAdapter(popularPlacesAdapter);
        ((ChooseLocationBinding) binding.getValue()).rvRecent.setAdapter(searchedPlacesAdapter);

        EditText searchBar = ((ChooseLocationBinding) binding.getValue()).searchBar;

        // Handler 2 reacts to search-bar text changes; handlers 0 and 1 belong to the two lists.
        ChooseLocationSearchHandler searchTextListener =
                new ChooseLocationSearchHandler(this, (ChooseLocationBinding) binding.getValue(), 2);

        searchBar.addTextChangedListener(
                new SearchTextWatcher(searchTextListener, searchBar)
        );
    }

    @Override
    public final void setupNavigation() {
        ((ChooseLocationBinding) binding.getValue()).toolbar.setTintColor(ContextHelper.getColor(this, ColorIds.sky_text_primary));
    }

    @Override
    public final void setupAds() {
        ImageView ivBack = ((ChooseLocationBinding) binding.getValue()).toolbar.ivBack;
        ViewUtils.setOnClick(ivBack, new ChooseManualLocationCallback(this, 0));

        RegularTextView tvDone = ((ChooseLocationBinding) binding.getValue()).toolbar.tvMoreInfo;
        ViewUtils.setOnClick(tvDone, new ChooseManualLocationCallback(this, 1));
    }

    @Override
    public final void setupViews() {
        // Obtain ViewModel
        PlaceViewModelFactory factory = this.placeViewModelFactory;
        // viewModel stays null until this runs, and setupListeners dereferences it without a
        // check.
        viewModel = (PlaceViewModel) (new TaggedHolder(this, factory)).obtainViewModel(PlaceViewModel.class);
    }

    @Override
    public final void setupListeners() {
        PlaceViewModel viewModel2 = viewModel;

        viewModel2.result.subscribe(
                this,
                new ObserverWrapper(
                        new ChooseManualLocationCallback(this, 2),
                        0
                )
        );
    }

    @Override
    public final void setupObservers() {
        finish();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so other threads see a fully built
        // holder, and the lock ensures only one holder is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final ArrayList<PlaceItem> toPlaceList(ArrayList<String> places) {
        ArrayList<PlaceItem> list = new ArrayList<>(CollectionUtils.toMutableList(places));

        // Each entry is "first, second"
        for (String element : places) {
            List<String> strings = StringSplitter.split(element, new String[]{", "});
            String first = strings.get(0);
            String second = strings.get(1);

            list.add(new PlaceItem(first, second));
        }

        return list;
    }

    /**
     * Created lazily by generatedComponent; it is volatile because of the unlocked first read
     * there.
     */
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


}
