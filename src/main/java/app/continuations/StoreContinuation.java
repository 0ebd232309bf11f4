/*
 * Carries a ValueStore.process call across a suspension, holding a ChannelState beside label and
 * result. invokeSuspend records the resumed value, sets label's sign bit and re-enters process on
 * the same store with this continuation.
 */
package app.continuations;

import app.channels.ChannelState;

import app.storage.ValueStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public ChannelState state;
    public Object result;
    public int label;
    public final ValueStore source;

    public StoreContinuation(ValueStore valueStore, Continuation continuation) {
        super(continuation);
        this.source = valueStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.source.process(null, this);
    }
}
