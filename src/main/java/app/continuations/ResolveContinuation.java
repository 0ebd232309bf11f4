/*
 * Carries a FlowOperations.receiveAll call across a suspension, with collector, receiver, iterator
 * and consume held as fields. invokeSuspend saves the resumed value in result, flags label with
 * the sign bit and calls receiveAll again with this continuation.
 */
package app.continuations;

import app.channels.MessageIterator;

import app.channels.MessageReceiver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public SuspendAction collector;
    public MessageReceiver receiver;
    public MessageIterator iterator;
    public boolean consume;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return FlowOperations.receiveAll(null, null, false, this);
    }

    public ResolveContinuation(Continuation continuation) {
        super(continuation);
    }
}
