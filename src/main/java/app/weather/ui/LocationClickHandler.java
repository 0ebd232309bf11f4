/*
 * Runs one of two actions for a select-location screen when called with one argument, which is
 * ignored: kind 0 asks the activity for location permission, and every other kind opens the manual
 * location screen. Both branches return Unit.INSTANCE.
 */
package app.weather.ui;

import android.content.Context;
import android.content.Intent;

import app.dialogs.BaseWeatherActivity;
import app.tasks.SwitchTask;
import com.gardatix.weather.view.activity.ChooseManualLocationActivity;
import com.gardatix.weather.view.activity.SelectLocationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationClickHandler extends Lambda implements Function1 {

    public final int kind;
    public final SelectLocationActivity activity;

    public LocationClickHandler(SelectLocationActivity selectLocationActivity, int index) {
        // super(1) declares the lambda's arity as one argument, matching Function1.invoke.
        super(1);
        this.kind = index;
        this.activity = selectLocationActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The activity is the Context for both branches.
        SelectLocationActivity _this = activity;
        switch (kind) {
            case 0: {
                BaseWeatherActivity baseActivity = _this;
                baseActivity.requestLocationPermission(new SwitchTask(baseActivity, 5),
                        EmptyAction.first);
                return Unit.INSTANCE;
            }
            default: {
                // Opens the manual location screen
                ChooseManualLocationActivity chooseActivity = new ChooseManualLocationActivity();
                Context context = _this;
                // Only the class of this new instance is used, as the Intent's explicit target
                // component.
                Class activityClass = chooseActivity.getClass();
                context.startActivity(new Intent(context, activityClass));
                return Unit.INSTANCE;
            }
        }
    }

}
