/*
 * Applies a freshly loaded list of daily-forecast rows to the home screen. create stores the list
 * in rows, and invokeSuspend keeps rows for the selected address, one per day epoch, then replaces
 * WeatherStore.dailyWeatherList. It picks today's row into WeatherStore.dailyWeather, saves and
 * shows the rounded high and low, and refreshes the home adapter with the coming days. An empty
 * result changes nothing.
 */
package app.weather.ui;

import android.content.SharedPreferences;

import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.view.activity.HomeActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import data.WeatherStore;
import app.databinding.MainDrawerBinding;
import app.hourly.forecast.DailyWeatherAdapter;
import app.util.AppUtils;
import app.util.Logger2;
import app.util2.WeatherUtils;
import app.views.ViewUtils;
import app.wrapper.PreferenceHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DailyWeatherUpdater2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Row list from create; invokeSuspend casts it to a List.
     */
    public Object rows;
    public final HomeActivity activity;

    public DailyWeatherUpdater2(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DailyWeatherUpdater2 dailyWeatherUpdater2 = new DailyWeatherUpdater2(this.activity, continuation);
        dailyWeatherUpdater2.rows = obj;
        return dailyWeatherUpdater2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DailyWeatherUpdater2 dailyWeatherUpdater2 = (DailyWeatherUpdater2) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dailyWeatherUpdater2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WeatherUtils.throwIfFailed(obj);
        List list = (List) this.rows;
        List list2 = list;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : list2) {
            // Rows are matched on getResolvedAddress against the selected address, which is read
            // from preferences for each row.
            if (Intrinsics.areEqual(((DailyWeather) obj2).getResolvedAddress(), AppUtils.preferences(this.activity).selectedAddress())) {
                arrayList2.add(obj2);
            }
        }
        // keep only one entry per day
        HashSet hashSet = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : arrayList2) {
            // The first row for each day epoch is kept, and later duplicates are dropped without
            // changing the order.
            if (hashSet.add(new Integer(((DailyWeather) obj3).getDatetimeEpoch()))) {
                arrayList3.add(obj3);
            }
        }
        if (!arrayList3.isEmpty()) {
            ArrayList arrayList4 = WeatherStore.dailyWeatherList;
            arrayList4.clear();
            arrayList4.addAll(arrayList3);
            Logger2.logDebug("Current Day Date ==> " + WeatherUtils.formatDate("yyyy-MM-dd", false, WeatherUtils.nowMillis()));
            // Today's row is the first whose date string equals the current date formatted as
            // "yyyy-MM-dd"; the formatted date is rebuilt on every step of the search.
            Iterator it = arrayList4.iterator();
            Object dailyWeather;
            while (true) {
                if (!it.hasNext()) {
                    dailyWeather = null;
                    break;
                }
                dailyWeather = it.next();
                if (Intrinsics.areEqual(((DailyWeather) dailyWeather).getDatetime(), WeatherUtils.formatDate("yyyy-MM-dd", false, WeatherUtils.nowMillis()))) {
                    break;
                }
            }
            DailyWeather dailyWeather2 = (DailyWeather) dailyWeather;
            // With no row for today, a DailyWeather built from its defaults is stored, so readers
            // of WeatherStore.dailyWeather, such as the moon click, still get an object.
            if (dailyWeather2 == null) {
                dailyWeather2 = new DailyWeather(null, 0.0d, null, null, null, 0, null, null, 0.0d, 0.0d, null, 0.0d, 0.0d, 0, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, 0.0d, 0.0d, 0.0d, null, 0, 0.0d, null, -1, 63, null);
            }
            WeatherStore.dailyWeather = dailyWeather2;
            int i = HomeActivity.initialIndex;
            HomeActivity activity = this.activity;
            MainDrawerBinding binding = activity.getBinding();
            DailyWeather dailyWeather3 = WeatherStore.dailyWeather;
            PreferenceHolder preferences = AppUtils.preferences(activity);
            int tempMax = ViewUtils.roundToInt(dailyWeather3.getTempmax());
            ((SharedPreferences) preferences.preferences).edit().putInt("current_temp_max", tempMax).apply();
            PreferenceHolder preferences2 = AppUtils.preferences(activity);
            int tempMin = ViewUtils.roundToInt(dailyWeather3.getTempmin());
            ((SharedPreferences) preferences2.preferences).edit().putInt("current_temp_min", tempMin).apply();
            binding.tvClock.setText(ViewUtils.roundToInt(Logger2.convertTemp(dailyWeather3.getTempmax(), activity)) + "°");
            binding.tvRainChance.setText(ViewUtils.roundToInt(Logger2.convertTemp(dailyWeather3.getTempmin(), activity)) + "°");
            DailyWeatherAdapter dailyWeatherAdapter = activity.dailyWeatherHomeAdapter;
            // The adapter is only refilled once it exists; before that the new list is stored but
            // not shown.
            if (dailyWeatherAdapter != null) {
                if (dailyWeatherAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyWeatherHomeAdapter");
                    throw null;
                }
                // show the days from today up to three days ahead
                ArrayList arrayList5 = WeatherStore.dailyWeatherList;
                ArrayList arrayList6 = new ArrayList();
                for (Object obj4 : arrayList5) {
                    DailyWeather dailyWeather4 = (DailyWeather) obj4;
                    // The window is in seconds: greater than start-of-today minus 1 means at or
                    // after midnight today, and 259200 is 3 × 86400, so the upper bound is
                    // midnight three days later. With day epochs at midnight this keeps today and
                    // the next two days.
                    if (dailyWeather4.getDatetimeEpoch() > (WeatherUtils.startOfDay(WeatherUtils.nowMillis()) / 1000) - 1 && dailyWeather4.getDatetimeEpoch() < (WeatherUtils.startOfDay(WeatherUtils.nowMillis()) / 1000) + 259200) {
                        arrayList6.add(obj4);
                    }
                }
                // The adapter gets its own copy of the filtered list, and notifyDataSetChanged
                // redraws every item.
                dailyWeatherAdapter.items = new ArrayList<>(arrayList6);
                dailyWeatherAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
