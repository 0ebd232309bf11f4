package app.continuations;

import kotlin.jvm.internal.Ref;

import app.weather.ui.PlaceFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Keeps FlowKt.first state across a suspension. ref and placeCollector are saved while
 * suspended.
 */
public final class LookupContinuation extends ContinuationImpl {
    public Ref.ObjectRef ref;
    public PlaceFlowCollector placeCollector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters first with a null first argument and this continuation.
        return FlowKt.first(null, this);
    }

    public LookupContinuation(Continuation continuation) {
        super(continuation);
    }
}
