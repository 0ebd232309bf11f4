package com.gardatix.weather.viewmodel;

import app.weather.fetch.Loading;
import app.weather.fetch.WeatherRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import com.gardatix.weather.models.CurrentCityInfoModel;

/**
 * The repository must be non-null. The daily and hourly flows hand on the repository's rows; loading
 * carries the fetches' Loading, ErrorState and Success, and currentCity the city of the device's IP.
 */
public final class WeatherViewModel extends ViewModel {
    public final MutableStateFlow currentCity;
    public final Flow dailyFlow;
    public final Flow currentWeatherFlow;
    public final Flow hourlyFlow;
    public final MutableStateFlow loading;
    public final WeatherRepository repository;

    public WeatherViewModel(WeatherRepository weatherRepository) {
        super();
        Intrinsics.checkNotNullParameter(weatherRepository, "repository");
        this.repository = weatherRepository;
        this.currentWeatherFlow = weatherRepository.currentWeatherFlow;
        this.dailyFlow = weatherRepository.dailyWeatherFlow;
        this.hourlyFlow = weatherRepository.hourlyWeatherFlow;
        // Starts in the loading state before any data has arrived.
        this.loading = StateFlowKt.MutableStateFlow(new Loading(true));
        // Begins with an empty city model until real city data is supplied.
        this.currentCity = StateFlowKt.MutableStateFlow(new CurrentCityInfoModel());
    }
}
