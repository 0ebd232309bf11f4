package app.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification permission check and request, and the status-bar height the Home drawer header
 * uses as its base margin.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static boolean isPermissionGranted(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean hasPermission(Context context) {
        return isPermissionGranted(context);
    }

    /** Opens this app's notification settings, where the user can allow notifications. */
    public static void requestPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The status-bar height in pixels, 0 when the platform does not name one. */
    public static int baseMargin(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The activity transition, handed on to the one place that makes it. */
    public static void overrideTransition(Activity activity, int enterAnim, int exitAnim) {
        measurement.UnsupportedApi.overrideTransition(activity, enterAnim, exitAnim);
    }
}
