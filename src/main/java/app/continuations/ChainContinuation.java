/*
 * Carries a StateCell collect across a suspension in public fields: state, collector, slot, job
 * and first are held alongside label and result. invokeSuspend stores the resumed value, sets
 * label's sign bit and re-enters collect on machine with this continuation.
 */
package app.continuations;

import app.work.WorkHandle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public StateCell state;
    public SuspendAction collector;
    public StateHolder slot;
    public WorkHandle job;
    public Object first;
    public Object result;
    public int label;
    /**
     * The StateCell whose collect is re-entered on each resumption; it is fixed at construction.
     */
    public final StateCell machine;

    public ChainContinuation(StateCell stateCell, Continuation continuation) {
        super(continuation);
        this.machine = stateCell;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        this.machine.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
