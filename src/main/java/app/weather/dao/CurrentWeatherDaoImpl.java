package app.weather.dao;

import com.gardatix.weather.database.WeatherDatabase;

public final class CurrentWeatherDaoImpl {
    public final WeatherDatabase database;
    public final WeatherUpdateAdapter deletionAdapter;
    public final WeatherInsertAdapter insertionAdapter;

    /**
     * All three objects share this database. Each receives 0 here, where DailyWeatherDaoImpl
     * passes 1.
     */
    public CurrentWeatherDaoImpl(WeatherDatabase weatherDatabase) {
        this.database = weatherDatabase;
        this.insertionAdapter = new WeatherInsertAdapter(weatherDatabase, 0);
        this.deletionAdapter = new WeatherUpdateAdapter(weatherDatabase, 0);
        new WeatherDeleteQuery(weatherDatabase, 0);
    }
}
