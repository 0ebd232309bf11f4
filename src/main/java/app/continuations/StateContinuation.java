package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps FilterCollector.emit state across a suspension. collector and first are saved while
 * suspended.
 */
public final class StateContinuation extends ContinuationImpl {
    public FilterCollector collector;
    public Object first;
    public Object result;
    public int label;
    public final FilterCollector source;

    public StateContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.source = filterCollector;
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
