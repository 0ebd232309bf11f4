/*
 * Gives Room's insertion adapter the INSERT OR REPLACE text for one weather or place table and
 * copies an entity's getters into that statement's placeholders. Room compiles the SQL from
 * createQuery and then calls bind once per entity, so the position each bind call uses must match
 * where its column sits in the column list. Reordering either side alone shifts values into the
 * wrong columns. OR REPLACE means an insert whose id collides with an existing row replaces that
 * row instead of failing.
 */
package app.weather.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.CurrentWeather;
import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.database.entity.RecentPlace;

/**
 * kind selects the table: 0 current_weather, 1 daily_weather, 2 hourly_weather, any other value
 * recent_place. createQuery and bind switch on the same value, so the SQL and its bindings always
 * belong to the same table.
 */
public final class WeatherInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction, so each instance builds SQL for, and binds entities of, a single
     * table.
     */
    public final int kind;

    public WeatherInsertAdapter(WeatherDatabase weatherDatabase, int kind) {
        super(weatherDatabase);
        this.kind = kind;
    }

    /**
     * Placeholder counts equal column counts: 14 for current_weather, 38 for daily_weather, 33 for
     * hourly_weather and 4 for recent_place. These are the same highest positions that bind
     * reaches in each case.
     */
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return switch (kind) {
            // Room compiles this text and reuses the compiled statement across inserts, so the SQL
            // depends only on kind and never on the entity being inserted.
            case 0 ->
                    "INSERT OR REPLACE INTO `current_weather` (`id`,`datetimeEpoch`,`queryCost`,`alerts`,`address`,`currentConditions`,`preciptype`,`stations`,`timezone`,`latitude`,`description`,`tzoffset`,`longitude`,`resolvedAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1 ->
                    "INSERT OR REPLACE INTO `daily_weather` (`id`,`uvindex`,`sunrise`,`icon`,`preciptype`,`sunriseEpoch`,`description`,`source`,`feelslikemin`,`cloudcover`,`datetime`,`precip`,`solarradiation`,`datetimeEpoch`,`resolvedAddress`,`windgust`,`dew`,`humidity`,`precipprob`,`precipcover`,`tempmin`,`temp`,`feelslikemax`,`visibility`,`feelslike`,`severerisk`,`winddir`,`pressure`,`solarenergy`,`stations`,`tempmax`,`moonphase`,`snowdepth`,`snow`,`sunset`,`sunsetEpoch`,`windspeed`,`conditions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2 ->
                    "INSERT OR REPLACE INTO `hourly_weather` (`id`,`uvindex`,`icon`,`preciptype`,`source`,`cloudcover`,`date`,`datetime`,`precip`,`solarradiation`,`datetimeEpoch`,`resolvedAddress`,`windgust`,`dew`,`humidity`,`precipprob`,`temp`,`visibility`,`feelslike`,`severerisk`,`winddir`,`pressure`,`solarenergy`,`stations`,`snowdepth`,`snow`,`windspeed`,`conditions`,`sunrise`,`sunriseEpoch`,`moonphase`,`sunset`,`sunsetEpoch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default ->
                    "INSERT OR REPLACE INTO `recent_place` (`id`,`placeName`,`countryName`,`time`) VALUES (?,?,?,?)";
        };
    }

    /**
     * Called once per entity with the statement compiled from createQuery, before Room executes
     * the insert.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is cast to the class that matches kind, so passing another entity type throws
        // ClassCastException before anything is bound.
        switch (kind) {
            case 0:
                CurrentWeather currentWeather = (CurrentWeather) entity;
                // id is a nullable Long and the only field tested for null here: null binds SQL
                // NULL, otherwise its long value goes to position 1.
                if (currentWeather.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, currentWeather.getId().longValue());
                }
                // datetimeEpoch at position 2 is the column that WeatherDeleteQuery kind 0
                // compares with <=.
                statement.bindLong(2, currentWeather.getDatetimeEpoch());
                // Apart from id and datetimeEpoch, queryCost is the only long in this case; the
                // coordinates and tzoffset go in as doubles.
                statement.bindLong(3, currentWeather.getQueryCost());
                statement.bindString(4, currentWeather.getAlerts());
                statement.bindString(5, currentWeather.getAddress());
                statement.bindString(6, currentWeather.getCurrentConditions());
                statement.bindString(7, currentWeather.getPreciptype());
                statement.bindString(8, currentWeather.getStations());
                statement.bindString(9, currentWeather.getTimezone());
                // Positions follow the SQL column list, not field type, so doubles and strings
                // interleave: latitude 10, description 11, tzoffset 12, longitude 13.
                statement.bindDouble(10, currentWeather.getLatitude());
                statement.bindString(11, currentWeather.getDescription());
                statement.bindDouble(12, currentWeather.getTzoffset());
                statement.bindDouble(13, currentWeather.getLongitude());
                statement.bindString(14, currentWeather.getResolvedAddress());
                break;
            case 1:
                // Daily rows fill all 38 placeholders. Sunrise and sunset each have a text column
                // (3 and 35) and an epoch column (6 and 36).
                DailyWeather dailyWeather = (DailyWeather) entity;
                if (dailyWeather.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, dailyWeather.getId().longValue());
                }
                // uvindex starts a run of mostly double fields. In this case bindLong is used only
                // for id and the three epoch fields at 6, 14 and 36.
                statement.bindDouble(2, dailyWeather.getUvindex());
                statement.bindString(3, dailyWeather.getSunrise());
                statement.bindString(4, dailyWeather.getIcon());
                statement.bindString(5, dailyWeather.getPreciptype());
                statement.bindLong(6, dailyWeather.getSunriseEpoch());
                statement.bindString(7, dailyWeather.getDescription());
                statement.bindString(8, dailyWeather.getSource());
                statement.bindDouble(9, dailyWeather.getFeelslikemin());
                statement.bindDouble(10, dailyWeather.getCloudcover());
                statement.bindString(11, dailyWeather.getDatetime());
                statement.bindDouble(12, dailyWeather.getPrecip());
                statement.bindDouble(13, dailyWeather.getSolarradiation());
                // datetimeEpoch lands at 14 here; WeatherDeleteQuery kind 1 deletes daily rows by
                // comparing this column with >=.
                statement.bindLong(14, dailyWeather.getDatetimeEpoch());
                statement.bindString(15, dailyWeather.getResolvedAddress());
                statement.bindDouble(16, dailyWeather.getWindgust());
                statement.bindDouble(17, dailyWeather.getDew());
                statement.bindDouble(18, dailyWeather.getHumidity());
                statement.bindDouble(19, dailyWeather.getPrecipprob());
                statement.bindDouble(20, dailyWeather.getPrecipcover());
                statement.bindDouble(21, dailyWeather.getTempmin());
                statement.bindDouble(22, dailyWeather.getTemp());
                statement.bindDouble(23, dailyWeather.getFeelslikemax());
                statement.bindDouble(24, dailyWeather.getVisibility());
                statement.bindDouble(25, dailyWeather.getFeelslike());
                statement.bindDouble(26, dailyWeather.getSevererisk());
                statement.bindDouble(27, dailyWeather.getWinddir());
                statement.bindDouble(28, dailyWeather.getPressure());
                statement.bindDouble(29, dailyWeather.getSolarenergy());
                statement.bindString(30, dailyWeather.getStations());
                statement.bindDouble(31, dailyWeather.getTempmax());
                statement.bindDouble(32, dailyWeather.getMoonphase());
                statement.bindDouble(33, dailyWeather.getSnowdepth());
                statement.bindDouble(34, dailyWeather.getSnow());
                statement.bindString(35, dailyWeather.getSunset());
                statement.bindLong(36, dailyWeather.getSunsetEpoch());
                statement.bindDouble(37, dailyWeather.getWindspeed());
                statement.bindString(38, dailyWeather.getConditions());
                break;
            case 2:
                // Hourly rows fill 33 placeholders in an order of their own: sunrise sits at 29
                // here but at 3 in the daily case, so the two cases do not share positions.
                HourlyWeather hourlyWeather = (HourlyWeather) entity;
                if (hourlyWeather.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, hourlyWeather.getId().longValue());
                }
                // Here too bindLong is used only for id and the three epoch fields, at 11, 30 and
                // 33.
                statement.bindDouble(2, hourlyWeather.getUvindex());
                statement.bindString(3, hourlyWeather.getIcon());
                statement.bindString(4, hourlyWeather.getPreciptype());
                statement.bindString(5, hourlyWeather.getSource());
                statement.bindDouble(6, hourlyWeather.getCloudcover());
                statement.bindString(7, hourlyWeather.getDate());
                statement.bindString(8, hourlyWeather.getDatetime());
                statement.bindDouble(9, hourlyWeather.getPrecip());
                statement.bindDouble(10, hourlyWeather.getSolarradiation());
                // For hourly rows datetimeEpoch is at 11, the column that WeatherDeleteQuery kind
                // 2 compares with >=.
                statement.bindLong(11, hourlyWeather.getDatetimeEpoch());
                statement.bindString(12, hourlyWeather.getResolvedAddress());
                statement.bindDouble(13, hourlyWeather.getWindgust());
                statement.bindDouble(14, hourlyWeather.getDew());
                statement.bindDouble(15, hourlyWeather.getHumidity());
                statement.bindDouble(16, hourlyWeather.getPrecipprob());
                statement.bindDouble(17, hourlyWeather.getTemp());
                statement.bindDouble(18, hourlyWeather.getVisibility());
                statement.bindDouble(19, hourlyWeather.getFeelslike());
                statement.bindDouble(20, hourlyWeather.getSevererisk());
                statement.bindDouble(21, hourlyWeather.getWinddir());
                statement.bindDouble(22, hourlyWeather.getPressure());
                statement.bindDouble(23, hourlyWeather.getSolarenergy());
                statement.bindString(24, hourlyWeather.getStations());
                statement.bindDouble(25, hourlyWeather.getSnowdepth());
                statement.bindDouble(26, hourlyWeather.getSnow());
                statement.bindDouble(27, hourlyWeather.getWindspeed());
                statement.bindString(28, hourlyWeather.getConditions());
                statement.bindString(29, hourlyWeather.getSunrise());
                statement.bindLong(30, hourlyWeather.getSunriseEpoch());
                statement.bindDouble(31, hourlyWeather.getMoonphase());
                statement.bindString(32, hourlyWeather.getSunset());
                statement.bindLong(33, hourlyWeather.getSunsetEpoch());
                break;
            default:
                // This is reached for every kind other than 0 to 2, matching the recent_place
                // default in createQuery.
                RecentPlace recentPlace = (RecentPlace) entity;
                if (recentPlace.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, recentPlace.getId().longValue());
                }
                // placeName at position 2 is the column the default case of WeatherDeleteQuery
                // matches with =, so deletes there remove rows by exact name.
                statement.bindString(2, recentPlace.getPlaceName());
                statement.bindString(3, recentPlace.getCountryName());
                // time is bound as a long at the last of the four positions.
                statement.bindLong(4, recentPlace.getTime());
                break;
        }
    }
}
