package app.continuations;

import app.requests.RequestProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps RequestProcessor.process state across a suspension. label records the resume point and
 * result the resumed value.
 */
public final class RequestContinuation extends ContinuationImpl {
    public RequestProcessor processor;
    public Object result;
    public int label;
    public final RequestProcessor source;

    public RequestContinuation(RequestProcessor requestProcessor, Continuation continuation) {
        super(continuation);
        this.source = requestProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with this object as continuation and a null first argument.
        return this.source.process(null, this);
    }
}
