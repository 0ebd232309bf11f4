/*
 * Coroutine body that processes a batch of hourly entries for the home screen. It keeps only
 * entries whose resolved address equals the stored current address, then drops later entries with
 * an already-seen epoch. A non-empty result replaces the shared WeatherStore list in place and
 * refreshes sun progress. If the home adapter exists, it is then given the entries from the
 * current time up to the window end. An empty result leaves the store and adapter untouched.
 */
package app.weather.ui;

import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.view.activity.HomeActivity;

import app.hourly.forecast.HourlyAdapter;
import app.util.AppUtils;
import app.util2.WeatherUtils;
import data.WeatherStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Keeps the hourly entries of the current address, drops entries with a repeated hour,
 * stores them and shows the ones inside the current time window on the home adapter.
 */
public final class HourlyWeatherFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    /**
     * Set by create or invoke before invokeSuspend runs. invokeSuspend casts it to a List of
     * HourlyWeather.
     */
    public Object hourlyList;

    public HourlyWeatherFilter(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HourlyWeatherFilter filter = new HourlyWeatherFilter(this.activity, continuation);
        filter.hourlyList = obj;
        return filter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance holding the list, so concurrent calls do not share
        // hourlyList. Unit is returned whatever invokeSuspend yields.
        HourlyWeatherFilter filter = new HourlyWeatherFilter(this.activity, (Continuation) obj2);
        filter.hourlyList = (List) obj;
        Unit unit = Unit.INSTANCE;
        filter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WeatherUtils.throwIfFailed(obj);
        Iterable iterable = (List) this.hourlyList;
        HomeActivity hostRef = this.activity;
        ArrayList collection = new ArrayList();
        for (Object next : iterable) {
            // Intrinsics.areEqual is null-safe, so an entry with a null address matches only when
            // the current address is also null. Preferences are read again for every entry.
            if (Intrinsics.areEqual(((HourlyWeather) next).getResolvedAddress(), AppUtils.getPreferences(hostRef).getCurrentAddress())) {
                collection.add(next);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList destination = new ArrayList();
        for (Object next2 : collection) {
            HourlyWeather hourlyWeather = (HourlyWeather) next2;
            // HashSet.add returns false for a repeated epoch, so the first entry per epoch wins
            // and input order is kept. For example, epochs 3600, 7200, 3600 leave the first two
            // entries.
            if (hashSet.add(Integer.valueOf(hourlyWeather.getDatetimeEpoch()))) {
                destination.add(next2);
            }
        }
        // Without this check, a batch with no entries for the current address would wipe the
        // stored list.
        if (!destination.isEmpty()) {
            // The shared list is cleared and refilled rather than replaced, so code holding the
            // same list object sees the new entries.
            ArrayList list2 = WeatherStore.hourlyWeatherList;
            list2.clear();
            list2.addAll(destination);
            int index = HomeActivity.initialIndex;
            hostRef.updateSunProgress();
            // The adapter may still be null, in which case only the store and sun progress are
            // updated.
            HourlyAdapter adapter = hostRef.hourlyWeatherHomeAdapter;
            if (adapter != null) {
                ArrayList upcoming = new ArrayList();
                for (Object next3 : list2) {
                    HourlyWeather weather = (HourlyWeather) next3;
                    long epoch = weather.getDatetimeEpoch();
                    // Start and end are in milliseconds and divided by 1000 with truncation. For
                    // example, a start of 7,200,500 ms gives 7,200 s, so an entry at epoch 7200
                    // passes. The upper bound is exclusive.
                    long start = WeatherUtils.toMillis(WeatherUtils.currentTime());
                    long millisPerSecond = 1000;
                    // Epochs are in seconds, the window bounds in milliseconds
                    if (epoch >= start / millisPerSecond && weather.getDatetimeEpoch() < WeatherUtils.windowEndMillis() / millisPerSecond) {
                        upcoming.add(next3);
                    }
                }
                // The adapter gets its own copy of the filtered entries, and notifyDataSetChanged
                // rebinds every row.
                adapter.items = new ArrayList(upcoming);
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
