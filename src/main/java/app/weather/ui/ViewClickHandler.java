/*
 * Handles clicks for three screens, chosen by kind, with each kind casting target to its own
 * activity type. Kind 0 asks the launcher to pin the app's widget unless one is already placed.
 * Kind 1 starts a view intent for a URI built from the app's package name. Kind 2 tells the
 * activity's update manager to complete an update. Any other kind ignores the click.
 */
package app.weather.ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.gardatix.weather.view.activity.AddWidgetActivity;
import com.gardatix.weather.view.activity.AppUpdateActivity;
import com.gardatix.weather.view.activity.HomeActivity;
import com.gardatix.weather.widget.MyWidgetProvider;

import app.compat.WidgetPinCompat;
import app.util.AppUtils;

public final class ViewClickHandler implements View.OnClickListener {

    public final int kind;
    /**
     * Must be an AddWidgetActivity, AppUpdateActivity or HomeActivity for kind 0, 1 or 2
     * respectively; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public ViewClickHandler(Object _this, int index) {
        this.kind = index;
        target = _this;
    }

    @Override
    public final void onClick(View view) {
        final Object _this = target;
        switch (kind) {
            case 0: {
                int i = AddWidgetActivity.defaultFlag;
                AddWidgetActivity addWidgetActivity = (AddWidgetActivity) _this;
                // A non-empty id array means at least one widget from this provider is already
                // placed, so the user only gets a message.
                if (!(AppWidgetManager.getInstance(addWidgetActivity).getAppWidgetIds(
                        new ComponentName(addWidgetActivity, MyWidgetProvider.class)).length == 0)) {
                    AppUtils.showMessage(addWidgetActivity, 0, 6, "Widget already added!");
                    return;
                } else if (Build.VERSION.SDK_INT >= 26) {
                    // Pinning widgets from the app is only available on API 26+
                    AppWidgetManager appWidgetManager = addWidgetActivity.getSystemService(AppWidgetManager.class);
                    ComponentName componentName = new ComponentName(addWidgetActivity,
                            MyWidgetProvider.class);
                    // When the launcher does not support pinning, the click does nothing.
                    // Otherwise the request carries a PendingIntent that opens HomeActivity.
                    if (appWidgetManager.isRequestPinAppWidgetSupported())
                        WidgetPinCompat.requestPinAppWidget(appWidgetManager, componentName,
                                PendingIntent.getActivity(addWidgetActivity, 0,
                                        new Intent(addWidgetActivity, HomeActivity.class), 33554432));
                    return;
                } else
                    return;
            }
            case 1:
                int i2 = AppUpdateActivity.defaultFlag;
                AppUpdateActivity appUpdateActivity = (AppUpdateActivity) _this;
                appUpdateActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id=" + appUpdateActivity.getPackageName())));
                return;
            case 2: {
                int i3 = HomeActivity.initialIndex;
                HomeActivity homeActivity = (HomeActivity) _this;
                AppUpdateManager updateManager = homeActivity.appUpdateManager;
                // appUpdateManager may be null, in which case the click does nothing.
                if (updateManager != null) {
                    updateManager.completeUpdate();
                }
                return;
            }
        }
    }
}
