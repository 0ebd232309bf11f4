package app.continuations;

import app.requests.RequestProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps RequestProcessor.process state across a suspension. pending and action are saved while
 * suspended.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object pending;
    public SuspendAction action;
    public final RequestProcessor source;

    public ProcessContinuation(RequestProcessor requestProcessor, Continuation continuation) {
        super(continuation);
        this.source = requestProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with a null first argument and this continuation.
        return this.source.process(null, this);
    }
}
