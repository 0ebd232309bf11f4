package app.weather.state;

/**
 * Kind of work the loader dialog of WeatherUtils.showLoader announces; the order gives the
 * ordinal it switches on.
 */
public enum LoadingState {
    ADD_LOCATION,
    SEARCHING,
    LOADING
}
