package app.weather.dialog;

import places.PlaceResultCallback;

import scope.Scope;

import coroutine.Continuation;

import runtime.KotlinUnit;

import handlers.NoValue;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.hourly.forecast.DailyWeatherAdapter;
import app.hourly.forecast.HourlyAdapter;
import app.hourly.forecast.MultiTypeWeatherAdapter;
import app.util.Logger2;
import app.weather.actions.WeatherAction;
import app.wrapper.TaggedHolder;

import views.ViewUtils;

import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.utils.textview.BoldTextView;

import tasks.Task;

import functions.Action;
import functions.ErrorHandler;

import internal.Intrinsics;
import internal.Lambda;
import internal.ValueHolder;

import kotlinx.coroutines.internal.UndeliveredElementException;

import dispatch.Dispatch;

import channels.JobState;
import channels.Marker;

import delivery.Undelivered;

import app.databinding.CardBinding;
import app.databinding.DetailRowBinding;
import app.databinding.HourlyItemBinding;

// Shared one-argument lambda; type selects which captured behaviour runs
public final class ViewClickListener extends Lambda implements Action {

    /**
     * Selects the branch in invoke. 0 to 6 have their own cases, and any other value takes the
     * default case. Each case casts target, owner and payload to its own types.
     */
    public final int type;
    public final Object target;
    public final Object owner;
    public final Object payload;

    public ViewClickListener(PlaceResultCallback callback, Scope scope) {
        // Arity 1: every case reads exactly one argument.
        super(1);
        // The Scope constructor always builds the type-1 variant. Case 1 casts payload to
        // ErrorHandler, so the value stored here must be one.
        this.type = 1;
        NoValue handler = NoValue.INSTANCE;
        this.target = callback;
        this.owner = scope;
        this.payload = handler;
    }

    /**
     * The objects are not checked here. A mismatch with the types the chosen case expects shows up
     * as a ClassCastException only when invoke runs.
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
                // The button animation starts first. The action is posted 100 ms later, so the
                // click feedback begins before the action runs.
                ViewUtils.animateClick(textView);
                Logger2.runDelayed(100L, new WeatherAction(4, (Task) owner, (TaggedHolder) payload));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) o;
                ((Action) target).invoke(th);
                Scope coalesced = (Scope) owner;
                ((JobState) coalesced.jobState).cancel(th, false);
                KotlinUnit state;
                KotlinUnit unit;
                // Drains the job state. Each polled element is handed to the handler together with
                // th. The loop stops on the first null; a Marker counts as empty and ends the loop
                // too.
                do {
                    Object completionState = ((JobState) coalesced.jobState).poll();
                    boolean isMarker = completionState instanceof Marker;
                    state = null;
                    if (isMarker) {
                        completionState = null;
                    }
                    unit = KotlinUnit.INSTANCE;
                    if (completionState != null) {
                        ((ErrorHandler) payload).handle(completionState, th);
                        // state becomes non-null only when an element was handled. That is the
                        // only way to go round again.
                        state = unit;
                    }
                } while (state != null);
                return unit;
            }
            case 2: {

                Intrinsics.checkNotNullParameter((View) o, "it");
                ConstraintLayout root = (ConstraintLayout) ((HourlyItemBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Every view case animates the clicked root before dispatching, so the feedback
                // does not depend on the callback.
                ViewUtils.animateClick(root);
                ((MultiTypeWeatherAdapter) owner).onItemClick.invoke((HourlyWeather) payload);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, "it");
                ConstraintLayout root = ((CardBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.animateClick(root);
                ((Action) ((DailyWeatherAdapter) owner).callback).invoke(((ValueHolder) payload).value);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, "it");
                ConstraintLayout root = ((CardBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.animateClick(root);
                ((HourlyAdapter) owner).listener.invoke(((ValueHolder) payload).value);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, "it");
                ConstraintLayout root = (ConstraintLayout) ((HourlyItemBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.animateClick(root);
                ((Action) ((DailyWeatherAdapter) owner).callback).invoke((DailyWeather) payload);
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, "it");
                ConstraintLayout root = (ConstraintLayout) ((HourlyItemBinding) target).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.animateClick(root);
                ((HourlyAdapter) owner).listener.invoke((HourlyWeather) payload);
                return KotlinUnit.INSTANCE;
            }
            default: {
                // The exception is reported through the payload continuation only when one is
                // returned. Either way the case returns Unit.
                UndeliveredElementException exception = Undelivered.callUndeliveredElement((Action) target, owner, null);
                if (exception != null) {
                    Dispatch.handleException((Continuation) payload, exception);
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
