/*
 * Routes Dexter multi-permission results to onGranted, onDenied or a settings prompt, with variant
 * 0 for the location request and any other value for the notification request. Rationale callbacks
 * continue the request in both variants. A permanent denial builds a TaggedHolder from the
 * activity, a permission info string and a SettingsIntentLambda that opens the matching settings
 * screen.
 */
package app.dialogs;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import androidx.core.content.ContextCompat;

import app.resources.StringIds;

import app.wrapper.TaggedHolder;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
    // 0 handles the location permission, anything else the notification permission.
    public final int variant;
    public final BaseWeatherActivity activity;
    public final Function0 onDenied;
    public final Function0 onGranted;

    /**
     * Parameter order differs from field order: the first function becomes onGranted and the third
     * becomes onDenied.
     */
    public PermissionsListener(Function0 function0, BaseWeatherActivity baseWeatherActivity, Function0 function02, int i) {
        this.variant = i;
        this.onGranted = function0;
        this.activity = baseWeatherActivity;
        this.onDenied = function02;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken permissionToken) {
        // Both variants do the same thing here: they continue the request when a token is given
        // and do nothing when it is null.
        switch (this.variant) {
            case 0:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                }
                return;
            default:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                }
                return;
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (this.variant) {
            case 0:
                Function0 function0 = this.onGranted;
                // When every permission is granted, onGranted runs. Otherwise a permanent denial
                // takes the settings path, and a plain denial calls onDenied.
                if (multiplePermissionsReport == null || !multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        BaseWeatherActivity baseWeatherActivity = this.activity;
                        // Even after a permanent denial, onGranted still runs if fine location is
                        // already held, since 0 equals PackageManager.PERMISSION_GRANTED.
                        if (ContextCompat.checkSelfPermission(baseWeatherActivity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                            function0.invoke();
                        } else {
                            String string = baseWeatherActivity.getString(StringIds.location_permission_info);
                            // The new TaggedHolder is not stored; it gets the
                            // location_permission_info text and a SettingsIntentLambda of variant
                            // 0, which opens this app's details settings.
                            new TaggedHolder(baseWeatherActivity, string, new SettingsIntentLambda(baseWeatherActivity, 0));
                        }
                    } else {
                        this.onDenied.invoke();
                    }
                } else {
                    function0.invoke();
                }
                return;
            default:
                // The notification variant has no already-granted check: a permanent denial always
                // builds a TaggedHolder with variant 1, which opens the app's notification
                // settings.
                if (multiplePermissionsReport == null || !multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        BaseWeatherActivity baseWeatherActivity2 = this.activity;
                        String string2 = baseWeatherActivity2.getString(StringIds.notification_permission_info);
                        new TaggedHolder(baseWeatherActivity2, string2, new SettingsIntentLambda(baseWeatherActivity2, 1));
                    } else {
                        this.onDenied.invoke();
                    }
                } else {
                    this.onGranted.invoke();
                }
                return;
        }
    }
}
