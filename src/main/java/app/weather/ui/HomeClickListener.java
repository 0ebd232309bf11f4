/*
 * Handles clicks on the home screen, with the int given at construction choosing the target. Each
 * action plays the click animation on its views, then starts a screen. Rain, wind and solar
 * details get an HourlyWeather built on the spot from WeatherStore, and the moon detail gets the
 * stored daily row's epoch and moon phase. What they show is therefore whatever WeatherStore holds
 * at click time, such as values written by CurrentWeatherUpdater2 and DailyWeatherUpdater2.
 */
package app.weather.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import data.WeatherStore;
import app.databinding.MainDrawerBinding;
import app.notification.NotificationHelper;
import app.resources.AnimRes;
import app.views.ViewUtils;

import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;
import com.gardatix.weather.view.activity.HomeActivity;
import com.gardatix.weather.view.activity.MoonInfoActivity;
import com.gardatix.weather.view.activity.Next15DaysActivity;
import com.gardatix.weather.view.activity.Next48HoursActivity;
import com.gardatix.weather.view.activity.RainInfoActivity;
import com.gardatix.weather.view.activity.SearchLocationActivity;
import com.gardatix.weather.view.activity.SolarInfoActivity;
import com.gardatix.weather.view.activity.WindInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeClickListener extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 rain, 1 moon, 2 search, 3 and 4 Next15DaysActivity, 5 and 6
     * Next48HoursActivity, 7 wind, and any other value, negatives included, solar.
     */
    public final int action;
    public final MainDrawerBinding binding;
    public final HomeActivity activity;

    public HomeClickListener(MainDrawerBinding mainDrawerBinding, HomeActivity homeActivity, int i) {
        super(1);
        this.action = i;
        this.binding = mainDrawerBinding;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, so the click yields no value.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // The argument is cast to View before the check, so a non-View fails with
                // ClassCastException and null with NullPointerException; every branch starts this
                // way.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HomeActivity homeActivity = this.activity;
                MainDrawerBinding mainDrawerBinding = this.binding;
                RegularTextView regularTextView = mainDrawerBinding.tvRainInfo;
                Intrinsics.checkNotNullExpressionValue(regularTextView, "tvRainInfo");
                ViewUtils.animateClick(regularTextView);
                // Only precipitation type, amount, probability and the epoch carry values; the
                // other HourlyWeather fields stay zero or null. The type comes from the stored row
                // and the rest from CurrentConditions, and key_is_hourly is true here as in the
                // wind and solar launches.
                homeActivity.startActivity(new Intent(homeActivity, RainInfoActivity.class).putExtra("key_is_hourly", true).putExtra("key_weather_model", new HourlyWeather(null, 0.0d, null, WeatherStore.currentWeather.getPreciptype(), null, 0.0d, null, null, WeatherStore.currentConditions.getPrecip(), 0.0d, WeatherStore.currentConditions.getDatetimeEpoch(), null, 0.0d, 0.0d, 0.0d, WeatherStore.currentConditions.getPrecipprob(), 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, 0.0d, 0.0d, null, null, 0, 0.0d, null, 0, -34057, 1, null)));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HomeActivity homeActivity2 = this.activity;
                MainDrawerBinding mainDrawerBinding2 = this.binding;
                RegularTextView regularTextView2 = mainDrawerBinding2.tvMoonInfo;
                Intrinsics.checkNotNullExpressionValue(regularTextView2, "tvMoonInfo");
                ViewUtils.animateClick(regularTextView2);
                // Both extras come from WeatherStore.dailyWeather, which is the default object
                // when DailyWeatherUpdater2 found no row for today.
                homeActivity2.startActivity(new Intent(homeActivity2, (Class<?>) MoonInfoActivity.class).putExtra("key_date_time_epoch", WeatherStore.dailyWeather.getDatetimeEpoch()).putExtra("key_moon_phase", WeatherStore.dailyWeather.getMoonphase()));
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HomeActivity homeActivity3 = this.activity;
                MainDrawerBinding mainDrawerBinding3 = this.binding;
                ImageView imageView = mainDrawerBinding3.ivSearch;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivSearch");
                ViewUtils.animateClick(imageView);
                homeActivity3.startActivity(new Intent(homeActivity3, (SearchLocationActivity.class)));
                // Called right after startActivity, with slide_up and the platform fade_out
                // animation.
                NotificationHelper.overrideTransition(homeActivity3, AnimRes.slide_up, android.R.anim.fade_out);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MainDrawerBinding mainDrawerBinding4 = this.binding;
                // Actions 3 and 4 run the same steps: both the text and the arrow icon animate,
                // whichever was clicked, and the same screen opens.
                MediumTextView regularTextView3 = mainDrawerBinding4.tvSeeAll;
                Intrinsics.checkNotNullExpressionValue(regularTextView3, "tvSeeAll");
                ViewUtils.animateClick(regularTextView3);
                ImageView imageView2 = mainDrawerBinding4.ivSeeAll;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivSeeAll");
                ViewUtils.animateClick(imageView2);
                HomeActivity homeActivity4 = this.activity;
                homeActivity4.startActivity(new Intent(homeActivity4, Next15DaysActivity.class));
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MainDrawerBinding mainDrawerBinding5 = this.binding;
                MediumTextView regularTextView4 = mainDrawerBinding5.tvSeeAll;
                Intrinsics.checkNotNullExpressionValue(regularTextView4, "tvSeeAll");
                ViewUtils.animateClick(regularTextView4);
                ImageView imageView3 = mainDrawerBinding5.ivSeeAll;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivSeeAll");
                ViewUtils.animateClick(imageView3);
                HomeActivity homeActivity5 = this.activity;
                homeActivity5.startActivity(new Intent(homeActivity5, Next15DaysActivity.class));
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MainDrawerBinding mainDrawerBinding6 = this.binding;
                // Actions 5 and 6 likewise share one path, animating both views before opening the
                // 48-hour screen.
                MediumTextView regularTextView5 = mainDrawerBinding6.tvNext48Hours;
                Intrinsics.checkNotNullExpressionValue(regularTextView5, "tvNext48Hours");
                ViewUtils.animateClick(regularTextView5);
                ImageView imageView4 = mainDrawerBinding6.ivNext48Hours;
                Intrinsics.checkNotNullExpressionValue(imageView4, "ivNext48Hours");
                ViewUtils.animateClick(imageView4);
                HomeActivity homeActivity6 = this.activity;
                homeActivity6.startActivity(new Intent(homeActivity6, (Class<?>) Next48HoursActivity.class));
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MainDrawerBinding mainDrawerBinding7 = this.binding;
                MediumTextView regularTextView6 = mainDrawerBinding7.tvNext48Hours;
                Intrinsics.checkNotNullExpressionValue(regularTextView6, "tvNext48Hours");
                ViewUtils.animateClick(regularTextView6);
                ImageView imageView5 = mainDrawerBinding7.ivNext48Hours;
                Intrinsics.checkNotNullExpressionValue(imageView5, "ivNext48Hours");
                ViewUtils.animateClick(imageView5);
                HomeActivity homeActivity7 = this.activity;
                homeActivity7.startActivity(new Intent(homeActivity7, (Class<?>) Next48HoursActivity.class));
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HomeActivity homeActivity8 = this.activity;
                MainDrawerBinding mainDrawerBinding8 = this.binding;
                MediumTextView regularTextView7 = mainDrawerBinding8.tvWindInfo;
                Intrinsics.checkNotNullExpressionValue(regularTextView7, "tvWindInfo");
                ViewUtils.animateClick(regularTextView7);
                // Only wind gust, direction, speed and the epoch are filled from
                // CurrentConditions; the other fields keep zero or null.
                homeActivity8.startActivity(new Intent(homeActivity8, (Class<?>) WindInfoActivity.class).putExtra("key_is_hourly", true).putExtra("key_weather_model", new HourlyWeather(null, 0.0d, null, null, null, 0.0d, null, null, 0.0d, 0.0d, WeatherStore.currentConditions.getDatetimeEpoch(), null, WeatherStore.currentConditions.getWindgust(), 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, WeatherStore.currentConditions.getWinddir(), 0.0d, 0.0d, null, 0.0d, 0.0d, WeatherStore.currentConditions.getWindspeed(), null, null, 0, 0.0d, null, 0, -68162561, 1, null)));
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HomeActivity homeActivity9 = this.activity;
                MainDrawerBinding mainDrawerBinding9 = this.binding;
                MediumTextView regularTextView8 = mainDrawerBinding9.tvSolarInfo;
                Intrinsics.checkNotNullExpressionValue(regularTextView8, "tvSolarInfo");
                ViewUtils.animateClick(regularTextView8);
                // The fallback branch fills UV index, solar radiation, solar energy and the epoch,
                // and it handles any action not matched above.
                homeActivity9.startActivity(new Intent(homeActivity9, (Class<?>) SolarInfoActivity.class).putExtra("key_is_hourly", true).putExtra("key_weather_model", new HourlyWeather(null, WeatherStore.currentConditions.getUvindex(), null, null, null, 0.0d, null, null, 0.0d, WeatherStore.currentConditions.getSolarradiation(), WeatherStore.currentConditions.getDatetimeEpoch(), null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, WeatherStore.currentConditions.getSolarenergy(), null, 0.0d, 0.0d, 0.0d, null, null, 0, 0.0d, null, 0, -4195843, 1, null)));
                return unit;
        }
    }
}
