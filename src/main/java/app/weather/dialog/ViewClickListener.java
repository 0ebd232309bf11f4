/*
 * Sends one view click, or one coroutine undelivered element, to a behaviour chosen by an integer
 * code fixed at construction. Callers fill three untyped slots and a code, and invoke casts the
 * slots to the types its case expects. A code paired with the wrong objects therefore throws
 * ClassCastException only when the listener runs. The view cases animate the tapped view and then
 * hand the bound item to the owner's callback.
 */
package app.weather.dialog;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.hourly.forecast.DailyWeatherAdapter;
import app.hourly.forecast.HourlyAdapter;
import app.hourly.forecast.MultiTypeWeatherAdapter;
import app.util.Logger2;
import app.weather.actions.WeatherAction;
import app.wrapper.TaggedHolder;

import app.views.ViewUtils;

import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.utils.textview.BoldTextView;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import app.databinding.CardBinding;
import app.databinding.DetailRowBinding;
import app.databinding.HourlyItemBinding;

// Shared one-argument lambda; type selects which captured behaviour runs
public final class ViewClickListener extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke. 0 and 2 to 6 have their own cases, and any other value takes the
     * default case. Each case casts target, owner and payload to its own types.
     */
    public final int type;
    /**
     * In the view cases, target is the row binding to animate, owner holds the callback, and
     * payload is the item or a Ref.ObjectRef wrapping it. In the default case, target is the
     * handler, owner is the element and payload is the CoroutineContext.
     */
    public final Object target;
    public final Object owner;
    public final Object payload;

    /**
     * super(1) declares arity one, matching the single argument invoke receives.
     */
    public ViewClickListener(Object target, Object owner, Object payload, int type) {
        super(1);
        this.type = type;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, "it");
                BoldTextView textView = ((DetailRowBinding) target).btnPositive;
                Intrinsics.checkNotNullExpressionValue(textView, "btnPositive");
                ViewUtils.animateClick(textView);
                // The animation starts first, and then a WeatherAction built with code 4 over the
                // dialog and holder goes to Logger2.runDelayed with 100L instead of running
                // inline.
                Logger2.runDelayed(100L, new WeatherAction(4, (Dialog) owner, (TaggedHolder) payload));
                return Unit.INSTANCE;
            }
            case 2: {

                Intrinsics.checkNotNullParameter((View) o, "it");
                ConstraintLayout root = (ConstraintLayout) ((HourlyItemBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.animateClick(root);
                ((MultiTypeWeatherAdapter) owner).onItemClick.invoke((HourlyWeather) payload);
                return Unit.INSTANCE;
            }
            case 3: {
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, "it");
                ConstraintLayout root = ((CardBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.animateClick(root);
                ((Function1) ((DailyWeatherAdapter) owner).callback).invoke(((Ref.ObjectRef) payload).element);
                return Unit.INSTANCE;
            }
            case 4: {
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, "it");
                ConstraintLayout root = ((CardBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.animateClick(root);
                ((HourlyAdapter) owner).listener.invoke((HourlyWeather) ((Ref.ObjectRef) payload).element);
                return Unit.INSTANCE;
            }
            case 5: {
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, "it");
                ConstraintLayout root = (ConstraintLayout) ((HourlyItemBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.animateClick(root);
                ((Function1) ((DailyWeatherAdapter) owner).callback).invoke((DailyWeather) payload);
                return Unit.INSTANCE;
            }
            case 6: {
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, "it");
                ConstraintLayout root = (ConstraintLayout) ((HourlyItemBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.animateClick(root);
                ((HourlyAdapter) owner).listener.invoke((HourlyWeather) payload);
                return Unit.INSTANCE;
            }
            default: {
                // target runs as the handler for owner, and failures come back as a returned
                // exception rather than being thrown. A non-null result goes to payload's context
                // handling instead of reaching the caller.
                UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException((Function1) target, owner, null);
                if (exception != null) {
                    CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) payload, exception);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
