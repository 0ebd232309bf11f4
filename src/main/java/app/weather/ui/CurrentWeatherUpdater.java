/*
 * Turns a list of stored current-weather rows into the top section of the place screen. invoke
 * passes the list through create into a fresh instance, then runs invokeSuspend on it at once.
 * invokeSuspend replaces WeatherStore.currentWeatherList and picks the row whose address equals
 * WeatherStore.selectedLocation. It parses that row's conditions JSON with Gson, then fills the
 * activity's binding with text, icon, sun times and the sun progress bar. The WeatherStore fields
 * set early in the method are read back later in it, so their assignments must come first.
 */
package app.weather.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.WeatherBaseBinding;
import app.resources.StringIds;
import app.tasks.RefreshPlaceWeatherTask;
import app.prefs.DoubleHashing;
import app.util.AppUtils;
import app.util.Logger2;
import app.util2.WeatherUtils;
import app.views.ViewUtils;
import data.WeatherStore;
import com.google.gson.Gson;
import com.gardatix.weather.database.entity.CurrentWeather;
import com.gardatix.weather.models.CurrentConditions;
import com.gardatix.weather.view.activity.PlaceWeatherActivity;
import java.util.Iterator;
import java.util.List;

/**
 * A coroutine step that takes the stored current-weather list, picks the entry for
 * WeatherStore.selectedLocation, and fills the top of the screen.
 */
public final class CurrentWeatherUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list handed to invoke; create sets it on each new instance, and invokeSuspend
     * casts it to a list of CurrentWeather.
     */
    public Object data;

    public final PlaceWeatherActivity activity;

    public CurrentWeatherUpdater(PlaceWeatherActivity placeWeatherActivity, Continuation completion) {
        super(2, completion);
        this.activity = placeWeatherActivity;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        CurrentWeatherUpdater currentWeatherUpdater = new CurrentWeatherUpdater(this.activity, completion);
        currentWeatherUpdater.data = data;
        return currentWeatherUpdater;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        // Runs the body straight away with Unit as the resume value and returns Unit, so the
        // caller never sees a suspension.
        CurrentWeatherUpdater currentWeatherUpdater = (CurrentWeatherUpdater) create((List) list, (Continuation) completion);
        Unit kotlinUnit = Unit.INSTANCE;
        currentWeatherUpdater.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // The argument here is the resume value, not the list; the list comes from the data field
        // set by create.
        WeatherUtils.throwIfFailed(data);
        List<CurrentWeather> currentWeatherList = (List<CurrentWeather>) this.data;
        // An empty list leaves WeatherStore and the screen untouched and just returns Unit.
        if (!currentWeatherList.isEmpty()) {
            Logger2.log("Current Data in Home => " + currentWeatherList);

            // Clearing before addAll replaces the shared list instead of appending to the previous
            // run's rows.
            WeatherStore.currentWeatherList.clear();
            WeatherStore.currentWeatherList.addAll(currentWeatherList);

            // Linear search for the first row whose address equals the selected location.
            // Intrinsics.areEqual treats two nulls as equal, and when nothing matches, data ends
            // as null.
            Iterator<CurrentWeather> it = currentWeatherList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    data = null;
                    break;
                }
                data = it.next();
                if (Intrinsics.areEqual(((CurrentWeather) data).getAddress(), WeatherStore.selectedLocation)) {
                    break;
                }
            }
            CurrentWeather currentWeather = (CurrentWeather) data;
            // With no matching address, a placeholder built from null and zero arguments is used,
            // so the code below still has an object to read.
            if (currentWeather == null) {
                currentWeather = new CurrentWeather(null, 0L, 0, null, null, null, null, null, null,
                        0.0, null, 0.0, 0.0, null, 16383, null);
            }

            WeatherStore.currentWeather = currentWeather;
            WeatherStore.selectedWeather = currentWeather;

            // Conditions are stored on the row as a JSON string. Gson returns null for a null or
            // empty string, and the check below then throws a NullPointerException before any view
            // is written.
            CurrentConditions currentConditions = new Gson().fromJson(
                    WeatherStore.currentWeather.getCurrentConditions(),
                    CurrentConditions.class);

            Intrinsics.checkNotNullExpressionValue(currentConditions, "fromJson(...)");

            WeatherStore.currentConditions = currentConditions;

            final PlaceWeatherActivity placeWeatherActivity = this.activity;

            final WeatherBaseBinding binding = placeWeatherActivity.getBinding();
            final CurrentConditions conditions = WeatherStore.currentConditions;

            binding.toolbarBinding.tvTitle.setText(placeWeatherActivity.getString(StringIds.weather_of) + " " + WeatherStore.currentWeather.getAddress());
            // The temperature gets a bare degree sign, while the dew point below gets the unit
            // string from preferences.
            binding.tvTemp.setText(ViewUtils.formatNumber(conditions.getTemp()) + "\u00b0");
            binding.tvConditions.setText(conditions.getConditions());
            binding.tvAddress.setText(WeatherStore.currentWeather.getAddress());
            binding.tvFeelsLike.setText(placeWeatherActivity.getString(StringIds.feels_like) + " " + ViewUtils.formatNumber(conditions.getFeelslike()) + "\u00b0");
            binding.tvHumidity.setText(ViewUtils.formatNumber(conditions.getHumidity()) + "%");
            binding.tvCloudCover.setText(ViewUtils.formatNumber(conditions.getCloudcover()) + "%");
            // Visibility and pressure values pass through Logger2 converters that take the
            // activity, and their unit labels from AppUtils.preferences follow after a space.
            binding.tvVisibility.setText(ViewUtils.formatNumber(Logger2.convertVisibility(conditions.getVisibility(), placeWeatherActivity)) + " " + AppUtils.preferences(placeWeatherActivity).getVisibilityUnit());
            binding.tvDew.setText(ViewUtils.formatNumber(conditions.getDew()) + AppUtils.preferences(placeWeatherActivity).getTemperatureUnit());
            binding.tvPressure.setText(ViewUtils.formatNumber(Logger2.convertPressure(conditions.getPressure(), placeWeatherActivity)) + " " + AppUtils.preferences(placeWeatherActivity).getPressureUnit());

            ImageView ivWeatherIcon = binding.ivWeatherIcon;

            String icon = WeatherStore.currentConditions.getIcon();

            int iconRes = Logger2.getIconResource(icon);

            ivWeatherIcon.setImageResource(iconRes);

            TextView tvPrecipitation = binding.tvRainInfo;
            String precipitationLabel = Logger2.getPrecipLabel(placeWeatherActivity, WeatherStore.currentWeather.getPreciptype());
            // The label for the row's precipitation type is joined to the localized info string
            // with a space between.
            tvPrecipitation.setText(DoubleHashing.join(precipitationLabel, " ", placeWeatherActivity.getString(StringIds.info)));

            // Sun epochs are in seconds and are multiplied by 1000 for the millisecond helpers.
            // The 12-hour path formats as hh:mm a; the 24-hour path builds hour and minute
            // separately and joins them with a colon.
            binding.tvSunrise.setText(AppUtils.preferences(placeWeatherActivity).isTwelveHour() ?
                    WeatherUtils.formatDate("hh:mm a", false, WeatherUtils.normalizeToMillis(conditions.getSunriseEpoch())) :
                    Logger2.formatHour(WeatherUtils.getHourOfDay(conditions.getSunriseEpoch() * 1000L), placeWeatherActivity) + ":" + WeatherUtils.getMinuteOfHour(conditions.getSunriseEpoch() * 1000L));

            binding.tvSunset.setText(AppUtils.preferences(placeWeatherActivity).isTwelveHour() ?
                    WeatherUtils.formatDate("hh:mm a", false, WeatherUtils.normalizeToMillis(conditions.getSunsetEpoch())) :
                    Logger2.formatHour(WeatherUtils.getHourOfDay(conditions.getSunsetEpoch() * 1000L), placeWeatherActivity) + ":" + WeatherUtils.getMinuteOfHour(conditions.getSunsetEpoch() * 1000L));

            // Day length in milliseconds, used as the progress divisor below. For sunrise 21600 s
            // and sunset 64800 s it is (64800 − 21600) × 1000 = 43,200,000 ms, i.e. 12 h, and it
            // must be set before the progress is computed.
            placeWeatherActivity.sunDuration = (conditions.getSunsetEpoch() * 1000L) - (conditions.getSunriseEpoch() * 1000L);

            placeWeatherActivity.sunDuration = (conditions
                    .getSunsetEpoch() * 1000L) - (conditions
                    .getSunriseEpoch() * 1000L);

            final long millis = WeatherUtils.nowMillis();

            // Both labels are shown first because the after-sunset branch hides them; without
            // this, a later run during the day would leave them hidden.
            ViewUtils.show(binding.tvTimeToSunset);
            ViewUtils.show(binding.tvToSunset);
            // Before sunrise the countdown targets sunrise with the sunrise colour, and during the
            // day it targets sunset with the sunset colour. The last formatSunTime argument is
            // false before sunrise and true during the day.
            if (millis < conditions.getSunriseEpoch() * 1000L) {
                binding.tvTimeToSunset.setText(Logger2.formatSunTime(placeWeatherActivity, conditions.getSunriseEpoch() * 1000L, conditions.getSunsetEpoch() * 1000L, false));

                binding.tvToSunset.setText(placeWeatherActivity.getString(StringIds.to_sunrise));

                binding.setHighlightColor(AppUtils.preferences(placeWeatherActivity).getSunriseColor());

            } else if (WeatherUtils.nowMillis() > conditions.getSunsetEpoch() * 1000L) {
                TextView tvTimeToSunset = binding.tvTimeToSunset;
                Intrinsics.checkNotNullExpressionValue(tvTimeToSunset, "tvTimeToSunset");
                ViewUtils.hide(tvTimeToSunset);

                TextView tvToSunset = binding.tvToSunset;
                Intrinsics.checkNotNullExpressionValue(tvToSunset, "tvToSunset");
                ViewUtils.hide(tvToSunset);
            } else {
                binding.tvTimeToSunset.setText(Logger2.formatSunTime(placeWeatherActivity, conditions.getSunriseEpoch() * 1000L, conditions.getSunsetEpoch() * 1000L, true));

                binding.tvToSunset.setText(placeWeatherActivity.getString(StringIds.to_sunset));

                binding.setHighlightColor(AppUtils.preferences(placeWeatherActivity).getSunsetColor());
            }

            // After sunset, the bar is pinned to 1.0. Otherwise it shows elapsed time over
            // sunDuration, so 3 h into a 12 h day gives 0.25. Before sunrise, the elapsed time is
            // negative and the ratio is held at 0.
            if (WeatherUtils.nowMillis() > WeatherStore.currentConditions.getSunsetEpoch() * 1000L) {
                placeWeatherActivity.getBinding().sunProgress.setProgress(1.0f);
            } else {
                // This branch runs only while now is at or before sunset, so elapsed time never
                // exceeds sunDuration and no upper clamp is needed. The division is done in
                // double, so a zero sunDuration does not throw.
                long elapsedSinceSunrise = WeatherUtils.nowMillis() - (WeatherStore.currentConditions
                        .getSunriseEpoch() * 1000L);

                placeWeatherActivity.getBinding().sunProgress.setProgress((float) Math.max(0.0, (double) elapsedSinceSunrise / placeWeatherActivity.sunDuration));
            }

            placeWeatherActivity.showContent();

            // Posting to the activity's main handler makes the refresh task run after this method
            // returns rather than inside it.
            placeWeatherActivity.mainHandler.post(new RefreshPlaceWeatherTask(placeWeatherActivity, 4));
        }
        return Unit.INSTANCE;
    }
}
