/*
 * Suspend lambda holding a job service and its parameters that passes its resume value to
 * WeatherUtils.throwIfFailed and then hands Logger2.runBlocking a WidgetRefreshCoroutine built
 * with a WeatherAction of id 0, the branch that finishes the job with those parameters.
 */
package app.weather.actions;

import app.util.Logger2;

import app.util2.WeatherUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.job.JobParameters;

import com.gardatix.weather.job.WeatherUpdateJobService;

import data.WidgetRefreshCoroutine;

import kotlin.jvm.functions.Function1;

public final class WeatherJobLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final JobParameters params;
    public final WeatherUpdateJobService service;

    public WeatherJobLauncher(WeatherUpdateJobService service, JobParameters params, Continuation continuation) {
        super(1, continuation);
        this.service = service;
        this.params = params;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new WeatherJobLauncher(this.service, this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh copy bound to the given continuation and runs its body with
        // Unit.
        return ((WeatherJobLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WeatherUtils.throwIfFailed(obj);
        Logger2.runBlocking(new WidgetRefreshCoroutine(this.service, new WeatherAction(0, this.service, this.params)));
        return Unit.INSTANCE;
    }
}
