/*
 * Coroutine body that receives the stored HourlyWeather rows, keeps those whose resolved address
 * equals the address in preferences, and copies them into WeatherStore.hourlyWeatherList. create
 * binds the list to a fresh instance and invoke runs it at once. When nothing matches, the shared
 * list keeps its previous rows.
 */
package app.weather.ui;

import com.gardatix.weather.database.entity.CurrentWeather;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.view.activity.ManageLocationActivity;
import data.WeatherStore;
import app.util2.WeatherUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Suspend block that replaces WeatherStore.hourlyWeatherList with the stored HourlyWeather rows for the
 * selected address.
 */
public final class HourlyWeatherLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ManageLocationActivity activity;

    public HourlyWeatherLoader(ManageLocationActivity manageLocationActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = manageLocationActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HourlyWeatherLoader hourlyWeatherLoader = new HourlyWeatherLoader(this.activity, continuation);
        hourlyWeatherLoader.items = obj;
        return hourlyWeatherLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a List; always returns Unit.
        HourlyWeatherLoader hourlyWeatherLoader = (HourlyWeatherLoader) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hourlyWeatherLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WeatherUtils.throwIfFailed(obj);
        List list = (List) this.items;
        Collection arrayList = new ArrayList();
        // Single pass: matching rows are gathered while iterating, and the else branch runs once
        // the iterator is exhausted.
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Preferences are read anew for every row; Intrinsics.areEqual treats two nulls as
                // equal.
                if (Intrinsics.areEqual(((HourlyWeather) next).getResolvedAddress(), AppUtils.prefs(this.activity).selectedAddress())) {
                    arrayList.add(next);
                }
            } else {
                // An empty result leaves hourlyWeatherList untouched instead of clearing it.
                if (!arrayList.isEmpty()) {
                    CurrentWeather currentWeather = WeatherStore.currentWeather;
                    ArrayList arrayList2 = WeatherStore.hourlyWeatherList;
                    // Cleared and refilled in place, keeping the input order of the matching
                    // hours.
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
