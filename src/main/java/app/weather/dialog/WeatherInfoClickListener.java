/*
 * Opens a detail screen from one of four info labels on a weather sheet, chosen by the which index
 * set at construction: 0 wind, 1 solar, 2 rain and any other value moon. Each branch animates the
 * matching label of the binding, requires the sheet's mContext and then starts the activity from
 * the sheet. Wind, solar and rain receive the isHourly flag and either the hourly or the daily
 * model. The moon screen receives only an epoch time and a moon phase, taken from whichever model
 * isHourly selects.
 */
package app.weather.dialog;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.ForecastBindingBase;

import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.utils.textview.RegularTextView;
import com.gardatix.weather.view.activity.MoonInfoActivity;
import com.gardatix.weather.view.activity.RainInfoActivity;
import com.gardatix.weather.view.activity.SolarInfoActivity;
import com.gardatix.weather.view.activity.WindInfoActivity;

import app.views.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

public final class WeatherInfoClickListener extends Lambda implements Function1 {
    /**
     * 0 means wind, 1 solar and 2 rain; every other value opens the moon screen.
     */
    public final int which;
    /**
     * Source of the label views animated on click; the view passed to invoke is only null-checked.
     */
    public final ForecastBindingBase binding;
    /**
     * Supplies the context, the isHourly flag and both weather models, all read at click time, so
     * the values current at the click are what get sent.
     */
    public final WeatherInfoSheet sheet;

    public WeatherInfoClickListener(ForecastBindingBase forecastBindingBase, WeatherInfoSheet weatherInfoSheet, int i) {
        super(1);
        this.which = i;
        this.binding = forecastBindingBase;
        this.sheet = weatherInfoSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // The animation targets the binding's tvWindInfo label, not the view argument.
                RegularTextView regularTextView = this.binding.tvWindInfo;
                Intrinsics.checkNotNullExpressionValue(regularTextView, "tvWindInfo");
                ViewUtils.animateClick(regularTextView);
                WeatherInfoSheet weatherInfoSheet = this.sheet;
                Context context = weatherInfoSheet.mContext;
                if (context != null) {
                    // The Serializable casts pick the putExtra(String, Serializable) overload.
                    // Only the model that matches isHourly is sent, so for daily data
                    // hourlyWeather is never read.
                    weatherInfoSheet.startActivity(new Intent(context, WindInfoActivity.class).putExtra("key_is_hourly", weatherInfoSheet.isHourly).putExtra("key_weather_model", weatherInfoSheet.isHourly ? (Serializable) weatherInfoSheet.hourlyWeather : (Serializable) weatherInfoSheet.dailyWeather));
                    return Unit.INSTANCE;
                }
                // A null mContext throws here, before any activity is started.
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                RegularTextView regularTextView2 = this.binding.tvSolarInfo;
                Intrinsics.checkNotNullExpressionValue(regularTextView2, "tvSolarInfo");
                ViewUtils.animateClick(regularTextView2);
                WeatherInfoSheet weatherInfoSheet2 = this.sheet;
                Context context2 = weatherInfoSheet2.mContext;
                if (context2 != null) {
                    // Same extras as the wind branch; only the target activity differs.
                    weatherInfoSheet2.startActivity(new Intent(context2, SolarInfoActivity.class).putExtra("key_is_hourly", weatherInfoSheet2.isHourly).putExtra("key_weather_model", weatherInfoSheet2.isHourly ? (Serializable) weatherInfoSheet2.hourlyWeather : (Serializable) weatherInfoSheet2.dailyWeather));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                RegularTextView regularTextView3 = this.binding.tvRainInfo;
                Intrinsics.checkNotNullExpressionValue(regularTextView3, "tvRainInfo");
                ViewUtils.animateClick(regularTextView3);
                WeatherInfoSheet weatherInfoSheet3 = this.sheet;
                Context context3 = weatherInfoSheet3.mContext;
                if (context3 != null) {
                    // Same extras again, sent to the rain screen.
                    weatherInfoSheet3.startActivity(new Intent(context3, RainInfoActivity.class).putExtra("key_is_hourly", weatherInfoSheet3.isHourly).putExtra("key_weather_model", weatherInfoSheet3.isHourly ? (Serializable) weatherInfoSheet3.hourlyWeather : (Serializable) weatherInfoSheet3.dailyWeather));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                RegularTextView regularTextView4 = this.binding.tvMoonInfo;
                Intrinsics.checkNotNullExpressionValue(regularTextView4, "tvMoonInfo");
                ViewUtils.animateClick(regularTextView4);
                WeatherInfoSheet weatherInfoSheet4 = this.sheet;
                Context context4 = weatherInfoSheet4.mContext;
                if (context4 != null) {
                    // Both models are read into locals, but only the one that isHourly selects is
                    // dereferenced below.
                    DailyWeather dailyWeather = weatherInfoSheet4.dailyWeather;
                    HourlyWeather hourlyWeather = weatherInfoSheet4.hourlyWeather;
                    // Unlike the other screens, this one gets no whole model and no isHourly flag:
                    // it receives key_date_time_epoch and key_moon_phase from the selected model.
                    weatherInfoSheet4.startActivity(new Intent(context4, MoonInfoActivity.class).putExtra("key_date_time_epoch", weatherInfoSheet4.isHourly ? hourlyWeather.getDatetimeEpoch() : dailyWeather.getDatetimeEpoch()).putExtra("key_moon_phase", weatherInfoSheet4.isHourly ? hourlyWeather.getMoonphase() : dailyWeather.getMoonphase()));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
        }
    }
}
