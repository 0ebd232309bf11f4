package app.continuations;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps FlowCollector.emit state across a suspension. label records the resume point and
 * result the resumed value.
 */
public final class RequestContinuation extends ContinuationImpl {
    public FlowCollector processor;
    public Object result;
    public int label;
    public final FlowCollector source;

    public RequestContinuation(FlowCollector requestProcessor, Continuation continuation) {
        super(continuation);
        this.source = requestProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object as continuation and a null first argument.
        return this.source.emit(null, this);
    }
}
