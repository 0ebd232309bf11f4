/*
 * Zero-argument callbacks for Next15DaysActivity, chosen by mode. Mode 0 takes
 * WeatherStore.dailyWeatherList, keeps days from the start of today onward, and appends them to
 * the activity's forecastItems with a month header before each change of month. Any other mode
 * attaches a DailyWeatherAdapter over that forecastItems list to rvList. forecastItems is only
 * appended to here, so it must be empty before mode 0 runs if each day is to appear once.
 */
package app.weather.ui;

import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.view.activity.Next15DaysActivity;
import app.hourly.forecast.DailyHeaderItem;
import app.hourly.forecast.DailyWeatherAdapter;
import app.hourly.forecast.DailyWeatherItem;
import app.callbacks.PlaceResultCallback;
import data.WeatherStore;
import app.databinding.DailyListBaseBinding;
import app.util2.WeatherUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class Next15DaysPopulator extends Lambda implements Function0 {
    public final int mode;
    public final Next15DaysActivity activity;

    public Next15DaysPopulator(Next15DaysActivity next15DaysActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = next15DaysActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Iterable arrayList = WeatherStore.selectedLocation.length() == 0 ? WeatherStore.dailyWeatherList : WeatherStore.dailyWeatherList;
                Next15DaysActivity next15DaysActivity = this.activity;
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Whole seconds are compared, so greater than startOfDay minus one means
                        // at or after that second; with the day starting at 1,000,000 s, a row at
                        // 1,000,000 s passes and one at 913,600 s does not.
                        if (WeatherUtils.epochToMillis(((DailyWeather) next).getDatetimeEpoch()) / 1000 > (WeatherUtils.startOfDay(WeatherUtils.now()) / 1000) - 1) {
                            arrayList2.add(next);
                        }
                    } else {
                        // Items are grouped under a month header whenever the month changes
                        String str = "";
                        // Example: rows whose months format as M1, M1, M2 produce header M1, day,
                        // day, header M2, day.
                        for (int i = 0; i < arrayList2.size(); i++) {
                            DailyWeather dailyWeather = (DailyWeather) arrayList2.get(i);
                            if (i == 0) {
                                // The epoch value is scaled from seconds to milliseconds before it
                                // is formatted with the MMM pattern.
                                str = WeatherUtils.formatDate("MMM", false, ((DailyWeather) arrayList2.get(i)).getDatetimeEpoch() * 1000L);
                                next15DaysActivity.forecastItems.add(new DailyHeaderItem(str));
                                next15DaysActivity.forecastItems.add(new DailyWeatherItem(dailyWeather));
                            } else {
                                String month = WeatherUtils.formatDate("MMM", false, ((DailyWeather) arrayList2.get(i)).getDatetimeEpoch() * 1000L);
                                // Only neighbouring rows are compared, so a month that appears
                                // again later in the list gets a second header.
                                if (!Intrinsics.areEqual(str, month)) {
                                    next15DaysActivity.forecastItems.add(new DailyHeaderItem(month));
                                    next15DaysActivity.forecastItems.add(new DailyWeatherItem(dailyWeather));
                                    str = month;
                                } else {
                                    next15DaysActivity.forecastItems.add(new DailyWeatherItem(dailyWeather));
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
            // Any mode other than 0 installs a new DailyWeatherAdapter on rvList each time it
            // runs, passing it the activity's forecastItems list.
            default:
                int i2 = Next15DaysActivity.STATIC_FLAG;
                ((DailyListBaseBinding) this.activity.binding.getValue()).rvList.setAdapter(new DailyWeatherAdapter(this.activity, this.activity.forecastItems, new PlaceResultCallback(this.activity, 6)));
                return Unit.INSTANCE;
        }
    }
}
