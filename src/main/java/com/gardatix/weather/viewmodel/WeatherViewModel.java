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
 * The repository must be non-null. The loading and currentCity fields expose the same objects as
 * their mutable counterparts.
 */
public final class WeatherViewModel extends ViewModel {
    public final MutableStateFlow currentCity;
    public final Flow dailyFlow;
    public final Flow forecastFlow;
    public final Flow hourlyFlow;
    public final MutableStateFlow loading;
    /** The loading flow under the name HomeWeatherLoadCoroutine collects: the same object. */
    public final MutableStateFlow weather;
    public final MutableStateFlow mutableCurrentCity;
    public final MutableStateFlow mutableLoading;
    public final WeatherRepository repository;

    public WeatherViewModel(WeatherRepository weatherRepository) {
        super();
        Intrinsics.checkNotNullParameter(weatherRepository, "repository");
        this.repository = weatherRepository;
        this.forecastFlow = weatherRepository.currentWeatherFlow;
        this.hourlyFlow = weatherRepository.dailyWeatherFlow;
        this.dailyFlow = weatherRepository.hourlyWeatherFlow;
        // Starts in the loading state before any data has arrived.
        this.mutableLoading = StateFlowKt.MutableStateFlow(new Loading(true));
        this.loading = this.mutableLoading;
        this.weather = this.mutableLoading;
        // Begins with an empty city model until real city data is supplied.
        this.mutableCurrentCity = StateFlowKt.MutableStateFlow(new CurrentCityInfoModel());
        this.currentCity = this.mutableCurrentCity;
    }
}
