/*
 * The factory a ViewModelProvider calls to build a PlaceViewModel over the given
 * WeatherLocalSource.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.weather.fetch.WeatherLocalSource;

import com.gardatix.weather.viewmodel.PlaceViewModel;

/**
 * Builds the PlaceViewModel over the injected WeatherLocalSource.
 */
public final class PlaceViewModelFactory implements ViewModelProvider.Factory {
    public final WeatherLocalSource localSource;

    public PlaceViewModelFactory(WeatherLocalSource localSource) {
        this.localSource = localSource;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not read. Every call builds a new PlaceViewModel over the one localSource,
        // and the cast is unchecked.
        return (T) new PlaceViewModel(localSource);
    }
}
