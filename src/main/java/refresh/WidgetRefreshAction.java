/*
 * Runs one of two background actions chosen by the integer passed at construction. Kind 0 shows
 * the weather notification and redraws every placed instance of the home-screen widget. Any other
 * kind opens the Room weather database and looks up the cached hourly row for the current hour and
 * the daily row for the current day, at the selected place and in that place's stored time zone.
 * It then copies the icon, conditions and rounded temperatures into shared preferences, for other
 * code to read. The lookup path asserts that it is off the main thread, so callers must invoke it
 * from a worker.
 */
package refresh;

import app.compat.AndroidCompat;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.util.AppUtils;
import app.util.Logger2;

import kotlin.Unit;

import app.util2.WeatherUtils;

import app.wrapper.PreferenceHolder;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.room.Room;

import app.views.ViewUtils;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.widget.MyWidgetProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.TimeZone;

import app.weather.dao.DailyWeatherDaoImpl;
import app.weather.dao.HourlyWeatherDaoImpl;

/**
 * A Kotlin Function0 whose invoke always returns Unit; all behaviour is fixed at construction by
 * the kind and context fields, and the object holds no other state between calls.
 */
public final class WidgetRefreshAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: exactly 0 refreshes the widgets, while every other value,
     * negative ones included, runs the database-to-preferences copy.
     */
    public final int kind;
    /**
     * Used for the notification, the widget manager, the database builder and every preference
     * lookup, so it must stay valid for as long as the action may run.
     */
    public final android.content.Context context;

    public WidgetRefreshAction(android.content.Context context, int i) {
        // Passes the arity of Function0, which takes no arguments, to the Kotlin Lambda base
        // class.
        super(0);
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches return this same Unit instance, which lets Kotlin callers treat the action
        // as a () -> Unit.
        Unit unit1 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // The notification is shown before any widget is redrawn, so it appears even when
                // no widget is placed.
                AndroidCompat.showWeatherNotification(context, true);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName componentName = new ComponentName(context, MyWidgetProvider.class);
                // Asks for the IDs of every widget instance bound to this provider; the array is
                // empty when none are placed, and the loop below then does nothing.
                int[] widgetIds = appWidgetManager.getAppWidgetIds(componentName);
                // Throws if the manager returned null instead of an array, rather than failing
                // later inside the loop.
                Intrinsics.checkNotNull(widgetIds);
                for (int i : widgetIds) {
                    int n = i;
                    // Each instance is redrawn separately through the shared helper, with its own
                    // ID.
                    ViewUtils.updateWidget(context, appWidgetManager, (int)n);
                }
                return unit1;
            default:
                Context context2 = this.context;
                // Each call builds its own database, one that is recreated instead of migrated.
                WeatherDatabase database = Room.databaseBuilder(context2, WeatherDatabase.class, WeatherDatabase.DATABASE_NAME).fallbackToDestructiveMigration().build();
                // Both DAOs come from the one database object built just above, so both queries
                // below run against the same instance.
                DailyWeatherDaoImpl dailyWeatherDao = database.dailyWeatherDao();
                HourlyWeatherDaoImpl hourlyWeatherDao = database.hourlyWeatherDao();
                // Builds a calendar for the current moment in the selected place's zone, as stored
                // in preferences, so the hour and day boundaries below are local to that place
                // rather than to the device.
                Calendar calendar = java.util.Calendar.getInstance(TimeZone.getTimeZone(((SharedPreferences) AppUtils.getPreferenceHolder(context2).preferences).getString("selected_place_time_zone", "")));
                // Fields 12 and 13 are Calendar.MINUTE and Calendar.SECOND; zeroing them moves the
                // time to the top of the current hour.
                calendar.set(12, 0);
                calendar.set(13, 0);
                // Milliseconds are not cleared, but integer division by 1000 drops them:
                // 14:37:52.481 becomes 14:00:00.481, which yields the epoch second of exactly
                // 14:00:00.
                long hourEpochInSeconds = calendar.getTimeInMillis() / 1000;
                // Field 11 is Calendar.HOUR_OF_DAY, and this must come after the hour value has
                // been read; because minute and second are already zero, 14:00 becomes 00:00 of
                // the same local day.
                calendar.set(11, 0);
                long epochInSeconds = calendar.getTimeInMillis() / 1000;
                String sSelectedPlace = AppUtils.getPreferenceHolder(context2).getSelectedPlace();
                // Throws if no place has been selected, so the lookup never runs with a null bound
                // parameter.
                Intrinsics.checkNotNull(sSelectedPlace);
                // Calling getClass on the DAO is a null check that throws NullPointerException
                // before any query is prepared.
                hourlyWeatherDao.getClass();
                // Matches a row on both place name and hour start, so a row whose stored
                // datetimeEpoch is not exactly the top-of-hour second computed above is never
                // found.
                RoomSQLiteQuery sqlStatement = RoomSQLiteQuery.acquire("SELECT * FROM hourly_weather WHERE resolvedAddress = ? AND datetimeEpoch = ?", 2);
                sqlStatement.bindString(1, sSelectedPlace);
                // Binds the hour-start epoch seconds as the second placeholder.
                sqlStatement.bindLong(2, (int)((long)hourEpochInSeconds));
                WeatherDatabase db = (WeatherDatabase) hourlyWeatherDao.database;
                // Throws when called on the main thread, which is why the whole action has to be
                // run on a background thread.
                db.assertNotMainThread();
                Cursor cursorRawQuery = WeatherUtils.rawQuery(db, sqlStatement);
                HourlyWeather hourlyWeather = null;
                try {
                    // Each lookup throws if the column is absent from the result, so a schema
                    // without any of these names fails here rather than reading a wrong column.
                    int i2 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "id");
                    int i3 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "uvindex");
                    int i4 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "icon");
                    int i5 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "preciptype");
                    int i6 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "source");
                    int i7 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "cloudcover");
                    int i8 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "date");
                    int i9 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "datetime");
                    int i10 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "precip");
                    int i11 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "solarradiation");
                    int i12 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "datetimeEpoch");
                    int i13 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "resolvedAddress");
                    int i14 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "windgust");
                    int i15 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "dew");
                    int i16 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "humidity");
                    int i17 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "precipprob");
                    int i18 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "temp");
                    int i19 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "visibility");
                    int i20 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "feelslike");
                    int i21 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "severerisk");
                    int i22 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "winddir");
                    int i23 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "pressure");
                    int i24 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "solarenergy");
                    int i25 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "stations");
                    int i26 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "snowdepth");
                    int i27 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "snow");
                    int i28 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "windspeed");
                    int i29 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "conditions");
                    int i30 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "sunrise");
                    int i31 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "sunriseEpoch");
                    int i32 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "moonphase");
                    int i33 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "sunset");
                    int i34 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery, "sunsetEpoch");
                    // Only the first matching row is used; when the query returns nothing,
                    // hourlyWeather stays null and the preference update below is skipped.
                    if (cursorRawQuery.moveToFirst()) {
                        // The id column is the only one read with a null check; the other columns
                        // go straight to primitive getters.
                        Long id2 = cursorRawQuery.isNull(i2) ? null : cursorRawQuery.getLong(i2);
                        double uvindex = cursorRawQuery.getDouble(i3);
                        String icon = cursorRawQuery.getString(i4);
                        String preciptype = cursorRawQuery.getString(i5);
                        String source = cursorRawQuery.getString(i6);
                        double cloudcover = cursorRawQuery.getDouble(i7);
                        String date2 = cursorRawQuery.getString(i8);
                        String datetime = cursorRawQuery.getString(i9);
                        double precip = cursorRawQuery.getDouble(i10);
                        double solarradiation = cursorRawQuery.getDouble(i11);
                        int datetimeEpoch = cursorRawQuery.getInt(i12);
                        String resolvedAddress = cursorRawQuery.getString(i13);
                        double windgust = cursorRawQuery.getDouble(i14);
                        double dew = cursorRawQuery.getDouble(i15);
                        double humidity = cursorRawQuery.getDouble(i16);
                        double precipprob = cursorRawQuery.getDouble(i17);
                        double temp = cursorRawQuery.getDouble(i18);
                        double visibility = cursorRawQuery.getDouble(i19);
                        double feelslike = cursorRawQuery.getDouble(i20);
                        double severerisk = cursorRawQuery.getDouble(i21);
                        double winddir = cursorRawQuery.getDouble(i22);
                        double pressure = cursorRawQuery.getDouble(i23);
                        double solarenergy = cursorRawQuery.getDouble(i24);
                        String stations = cursorRawQuery.getString(i25);
                        double snowdepth = cursorRawQuery.getDouble(i26);
                        double snow = cursorRawQuery.getDouble(i27);
                        double windspeed = cursorRawQuery.getDouble(i28);
                        String conditions = cursorRawQuery.getString(i29);
                        String sunrise = cursorRawQuery.getString(i30);
                        int sunriseEpoch = cursorRawQuery.getInt(i31);
                        double moonphase = cursorRawQuery.getDouble(i32);
                        String sunset = cursorRawQuery.getString(i33);
                        // The arguments follow the index variables i2 through i34 in order, so the
                        // column list above and the HourlyWeather constructor's parameter order
                        // must stay aligned if either changes.
                        hourlyWeather = new HourlyWeather(id2, uvindex, icon, preciptype, source, cloudcover, date2, datetime, precip, solarradiation, datetimeEpoch, resolvedAddress, windgust, dew, humidity, precipprob, temp, visibility, feelslike, severerisk, winddir, pressure, solarenergy, stations, snowdepth, snow, windspeed, conditions, sunrise, sunriseEpoch, moonphase, sunset, cursorRawQuery.getInt(i34));
                    }
                } finally {
                    // The finally block closes the cursor and releases the pooled query even when
                    // a column lookup throws.
                    cursorRawQuery.close();
                    sqlStatement.release();
                }
                // The selected place is read and checked again for the daily query, with the same
                // null rule as before.
                String sSelectedPlace2 = AppUtils.getPreferenceHolder(context2).getSelectedPlace();
                Intrinsics.checkNotNull(sSelectedPlace2);
                dailyWeatherDao.getClass();
                RoomSQLiteQuery sqlStatement2 = RoomSQLiteQuery.acquire("SELECT * FROM daily_weather WHERE resolvedAddress = ? AND datetimeEpoch = ?", 2);
                sqlStatement2.bindString(1, sSelectedPlace2);
                // Binds the midnight epoch seconds, so only a daily row stored under the local
                // start of day will match.
                sqlStatement2.bindLong(2, (int)((long)epochInSeconds));
                WeatherDatabase db2 = dailyWeatherDao.database;
                // Same off-main-thread requirement as the hourly query, checked on the daily DAO's
                // database.
                db2.assertNotMainThread();
                Cursor cursorRawQuery2 = WeatherUtils.rawQuery(db2, sqlStatement2);
                DailyWeather dailyWeather = null;
                try {
                    int i35 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "id");
                    int i36 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "uvindex");
                    int i37 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "sunrise");
                    int i38 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "icon");
                    int i39 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "preciptype");
                    int i40 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "sunriseEpoch");
                    int i41 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "description");
                    int i42 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "source");
                    int i43 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "feelslikemin");
                    int i44 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "cloudcover");
                    int i45 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "datetime");
                    int i46 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "precip");
                    int i47 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "solarradiation");
                    int i48 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "datetimeEpoch");
                    int i49 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "resolvedAddress");
                    int i50 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "windgust");
                    int i51 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "dew");
                    int i52 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "humidity");
                    int i53 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "precipprob");
                    int i54 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "precipcover");
                    int i55 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "tempmin");
                    int i56 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "temp");
                    int i57 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "feelslikemax");
                    int i58 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "visibility");
                    int i59 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "feelslike");
                    int i60 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "severerisk");
                    int i61 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "winddir");
                    int i62 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "pressure");
                    int i63 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "solarenergy");
                    int i64 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "stations");
                    int i65 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "tempmax");
                    int i66 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "moonphase");
                    int i67 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "snowdepth");
                    int i68 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "snow");
                    int i69 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "sunset");
                    int i70 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "sunsetEpoch");
                    int i71 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "windspeed");
                    int i72 = CursorUtil.getColumnIndexOrThrow(cursorRawQuery2, "conditions");
                    // As with the hourly row, only the first match is used and a miss leaves
                    // dailyWeather null.
                    if (cursorRawQuery2.moveToFirst()) {
                        // The arguments run through i35 to i72 in order, so the lookups above, the
                        // getter chosen for each one and the DailyWeather constructor's parameter
                        // order all have to change together.
                        dailyWeather = new DailyWeather(cursorRawQuery2.isNull(i35) ? null : cursorRawQuery2.getLong(i35), cursorRawQuery2.getDouble(i36), cursorRawQuery2.getString(i37), cursorRawQuery2.getString(i38), cursorRawQuery2.getString(i39), cursorRawQuery2.getInt(i40), cursorRawQuery2.getString(i41), cursorRawQuery2.getString(i42), cursorRawQuery2.getDouble(i43), cursorRawQuery2.getDouble(i44), cursorRawQuery2.getString(i45), cursorRawQuery2.getDouble(i46), cursorRawQuery2.getDouble(i47), cursorRawQuery2.getInt(i48), cursorRawQuery2.getString(i49), cursorRawQuery2.getDouble(i50), cursorRawQuery2.getDouble(i51), cursorRawQuery2.getDouble(i52), cursorRawQuery2.getDouble(i53), cursorRawQuery2.getDouble(i54), cursorRawQuery2.getDouble(i55), cursorRawQuery2.getDouble(i56), cursorRawQuery2.getDouble(i57), cursorRawQuery2.getDouble(i58), cursorRawQuery2.getDouble(i59), cursorRawQuery2.getDouble(i60), cursorRawQuery2.getDouble(i61), cursorRawQuery2.getDouble(i62), cursorRawQuery2.getDouble(i63), cursorRawQuery2.getString(i64), cursorRawQuery2.getDouble(i65), cursorRawQuery2.getDouble(i66), cursorRawQuery2.getDouble(i67), cursorRawQuery2.getDouble(i68), cursorRawQuery2.getString(i69), cursorRawQuery2.getInt(i70), cursorRawQuery2.getDouble(i71), cursorRawQuery2.getString(i72));
                    }
                } finally {
                    // Closes the cursor and releases the statement whether or not reading the row
                    // succeeded.
                    cursorRawQuery2.close();
                    sqlStatement2.release();
                }
                // Multiplies the epoch seconds back by 1000 to get the millisecond value that the
                // formatter is given, so the logged hour start can be checked by eye.
                Logger2.log("Hour Start Time ===> " + WeatherUtils.formatDate("dd MMM yyyy, hh:mm a", false, hourEpochInSeconds * 1000));
                Logger2.log("Day Start Time ===> " + WeatherUtils.formatDate("dd MMM yyyy, hh:mm a", false, epochInSeconds * 1000));
                // Logs the place and the stored zone ID that drove the boundaries, which helps
                // explain why a lookup missed.
                Logger2.log("Place name : " + AppUtils.getPreferenceHolder(context2).getSelectedPlace() + "\nTime Zone : " + ((SharedPreferences) AppUtils.getPreferenceHolder(context2).preferences).getString("selected_place_time_zone", "") + "\n");
                Logger2.log("Current Hour Data : " + hourlyWeather);
                Logger2.log("Current Day Data : " + dailyWeather);
                // Preferences change only when both rows were found; if either is missing, the
                // values written by an earlier run stay as they were.
                if (dailyWeather != null && hourlyWeather != null) {
                    PreferenceHolder preferenceHolder = AppUtils.getPreferenceHolder(context2);
                    String icon2 = hourlyWeather.getIcon();
                    // The cast exposes the SharedPreferences object that the holder wraps, so the
                    // keys can be written directly.
                    SharedPreferences sharedPreferences = (SharedPreferences) preferenceHolder.preferences;
                    // Each key is written with its own edit and apply, so the six writes are
                    // applied one by one and are not grouped into a single commit.
                    sharedPreferences.edit().putString("weather_icon", icon2).apply();
                    sharedPreferences.edit().putString("weather_type", hourlyWeather.getConditions()).apply();
                    // Current, feels-like, minimum and maximum temperatures are stored as ints
                    // rounded by the view helper; the current and feels-like values come from the
                    // hourly row, and the minimum and maximum from the daily row.
                    sharedPreferences.edit().putInt("current_temp", ViewUtils.roundToInt(hourlyWeather.getTemp())).apply();
                    sharedPreferences.edit().putInt("current_temp_min", ViewUtils.roundToInt(dailyWeather.getTempmin())).apply();
                    sharedPreferences.edit().putInt("current_temp_max", ViewUtils.roundToInt(dailyWeather.getTempmax())).apply();
                    sharedPreferences.edit().putInt("current_temp_feels_like", ViewUtils.roundToInt(hourlyWeather.getFeelslike())).apply();
                }
                // Reached whether or not the preferences were updated, so callers get no signal
                // that a lookup missed.
                return unit1;
        }
    }
}
