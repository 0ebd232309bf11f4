/*
 * Activity that inflates a lazy binding, attaches an insets listener to the main view, and fills
 * two base-class hooks. setupToolbar registers a listener on the checkbox that receives the whole
 * binding, and setupClickListeners sends taps on the Next button to a handler that receives this
 * activity. Hilt obtains the component through generatedComponent.
 */
package com.gardatix.weather.view.activity;

import app.json.JsonModelAdapter;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.CheckedChangeDispatcher;
import app.weather.ui.ViewBindingFactory;

import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import androidx.activity.EdgeToEdge;

import com.google.android.material.button.MaterialButton;


import app.resources.ViewIds;

import app.callbacks.PlaceResultCallback;

import app.views.ViewUtils;

import app.dialogs.BaseWeatherActivity;

import app.databinding.CheckableButtonBinding;

import android.app.Activity;
import android.os.Bundle;

/**
 * Intro screen with a checkbox and a Next button; the wiring lives in setupToolbar and setupClickListeners.
 */
public final class IntroActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {

    public static final int DEFAULT_ID = 0;
    public static final int defaultFlag = DEFAULT_ID;

    public IntroActivity() {
        // The listener runs during onCreate once a context exists, before the hooks use any
        // injected fields.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 3));
    }

    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 6));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(((CheckableButtonBinding) binding.getValue()).root);
        // The insets listener is attached to the view with the main id rather than to the binding
        // root.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main),new JsonModelAdapter(12));
    }

    @Override
    public final void setupToolbar() {
       CheckableButtonBinding value = (CheckableButtonBinding) binding.getValue();
       // Despite the hook's name, no toolbar is touched; it only registers the checkbox listener.
       value.checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(value, 0));
    }

    @Override
    public final void applyThemeColors() {}

    @Override
    public final void setupClickListeners() {
        MaterialButton btnNext = ((CheckableButtonBinding) binding.getValue()).btnNext;
        // Next taps go to the handler together with this activity.
        ViewUtils.setOnClick(btnNext, new PlaceResultCallback(this, 4));
    }

    @Override
    public final void setupViews() {}

    @Override
    public final void startObserving() {}

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking with the volatile field ensures only one
            // ActivityComponentManager is created even when threads race.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

}
