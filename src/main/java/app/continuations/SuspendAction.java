/*
 * One operation taking a value and a continuation, returning Object.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object process(Object obj, Continuation continuation);
}
