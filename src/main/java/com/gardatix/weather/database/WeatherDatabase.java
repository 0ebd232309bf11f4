package com.gardatix.weather.database;

import androidx.room.RoomDatabase;

import app.weather.dao.CurrentWeatherDaoImpl;
import app.weather.dao.DailyWeatherDaoImpl;
import app.weather.dao.HourlyWeatherDaoImpl;
import app.weather.dao.WeatherDao;

/**
 * The Room database over current_weather, daily_weather, hourly_weather and recent_place
 * (entities in database.entity, version 1). Room.databaseBuilder instantiates WeatherDatabase_Impl,
 * which holds the parts Room's compiler would generate.
 */
public abstract class WeatherDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "weather_database";

    public abstract CurrentWeatherDaoImpl currentWeatherDao();

    public abstract DailyWeatherDaoImpl dailyWeatherDao();

    public abstract HourlyWeatherDaoImpl hourlyWeatherDao();

    public abstract WeatherDao weatherDao();
}
