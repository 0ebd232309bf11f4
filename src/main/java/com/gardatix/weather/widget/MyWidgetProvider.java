package com.gardatix.weather.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import runtime.NullChecks;
import view.ViewUtils;

public final class MyWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(appWidgetManager, "appWidgetManager");
        NullChecks.checkParameter(newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        ViewUtils.updateWidget(context, appWidgetManager, appWidgetId);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        NullChecks.checkParameter(context, "context");
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onEnabled(Context context) {
        NullChecks.checkParameter(context, "context");
        super.onEnabled(context);
    }

    /**
     * Every broadcast this provider receives redraws all of its placed widgets, after super has
     * dispatched to the lifecycle callbacks. An empty id array simply draws nothing.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        NullChecks.checkParameter(context, "context");
        super.onReceive(context, intent);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, MyWidgetProvider.class));
        NullChecks.checkValue(appWidgetIds);
        for (int i : appWidgetIds) {
            ViewUtils.updateWidget(context, appWidgetManager, i);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(appWidgetManager, "appWidgetManager");
        NullChecks.checkParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
