/*
 * Coroutine body that takes the stored CurrentWeather rows, keeps those whose address equals the
 * address saved in preferences, and publishes them into the shared WeatherStore fields. create
 * binds a fresh instance to the row list, and invoke runs that instance to completion at once.
 * invokeSuspend does the filtering, rebuilds the saved-location pairs, picks the current row,
 * parses its current conditions with Gson and refreshes the activity's LocationAdapter. Nothing is
 * written when no row matches the selected address.
 */
package app.weather.ui;

import com.google.gson.Gson;
import com.gardatix.weather.database.entity.CurrentWeather;
import com.gardatix.weather.models.CurrentConditions;
import com.gardatix.weather.view.activity.ManageLocationActivity;
import app.hourly.forecast.LocationAdapter;
import kotlin.collections.CollectionsKt;
import data.WeatherStore;
import app.util2.WeatherUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import app.util.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance handles one list: items holds that list once create has set it, and activity
 * supplies both the preferences and the adapter.
 */
public final class CurrentWeatherLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ManageLocationActivity activity;

    public CurrentWeatherLoader(ManageLocationActivity manageLocationActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = manageLocationActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CurrentWeatherLoader currentWeatherLoader = new CurrentWeatherLoader(this.activity, continuation);
        currentWeatherLoader.items = obj;
        return currentWeatherLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List or the cast throws ClassCastException; whatever
        // invokeSuspend returns is dropped and Unit is returned.
        CurrentWeatherLoader currentWeatherLoader = (CurrentWeatherLoader) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        currentWeatherLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WeatherUtils.throwIfFailed(obj);
        List list = (List) this.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            // Intrinsics.areEqual is null-safe equality, so two null addresses match; preferences
            // are read again for every row.
            if (Intrinsics.areEqual(((CurrentWeather) obj2).getAddress(), AppUtils.prefs(this.activity).selectedAddress())) {
                arrayList.add(obj2);
            }
        }
        // When nothing matches, currentWeatherList, savedLocations, the current-weather fields and
        // the adapter all keep their earlier contents.
        if (!arrayList.isEmpty()) {
            Logger2.log("Current Data in Manage Location => " + arrayList);
            // The shared list object is cleared and refilled in place, so any holder of a
            // reference to it sees the new rows in input order.
            ArrayList arrayList2 = WeatherStore.currentWeatherList;
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            // places is rebuilt from every row, not only the matching ones. Each address is split
            // with substringBefore(",") and the trimmed substringAfter(",") into a pair.
            WeatherStore.savedLocations.clear();
            List<CurrentWeather> list2 = list;
            // Presized to the row count when the input is a Collection, otherwise to 10.
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (CurrentWeather currentWeather : list2) {
                arrayList3.add(currentWeather.getAddress());
            }
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            // Example: "Springfield, Ohio" gives ("Springfield", "Ohio"); "A, B, C" gives ("A",
            // "B, C") because only the first comma splits; with no comma both sides fall back to
            // the whole string, so "Springfield" gives ("Springfield", "Springfield").
            for (String str : arrayList3) {
                arrayList4.add(new Pair(StringsKt.substringBefore(str, ",", str), StringsKt.trim((CharSequence) StringsKt.substringAfter(str, ",", str)).toString()));
            }
            WeatherStore.savedLocations.addAll(arrayList4);
            Object found = null;
            // Searches only rows that already matched, so unless the selected address changes
            // between reads, the first matched row is chosen.
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((CurrentWeather) next).getAddress(), AppUtils.prefs(this.activity).selectedAddress())) {
                    found = next;
                    break;
                }
            }
            CurrentWeather currentWeather2 = (CurrentWeather) found;
            if (currentWeather2 == null) {
                // Fallback row built from default values, so currentWeather is never left null
                // after a successful match.
                currentWeather2 = new CurrentWeather(null, 0L, 0, null, null, null, null, null, null, 0.0d, null, 0.0d, 0.0d, null, 16383, null);
            }
            WeatherStore.currentWeather = currentWeather2;
            // Both fields point at the same object, so a change made through one is seen through
            // the other.
            WeatherStore.currentLocationWeather = currentWeather2;
            // Gson returns null for a null JSON string and throws JsonSyntaxException for
            // malformed text, which would end the block before the adapter refresh.
            WeatherStore.currentConditions = new Gson().fromJson(WeatherStore.currentWeather.getCurrentConditions(), CurrentConditions.class);
            LocationAdapter locationAdapter = this.activity.adapter;
            if (locationAdapter == null) {
                // An adapter not yet assigned throws UninitializedPropertyAccessException here,
                // after WeatherStore has already been updated.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList arrayList5 = WeatherStore.savedLocations;
            Intrinsics.checkNotNullParameter(arrayList5, "list");
            // The adapter holds the WeatherStore.savedLocations list itself, not a copy, so later edits to
            // places show on the next refresh.
            locationAdapter.items = arrayList5;
            // Full redraw; no per-item change information is sent.
            locationAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
