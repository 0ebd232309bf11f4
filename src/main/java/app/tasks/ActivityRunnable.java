package app.tasks;

import app.dialogs.MainScreenLambda;

import com.gardatix.weather.view.activity.HomeActivity;

/**
 * Posted on the home screen's handler once a weather update has been drawn. Kind 3 applies the
 * theme again (bar style and applyThemeColors), which picks up a dynamic theme chosen by the update
 * and the sunrise/sunset accent.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final HomeActivity activity;

    public ActivityRunnable(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        new MainScreenLambda(this.activity, 0).invoke(null);
    }
}
