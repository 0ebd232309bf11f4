/*
 * Location picker screen that lists stored popular places and searched places side by side with a
 * search bar. Stored entries are strings of the form "first, second" that toPlaceList turns into
 * pairs for the adapters. Typing in the search bar goes through a text watcher to a search
 * handler, and results arrive through the view model's result data, observed in startObserving.
 * Hilt supplies dependencies through the context listener registered in the constructor and the
 * component manager returned by generatedComponent.
 */
package com.gardatix.weather.view.activity;

import app.json.JsonModelAdapter;

import data.WeatherStore;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.ChooseLocationSearchHandler;
import app.weather.ui.ChooseManualLocationCallback;
import app.weather.ui.ObserverWrapper;
import app.weather.ui.ViewBindingFactory;

import app.util.AppUtils;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Pair;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.viewmodel.PlaceViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;

import com.gardatix.weather.utils.textview.RegularTextView;
import com.gardatix.weather.viewmodel.PlaceViewModel;

import app.databinding.LocationSearchBinding;

import app.hourly.forecast.MultiTypeWeatherAdapter;

import app.resources.ColorIds;
import app.resources.ViewIds;
import app.resources.StringIds;

import app.views.ViewUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.search.SearchTextWatcher;

import app.dialogs.BaseWeatherActivity;

/**
 * Implementing GeneratedComponentManager lets Hilt obtain this activity's component through
 * generatedComponent.
 */
public final class ChooseManualLocationActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_ID = 0;
    public PlaceViewModel viewModel;
    public PlaceViewModelFactory placeViewModelFactory;

    public ChooseManualLocationActivity() {
        // The listener runs once a context is available, which happens during onCreate, before the
        // hook methods use injected fields.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 0));
    }

    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 2));

    public MultiTypeWeatherAdapter popularPlacesAdapter;
    public MultiTypeWeatherAdapter searchedPlacesAdapter;
    /**
     * Both lists start empty; popularPlaces is replaced in setupToolbar, while searchedPlaces is
     * the same instance handed to its adapter.
     */
    public ArrayList<Pair<String, String>> popularPlaces = new ArrayList<>();
    public ArrayList<Pair<String, String>> searchedPlaces = new ArrayList<>();
    /**
     * Both adapters receive this empty query at construction; later changes to this field do not
     * reach them by themselves.
     */
    public String searchQuery = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(((LocationSearchBinding) binding.getValue()).rootLayout);

        // The insets listener is attached to the view with the main id, not to the binding root
        // set above.
        View view = findViewById(ViewIds.main);
        ViewCompat.setOnApplyWindowInsetsListener(view, new JsonModelAdapter(9));
    }

    @Override
    public final void onLocationFound(String place) {}

    @Override
    public final void setupToolbar() {
        ((LocationSearchBinding) binding.getValue()).toolbar.tvTitle.setText(getString(StringIds.choose_location));
        ((LocationSearchBinding) binding.getValue()).toolbar.tvMoreInfo.setText(getString(StringIds.done));

        // The progress bar takes the theme's accent color.
        ColorStateList colorStateList2 = ColorStateList.valueOf(AppUtils.getTheme(this).getAccentColor());
        ((LocationSearchBinding) binding.getValue()).progressBar.setProgressTintList(colorStateList2);

        // Stored places are "A, B" strings and become Pair entries.
        popularPlaces = toPlaceList(new ArrayList<>(CollectionsKt.toList(WeatherStore.getPopularPlaces())));

        // Both adapters get this activity, the current query, their list and a search handler
        // built on the same binding with different selector values.
        popularPlacesAdapter = new MultiTypeWeatherAdapter(
                this,
                searchQuery,
                popularPlaces,
                new ChooseLocationSearchHandler(this, (LocationSearchBinding) binding.getValue(), 0)
        );

        searchedPlacesAdapter = new MultiTypeWeatherAdapter(
                this,
                searchQuery,
                searchedPlaces,
                new ChooseLocationSearchHandler(this, (LocationSearchBinding) binding.getValue(), 1)
        );

        ((LocationSearchBinding) binding.getValue()).rvPopularPlaces.setAdapter(popularPlacesAdapter);
        ((LocationSearchBinding) binding.getValue()).rvSearchedPlaces.setAdapter(searchedPlacesAdapter);

        EditText searchBar = ((LocationSearchBinding) binding.getValue()).searchBar;

        // The same handler class with another selector serves as the text-change target that the
        // watcher calls.
        ChooseLocationSearchHandler searchTextListener =
                new ChooseLocationSearchHandler(this, (LocationSearchBinding) binding.getValue(), 2);

        searchBar.addTextChangedListener(
                new SearchTextWatcher(searchTextListener, searchBar)
        );
    }

    @Override
    public final void applyThemeColors() {
        ((LocationSearchBinding) binding.getValue()).toolbar.setTintColor(ContextCompat.getColor(this, ColorIds.sky_text_primary));
    }

    @Override
    public final void setupClickListeners() {
        ImageView ivBack = ((LocationSearchBinding) binding.getValue()).toolbar.ivBack;
        // Back and done each get a callback with a different selector value on the same handler
        // class.
        ViewUtils.setOnClick(ivBack, new ChooseManualLocationCallback(this, 0));

        RegularTextView tvDone = ((LocationSearchBinding) binding.getValue()).toolbar.tvMoreInfo;
        ViewUtils.setOnClick(tvDone, new ChooseManualLocationCallback(this, 1));
    }

    @Override
    public final void setupViews() {
        // Obtain ViewModel
        PlaceViewModelFactory factory = this.placeViewModelFactory;
        // viewModel stays null until this runs, and startObserving dereferences it without a
        // check.
        viewModel = (PlaceViewModel) (new ViewModelProvider(this, factory)).get(PlaceViewModel.class);
    }

    @Override
    public final void startObserving() {
        PlaceViewModel viewModel2 = viewModel;

        // Observing with this activity as lifecycle owner delivers results only while it is
        // started and stops when it is destroyed.
        viewModel2.result.observe(
                this,
                new ObserverWrapper(
                        new ChooseManualLocationCallback(this, 2),
                        0
                )
        );
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    /**
     * Double-checked locking: the volatile field makes a finished assignment visible to other
     * threads, and the lock ensures only one ActivityComponentManager is ever created even if
     * several threads call this at once.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Splits each entry on ", " and keeps the first two parts, for example "Rome, Italy" becomes
     * ("Rome", "Italy") and "A, B, C" becomes ("A", "B"). An entry without ", " gives a
     * one-element list, so get(1) throws IndexOutOfBoundsException. Order of the input is kept.
     */
    public final ArrayList<Pair<String, String>> toPlaceList(ArrayList<String> places) {
        // For an ArrayList this returns its size, so the result is sized exactly to the input.
        ArrayList<Pair<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(places, 10));

        // Each entry is "first, second"
        for (String element : places) {
            List<String> strings = StringsKt.split(element, new String[]{", "}, false, 0);
            String first = strings.get(0);
            String second = strings.get(1);

            list.add(new Pair<>(first, second));
        }

        return list;
    }

    /**
     * Created lazily by generatedComponent; volatile so the outer null check sees the fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


}
