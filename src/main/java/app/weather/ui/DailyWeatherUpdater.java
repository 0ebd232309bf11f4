/*
 * Refreshes the daily part of the place screen from a list of stored daily rows. invoke hands the
 * list to a new instance through create and runs invokeSuspend immediately. invokeSuspend replaces
 * WeatherStore.dailyWeatherList and picks today's row for the max and min temperatures. When the
 * activity has a daily adapter, it also hands it a date-filtered copy.
 */
package app.weather.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.WeatherBaseBinding;
import app.util.Logger2;
import app.util2.WeatherUtils;
import app.views.ViewUtils;
import data.WeatherStore;
import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.view.activity.PlaceWeatherActivity;
import app.hourly.forecast.DailyWeatherAdapter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DailyWeatherUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list passed to invoke, set on each new instance by create.
     */
    public Object data;

    public final PlaceWeatherActivity activity;

    public DailyWeatherUpdater(PlaceWeatherActivity placeWeatherActivity, Continuation completion) {
        super(2, completion);
        this.activity = placeWeatherActivity;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        DailyWeatherUpdater dailyWeatherUpdater = new DailyWeatherUpdater(this.activity, completion);
        dailyWeatherUpdater.data = data;
        return dailyWeatherUpdater;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        // Runs the body at once with Unit as the resume value and returns Unit.
        DailyWeatherUpdater dailyWeatherUpdater = (DailyWeatherUpdater) create((List) list, (Continuation) completion);
        Unit kotlinUnit = Unit.INSTANCE;
        dailyWeatherUpdater.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        WeatherUtils.throwIfFailed(data);
        List<DailyWeather> dailyWeatherList = (List<DailyWeather>) this.data;

        // An empty list changes nothing; the previously stored list and texts stay as they were.
        if (!dailyWeatherList.isEmpty()) {
            WeatherStore.dailyWeatherList.clear();
            WeatherStore.dailyWeatherList.addAll(dailyWeatherList);

            Logger2.log("Current Day Date ==> " + WeatherUtils.formatDate("yyyy-MM-dd", false, WeatherUtils.nowMillis()));

            // Today's row is found by comparing each row's datetime string with now formatted as
            // yyyy-MM-dd, so a match needs rows stored in that exact format; the date is
            // reformatted on every pass.
            Iterator<DailyWeather> it = WeatherStore.dailyWeatherList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    data = null;
                    break;
                }
                data = it.next();

                if (Intrinsics.areEqual(((DailyWeather) data).getDatetime(), WeatherUtils.formatDate("yyyy-MM-dd", false, WeatherUtils.nowMillis()))) {
                    break;
                }

            }
            DailyWeather dailyWeather = (DailyWeather) data;
            // When no row is dated today, a placeholder built from null and zero arguments is
            // stored, and the max and min texts show whatever it holds.
            if (dailyWeather == null) {
                dailyWeather = new DailyWeather(null, 0.0, null, null, null, 0, null, null, 0.0, 0.0, null, 0.0, 0.0, 0,
                        null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                        0.0, null, 0.0, 0.0, 0.0, 0.0, null, 0, 0.0, null, -1, 63, null);
            }
            WeatherStore.dailyWeather = dailyWeather;

            PlaceWeatherActivity placeWeatherActivity = this.activity;

            WeatherBaseBinding binding = placeWeatherActivity.getBinding();
            DailyWeather dailyWeather2 = WeatherStore.dailyWeather;

            binding.tvTempMax.setText(ViewUtils.formatNumber(dailyWeather2.getTempmax()) + "\u00b0");
            binding.tvTempMin.setText(ViewUtils.formatNumber(dailyWeather2.getTempmin()) + "\u00b0");

            // The adapter is fed only when the activity already has one; otherwise only
            // WeatherStore is updated.
            if (placeWeatherActivity.dailyWeatherHomeAdapter != null) {
                DailyWeatherAdapter dailyWeatherAdapter = placeWeatherActivity.dailyWeatherHomeAdapter;
                if (dailyWeatherAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyWeatherHomeAdapter");
                    throw null;
                }
                Iterable<DailyWeather> dailyWeatherList2 = WeatherStore.dailyWeatherList;
                Collection destination1 = new ArrayList();

                // Keep the days from today up to three days (259200 seconds) ahead
                for (Object element : dailyWeatherList2) {
                    DailyWeather dailyWeather3 = (DailyWeather) element;
                    long currentEpoch = dailyWeather3.getDatetimeEpoch();
                    // Worked example with the start of today at 86400 s: epochs 86400 through
                    // 345599 pass, so rows at 86400, 172800 and 259200 are kept and 345600 is
                    // dropped. For whole seconds, writing > start − 1 is the same as ≥ start.
                    if (currentEpoch > (WeatherUtils.startOfDay(WeatherUtils.nowMillis()) / 1000) - 1 && dailyWeather3.getDatetimeEpoch() < (
                            WeatherUtils.startOfDay(WeatherUtils.nowMillis()) / 1000) + 259200) {
                        destination1.add(element);
                    }
                }

                List<DailyWeather> dailyResult = (List) destination1;

                // The adapter gets its own copy, and notifyDataSetChanged then redraws every row
                // instead of diffing.
                ArrayList<Object> copyList = new ArrayList<>(dailyResult);

                dailyWeatherAdapter.items = copyList;
                dailyWeatherAdapter.notifyDataSetChanged();
            }
        }


        return Unit.INSTANCE;
    }
}
