package app.tasks;

import app.dialogs.MainScreenLambda;

import com.gardatix.weather.view.activity.PlaceWeatherActivity;

/**
 * Posted on the place screen's handler once its current weather has been drawn. Kind 4 applies
 * the theme again (bar style and applyThemeColors), which also redraws both forecast lists.
 */
public final class RefreshPlaceWeatherTask implements Runnable {
    public final int kind;
    public final PlaceWeatherActivity activity;

    public RefreshPlaceWeatherTask(PlaceWeatherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        new MainScreenLambda(this.activity, 0).invoke(null);
    }
}
