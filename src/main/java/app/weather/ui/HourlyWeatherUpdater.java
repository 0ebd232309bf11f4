package app.weather.ui;

import app.util2.WeatherUtils;
import app.weather.state.WeatherStore;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.view.activity.PlaceWeatherActivity;
import app.hourly.forecast.HourlyAdapter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A coroutine step that stores the hourly list and shows the remaining hours of today in the home
 * adapter.
 */
public final class HourlyWeatherUpdater extends a4.g_2 implements g4.p_2 {
    public Object data;

    public final PlaceWeatherActivity activity;

    public HourlyWeatherUpdater(PlaceWeatherActivity placeWeatherActivity, Y3.d_2 completion) {
        super(2, completion);
        this.activity = placeWeatherActivity;
    }

    @Override
    public final Y3.d_2 create(Object data, Y3.d_2 completion) {
        HourlyWeatherUpdater hourlyWeatherUpdater = new HourlyWeatherUpdater(this.activity, completion);
        hourlyWeatherUpdater.data = data;
        return hourlyWeatherUpdater;
    }

    @Override
    public final Object e(Object list, Object completion) {
        HourlyWeatherUpdater hourlyWeatherUpdater = (HourlyWeatherUpdater) create((List) list, (Y3.d_2) completion);
        U3.k_2 kotlinUnit = U3.k_2.a;
        hourlyWeatherUpdater.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        WeatherUtils.throwIfFailed(data);
        List<HourlyWeather> hourlyWeatherList = (List<HourlyWeather>) this.data;
        // An empty list leaves the store and the adapter unchanged.
        if (!hourlyWeatherList.isEmpty()) {
            WeatherStore.hourlyWeatherList.clear();
            WeatherStore.hourlyWeatherList.addAll(hourlyWeatherList);

            PlaceWeatherActivity placeWeatherActivity = this.activity;

            placeWeatherActivity.getBinding();

            // If the adapter does not exist yet, only the store is updated.
            if (placeWeatherActivity.hourlyWeatherHomeAdapter != null) {
                HourlyAdapter hourlyAdapter = placeWeatherActivity.hourlyWeatherHomeAdapter;
                if (hourlyAdapter == null) {
                    h4.h.i("hourlyWeatherHomeAdapter");
                    throw null;
                }
                Iterable<HourlyWeather> hourlyWeatherList2 = WeatherStore.hourlyWeatherList;
                Collection destination1 = new ArrayList();
                // Keep the hours from the current hour until the end of today
                for (Object element : hourlyWeatherList2) {
                    HourlyWeather hourlyWeather = (HourlyWeather) element;
                    long currentEpoch = hourlyWeather.getDatetimeEpoch();
                    // The start is inclusive and the end exclusive, both in seconds. At 14:35,
                    // entries from 14:00 up to the last hour before the end of today are kept.
                    if (currentEpoch >= WeatherUtils.startOfHour(WeatherUtils.nowMillis()) / 1000 && hourlyWeather.getDatetimeEpoch() < WeatherUtils.endOfTodayMillis() / 1000) {
                        destination1.add(element);
                    }
                }
                List<HourlyWeather> hourResult = (List) destination1;
                // The adapter gets a copy, detached from WeatherStore.hourlyWeatherList.
                hourlyAdapter.items = new ArrayList<>(hourResult);
                hourlyAdapter.refresh();
            }
        }
        return U3.k_2.a;
    }
}
