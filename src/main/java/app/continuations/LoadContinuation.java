package app.continuations;

import app.refs.ObjectHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps FlowOperations.load state across a suspension. ref is saved while suspended.
 */
public final class LoadContinuation extends ContinuationImpl {
    public ObjectHolder ref;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with nulls for the other arguments.
        return FlowOperations.load(null, null, this);
    }

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
