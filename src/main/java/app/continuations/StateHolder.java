package app.continuations;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.flows.SlotBase;

public final class StateHolder extends SlotBase {
    // Updates _state atomically; the field is looked up by its name.
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
    /**
     * Must stay volatile and keep this name, because STATE_UPDATER finds it by name.
     */
    private volatile Object _state;

}
