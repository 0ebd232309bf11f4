/*
 * Applies a freshly loaded list of current-weather rows to the home screen. create keeps the list
 * in rows, and invokeSuspend keeps only rows for the selected address, one per timestamp. Only
 * when something remains does it rewrite the shared lists and current values in WeatherStore, save
 * a few readings to shared preferences, and fill the HomeActivity binding with text, theme and
 * sunrise or sunset countdown. When a card is clicked, HomeClickListener reads the WeatherStore
 * values written here. An empty result leaves WeatherStore, preferences and the screen as they
 * were.
 */
package app.weather.ui;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gardatix.weather.database.entity.CurrentWeather;
import com.gardatix.weather.models.CurrentConditions;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.view.activity.HomeActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import store.TextAlignment;
import theme.ThemeApplier;
import data.WeatherStore;
import app.databinding.MainDrawerBinding;
import app.prefs.DoubleHashing;
import app.resources.StringIds;
import app.tasks.ActivityRunnable;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import app.util.Logger2;
import app.util2.WeatherUtils;
import app.views.ViewUtils;
import app.wrapper.PreferenceHolder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentWeatherUpdater2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Row list handed over by create; invokeSuspend casts it to a List, so any other type fails
     * there with ClassCastException.
     */
    public Object rows;
    public final HomeActivity activity;

    /**
     * Arity 2 matches invoke, which receives the row list and a Continuation.
     */
    public CurrentWeatherUpdater2(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    /**
     * The incoming list is kept in rows, where invokeSuspend reads it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CurrentWeatherUpdater2 currentWeatherUpdater2 = new CurrentWeatherUpdater2(this.activity, continuation);
        currentWeatherUpdater2.rows = obj;
        return currentWeatherUpdater2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance holding the list and runs its body at once, with Unit
        // as the resumed value; Unit is returned whatever the body does.
        CurrentWeatherUpdater2 currentWeatherUpdater2 = (CurrentWeatherUpdater2) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        currentWeatherUpdater2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WeatherUtils.throwIfFailed(obj);
        List list = (List) this.rows;
        List list2 = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list2) {
            // Preferences are read again for each row. Intrinsics.areEqual treats two nulls as
            // equal, so a row with a null address matches a null selection, and any other mismatch
            // drops the row.
            if (Intrinsics.areEqual(((CurrentWeather) obj2).getAddress(), AppUtils.preferences(this.activity).selectedAddress())) {
                arrayList.add(obj2);
            }
        }
        // keep only one entry per timestamp
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : arrayList) {
            // HashSet.add returns false for a timestamp already seen, so the first row with each
            // timestamp wins and the original order is kept; epochs 100, 100, 160 keep the first
            // and third rows.
            if (hashSet.add(new Long(((CurrentWeather) obj3).getDatetimeEpoch()))) {
                arrayList2.add(obj3);
            }
        }
        // With no matching row nothing below runs, so WeatherStore, preferences and every view
        // keep their earlier values.
        if (!arrayList2.isEmpty()) {
            Logger2.logDebug("Current Data in Home => " + arrayList2);
            ArrayList arrayList3 = WeatherStore.currentWeatherList;
            // The shared list is cleared and refilled in place rather than replaced, so code
            // holding the same ArrayList sees the new rows.
            arrayList3.clear();
            arrayList3.addAll(arrayList2);
            WeatherStore.savedLocations.clear();
            // Addresses come from the whole incoming list, not the filtered one, so savedLocations
            // gets one entry per incoming row across all locations, repeats included.
            ArrayList addresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (CurrentWeather weather : (Iterable<CurrentWeather>) list2) {
                addresses.add(weather.getAddress());
            }
            // split every address into its first part and the rest
            ArrayList locationPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
            for (String address : (ArrayList<String>) addresses) {
                // Only the first comma splits, and with no comma both halves fall back to the
                // whole address: "Oslo" gives ("Oslo", "Oslo"), "Lyon, France" gives ("Lyon",
                // "France"), and "A, B, C" gives ("A", "B, C").
                String firstPart = StringsKt.substringBefore(address, ",", address);
                String trailingPart = StringsKt.trim((CharSequence) StringsKt.substringAfter(address, ",", address)).toString();
                locationPairs.add(new Pair(firstPart, trailingPart));
            }
            WeatherStore.savedLocations.addAll(locationPairs);
            // Searches the kept rows for the selected address again; every kept row already passed
            // that test, so this yields the first kept row unless the preference changed in
            // between.
            Iterator it2 = arrayList2.iterator();
            Object found;
            while (true) {
                if (!it2.hasNext()) {
                    found = null;
                    break;
                }
                found = it2.next();
                if (Intrinsics.areEqual(((CurrentWeather) found).getAddress(), AppUtils.preferences(this.activity).selectedAddress())) {
                    break;
                }
            }
            CurrentWeather currentWeather = (CurrentWeather) found;
            // If nothing is found, a CurrentWeather built from its defaults is used, so the code
            // below always has a non-null object.
            if (currentWeather == null) {
                currentWeather = new CurrentWeather(null, 0L, 0, null, null, null, null, null, null, 0.0d, null, 0.0d, 0.0d, null, 16383, null);
            }
            WeatherStore.currentWeather = currentWeather;
            // Both fields are set to the same object.
            WeatherStore.currentLocationWeather = currentWeather;
            String currentConditions = WeatherStore.currentWeather.getCurrentConditions();
            // The row stores its conditions as a JSON string. A null result from Gson makes the
            // check below throw NullPointerException before any preference or view is written.
            Object fromJson = new Gson().fromJson(currentConditions, CurrentConditions.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            WeatherStore.currentConditions = (CurrentConditions) fromJson;
            int i = HomeActivity.initialIndex;
            HomeActivity activity = this.activity;
            MainDrawerBinding binding = activity.getBinding();
            CurrentConditions currentConditions2 = WeatherStore.currentConditions;
            PreferenceHolder preferences = AppUtils.preferences(activity);
            // Temperatures are stored in °C and rounded; the widget and the notification convert them.
            int currentTemp = ViewUtils.roundToInt(currentConditions2.getTemp());
            ((SharedPreferences) preferences.preferences).edit().putInt("current_temp", currentTemp).apply();
            PreferenceHolder preferences2 = AppUtils.preferences(activity);
            int feelsLike = ViewUtils.roundToInt(currentConditions2.getFeelslike());
            ((SharedPreferences) preferences2.preferences).edit().putInt("current_temp_feels_like", feelsLike).apply();
            PreferenceHolder preferences3 = AppUtils.preferences(activity);
            String icon = currentConditions2.getIcon();
            ((SharedPreferences) preferences3.preferences).edit().putString("weather_icon", icon).apply();
            PreferenceHolder preferences4 = AppUtils.preferences(activity);
            String conditions = currentConditions2.getConditions();
            DoubleHashing.putStringPref((SharedPreferences) preferences4.preferences, "weather_type", conditions);
            // The count is of savedLocations entries, one per incoming row. Below 2, the title is
            // disabled and its end drawable is tinted with 0; otherwise it is enabled and tinted
            // with the accent color.
            if (WeatherStore.savedLocations.size() < 2) {
                binding.tvTitle.setEnabled(false);
                MediumTextView mediumTextView = binding.tvTitle;
                Intrinsics.checkNotNullExpressionValue(mediumTextView, "tvTitle");
                ViewUtils.setDrawableTint(mediumTextView, 0, TextAlignment.END);
            } else {
                binding.tvTitle.setEnabled(true);
                MediumTextView mediumTextView2 = binding.tvTitle;
                Intrinsics.checkNotNullExpressionValue(mediumTextView2, "tvTitle");
                ViewUtils.setDrawableTint(mediumTextView2, AppUtils.preferences(activity).accentColor(), TextAlignment.END);
            }
            // An empty address hides the title, and any other address shows it; getAddress() must
            // return non-null here or length() throws.
            if (WeatherStore.currentWeather.getAddress().length() == 0) {
                MediumTextView mediumTextView3 = binding.tvTitle;
                Intrinsics.checkNotNullExpressionValue(mediumTextView3, "tvTitle");
                ViewUtils.hide(mediumTextView3);
            } else {
                MediumTextView mediumTextView4 = binding.tvTitle;
                Intrinsics.checkNotNullExpressionValue(mediumTextView4, "tvTitle");
                ViewUtils.show(mediumTextView4);
            }
            // pick the screen theme from the current weather icon
            if (((SharedPreferences) AppUtils.preferences(activity).preferences).getBoolean("pref_is_dynamic_theme_on", false)) {
                String themeIcon = WeatherStore.currentConditions.getIcon();
                // A null icon throws here, so the theme is only chosen for a non-null icon string.
                Intrinsics.checkNotNullParameter(themeIcon, "icon");
                // Matching is exact and case-sensitive. Any icon not listed, such as "snow" or
                // "fog", falls to the gray theme.
                switch (themeIcon) {
                    case "thunder-rain":
                    case "rain":
                    case "wind":
                        ThemeApplier.applyBlue(activity);
                        break;
                    case "partly-cloudy-night":
                    case "thunder-showers-night":
                    case "showers-night":
                    case "clear-night":
                    case "snow-showers-night":
                        ThemeApplier.applyDarkBlue(activity);
                        break;
                    case "clear-day":
                        ThemeApplier.applySky(activity);
                        break;
                    case "thunder-showers-day":
                    case "showers-day":
                    case "snow-showers-day":
                    case "partly-cloudy-day":
                        ThemeApplier.applyOrange(activity);
                        break;
                    default:
                        ThemeApplier.applyGray(activity);
                        break;
                }
            }
            // The icon resource is derived from the same icon string that chose the theme.
            binding.iconMore.setImageResource(Logger2.iconResource(WeatherStore.currentConditions.getIcon()));
            // Views are filled by value, not by their names: tvDate gets the converted and rounded
            // temperature, tvFooter the condition text, tvTitle the address and tvRealFeel the
            // feels-like text.
            binding.tvDate.setText(ViewUtils.roundToInt(Logger2.convertTemp(currentConditions2.getTemp(), activity)) + "°");
            binding.tvFooter.setText(currentConditions2.getConditions());
            binding.tvTitle.setText(WeatherStore.currentWeather.getAddress());
            binding.tvRealFeel.setText(activity.getString(StringIds.feels_like) + " " + ViewUtils.roundToInt(Logger2.convertTemp(currentConditions2.getFeelslike(), activity)) + "°");
            // Humidity in tvVisibility and cloud cover in tvCity are shown as rounded percentages
            // with no unit conversion.
            binding.tvVisibility.setText(ViewUtils.roundToInt(currentConditions2.getHumidity()) + "%");
            binding.tvCity.setText(ViewUtils.roundToInt(currentConditions2.getCloudcover()) + "%");
            // Visibility in tvBadge, dew point in tvWind and pressure in tvHighTemp are converted
            // to the user's units before rounding, and the unit label comes from preferences.
            binding.tvBadge.setText(ViewUtils.roundToInt(Logger2.convertDistance(currentConditions2.getVisibility(), activity)) + " " + AppUtils.preferences(activity).distanceUnit());
            binding.tvWind.setText(new StringBuilder().append(ViewUtils.roundToInt(Logger2.convertTemp(currentConditions2.getDew(), activity))).append(AppUtils.preferences(activity).temperatureUnit()));
            binding.tvHighTemp.setText(ViewUtils.roundToInt(Logger2.convertPressure(currentConditions2.getPressure(), activity)) + " " + AppUtils.preferences(activity).pressureUnit());
            // The precipitation label is built from the row's preciptype, not from
            // CurrentConditions.
            binding.tvRainInfo.setText(DoubleHashing.joinWithSeparator(Logger2.precipTypeLabel(activity, WeatherStore.currentWeather.getPreciptype()), " ", activity.getString(StringIds.info)));
            // In twelve-hour mode the sunrise uses the "hh:mm a" pattern; otherwise the hour label
            // and minute are joined with a colon. The epochs are in seconds, hence the
            // multiplication by 1000.
            if (AppUtils.preferences(activity).isTwelveHourClock()) {
                binding.tvSunriseTime.setText(WeatherUtils.formatDate("hh:mm a", false, WeatherUtils.normalizeToMillis(currentConditions2.getSunriseEpoch())));
            } else {
                binding.tvSunriseTime.setText(Logger2.formatHourLabel(WeatherUtils.getHourOfDay(currentConditions2.getSunriseEpoch() * 1000L), activity) + ":" + WeatherUtils.getMinuteOfHour(currentConditions2.getSunriseEpoch() * 1000L));
            }
            if (AppUtils.preferences(activity).isTwelveHourClock()) {
                binding.tvStatus.setText(WeatherUtils.formatDate("hh:mm a", false, WeatherUtils.normalizeToMillis(currentConditions2.getSunsetEpoch())));
            } else {
                binding.tvStatus.setText(Logger2.formatHourLabel(WeatherUtils.getHourOfDay(currentConditions2.getSunsetEpoch() * 1000L), activity) + ":" + WeatherUtils.getMinuteOfHour(currentConditions2.getSunsetEpoch() * 1000L));
            }
            // Day length in milliseconds, stored on the activity before updateSunProgress runs
            // below; for example, sunrise 21600 s and sunset 64800 s give 43,200,000 ms, a
            // twelve-hour day.
            activity.dayDuration = (currentConditions2.getSunsetEpoch() * 1000L) - (currentConditions2.getSunriseEpoch() * 1000L);
            // Both countdown views are shown first; only the after-sunset branch hides them again.
            long nowMillis = WeatherUtils.nowMillis();
            long millisPerSecond = 1000;
            long sunriseEpoch = currentConditions2.getSunriseEpoch() * millisPerSecond;
            TextView tvToSunset = binding.tvToSunset;
            TextView tvTimeToSunset = binding.tvTimeToSunset;
            ViewUtils.show(tvTimeToSunset);
            ViewUtils.show(tvToSunset);
            // Before sunrise the views count down to sunrise with the sunrise color and the flag
            // set to false; between sunrise and sunset they count down to sunset with the flag set
            // to true. The sunset test reads the clock again rather than reusing nowMillis.
            if (nowMillis < sunriseEpoch) {
                tvTimeToSunset.setText(Logger2.formatDaylight(activity, currentConditions2.getSunriseEpoch() * millisPerSecond, currentConditions2.getSunsetEpoch() * millisPerSecond, false));
                tvToSunset.setText(activity.getString(StringIds.to_sunrise));
                binding.setCountdownColor(AppUtils.preferences(activity).getSunriseColor());
                activity.showsSunsetCountdown = false;
            } else if (WeatherUtils.nowMillis() > currentConditions2.getSunsetEpoch() * millisPerSecond) {
                // This branch leaves showsSunsetCountdown and the time format as they were.
                Intrinsics.checkNotNullExpressionValue(tvTimeToSunset, "tvTimeToSunset");
                ViewUtils.hide(tvTimeToSunset);
                Intrinsics.checkNotNullExpressionValue(tvToSunset, "tvToSunset");
                ViewUtils.hide(tvToSunset);
            } else {
                tvTimeToSunset.setText(Logger2.formatDaylight(activity, currentConditions2.getSunriseEpoch() * millisPerSecond, currentConditions2.getSunsetEpoch() * millisPerSecond, true));
                tvToSunset.setText(activity.getString(StringIds.to_sunset));
                binding.setCountdownColor(AppUtils.preferences(activity).getSunsetColor());
                activity.showsSunsetCountdown = true;
            }
            // The posted runnable runs later, when the handler reaches it, not inside this call.
            // The three activity calls after it run at once and read the values stored above.
            activity.mainHandler.post(new ActivityRunnable(activity, 3));
            activity.updateSunProgress();
            activity.setupLocationsAdapter();
            activity.updateLastUpdatedText();
        }
        return Unit.INSTANCE;
    }
}
