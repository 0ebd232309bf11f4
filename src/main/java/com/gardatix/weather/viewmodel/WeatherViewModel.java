package com.gardatix.weather.viewmodel;

import app.weather.fetch.Loading;
import app.weather.fetch.WeatherRepository;
import flows.StateValue;
import app.continuations.SuspendFetcher;
import runtime.NullChecks;

import androidx.lifecycle.ViewModel;

import com.gardatix.weather.models.CurrentCityInfoModel;

/**
 * The repository must be non-null. The loading and currentCity fields expose the same objects as
 * their mutable counterparts.
 */
public final class WeatherViewModel extends ViewModel {
    public final StateValue currentCity;
    public final SuspendFetcher dailyFlow;
    public final SuspendFetcher forecastFlow;
    public final SuspendFetcher hourlyFlow;
    public final StateValue loading;
    public final StateValue mutableCurrentCity;
    public final StateValue mutableLoading;
    public final WeatherRepository repository;

    public WeatherViewModel(WeatherRepository weatherRepository) {
        super();
        NullChecks.checkParameter(weatherRepository, "repository");
        this.repository = weatherRepository;
        this.forecastFlow = weatherRepository.currentWeatherFlow;
        this.hourlyFlow = weatherRepository.dailyWeatherFlow;
        this.dailyFlow = weatherRepository.hourlyWeatherFlow;
        // Starts in the loading state before any data has arrived.
        this.mutableLoading = new StateValue(new Loading(true));
        this.loading = this.mutableLoading;
        // Begins with an empty city model until real city data is supplied.
        this.mutableCurrentCity = new StateValue(new CurrentCityInfoModel(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null));
        this.currentCity = this.mutableCurrentCity;
    }
}
