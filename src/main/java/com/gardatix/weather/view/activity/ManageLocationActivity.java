/*
 * Lists the user's saved locations and keeps three weather streams from a WeatherViewModel
 * collected while the screen is visible. setupViews obtains the view model from the injected
 * factory. startObserving then subscribes to the current, daily and hourly flows, each handled by
 * its own loader. setupToolbar fills the RecyclerView from WeatherStore.savedLocations. The order
 * matters: the factory must be set before setupViews, and setupViews must run before
 * startObserving. The back arrow's handler receives both the binding and this activity.
 */
package com.gardatix.weather.view.activity;

import kotlin.Lazy;
import actions.BindingAction;

import app.json.JsonModelAdapter;

import data.WeatherStore;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.CurrentWeatherLoader;
import app.weather.ui.DailyWeatherLoader;
import app.weather.ui.HourlyWeatherLoader;
import app.weather.ui.ViewBindingFactory;

import app.util.AppUtils;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.EdgeToEdge;

import com.gardatix.weather.viewmodel.WeatherViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.resources.StringIds;
import app.resources.ViewIds;

import app.hourly.forecast.LocationAdapter;

import app.dialogs.BaseWeatherActivity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.databinding.ListBaseBinding;
import app.databinding.SavedLocationBinding;

import app.callbacks.PlaceResultCallback;

import app.views.ViewUtils;

public final class ManageLocationActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {
    /**
     * Built lazily under componentLock by generatedComponent. Being volatile, the double-checked
     * read sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public LocationAdapter adapter;
    public WeatherViewModel viewModel;
    /**
     * Must be assigned before setupViews runs; otherwise setupViews throws an
     * uninitialized-property exception.
     */
    public ViewModelProvider.Factory weatherViewModelFactory;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final Lazy binding;

    public ManageLocationActivity() {
        addOnContextAvailableListener(new ActivityMembersInjector(this, 5));
        binding = LazyKt.lazy(new ViewBindingFactory(this, 8));
        new ArrayList();
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check stops two
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Reading the lazy binding here creates it, so the setup methods that follow all share
        // this instance.
        setContentView(((ListBaseBinding) this.binding.getValue()).getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new JsonModelAdapter(14));
    }

    @Override
    public final void setupClickListeners() {
        ListBaseBinding listBaseBinding = (ListBaseBinding) this.binding.getValue();
        ImageView imageView = listBaseBinding.toolbarBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ViewUtils.setOnClick(imageView, new BindingAction(3, listBaseBinding, this));
    }

    @Override
    public final void setupViews() {
        ViewModelProvider.Factory factory = this.weatherViewModelFactory;
        if (factory != null) {
            // ViewModelProvider scoped to this activity returns the same WeatherViewModel instance
            // for this activity across calls.
            this.viewModel = (WeatherViewModel) new ViewModelProvider(this, factory).get(WeatherViewModel.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("weatherViewModelFactory");
            throw null;
        }
    }

    @Override
    public final void startObserving() {
        // viewModel is only set in setupViews, so startObserving must be called after it.
        WeatherViewModel weatherViewModel = this.viewModel;
        if (weatherViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // All three flow subscriptions below use this same lifecycle and the scope taken from
        // this activity.
        Lifecycle lifecycle = getLifecycle();
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so updates stop
        // in the background and resume when the screen returns.
        Flow currentWeatherUpdates = FlowExtKt.flowWithLifecycle(weatherViewModel.currentWeatherFlow, lifecycle, Lifecycle.State.STARTED);
        // launchIn runs the collection in the activity's lifecycle scope, which cancels it when
        // the activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(currentWeatherUpdates, new CurrentWeatherLoader(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
        // Each flow re-reads and re-checks the field, so every subscription fails the same way if
        // viewModel is unset.
        WeatherViewModel weatherViewModel2 = this.viewModel;
        if (weatherViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Flow dailyUpdates = FlowExtKt.flowWithLifecycle(weatherViewModel2.dailyFlow, lifecycle, Lifecycle.State.STARTED);
        FlowKt.launchIn(FlowKt.onEach(dailyUpdates, new DailyWeatherLoader(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
        WeatherViewModel weatherViewModel3 = this.viewModel;
        if (weatherViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Flow hourlyUpdates = FlowExtKt.flowWithLifecycle(weatherViewModel3.hourlyFlow, lifecycle, Lifecycle.State.STARTED);
        FlowKt.launchIn(FlowKt.onEach(hourlyUpdates, new HourlyWeatherLoader(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void setupToolbar() {
        ListBaseBinding listBaseBinding = (ListBaseBinding) this.binding.getValue();
        listBaseBinding.toolbarBinding.tvTitle.setText(getString(StringIds.saved_location));
        // The adapter reads the shared WeatherStore.savedLocations list and receives a
        // PlaceResultCallback; it is rebuilt each time setupToolbar runs.
        this.adapter = new LocationAdapter(this, WeatherStore.savedLocations, true, new PlaceResultCallback(this, 5), 8);
        listBaseBinding.rvList.setAdapter(this.adapter);
    }

    @Override
    public final void applyThemeColors() {
        ListBaseBinding listBaseBinding = (ListBaseBinding) this.binding.getValue();
        listBaseBinding.toolbarBinding.setTintColor(AppUtils.getSettings(this).getPrimaryIconColor());
        // The cast requires the lazily built binding to actually be a SavedLocationBinding;
        // otherwise it throws ClassCastException.
        SavedLocationBinding savedLocationBinding = (SavedLocationBinding) listBaseBinding;
        savedLocationBinding.setBackgroundColor(AppUtils.getSettings(this).getBackgroundColor());
        // The remaining theme colours are read but not bound to this screen.
        AppUtils.getSettings(this).getPrimaryTextColor();
        AppUtils.getSettings(this).getPrimaryIconColor();
        AppUtils.getSettings(this).getSecondaryTextColor();
        AppUtils.getSettings(this).getTertiaryTextColor();
        AppUtils.getSettings(this).getTertiaryIconColor();
    }
}
