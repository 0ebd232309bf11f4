package app.continuations;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps Flow.collect state across a suspension. task and action are saved while
 * suspended.
 */
public final class TaskCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Flow task;
    public FlowCollector action;
    public final Flow source;

    public TaskCollectContinuation(Flow crashTaskContext, Continuation continuation) {
        super(continuation);
        this.source = crashTaskContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this object as continuation and a null first argument.
        return this.source.collect(null, this);
    }
}
