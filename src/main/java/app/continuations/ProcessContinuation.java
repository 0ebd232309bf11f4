package app.continuations;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps FlowCollector.emit state across a suspension. pending and action are saved while
 * suspended.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object pending;
    public FlowCollector action;
    public final FlowCollector source;

    public ProcessContinuation(FlowCollector requestProcessor, Continuation continuation) {
        super(continuation);
        this.source = requestProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null first argument and this continuation.
        return this.source.emit(null, this);
    }
}
