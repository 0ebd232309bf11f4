package com.gardatix.weather.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.Logger2;

import data.WidgetRefreshCoroutine;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import refresh.WidgetRefreshAction;

/**
 * The refresh button of the ongoing weather notification (AndroidCompat.showWeatherNotification).
 * It does the job's work: copies the stored weather of the current hour and day of the home place
 * into the preferences (WidgetRefreshAction kind 1, off the main thread), then redraws the
 * notification and every widget (WidgetRefreshAction kind 0).
 */
public final class NotificationRefreshReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The broadcast stays open until the background refresh is done.
        PendingResult pendingResult = goAsync();
        Logger2.launch(new WidgetRefreshCoroutine(context, () -> {
            new WidgetRefreshAction(context, 0).invoke();
            pendingResult.finish();
            return Unit.INSTANCE;
        }));
    }
}
