/*
 * Screen that shows an update layout through a lazily inflated data binding. Its base class
 * supplies setup hooks; here only theme colors and a click handler on the logo title are filled
 * in, while the other hooks are left empty. Theme colors are pushed into the generated binding one
 * variable at a time, each followed by an immediate rebind.
 */
package com.gardatix.weather.view.activity;

import app.dialogs.BaseWeatherActivity;

import app.databinding.LogoUpdateBinding;
import app.databinding.LogoUpdateBindingImpl;

import app.json.JsonModelAdapter;

import app.weather.ui.ViewBindingFactory;
import app.weather.ui.ViewClickHandler;

import app.util.AppUtils;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;


import kotlin.Lazy;

public final class AppUpdateActivity extends BaseWeatherActivity {

    public static final int DEFAULT_ID = 0;
    public static final int defaultFlag = DEFAULT_ID;

    /**
     * Inflated on first getValue, which happens in onCreate, so later hooks reuse the same
     * binding.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(((LogoUpdateBinding) binding.getValue()).getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(((LogoUpdateBinding) binding.getValue()).getRoot(), new JsonModelAdapter(8));
    }

    @Override
    public final void setupToolbar() {}

    @Override
    public final void applyThemeColors() {
        LogoUpdateBinding value = (LogoUpdateBinding) binding.getValue();
        int color = AppUtils.getTheme(this).getBackgroundColor();
        LogoUpdateBindingImpl impl = (LogoUpdateBindingImpl) value;
        // The binding reads this field when it rebinds; the dirty bit set next tells it that the
        // background expression needs re-evaluating.
        impl.backgroundColor = color;
        // Flag the variable as dirty, then run the pending bindings
        synchronized (impl) {
            // The bit is set under the binding's own lock, which the generated binding code also
            // uses when it reads the flags.
            impl.dirtyFlags |= 2L;
        }
        impl.notifyChange();
        // Runs the pending bindings now on this thread instead of waiting for the next frame.
        impl.executePendingBindings();
        impl.textColor = AppUtils.getTheme(this).getTextColor();
        synchronized (impl) {
            // Bit 1 marks the text color variable, so this second pass re-evaluates the text color
            // expressions.
            impl.dirtyFlags |= 1L;
        }
        impl.notifyChange();
        impl.executePendingBindings();
    }

    @Override
    public final void setupClickListeners() {
        ((LogoUpdateBinding) binding.getValue()).tvLogoTitle.setOnClickListener(new ViewClickHandler(this,1));
    }

    @Override
    public final void setupViews() {}

    @Override
    public final void startObserving() {}

    @Override
    public final void closeScreen() {}

}
