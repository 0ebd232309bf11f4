/*
 * Screen with two buttons that each lead toward a stored location and then to HomeActivity. The
 * constructor registers a Hilt member injector that runs once the context is available, and it
 * defers building the ButtonBarBinding until first use. onCreate sets that binding as the content
 * view. setupClickListeners gives the two buttons a LocationClickHandler each, told apart by mode
 * 0 or 1. onLocationFound either shows a message for a missing result, or saves the location and
 * then navigates.
 */
package com.gardatix.weather.view.activity;

import app.dialogs.BaseWeatherActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.databinding.ButtonBarBinding;
import androidx.core.view.ViewCompat;
import app.json.JsonModelAdapter;
import kotlin.Lazy;
import app.resources.StringIds;
import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.LocationClickHandler;
import app.weather.ui.ViewBindingFactory;
import app.util.AppUtils;
import kotlin.LazyKt;
import app.views.ViewUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.EdgeToEdge;

import android.os.Bundle;

import com.google.android.material.button.MaterialButton;


public final class SelectLocationActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {
    public static final int FLAGS;
    /**
     * Built lazily under componentManagerLock; volatile, so the unlocked first check in
     * generatedComponent never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Lazy binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        FLAGS = 0;
    }

    public SelectLocationActivity() {
        addOnContextAvailableListener(new ActivityMembersInjector(this, 12));
        // The binding is inflated on the first getValue call, and every later call returns that
        // same instance.
        binding = LazyKt.lazy(new ViewBindingFactory(this, 15));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock keeps two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onLocationFound(String location) {
        // A null or empty string counts as not detected; the user sees a message and no navigation
        // happens.
        if (location == null || location.equals("")) {
            String string = getString(StringIds.location_not_detected_choose_manually);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showMessage(this, 1, 2, string);
        } else {
            // The location is saved before the navigation call, so it is already stored when the
            // navigation starts.
            AppUtils.preferences(this).saveLocation(location);
            AppUtils.navigate(this, new HomeActivity(), true, 6);
        }
    }

    @Override
    public final void setupClickListeners() {
        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) this.binding.getValue();
        MaterialButton btnDetectLocation = buttonBarBinding.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(btnDetectLocation, "btnDetectLocation");
        // Both buttons use the same handler class; the second argument, 0 here and 1 below, is the
        // only thing that tells the two apart.
        ViewUtils.setOnClick(btnDetectLocation, new LocationClickHandler(this, 0));
        MaterialButton btnChooseLocation = buttonBarBinding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(btnChooseLocation, "btnChooseLocation");
        ViewUtils.setOnClick(btnChooseLocation, new LocationClickHandler(this, 1));
    }

    /**
     * This screen leaves this base-class hook and the four below it empty.
     */
    @Override
    public final void startObserving() {
    }

    @Override
    public final void applyThemeColors() {
    }

    @Override
    public final void closeScreen() {
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs first. EdgeToEdge then lets content draw behind the system bars, and
        // the listener on the view with id main receives the window insets.
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(((ButtonBarBinding) this.binding.getValue()).root);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new JsonModelAdapter(21));
    }
}
