/*
 * Room calls createOpenHelper when the database is built. The delegate it returns creates the four
 * tables in a new file, checks the stored identity hash on each open, and then starts the
 * invalidation tracker that tells observing queries when any of the four tables changes. Each DAO
 * getter builds its DAO on the first call and hands back that same instance afterwards.
 * clearAllTables empties every table in one transaction and leaves the schema in place.
 */
package com.gardatix.weather.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.weather.dao.CurrentWeatherDaoImpl;
import app.weather.dao.DailyWeatherDaoImpl;
import app.weather.dao.HourlyWeatherDaoImpl;
import app.weather.dao.WeatherDao;

import java.util.HashMap;

/**
 * What Room's compiler generates for WeatherDatabase, written by hand: the schema (one column per
 * entity property, lists as Gson JSON text), the invalidation tracker and the DAO getters.
 */
public final class WeatherDatabase_Impl extends WeatherDatabase {
    /**
     * Written into Room's master table when the file is created and compared on every open. It is
     * passed as both the expected and the legacy hash, and Room refuses to open a file stamped
     * with a different value.
     */
    private static final String IDENTITY_HASH = "gardatix-weather-schema-1";

    /**
     * volatile, so the double-checked locking in the getters hands other threads a fully built DAO
     * rather than a half-initialised one.
     */
    private volatile CurrentWeatherDaoImpl currentWeatherDao;
    private volatile DailyWeatherDaoImpl dailyWeatherDao;
    private volatile HourlyWeatherDaoImpl hourlyWeatherDao;
    private volatile WeatherDao weatherDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1; the helper compares it with the version stored in the file to decide
        // whether to create, upgrade or simply open.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column except id is NOT NULL, so SQLite rejects a row with a null
                // property. id is AUTOINCREMENT, so an entity with a null id gets the next number,
                // and numbers are not reused after deletes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `current_weather` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `datetimeEpoch` INTEGER NOT NULL, `queryCost` INTEGER NOT NULL, `alerts` TEXT NOT NULL, `address` TEXT NOT NULL, `currentConditions` TEXT NOT NULL, `preciptype` TEXT NOT NULL, `stations` TEXT NOT NULL, `timezone` TEXT NOT NULL, `latitude` REAL NOT NULL, `description` TEXT NOT NULL, `tzoffset` REAL NOT NULL, `longitude` REAL NOT NULL, `resolvedAddress` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `daily_weather` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uvindex` REAL NOT NULL, `sunrise` TEXT NOT NULL, `icon` TEXT NOT NULL, `preciptype` TEXT NOT NULL, `sunriseEpoch` INTEGER NOT NULL, `description` TEXT NOT NULL, `source` TEXT NOT NULL, `feelslikemin` REAL NOT NULL, `cloudcover` REAL NOT NULL, `datetime` TEXT NOT NULL, `precip` REAL NOT NULL, `solarradiation` REAL NOT NULL, `datetimeEpoch` INTEGER NOT NULL, `resolvedAddress` TEXT NOT NULL, `windgust` REAL NOT NULL, `dew` REAL NOT NULL, `humidity` REAL NOT NULL, `precipprob` REAL NOT NULL, `precipcover` REAL NOT NULL, `tempmin` REAL NOT NULL, `temp` REAL NOT NULL, `feelslikemax` REAL NOT NULL, `visibility` REAL NOT NULL, `feelslike` REAL NOT NULL, `severerisk` REAL NOT NULL, `winddir` REAL NOT NULL, `pressure` REAL NOT NULL, `solarenergy` REAL NOT NULL, `stations` TEXT NOT NULL, `tempmax` REAL NOT NULL, `moonphase` REAL NOT NULL, `snowdepth` REAL NOT NULL, `snow` REAL NOT NULL, `sunset` TEXT NOT NULL, `sunsetEpoch` INTEGER NOT NULL, `windspeed` REAL NOT NULL, `conditions` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `hourly_weather` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uvindex` REAL NOT NULL, `icon` TEXT NOT NULL, `preciptype` TEXT NOT NULL, `source` TEXT NOT NULL, `cloudcover` REAL NOT NULL, `date` TEXT NOT NULL, `datetime` TEXT NOT NULL, `precip` REAL NOT NULL, `solarradiation` REAL NOT NULL, `datetimeEpoch` INTEGER NOT NULL, `resolvedAddress` TEXT NOT NULL, `windgust` REAL NOT NULL, `dew` REAL NOT NULL, `humidity` REAL NOT NULL, `precipprob` REAL NOT NULL, `temp` REAL NOT NULL, `visibility` REAL NOT NULL, `feelslike` REAL NOT NULL, `severerisk` REAL NOT NULL, `winddir` REAL NOT NULL, `pressure` REAL NOT NULL, `solarenergy` REAL NOT NULL, `stations` TEXT NOT NULL, `snowdepth` REAL NOT NULL, `snow` REAL NOT NULL, `windspeed` REAL NOT NULL, `conditions` TEXT NOT NULL, `sunrise` TEXT NOT NULL, `sunriseEpoch` INTEGER NOT NULL, `moonphase` REAL NOT NULL, `sunset` TEXT NOT NULL, `sunsetEpoch` INTEGER NOT NULL)");
                // There is no unique index on placeName; addRecentPlace keeps one row per name by
                // deleting the old row before it inserts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_place` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `placeName` TEXT NOT NULL, `countryName` TEXT NOT NULL, `time` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when Room rebuilds the schema destructively; each drop must match a table
                // in createAllTables, or the leftover table survives the rebuild.
                db.execSQL("DROP TABLE IF EXISTS `current_weather`");
                db.execSQL("DROP TABLE IF EXISTS `daily_weather`");
                db.execSQL("DROP TABLE IF EXISTS `hourly_weather`");
                db.execSQL("DROP TABLE IF EXISTS `recent_place`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            // The tracker needs the open database to set up its change tracking; without this
            // call, observing queries get no updates after writes.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // openHelper is passed as the callback, so creating, upgrading and opening the file named
        // in the configuration all go through the delegate above.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. The four names must be the tables
        // created above, since only listed tables notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "current_weather", "daily_weather", "hourly_weather", "recent_place");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed for this database.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // One transaction: setTransactionSuccessful is reached only when all four deletes succeed,
        // and otherwise endTransaction in finally rolls every delete back. These deletes do not
        // reset the AUTOINCREMENT counters.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `current_weather`");
            db.execSQL("DELETE FROM `daily_weather`");
            db.execSQL("DELETE FROM `hourly_weather`");
            db.execSQL("DELETE FROM `recent_place`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * The first null check, outside the lock, keeps later calls lock-free; the second check,
     * inside it, stops two threads that both saw null from building two DAOs. The other three
     * getters work the same way.
     */
    @Override
    public CurrentWeatherDaoImpl currentWeatherDao() {
        if (currentWeatherDao == null) {
            synchronized (this) {
                if (currentWeatherDao == null) {
                    currentWeatherDao = new CurrentWeatherDaoImpl(this);
                }
            }
        }
        return currentWeatherDao;
    }

    @Override
    public DailyWeatherDaoImpl dailyWeatherDao() {
        if (dailyWeatherDao == null) {
            synchronized (this) {
                if (dailyWeatherDao == null) {
                    dailyWeatherDao = new DailyWeatherDaoImpl(this);
                }
            }
        }
        return dailyWeatherDao;
    }

    @Override
    public HourlyWeatherDaoImpl hourlyWeatherDao() {
        if (hourlyWeatherDao == null) {
            synchronized (this) {
                if (hourlyWeatherDao == null) {
                    hourlyWeatherDao = new HourlyWeatherDaoImpl(this);
                }
            }
        }
        return hourlyWeatherDao;
    }

    @Override
    public WeatherDao weatherDao() {
        if (weatherDao == null) {
            synchronized (this) {
                if (weatherDao == null) {
                    weatherDao = new WeatherDao(this);
                }
            }
        }
        return weatherDao;
    }
}
