/*
 * Handles clicks on the two buttons of AlertBottomSheetFragment and chooses its branch by the
 * which index given at construction. Either branch plays the click animation on its button and
 * closes the sheet 100 ms later through DismissDialogAction. Only index 0 runs the fragment's
 * callback first.
 */
package app.weather.dialog;

import kotlin.Unit;

import android.view.View;

import app.databinding.HeaderCardBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.Logger2;
import app.views.ViewUtils;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class DialogButtonClickListener extends Lambda implements Function1 {

    public final int which;
    public final HeaderCardBinding binding;
    public final AlertBottomSheetFragment fragment;

    public DialogButtonClickListener(HeaderCardBinding headerCardBinding, AlertBottomSheetFragment alertBottomSheetFragment, int i) {
        super(1);
        which = i;
        binding = headerCardBinding;
        fragment = alertBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 is the positive button; every other value, which is 1 as wired by the fragment,
        // takes the negative path.
        switch (which) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                BoldTextView badgeView = binding.badgeView;
                Intrinsics.checkNotNullExpressionValue(badgeView, "btnPositive");
                ViewUtils.animateClick(badgeView);
                AlertBottomSheetFragment alertBottomSheetFragment = fragment;
                // The callback runs synchronously, before the dismiss is scheduled, so it runs
                // while the sheet is still open.
                alertBottomSheetFragment.callback.invoke();
                Logger2.runDelayed(100L, new DismissDialogAction(alertBottomSheetFragment, 0));
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                RegularTextView titleView = binding.titleView;
                Intrinsics.checkNotNullExpressionValue(titleView, "btnNegative");
                ViewUtils.animateClick(titleView);
                Logger2.runDelayed(100L, new DismissDialogAction(fragment, 1));
                return Unit.INSTANCE;
        }
    }
}
