/*
 * Zero-argument callbacks for Next48HoursActivity, chosen by mode. Mode 0 keeps the hours in
 * WeatherStore.hourlyWeatherList that fall within the next 48 hours and stores the highest
 * formatted temperature among them in the adapter's maxTemp. It then appends those hours to
 * forecastItems, adding a header whenever the formatted header date changes. Any other mode hands
 * forecastItems to the existing HourlyAdapter and redraws it, and both modes need that adapter
 * already assigned.
 */
package app.weather.ui;

import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.view.activity.Next48HoursActivity;
import app.hourly.forecast.HourlyAdapter;
import app.hourly.forecast.HourlyHeaderItem;
import app.hourly.forecast.HourlyWeatherItem;
import app.views.ViewUtils;
import data.WeatherStore;
import app.util2.WeatherUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.Logger2;

import java.util.ArrayList;
import java.util.Iterator;

public final class Next48HoursPopulator extends Lambda implements Function0 {
    public final int mode;
    public final Next48HoursActivity activity;

    public Next48HoursPopulator(Next48HoursActivity next48HoursActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = next48HoursActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Iterable arrayList = WeatherStore.selectedLocation.length() == 0 ? WeatherStore.hourlyWeatherList : WeatherStore.hourlyWeatherList;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    // Both bounds are inclusive whole seconds, and 172800000 ms is 48 × 3600 ×
                    // 1000; with the hour starting at S seconds, an entry at S or S + 172800 is
                    // kept and one at S + 172801 is not.
                    HourlyWeather hourlyWeather = (HourlyWeather) obj;
                    // Keep hours from the current hour up to 48 hours ahead
                    if (WeatherUtils.epochToMillis(hourlyWeather.getDatetimeEpoch()) / 1000 >= WeatherUtils.startOfHour(WeatherUtils.now()) / 1000 && WeatherUtils.epochToMillis(hourlyWeather.getDatetimeEpoch()) / 1000 <= (WeatherUtils.startOfHour(WeatherUtils.now()) + 172800000) / 1000) {
                        arrayList2.add(obj);
                    }
                }
                Next48HoursActivity next48HoursActivity = this.activity;
                HourlyAdapter hourlyAdapter = next48HoursActivity.adapter;
                Integer num = null;
                // The adapter must be assigned before mode 0 runs; otherwise
                // UninitializedPropertyAccessException is thrown before any item is added.
                if (hourlyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("next48HoursAdapter");
                    throw null;
                }
                Iterator it = arrayList2.iterator();
                // The maximum is taken over temperatures formatted by Logger2.formatTemperature
                // for this activity and parsed back to Integer, not over the raw getTemp values.
                if (it.hasNext()) {
                    num = ViewUtils.toIntOrNull(Logger2.formatTemperature(((HourlyWeather) it.next()).getTemp(), next48HoursActivity));
                    while (it.hasNext()) {
                        Integer temperature = ViewUtils.toIntOrNull(Logger2.formatTemperature(((HourlyWeather) it.next()).getTemp(), next48HoursActivity));
                        // Only a strictly greater value replaces the current one, so ties keep the
                        // earlier value; the values 21, 24, 24 leave 24.
                        if (num.compareTo(temperature) < 0) {
                            num = temperature;
                        }
                    }
                }
                // maxTemp becomes 0 when num stays null, for example when no hour falls in range.
                hourlyAdapter.maxTemp = num != null ? num.intValue() : 0;
                String str = "";
                // A header is added for the first hour and again whenever formatHeaderDate returns
                // a different string: hours on days A, A, B produce header A, hour, hour, header
                // B, hour.
                for (int i = 0; i < arrayList2.size(); i++) {
                    HourlyWeather hourlyWeather2 = (HourlyWeather) arrayList2.get(i);
                    ArrayList arrayList3 = next48HoursActivity.forecastItems;
                    if (i == 0) {
                        // Epoch seconds are scaled to milliseconds for formatHeaderDate.
                        str = WeatherUtils.formatHeaderDate(next48HoursActivity, ((HourlyWeather) arrayList2.get(0)).getDatetimeEpoch() * 1000L);
                        arrayList3.add(new HourlyHeaderItem(str));
                        arrayList3.add(new HourlyWeatherItem(hourlyWeather2));
                    } else {
                        String header = WeatherUtils.formatHeaderDate(next48HoursActivity, ((HourlyWeather) arrayList2.get(i)).getDatetimeEpoch() * 1000L);
                        if (!Intrinsics.areEqual(str, header)) {
                            arrayList3.add(new HourlyHeaderItem(header));
                            arrayList3.add(new HourlyWeatherItem(hourlyWeather2));
                            str = header;
                        } else {
                            arrayList3.add(new HourlyWeatherItem(hourlyWeather2));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Next48HoursActivity next48HoursActivity2 = this.activity;
                HourlyAdapter hourlyAdapter2 = next48HoursActivity2.adapter;
                if (hourlyAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("next48HoursAdapter");
                    throw null;
                }
                ArrayList arrayList4 = next48HoursActivity2.forecastItems;
                Intrinsics.checkNotNullParameter(arrayList4, "items");
                // The adapter receives the activity's list itself rather than a copy, so it shows
                // whatever mode 0 appended.
                hourlyAdapter2.items = arrayList4;
                // Full redraw of every row.
                hourlyAdapter2.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
