/*
 * Refreshes the hourly strip of the place screen from a list of stored hourly rows. invoke hands
 * the list to a new instance via create and runs invokeSuspend at once. invokeSuspend replaces
 * WeatherStore.hourlyWeatherList. When the activity has an hourly adapter, it also gives it the
 * rows from the current hour to the end of today.
 */
package app.weather.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util2.WeatherUtils;
import data.WeatherStore;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.view.activity.PlaceWeatherActivity;
import app.hourly.forecast.HourlyAdapter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HourlyWeatherUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list given to invoke, set on each new instance by create.
     */
    public Object data;

    public final PlaceWeatherActivity activity;

    public HourlyWeatherUpdater(PlaceWeatherActivity placeWeatherActivity, Continuation completion) {
        super(2, completion);
        this.activity = placeWeatherActivity;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        HourlyWeatherUpdater hourlyWeatherUpdater = new HourlyWeatherUpdater(this.activity, completion);
        hourlyWeatherUpdater.data = data;
        return hourlyWeatherUpdater;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        // Runs synchronously with Unit as the resume value and returns Unit.
        HourlyWeatherUpdater hourlyWeatherUpdater = (HourlyWeatherUpdater) create((List) list, (Continuation) completion);
        Unit kotlinUnit = Unit.INSTANCE;
        hourlyWeatherUpdater.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        WeatherUtils.throwIfFailed(data);
        List<HourlyWeather> hourlyWeatherList = (List<HourlyWeather>) this.data;
        // An empty list leaves both the stored list and the adapter unchanged.
        if (!hourlyWeatherList.isEmpty()) {
            WeatherStore.hourlyWeatherList.clear();
            WeatherStore.hourlyWeatherList.addAll(hourlyWeatherList);

            PlaceWeatherActivity placeWeatherActivity = this.activity;

            placeWeatherActivity.getBinding();

            // Without an adapter, only WeatherStore is updated.
            if (placeWeatherActivity.hourlyWeatherHomeAdapter != null) {
                HourlyAdapter hourlyAdapter = placeWeatherActivity.hourlyWeatherHomeAdapter;
                if (hourlyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hourlyWeatherHomeAdapter");
                    throw null;
                }
                Iterable<HourlyWeather> hourlyWeatherList2 = WeatherStore.hourlyWeatherList;
                Collection destination1 = new ArrayList();
                // Keep the hours from the current hour until the end of today
                for (Object element : hourlyWeatherList2) {
                    HourlyWeather hourlyWeather = (HourlyWeather) element;
                    long currentEpoch = hourlyWeather.getDatetimeEpoch();
                    // Epochs are in seconds, so both millisecond bounds are divided by 1000. With
                    // the clock at 14:25, an entry stamped 13:00 fails the first test, one at
                    // 14:00 passes, and entries keep passing until the end-of-today bound.
                    if (currentEpoch >= WeatherUtils.startOfHour(WeatherUtils.nowMillis()) / 1000 && hourlyWeather.getDatetimeEpoch() < WeatherUtils.endOfTodayMillis() / 1000) {
                        destination1.add(element);
                    }
                }
                List<HourlyWeather> hourResult = (List) destination1;
                // A fresh ArrayList is handed to the adapter, and the whole list is redrawn.
                hourlyAdapter.items = new ArrayList<>(hourResult);
                hourlyAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
