/*
 * The phone stand-in's launcher: when the app asks to pin a widget, the launcher places it (a new widget of that
 * provider with its initial layout) and sends the app's callback, as a phone's home screen would.
 */
package com.gardatix.weather.phone;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class PhoneAppWidgetManager extends ShadowAppWidgetManager {
    @Implementation
    @Override
    protected boolean isRequestPinAppWidgetSupported() {
        // Always true in this stub, whereas AppWidgetManager answers according to whether the
        // default launcher supports pinning.
        return true;
    }

    @Implementation
    @Override
    @SuppressWarnings("unchecked")
    protected boolean requestPinAppWidget(ComponentName provider, Bundle extras, PendingIntent callback) {
        try {
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            ActivityInfo info = pm.getReceiverInfo(provider, PackageManager.GET_META_DATA);
            int layout = 0;
            try (XmlResourceParser xml = info.loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) {
                while (xml.next() != XmlResourceParser.START_TAG) { }
                layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            }
            // The widget is placed at once, with no user confirmation, unlike a phone's launcher,
            // which first asks the user to accept the pin.
            int id = createWidget((Class<? extends AppWidgetProvider>) Class.forName(provider.getClassName()), layout);
            System.out.println("(launcher) widget " + id + " placed");
            if (callback != null) {
                callback.send(RuntimeEnvironment.getApplication(), 0, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
            }
            return true;
        } catch (Exception e) {
            System.out.println("(launcher) could not place the widget: " + e);
            return false;
        }
    }
}
