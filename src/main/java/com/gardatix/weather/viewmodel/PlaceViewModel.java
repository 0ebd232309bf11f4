package com.gardatix.weather.viewmodel;

import app.weather.fetch.WeatherLocalSource;
import runtime.NullChecks;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;

/**
 * Holds a required repository. The result field exposes the same object as mutableResult.
 */
public final class PlaceViewModel extends ViewModel {
    public final F_2 mutableResult;
    public final WeatherLocalSource repository;
    public final F_2 result;

    public PlaceViewModel(WeatherLocalSource weatherLocalSource) {
        super();
        NullChecks.checkParameter(weatherLocalSource, "repository");
        this.repository = weatherLocalSource;
        this.mutableResult = new F_2();
        this.result = this.mutableResult;
    }
}
