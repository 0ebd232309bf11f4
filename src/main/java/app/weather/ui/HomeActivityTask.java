/*
 * Runs one of two small HomeActivity updates, chosen by the int given at construction.
 */
package app.weather.ui;

import com.gardatix.weather.view.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeActivityTask extends Lambda implements Function0 {
    public final int action;
    public final HomeActivity activity;

    public HomeActivityTask(HomeActivity homeActivity, int i) {
        super(0);
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        // Action 0 ends the refresh indicator and refreshes the last-updated text; any other value
        // only clears backPressedOnce.
        switch (this.action) {
            case 0:
                int i = HomeActivity.initialIndex;
                homeActivity.setRefreshing(false);
                homeActivity.updateLastUpdatedText();
                return unit;
        }
        homeActivity.backPressedOnce = false;
        return unit;
    }
}
