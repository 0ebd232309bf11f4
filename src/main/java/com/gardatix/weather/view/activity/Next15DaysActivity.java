/*
 * Shows the next-15-days forecast screen. onCreate inflates the lazily built binding and enables
 * edge-to-edge insets. setupViews starts a Next15DaysLoadTask through Logger2.launch, and
 * setupToolbar sets the title. Tapping the back arrow runs a BindingAction that receives both the
 * binding and this activity. forecastItems starts empty and is a final field, so the list instance
 * is fixed for the activity's lifetime.
 */
package com.gardatix.weather.view.activity;

import actions.BindingAction;

import app.json.JsonModelAdapter;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.Next15DaysLoadTask;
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

import androidx.activity.EdgeToEdge;

import java.util.ArrayList;

import app.resources.ViewIds;

import app.dialogs.BaseWeatherActivity;

import app.databinding.DailyListBaseBinding;
import app.databinding.DailyWeatherBinding2;

import kotlin.jvm.internal.Intrinsics;

import app.views.ViewUtils;

import app.resources.StringIds;

public final class Next15DaysActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {
    public static final int STATIC_FLAG = 0;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final Lazy binding;
    public final ArrayList forecastItems;

    public Next15DaysActivity() {
        addOnContextAvailableListener(new ActivityMembersInjector(this, 7));
        binding = LazyKt.lazy(new ViewBindingFactory(this, 10));
        // Created empty here, and never reassigned because the field is final.
        forecastItems = new ArrayList();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures only one component manager is ever
        // created.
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
        // The first getValue inflates the binding, and the setup methods reuse that instance.
        setContentView(((DailyListBaseBinding) binding.getValue()).getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new JsonModelAdapter(16));
    }

    @Override
    public final void setupClickListeners() {
        DailyListBaseBinding dailyListBaseBinding = (DailyListBaseBinding) binding.getValue();
        ImageView imageView = dailyListBaseBinding.toolbarBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ViewUtils.setOnClick(imageView, new BindingAction(5, dailyListBaseBinding, this));
    }

    @Override
    public final void setupViews() {
        // Loading is handed to a task given this activity; setupViews itself attaches no adapter.
        Logger2.launch(new Next15DaysLoadTask(this));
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
        ((DailyListBaseBinding) binding.getValue()).toolbarBinding.tvTitle.setText(getString(StringIds.next_15_days));
    }

    @Override
    public final void applyThemeColors() {
        // The background setter needs the binding to be a DailyWeatherBinding2, so the cast throws
        // ClassCastException if it is any other type.
        DailyListBaseBinding dailyListBaseBinding = (DailyListBaseBinding) binding.getValue();
        ((DailyWeatherBinding2) dailyListBaseBinding).setBackgroundColor(AppUtils.getSettings(this).getBackgroundColor());
        dailyListBaseBinding.toolbarBinding.setTintColor(AppUtils.getSettings(this).getPrimaryIconColor());
    }
}
