/*
 * Copies a finished task's outcome into a TaskCompletionSource when used as a continuation, and
 * always returns null. Modes 0 and 1 run the same code. The try-variants return false instead of
 * throwing when the source is already complete. In any other mode, setResult and setException
 * throw IllegalStateException in that case.
 */
package app.tasks2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Continuation that forwards the outcome of a task to a TaskCompletionSource.
 *
 * Modes 0 and 1 use trySetResult / trySetException; any other mode uses
 * setResult / setException.
 */
public final class TaskCompletionForwarder implements Continuation {

    public final int mode;
    public final TaskCompletionSource completionSource;

    public TaskCompletionForwarder(int i, TaskCompletionSource taskCompletionSource) {
        this.mode             = i;
        this.completionSource = taskCompletionSource;
    }

    /**
     * A task that is neither successful nor holding an exception, such as a canceled one, makes
     * this call set nothing on the source.
     */
    @Override
    public final Object then(Task task) {
        boolean isSuccessful;
        TaskCompletionSource cs;

        switch (this.mode) {
            case 0:
                isSuccessful = task.isSuccessful();
                cs = this.completionSource;
                if (isSuccessful) {
                    // getResult is read only after isSuccessful returns true, because on a failed
                    // task it would throw.
                    cs.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    cs.trySetException(task.getException());
                }
                return null;

            case 1:
                isSuccessful = task.isSuccessful();
                cs = this.completionSource;
                if (isSuccessful) {
                    cs.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    cs.trySetException(task.getException());
                }
                return null;

            default:
                isSuccessful = task.isSuccessful();
                cs = this.completionSource;
                if (isSuccessful) {
                    // Throws IllegalStateException if the source was already completed, for
                    // example by another continuation sharing it.
                    cs.setResult(task.getResult());
                } else if (task.getException() != null) {
                    cs.setException(task.getException());
                }
                return null;
        }
    }
}
