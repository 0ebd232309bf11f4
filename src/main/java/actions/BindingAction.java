/*
 * A Kotlin Function1 object for a toolbar back click. invoke receives the clicked view and rejects
 * null. It then takes the back ImageView out of the binding type that the kind selects, runs
 * ViewUtils.animateClick on it, and calls finish on the activity cast to that kind's screen. The
 * view passed in is only checked; the icon acted on always comes from the stored binding.
 */
package actions;

import android.view.View;
import android.widget.ImageView;

import app.databinding.DailyListBaseBinding;
import app.databinding.HourlyListBaseBinding;
import app.databinding.ListBaseBinding;
import app.databinding.MoonDetailBaseBinding;
import app.views.ViewUtils;

import com.gardatix.weather.view.activity.ManageLocationActivity;
import com.gardatix.weather.view.activity.MoonInfoActivity;
import com.gardatix.weather.view.activity.Next15DaysActivity;
import com.gardatix.weather.view.activity.Next48HoursActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Toolbar back icon of the list screens: animates the icon, then closes the screen. The kind names
 * the screen, and binding and activity must be that screen's: 3 ManageLocation, 4 MoonInfo,
 * 5 Next15Days, 6 Next48Hours.
 */
public final class BindingAction extends Lambda implements Function1 {
    /**
     * Set at construction and never changed; any value other than 3, 4 or 5 falls to the default
     * branch, which treats binding and activity as the Next48Hours pair.
     */
    public final int kind;
    /**
     * Kept as Object and cast only inside invoke, so a binding or activity of the wrong type for
     * the kind fails there with ClassCastException, not at construction.
     */
    public final Object binding;
    public final Object activity;

    public BindingAction(int kind, Object binding, Object activity) {
        // Arity 1, matching the single argument of Function1.invoke.
        super(1);
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // checkNotNullParameter throws if the clicked view is null, before any icon is touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        switch (this.kind) {
            case 3: {
                ImageView imageView = ((ListBaseBinding) this.binding).toolbarBinding.ivBack;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
                ViewUtils.animateClick(imageView);
                ((ManageLocationActivity) this.activity).finish();
                return Unit.INSTANCE;
            }
            case 4: {
                ImageView imageView = ((MoonDetailBaseBinding) this.binding).toolbarBinding.ivBack;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
                ViewUtils.animateClick(imageView);
                ((MoonInfoActivity) this.activity).finish();
                return Unit.INSTANCE;
            }
            case 5: {
                ImageView imageView = ((DailyListBaseBinding) this.binding).toolbarBinding.ivBack;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
                ViewUtils.animateClick(imageView);
                ((Next15DaysActivity) this.activity).finish();
                return Unit.INSTANCE;
            }
            default: {
                ImageView imageView = ((HourlyListBaseBinding) this.binding).toolbarBinding.ivBack;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
                ViewUtils.animateClick(imageView);
                ((Next48HoursActivity) this.activity).finish();
                return Unit.INSTANCE;
            }
        }
    }
}
