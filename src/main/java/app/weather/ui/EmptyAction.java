package app.weather.ui;

/**
 * A no-op action. Both shared instances return unit whatever the mode.
 */
public final class EmptyAction extends h4.i_2 implements g4.a_2 {
    public static final EmptyAction first = new EmptyAction(0, 0);
    public static final EmptyAction second = new EmptyAction(0, 1);
    public final int mode;

    public EmptyAction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return U3.k_2.a;
            default:
                return U3.k_2.a;
        }
    }
}
