package app.weather.dao;

import com.gardatix.weather.database.WeatherDatabase;

public final class DailyWeatherDaoImpl {
    public final WeatherDatabase database;
    public final WeatherUpdateAdapter deletionAdapter;
    public final WeatherInsertAdapter insertionAdapter;

    /**
     * Every object here gets 1, where CurrentWeatherDaoImpl passes 0, so the two DAOs' adapters
     * are built differently.
     */
    public DailyWeatherDaoImpl(WeatherDatabase weatherDatabase) {
        this.database = weatherDatabase;
        this.insertionAdapter = new WeatherInsertAdapter(weatherDatabase, 1);
        this.deletionAdapter = new WeatherUpdateAdapter(weatherDatabase, 1);
        new WeatherDeleteQuery(weatherDatabase, 1);
    }
}
