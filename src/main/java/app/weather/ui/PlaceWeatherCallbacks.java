/*
 * Three callbacks for the place screen, selected by mode. Mode 0 reacts to a Boolean, mode 1 opens
 * a details dialog for a tapped hourly row, and any other mode opens the daily screen for a tapped
 * day.
 */
package app.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;

import app.dialogs.BaseWeatherActivity;
import app.util2.WeatherUtils;
import data.WeatherStore;
import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.view.activity.DailyWeatherActivity;
import com.gardatix.weather.view.activity.PlaceWeatherActivity;

public final class PlaceWeatherCallbacks extends Lambda implements Function1 {
    public final int mode;
    public final PlaceWeatherActivity activity;

    public PlaceWeatherCallbacks(PlaceWeatherActivity placeWeatherActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = placeWeatherActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                // The screen closes only when the flag is true and daily data is already stored;
                // -1 is Activity.RESULT_OK, which is returned to the activity that started this
                // one.
                if (bool.booleanValue() && !WeatherStore.dailyWeatherList.isEmpty()) {
                    WeatherUtils.dismissLoader();

                    PlaceWeatherActivity placeWeatherActivity = this.activity;
                    placeWeatherActivity.setResult(-1);
                    placeWeatherActivity.finish();
                }
                return Unit.INSTANCE;

            case 1:
                HourlyWeather it = (HourlyWeather) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The dialog receives the hourly row together with an empty DailyWeather.
                BaseWeatherActivity.showWeatherDetailsDialog(this.activity, it, new DailyWeather(), true);
                return Unit.INSTANCE;

            default:
                DailyWeather dailyWeather = (DailyWeather) obj;
                // Only the day's epoch is sent, under key_date_time_epoch.
                Intrinsics.checkNotNullParameter(dailyWeather, "dailyWeather");

                // Navigate to DailyWeatherActivity
                this.activity.startActivity(new Intent((Context) this.activity, DailyWeatherActivity.class)
                        .putExtra("key_date_time_epoch", dailyWeather.getDatetimeEpoch()));

                return Unit.INSTANCE;
        }
    }
}
