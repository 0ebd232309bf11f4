/*
 * Shows the next-48-hours forecast screen. setupViews creates an HourlyAdapter over the activity's
 * forecastItems list and attaches it to the RecyclerView, then launches a Next48HoursLoadTask
 * through Logger2.launch. Because the adapter is attached before the task starts, the list is
 * already in place when loading begins. Tapping the back arrow runs a BindingAction that receives
 * both the binding and this activity. Colours come from the app settings.
 */
package com.gardatix.weather.view.activity;

import actions.BindingAction;

import app.json.JsonModelAdapter;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.Next48HoursLoadTask;
import app.weather.ui.ViewBindingFactory;

import app.util.AppUtils;
import app.util.Logger2;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import java.util.ArrayList;

import app.resources.ViewIds;

import app.hourly.forecast.HourlyAdapter;

import app.dialogs.BaseWeatherActivity;

import app.databinding.HourlyListBaseBinding;
import app.databinding.HourlyWeatherBinding;

import kotlin.jvm.internal.Intrinsics;

import app.views.ViewUtils;

import app.callbacks.PlaceResultCallback;

import app.resources.StringIds;

public final class Next48HoursActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public HourlyAdapter adapter;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final Lazy binding;
    /**
     * Final and created empty, so the adapter built in setupViews is always handed this same list
     * instance.
     */
    public final ArrayList forecastItems;

    public Next48HoursActivity() {
        addOnContextAvailableListener(new ActivityMembersInjector(this, 8));
        binding = LazyKt.lazy(new ViewBindingFactory(this, 11));
        forecastItems = new ArrayList();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the component manager at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // The first getValue inflates the binding, and every later setup method reuses it.
        setContentView(((HourlyListBaseBinding) binding.getValue()).getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new JsonModelAdapter(17));
    }

    @Override
    public final void setupClickListeners() {
        HourlyListBaseBinding hourlyListBaseBinding = (HourlyListBaseBinding) binding.getValue();
        ImageView imageView = hourlyListBaseBinding.toolbarBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ViewUtils.setOnClick(imageView, new BindingAction(6, hourlyListBaseBinding, this));
    }

    @Override
    public final void setupViews() {
        // The adapter gets the forecastItems list and a PlaceResultCallback bound to this
        // activity.
        this.adapter = new HourlyAdapter(this, forecastItems, new PlaceResultCallback(this, 7));
        RecyclerView recyclerView = ((HourlyListBaseBinding) binding.getValue()).rvList;
        HourlyAdapter hourlyAdapter = adapter;
        // Throws an uninitialized-property exception if the adapter is null at this point.
        if (hourlyAdapter != null) {
            recyclerView.setAdapter(hourlyAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("next48HoursAdapter");
            throw null;
        }
        // The load task starts only after the adapter is attached, so the RecyclerView already has
        // its adapter when loading begins.
        Logger2.launch(new Next48HoursLoadTask(this));
    }

    @Override
    public final void startObserving() {
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void setupToolbar() {
        ((HourlyListBaseBinding) binding.getValue()).toolbarBinding.tvTitle.setText(getString(StringIds.next_48_hours));
    }

    @Override
    public final void applyThemeColors() {
        // The background setter needs the binding to be an HourlyWeatherBinding, so the cast
        // throws ClassCastException if it is any other type.
        HourlyListBaseBinding hourlyListBaseBinding = (HourlyListBaseBinding) binding.getValue();
        ((HourlyWeatherBinding) hourlyListBaseBinding).setBackgroundColor(AppUtils.getSettings(this).getBackgroundColor());
        hourlyListBaseBinding.toolbarBinding.setTintColor(AppUtils.getSettings(this).getPrimaryIconColor());
    }
}
