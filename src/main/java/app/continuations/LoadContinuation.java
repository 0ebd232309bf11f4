package app.continuations;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Keeps FlowKt.first state across a suspension. ref is saved while suspended.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Ref.ObjectRef ref;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters first with nulls for the other arguments.
        return FlowKt.first(null, null, this);
    }

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
