/*
 * Closes an AlertBottomSheetFragment when run; DialogButtonClickListener schedules it after a
 * click.
 */
package app.weather.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {

    public final int which;
    public final AlertBottomSheetFragment fragment;

    public DismissDialogAction(AlertBottomSheetFragment alertBottomSheetFragment, int i) {
        super(0);
        which = i;
        fragment = alertBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        // Both branches call dismiss, so which does not change the outcome.
        switch (which) {
            case 0:
                fragment.dismiss();
                return Unit.INSTANCE;
            default:
                fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
