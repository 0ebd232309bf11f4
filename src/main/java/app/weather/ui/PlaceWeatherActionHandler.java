/*
 * Runs one of two actions for a place-weather event, chosen by mode: mode 0 shows an ErrorState's
 * message and closes the screen, and any other mode reads a Loading event and does nothing else.
 */
package app.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.util.AppUtils;
import app.weather.fetch.ErrorState;
import app.weather.fetch.Loading;
import app.weather.fetch.PlaceWeatherEvent;
import com.gardatix.weather.view.activity.PlaceWeatherActivity;

public final class PlaceWeatherActionHandler extends Lambda implements Function0 {
    public final int mode;
    public final PlaceWeatherActivity activity;
    public final PlaceWeatherEvent event;

    public PlaceWeatherActionHandler(PlaceWeatherActivity activity, PlaceWeatherEvent event, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        Unit kotlinUnit = Unit.INSTANCE;
        Activity currentActivity = activity;
        PlaceWeatherEvent event = this.event;
        // The event is cast to the type its mode expects, so a mismatched mode and event throw
        // ClassCastException.
        switch (mode) {
            case 0:
                AppUtils.showMessage(
                        currentActivity,
                        0,
                        6,
                        ((ErrorState) event).message
                );

                // The message is shown before finish is called, while the activity it uses as
                // context is still running.
                currentActivity.finish();
                return kotlinUnit;


            default:
                Loading loading = (Loading) event;

                // The loading flag is read but has no effect on this screen
                boolean isLoading = loading.isLoading;

                return kotlinUnit;
        }
    }
}
