/*
 * Adapts callback-based MeasurementManager calls to Kotlin suspend functions called from Java. For
 * each call that reaches the manager, the caller's continuation is intercepted and wrapped in a
 * CancellableContinuationImpl, and that wrapper is turned into an OutcomeReceiver. The manager
 * gets this receiver together with DirectExecutor, so the receiver runs on whatever thread
 * delivers the outcome. The method then returns getResult(): the value if the outcome has already
 * arrived, or else the suspended marker, and the receiver later resumes the caller.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import androidx.core.os.OutcomeReceiverKt;
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import app.util.executors.DirectExecutor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Exposes MeasurementManager calls as suspend-style functions: each returns its result, or
 * CoroutineSingletons.COROUTINE_SUSPENDED while it waits for the receiver to resume the completion.
 */
public final class MeasurementClient {
    /**
     * Looked up once from the context in the constructor and shared by getApiStatus,
     * registerSource and registerTrigger.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        Object systemService = context.getSystemService(MeasurementManager.class);
        this.measurementManager = (MeasurementManager) systemService;
    }

    public final Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> completion) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        UnsupportedApi.newDeletionRequestBuilder();
        throw null;
    }

    public final Object getApiStatus(Continuation<? super Integer> completion) {
        CancellableContinuationImpl task = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        // initCancellability runs before the receiver is handed out, so cancellation of the caller
        // is wired up before any outcome can resume the continuation.
        task.initCancellability();
        // asOutcomeReceiver resumes task with the status Integer on success, or with the error as
        // an exception on failure.
        this.measurementManager.getMeasurementApiStatus(DirectExecutor.instance, OutcomeReceiverKt.asOutcomeReceiver(task));
        // Returned as is: the Integer status is the payload, so no mapping to Unit is needed here.
        return task.getResult();
    }

    public final Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> completion) {
        CancellableContinuationImpl task = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        task.initCancellability();
        // uri and inputEvent are passed straight to the manager; any value the outcome carries is
        // replaced with Unit below.
        this.measurementManager.registerSource(uri, inputEvent, DirectExecutor.instance, OutcomeReceiverKt.asOutcomeReceiver(task));
        Object result = task.getResult();
        // The suspended marker must pass through unchanged. Any value delivered synchronously is
        // reported as Unit.INSTANCE, because callers expect no payload.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object registerTrigger(Uri uri, Continuation<? super Unit> completion) {
        CancellableContinuationImpl task = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        task.initCancellability();
        this.measurementManager.registerTrigger(uri, DirectExecutor.instance, OutcomeReceiverKt.asOutcomeReceiver(task));
        Object result = task.getResult();
        // Same rule as registerSource: pass through the suspended marker, otherwise report
        // Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object registerWebSource(WebSourceRegistrationRequest webSourceRegistrationRequest, Continuation<? super Unit> completion) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        UnsupportedApi.placeholderRegistration();
        throw null;
    }

    public final Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRegistrationRequest, Continuation<? super Unit> completion) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        UnsupportedApi.placeholderTrigger();
        throw null;
    }
}
