package app.weather.ui;

import com.gardatix.weather.view.activity.WindInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Moves one of two markers to the percentage held in state. Action 0 moves windProgress, and any
 * other value moves gustProgress.
 */
public final class WindInfoAnimator extends Lambda implements Function0 {
    public final int action;
    public final WindInfoActivity activity;
    public final Ref.IntRef state;

    public WindInfoAnimator(WindInfoActivity windInfoActivity, Ref.IntRef intRef, int i) {
        super(0);
        this.action = i;
        this.activity = windInfoActivity;
        this.state = intRef;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Ref.IntRef state = this.state;
        WindInfoActivity windInfoActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = WindInfoActivity.initialIndex;
                // move the marker to the given percentage of the container width, centred on its own width
                windInfoActivity.getBinding().windProgress.animate().translationX((float) state.element * windInfoActivity.trackWidth / 100 - windInfoActivity.barWidth / 2).setDuration(700L);
                return unit;
        }
        int i2 = WindInfoActivity.initialIndex;
        // With state 40, container 500 and marker 20, the offset is 40 * 500 / 100 - 20 / 2 = 190,
        // reached over 700 ms. state is read when invoked, not when the lambda is built.
        windInfoActivity.getBinding().gustProgress.animate().translationX((float) state.element * windInfoActivity.trackWidth / 100 - windInfoActivity.barWidth / 2).setDuration(700L);
        return unit;
    }
}
