/*
 * One operation that takes a SuspendAction and a continuation, returning Object.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

public interface SuspendFetcher {
    Object resolve(SuspendAction suspendAction, Continuation continuation);
}
