package com.gardatix.weather.view.activity;

import actions.BindingAction;

import app.json.JsonModelAdapter;

import store.WeatherStore;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.CurrentWeatherLoader;
import app.weather.ui.DailyWeatherLoader;
import app.weather.ui.HourlyWeatherLoader;
import app.weather.ui.ViewBindingFactory;

import app.util.AppUtils;
import app.util.Logger2;

import P.M_2;

import R3.b_2;

import app.wrapper.c_2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.z_2;

import b.n_2;

import com.gardatix.weather.viewmodel.WeatherViewModel;

import h4.h;

import java.util.ArrayList;

import app.resources.StringIds;
import app.resources.ViewIds;

import app.hourly.forecast.LocationAdapter;

import app.dialogs.BaseWeatherActivity;

import app.continuations.q_2;

import app.databinding.ListBaseBinding;
import app.databinding.SavedLocationBinding;

import callback.PlaceResultCallback;

import widget.ViewUtils;

/**
 * Shows the locations held in WeatherStore.savedLocations.
 */
public final class ManageLocationActivity extends BaseWeatherActivity implements b_2 {
    public volatile P3.b_2 componentManager;
    public LocationAdapter adapter;
    public WeatherViewModel viewModel;
    public c_2 weatherViewModelFactory;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final U3.c_2 binding;

    public ManageLocationActivity() {
        m(new ActivityMembersInjector(this, 5));
        binding = Logger2.lazyOf(new ViewBindingFactory(this, 8));
        new ArrayList();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field and the lock create at most one component
        // manager, and the lock is skipped once it exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P3.b_2((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        n_2.a(this);
        setContentView(((ListBaseBinding) this.binding.getValue()).h);
        M_2.u(findViewById(ViewIds.main), new JsonModelAdapter(14));
    }

    @Override
    public final void setupAds() {
        ListBaseBinding listBaseBinding = (ListBaseBinding) this.binding.getValue();
        ImageView imageView = listBaseBinding.toolbarBinding.ivBack;
        h.d(imageView, "ivBack");
        ViewUtils.setOnClick(imageView, new BindingAction(3, listBaseBinding, this));
    }

    @Override
    public final void setupViews() {
        // weatherViewModelFactory must be injected before setupViews runs. A null factory ends in
        // the throw.
        c_2 factory = this.weatherViewModelFactory;
        if (factory != null) {
            this.viewModel = (WeatherViewModel) new c_2(this, factory).p(WeatherViewModel.class);
        } else {
            h.i("weatherViewModelFactory");
            throw null;
        }
    }

    @Override
    public final void setupListeners() {
        // viewModel is only set in setupViews, so setupListeners must be called after it.
        WeatherViewModel weatherViewModel = this.viewModel;
        if (weatherViewModel == null) {
            h.i("viewModel");
            throw null;
        }
        // All three flow subscriptions below use this same lifecycle c and the scope taken from
        // this activity.
        z_2 lifecycle = c;
        Z1.n_2 forecastUpdates = androidx.lifecycle.Y_2.f(weatherViewModel.forecastFlow, lifecycle);
        q_2.d(new u2.b_2(2, forecastUpdates, new CurrentWeatherLoader(this, null)), androidx.lifecycle.Y_2.g(this));
        WeatherViewModel weatherViewModel2 = this.viewModel;
        if (weatherViewModel2 == null) {
            h.i("viewModel");
            throw null;
        }
        Z1.n_2 hourlyUpdates = androidx.lifecycle.Y_2.f(weatherViewModel2.hourlyFlow, lifecycle);
        q_2.d(new u2.b_2(2, hourlyUpdates, new DailyWeatherLoader(this, null)), androidx.lifecycle.Y_2.g(this));
        WeatherViewModel weatherViewModel3 = this.viewModel;
        if (weatherViewModel3 == null) {
            h.i("viewModel");
            throw null;
        }
        Z1.n_2 dailyUpdates = androidx.lifecycle.Y_2.f(weatherViewModel3.dailyFlow, lifecycle);
        q_2.d(new u2.b_2(2, dailyUpdates, new HourlyWeatherLoader(this, null)), androidx.lifecycle.Y_2.g(this));
    }

    @Override
    public final void setupObservers() {
        finish();
    }

    @Override
    public final void setupToolbar() {
        ListBaseBinding listBaseBinding = (ListBaseBinding) this.binding.getValue();
        listBaseBinding.toolbarBinding.subtitleView.setText(getString(StringIds.saved_location));
        // A new adapter is built every time setupToolbar runs. The list passed is the store's
        // savedLocations field itself.
        this.adapter = new LocationAdapter(this, WeatherStore.savedLocations, true, new PlaceResultCallback(this, 5), 8);
        listBaseBinding.rvList.setAdapter(this.adapter);
    }

    @Override
    public final void setupNavigation() {
        ListBaseBinding listBaseBinding = (ListBaseBinding) this.binding.getValue();
        listBaseBinding.toolbarBinding.setTintColor(AppUtils.getSettings(this).getPrimaryIconColor());
        // This cast requires the binding to be a SavedLocationBinding. Any other ListBaseBinding
        // throws ClassCastException here.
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
