package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import continuation.Completion;

import coroutines.CancellableTask;

import exec.TaskExecutor;

import intercept.ContinuationTools;

import receiver.ContinuationReceiver;

import result.VoidResult;

import suspension.SuspendState;

/**
 * Exposes MeasurementManager calls as suspend-style functions: each returns its result, or
 * SuspendState.COROUTINE_SUSPENDED while it waits for the receiver to resume the completion.
 */
public final class MeasurementClient {
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        // getSystemService returns null where the service is unavailable, and every later call on
        // measurementManager would then throw NullPointerException.
        Object systemService = context.getSystemService(MeasurementManager.class);
        this.measurementManager = (MeasurementManager) systemService;
    }

    public final Object deleteRegistrations(DeletionSpec deletionRequest, Completion<? super VoidResult> completion) {
        new CancellableTask(1, ContinuationTools.intercepted(completion)).initCancellability();
        UnsupportedApi.newDeletionRequestBuilder();
        throw null;
    }

    public final Object getApiStatus(Completion<? super Integer> completion) {
        CancellableTask task = new CancellableTask(1, ContinuationTools.intercepted(completion));
        task.initCancellability();
        this.measurementManager.getMeasurementApiStatus(new TaskExecutor(1), new ContinuationReceiver(task));
        // This is either the value already delivered or the suspended marker, which tells the
        // caller to wait for the completion.
        return task.getResult();
    }

    public final Object registerSource(Uri uri, InputEvent inputEvent, Completion<? super VoidResult> completion) {
        CancellableTask task = new CancellableTask(1, ContinuationTools.intercepted(completion));
        task.initCancellability();
        this.measurementManager.registerSource(uri, inputEvent, new TaskExecutor(1), new ContinuationReceiver(task));
        Object result = task.getResult();
        // The suspended marker must pass through unchanged. Any value delivered synchronously is
        // reported as VoidResult.INSTANCE, because callers expect no payload.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : VoidResult.INSTANCE;
    }

    public final Object registerTrigger(Uri uri, Completion<? super VoidResult> completion) {
        CancellableTask task = new CancellableTask(1, ContinuationTools.intercepted(completion));
        task.initCancellability();
        this.measurementManager.registerTrigger(uri, new TaskExecutor(1), new ContinuationReceiver(task));
        Object result = task.getResult();
        // Same rule as registerSource: pass through the suspended marker, otherwise report
        // VoidResult.INSTANCE.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : VoidResult.INSTANCE;
    }

    public final Object registerWebSource(WebSourceSpec webSourceRegistrationRequest, Completion<? super VoidResult> completion) {
        new CancellableTask(1, ContinuationTools.intercepted(completion)).initCancellability();
        UnsupportedApi.placeholderRegistration();
        throw null;
    }

    public final Object registerWebTrigger(WebTriggerSpec webTriggerRegistrationRequest, Completion<? super VoidResult> completion) {
        new CancellableTask(1, ContinuationTools.intercepted(completion)).initCancellability();
        UnsupportedApi.placeholderTrigger();
        throw null;
    }
}
