/*
 * Screen that shows the hourly forecast for one day, picked by an epoch-seconds value passed in
 * the launching intent. setupViews reads that value, keeps only the stored hourly entries that
 * fall between the start and end of that day, sorts them and hands them to a list adapter.
 * setupToolbar formats the same value as the title, so the title matches the list only once
 * setupViews has set the date. Hilt supplies dependencies through the constructor listener and
 * generatedComponent.
 */
package com.gardatix.weather.view.activity;

import app.json.JsonModelAdapter;

import data.WeatherStore;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.DailyWeatherClickHandler;
import app.weather.ui.ViewBindingFactory;

import app.util.AppUtils;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.comparators.HourlyComparator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;

import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.views.ViewUtils;

import app.callbacks.PlaceResultCallback;

import app.util2.WeatherUtils;

import app.hourly.forecast.MultiTypeWeatherAdapter;

import app.databinding.DailyWeatherBinding;
import app.databinding.DailyWeatherBindingImpl;

import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.dialogs.BaseWeatherActivity;

public final class DailyWeatherActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_ID = 0;
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 3));

    public final ArrayList<HourlyWeather> hourlyWeatherList = new ArrayList<>();
    /**
     * Seconds since the epoch; every use multiplies by 1000L to get milliseconds.
     */
    public int selectedDateEpoch = 0;

    public DailyWeatherActivity() {
        // The listener runs during onCreate once a context exists, before the setup hooks.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 1));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(((DailyWeatherBinding) binding.getValue()).root);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new JsonModelAdapter(10));
    }

    @Override
    public final void setupToolbar() {
        // This screen has no done action, so the toolbar's extra text view is hidden.
        RegularTextView tvDone = ((DailyWeatherBinding) binding.getValue()).toolbar.tvMoreInfo;
        ViewUtils.hide(tvDone);

        ((DailyWeatherBinding) binding.getValue()).toolbar.tvTitle.setText(WeatherUtils.formatDate("dd MMM, EEE", false, selectedDateEpoch*1000L));
    }

    @Override
    public final void applyThemeColors() {
        DailyWeatherBinding value = (DailyWeatherBinding) binding.getValue();
        int color = AppUtils.getTheme(this).getBackgroundColor();
        DailyWeatherBindingImpl impl = (DailyWeatherBindingImpl) value;
        // The binding reads this field on rebind; dirty bit 2 marks the background variable for
        // re-evaluation.
        impl.backgroundColor = color;
        // Flag the variable as dirty, then request a rebind
        synchronized (impl) {
            impl.dirtyFlags |= 2L;
        }
        impl.notifyVariableChanged();
        // Unlike an immediate executePendingBindings, this schedules the rebind for a later frame.
        impl.scheduleRebind();
        // The toolbar tint uses the accent color, set directly rather than through the binding.
        value.toolbar.setTintColor(AppUtils.getTheme(this).getAccentColor());
    }

    @Override
    public final void setupClickListeners() {

        ImageView ivBack = ((DailyWeatherBinding) binding.getValue()).toolbar.ivBack;
        // Back and the hidden more-info view share one handler class, told apart by the last
        // argument.
        ViewUtils.setOnClick(ivBack, new DailyWeatherClickHandler((DailyWeatherBinding) binding.getValue(), this, 0));

        RegularTextView tv_more_info = ((DailyWeatherBinding) binding.getValue()).toolbar.tvMoreInfo;
        ViewUtils.setOnClick(tv_more_info, new DailyWeatherClickHandler((DailyWeatherBinding) binding.getValue(), this, 1));
    }

    @Override
    public final void setupViews() {
        DailyWeatherBinding value = (DailyWeatherBinding) binding.getValue();

        // A missing extra gives 0, so the day filtered and shown is the one containing the epoch
        // origin.
        selectedDateEpoch = getIntent().getIntExtra("key_date_time_epoch", 0);

        //HOURLY
        Iterable hourlySource;
        Iterable candidates;
        // Both branches read the same list, so the selected location does not change the source.
        if (WeatherStore.selectedLocation.isEmpty()) {

            candidates = WeatherStore.hourlyWeatherList;

        } else {

            candidates = WeatherStore.hourlyWeatherList;

        }
        hourlySource = candidates;

        ArrayList hourlyWeatherList = this.hourlyWeatherList;

        ArrayList filtered = new ArrayList();

        // Keep only the entries that fall within the selected day
        for (Object element : hourlySource) {
            HourlyWeather weather = (HourlyWeather) element;

            boolean inDay;

            // The day bounds are computed in milliseconds and divided back to seconds before
            // comparing with the entry's epoch seconds; both ends are inclusive, so an entry at
            // the exact end-of-day second is kept. Multiplying by 1000L keeps the product in long;
            // an int product would overflow for present-day seconds.
            inDay = (WeatherUtils.startOfDay(this.selectedDateEpoch * 1000L) / 1000) <= weather.getDatetimeEpoch() && weather.getDatetimeEpoch() <= WeatherUtils.endOfDay(this.selectedDateEpoch * 1000L) / 1000;

            if (inDay) {
                filtered.add(element);
            }
        }

        Iterable sortedSource = (Iterable) filtered;

        Comparator comparator = new HourlyComparator(1);
        // sortedWith returns a new sorted list, which is appended to the field; entries already in
        // the field stay.
        hourlyWeatherList.addAll((List) CollectionsKt.sortedWith(sortedSource, comparator));

        // The adapter receives the field list itself, holding the filtered and sorted entries.
        value.rvDailyWeather.setAdapter(new MultiTypeWeatherAdapter(this, hourlyWeatherList, new PlaceResultCallback(this,2)));
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void startObserving() {}

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking with the volatile field ensures one ActivityComponentManager
            // is created even under concurrent calls.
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
