package com.gardatix.weather.view.activity;

import app.dialogs.BaseWeatherActivity;

import app.databinding.LogoUpdateBinding;
import app.databinding.LogoUpdateBindingImpl;

import app.json.JsonModelAdapter;

import app.weather.ui.ViewBindingFactory;
import app.weather.ui.ViewClickHandler;

import app.util.AppUtils;
import app.util.Logger2;

import app.insets.ViewInsetsCompat;
import app.insets.ViewTagStore;

import android.os.Bundle;

import app.activity.EdgeToEdgeHelper;

import java.util.WeakHashMap;

import app.common.LazyValue;

public final class AppUpdateActivity extends BaseWeatherActivity {

    public static final int DEFAULT_ID = 0;

    public final LazyValue binding = Logger2.lazy(new ViewBindingFactory(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);

        setContentView(((LogoUpdateBinding) binding.getValue()).root);
        // Ensures the view tag store is initialised
        WeakHashMap tags = ViewTagStore.tags;
        ViewInsetsCompat.setInsetsListener(((LogoUpdateBinding) binding.getValue()).root, new JsonModelAdapter(8));
    }

    @Override
    public final void setupToolbar() {}

    /**
     * Pushes theme colours into the binding. Bit 2 marks backgroundColor dirty and bit 1 marks
     * textColor dirty.
     */
    @Override
    public final void setupNavigation() {
        LogoUpdateBinding value = (LogoUpdateBinding) binding.getValue();
        int color = AppUtils.getTheme(this).getBackgroundColor();
        LogoUpdateBindingImpl impl = (LogoUpdateBindingImpl) value;
        impl.backgroundColor = color;
        // Flag the variable as dirty, then request a rebind
        synchronized (impl) {
            impl.dirtyFlags |= 2L;
        }
        impl.notifyVariableChanged();
        impl.scheduleRebind();
        // The same steps repeat for the second variable: assign, flag, notify, rebind.
        impl.textColor = AppUtils.getTheme(this).getTextColor();
        synchronized (impl) {
            impl.dirtyFlags |= 1L;
        }
        impl.notifyVariableChanged();
        impl.scheduleRebind();
    }

    /**
     * This hook only wires the title's click handler.
     */
    @Override
    public final void setupAds() {
        ((LogoUpdateBinding) binding.getValue()).tvLogoTitle.setOnClickListener(new ViewClickHandler(this,1));
    }

    @Override
    public final void setupViews() {}

    @Override
    public final void setupListeners() {}

    @Override
    public final void setupObservers() {}

}
