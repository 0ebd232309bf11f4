/*
 * Startup screen that counts launches, applies the saved language and colours, records two
 * permission states, and then hands control to a delayed SwitchTask. onCreate sets the lazily
 * built LogoBinding as the content view, raises the stored open count by one, and calls
 * ViewUtils.setLanguage with the stored code. applyThemeColors pushes the saved background colour,
 * and a half-alpha copy of the primary colour, into the binding. setupViews stores whether
 * READ_PHONE_STATE is granted and whether overlays may be drawn, then schedules SwitchTask to run
 * after 1500 ms.
 */
package com.gardatix.weather.view.activity;

import app.dialogs.BaseWeatherActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.core.content.ContextCompat;
import app.databinding.LogoBinding;
import app.databinding.LogoBindingImpl;
import androidx.core.view.ViewCompat;
import app.json.JsonModelAdapter;
import kotlin.Lazy;
import app.resources.ViewIds;
import app.tasks.SwitchTask;
import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.ViewBindingFactory;
import app.util.AppUtils;
import app.util.Logger2;
import kotlin.LazyKt;
import app.views.ViewUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.EdgeToEdge;
import app.wrapper.PreferenceHolder;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;


public final class SplashActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {
    public static final int FLAGS;
    /**
     * Built lazily under componentManagerLock; volatile, so the unlocked check in
     * generatedComponent never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Lazy binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        FLAGS = 0;
    }

    public SplashActivity() {
        addOnContextAvailableListener(new ActivityMembersInjector(this, 15));
        binding = LazyKt.lazy(new ViewBindingFactory(this, 18));
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock keeps two threads from each creating a manager.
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(((LogoBinding) this.binding.getValue()).getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new JsonModelAdapter(24));
        SharedPreferences preferences = (SharedPreferences) AppUtils.preferences(this).preferences;
        // A missing key reads as 0, so the first launch stores 1. Each onCreate adds one,
        // including when the activity is recreated after a configuration change.
        int openCount = preferences.getInt("pref_open_count", 0) + 1;
        preferences.edit().putInt("pref_open_count", openCount).apply();
        // Falls back to "en" when no language code has been stored.
        ViewUtils.setLanguage(this, ((SharedPreferences) AppUtils.preferences(this).preferences).getString("pref_language_code", "en"));
    }

    @Override
    public final void setupClickListeners() {
    }

    @Override
    public final void startObserving() {
    }

    @Override
    public final void applyThemeColors() {
        LogoBinding logoBinding = (LogoBinding) this.binding.getValue();
        int backgroundColor = AppUtils.preferences(this).getBackgroundColor();
        LogoBindingImpl logoBindingImpl = (LogoBindingImpl) logoBinding;
        // Setting the field alone does not refresh the views. Bit 2 is set in dirtyFlags while
        // holding the binding's monitor, and only then do executeBindings and requestRebind run.
        logoBindingImpl.backgroundColor = backgroundColor;
        synchronized (logoBindingImpl) {
            logoBindingImpl.dirtyFlags |= 2;
        }
        logoBindingImpl.executeBindings();
        logoBindingImpl.requestRebind();
        int primaryColor = AppUtils.preferences(this).getPrimaryColor();
        // Keeps the primary colour's RGB and halves its alpha. For example, an opaque alpha of 255
        // gives round(127.5) = 128.
        logoBindingImpl.textColor = Color.argb(Math.round(Color.alpha(primaryColor) * 0.5f), Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor));
        synchronized (logoBindingImpl) {
            // Bit 1 marks the text colour the same way the background was marked above.
            logoBindingImpl.dirtyFlags |= 1;
        }
        logoBindingImpl.executeBindings();
        logoBindingImpl.requestRebind();
    }

    @Override
    public final void closeScreen() {
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupViews() {
        PreferenceHolder preferenceHolder = AppUtils.preferences(this);
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held. A false
        // result is stored too, overwriting any earlier true.
        boolean permissionGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0;
        ((SharedPreferences) preferenceHolder.preferences).edit().putBoolean("pref_is_permission_completed", permissionGranted).apply();
        PreferenceHolder preferenceHolder2 = AppUtils.preferences(this);
        boolean canDrawOverlays = Settings.canDrawOverlays(this);
        ((SharedPreferences) preferenceHolder2.preferences).edit().putBoolean("pref_is_display_overlay_completed", canDrawOverlays).apply();
        // apply updates the in-memory preferences at once, so both flags above are readable when
        // SwitchTask mode 6 runs 1500 ms later.
        Logger2.runDelayed(1500L, new SwitchTask(this, 6));
    }
}
