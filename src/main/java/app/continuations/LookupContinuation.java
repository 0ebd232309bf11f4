package app.continuations;

import app.refs.ObjectHolder;

import app.weather.ui.PlaceFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps FlowOperations.lookup state across a suspension. ref and placeCollector are saved while
 * suspended.
 */
public final class LookupContinuation extends ContinuationImpl {
    public ObjectHolder ref;
    public PlaceFlowCollector placeCollector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters lookup with a null first argument and this continuation.
        return FlowOperations.lookup(null, this);
    }

    public LookupContinuation(Continuation continuation) {
        super(continuation);
    }
}
