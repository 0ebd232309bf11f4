/*
 * Coroutine body run once per list of stored DailyWeather rows: create binds the list to a fresh
 * instance and invoke runs it immediately. invokeSuspend compares each row's resolved address with
 * the saved preference before writing WeatherStore.dailyWeatherList and WeatherStore.dailyWeather.
 * When no row matches, both shared fields keep their earlier values.
 */
package app.weather.ui;

import com.gardatix.weather.database.entity.DailyWeather;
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
import java.util.Iterator;
import java.util.List;

/**
 * Suspend block that filters stored DailyWeather rows to the selected address, replaces
 * WeatherStore.dailyWeatherList with them and picks today's row.
 */
public final class DailyWeatherLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ManageLocationActivity activity;

    public DailyWeatherLoader(ManageLocationActivity manageLocationActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = manageLocationActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance holding the list passed in.
        DailyWeatherLoader dailyWeatherLoader = new DailyWeatherLoader(this.activity, continuation);
        dailyWeatherLoader.items = obj;
        return dailyWeatherLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List; invokeSuspend's return value is discarded in favour
        // of Unit.
        DailyWeatherLoader dailyWeatherLoader = (DailyWeatherLoader) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dailyWeatherLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WeatherUtils.throwIfFailed(obj);
        List list = (List) this.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            // Null-safe equality, so a null resolved address matches only a null selection;
            // preferences are read anew for each row.
            if (Intrinsics.areEqual(((DailyWeather) obj2).getResolvedAddress(), AppUtils.prefs(this.activity).selectedAddress())) {
                arrayList.add(obj2);
            }
        }
        if (!arrayList.isEmpty()) {
            ArrayList arrayList2 = WeatherStore.dailyWeatherList;
            // Cleared and refilled in place, so existing references to the shared list see the
            // matching rows in their input order.
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            Object found = null;
            Iterator it = arrayList2.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // Today's key is the current time formatted with the pattern yyyy-MM-dd and
                    // compared as a string with getDatetime, so a row matches only if it stores
                    // its date in that same form; the first equal row wins.
                    if (Intrinsics.areEqual(((DailyWeather) next).getDatetime(), WeatherUtils.formatDate("yyyy-MM-dd", false, WeatherUtils.now()))) {
                        found = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            DailyWeather dailyWeather = (DailyWeather) found;
            if (dailyWeather == null) {
                // With no row for today, a default-valued DailyWeather is stored, so dailyWeather
                // is still replaced rather than left holding an earlier row.
                dailyWeather = new DailyWeather(null, 0.0d, null, null, null, 0, null, null, 0.0d, 0.0d, null, 0.0d, 0.0d, 0, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, 0.0d, 0.0d, 0.0d, null, 0, 0.0d, null, -1, 63, null);
            }
            WeatherStore.dailyWeather = dailyWeather;
        }
        return Unit.INSTANCE;
    }
}
