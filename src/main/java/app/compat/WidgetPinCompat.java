package app.compat;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

/**
 * API 26 call to ask the launcher to pin a widget of the given provider; the caller checks the
 * API level and isRequestPinAppWidgetSupported.
 */
public final class WidgetPinCompat {
    private WidgetPinCompat() {
    }

    public static boolean requestPinAppWidget(AppWidgetManager manager, ComponentName provider, PendingIntent successCallback) {
        return manager.requestPinAppWidget(provider, null, successCallback);
    }
}
