package app.continuations;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlinx.coroutines.flow.AbstractFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps AbstractFlow.collect state across a suspension. label records the resume point and result
 * the value it resumed with.
 */
public final class FetchContinuation extends ContinuationImpl {
    public SafeCollector flowContext;
    public Object result;
    public int label;
    public final AbstractFlow source;

    public FetchContinuation(AbstractFlow dataSource, Continuation continuation) {
        super(continuation);
        this.source = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this object as its continuation. The other argument is passed as
        // null.
        return this.source.collect(null, this);
    }
}
