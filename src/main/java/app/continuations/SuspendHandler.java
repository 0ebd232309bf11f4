/*
 * Joins SuspendFetcher and SuspendAction into one type with both methods.
 */
package app.continuations;

public interface SuspendHandler extends SuspendFetcher, SuspendAction {
}
