/*
 * Home-screen widget provider that redraws widgets through ViewUtils.updateWidget. An options
 * change redraws only the widget it concerns. Every broadcast reaching onReceive redraws all of
 * this provider's widgets. onUpdate, onDeleted and onEnabled add only null checks to the base
 * behaviour.
 */
package com.gardatix.weather.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import app.views.ViewUtils;

public final class MyWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        ViewUtils.updateWidget(context, appWidgetManager, appWidgetId);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The base onReceive dispatches to the callbacks above. An options-change broadcast
        // therefore redraws that widget once in onAppWidgetOptionsChanged and again in the loop
        // below.
        super.onReceive(context, intent);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Ids are looked up by this class's ComponentName, so only this provider's widgets are
        // redrawn. An empty array skips the loop.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, MyWidgetProvider.class));
        Intrinsics.checkNotNull(appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            ViewUtils.updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // This method redraws nothing itself; the loop in onReceive, which runs right after this
        // dispatch, does the redraw.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
