/*
 * A no-op callback: both shared instances, first and second, return Unit from invoke whatever
 * their mode.
 */
package app.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction first = new EmptyAction(0, 0);
    public static final EmptyAction second = new EmptyAction(0, 1);
    /**
     * Selects a branch of the switch in invoke; every branch does the same thing.
     */
    public final int mode;

    public EmptyAction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
