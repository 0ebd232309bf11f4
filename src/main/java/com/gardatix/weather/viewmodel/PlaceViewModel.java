/*
 * ViewModel that keeps a WeatherLocalSource and exposes one LiveData. result and mutableResult are
 * the same object, so any value set on mutableResult reaches observers of result. It starts with
 * no value.
 */
package com.gardatix.weather.viewmodel;

import app.weather.fetch.WeatherLocalSource;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PlaceViewModel extends ViewModel {
    public final MutableLiveData mutableResult;
    public final WeatherLocalSource repository;
    public final LiveData result;

    public PlaceViewModel(WeatherLocalSource weatherLocalSource) {
        super();
        Intrinsics.checkNotNullParameter(weatherLocalSource, "repository");
        this.repository = weatherLocalSource;
        this.mutableResult = new MutableLiveData();
        this.result = this.mutableResult;
    }
}
