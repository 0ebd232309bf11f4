package app.continuations;

import app.flows.FlowContext;

import app.sources.DataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps DataSource.collect state across a suspension. label records the resume point and result
 * the value it resumed with.
 */
public final class FetchContinuation extends ContinuationImpl {
    public FlowContext flowContext;
    public Object result;
    public int label;
    public final DataSource source;

    public FetchContinuation(DataSource dataSource, Continuation continuation) {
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
