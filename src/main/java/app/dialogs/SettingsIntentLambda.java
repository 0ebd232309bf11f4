/*
 * Opens an Android settings screen for the activity, chosen by variant: 0 opens the app's details
 * page, 1 its notification settings, and any other value the location source settings. Each branch
 * returns Unit.INSTANCE.
 */
package app.dialogs;

import app.util.AppUtils;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsIntentLambda extends Lambda implements Function0 {
    // Selects which settings screen this instance opens.
    public final int variant;
    public final BaseWeatherActivity context;

    public SettingsIntentLambda(BaseWeatherActivity baseWeatherActivity, int i) {
        super(0);
        this.variant = i;
        this.context = baseWeatherActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BaseWeatherActivity baseWeatherActivity = this.context;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package: URI built from this app's package name tells the details screen which
                // app to show. Only this branch catches a failed start.
                intent.setData(Uri.fromParts("package", baseWeatherActivity.getPackageName(), null));
                try {
                    baseWeatherActivity.startActivity(intent);
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into the text "null", so the
                    // toast always gets a string.
                    AppUtils.showToast(baseWeatherActivity, 0, 6, String.valueOf(e.getMessage()));
                }
                return Unit.INSTANCE;
            case 1:
                BaseWeatherActivity baseWeatherActivity2 = this.context;
                Intent intent2 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                // The notification settings screen takes the package through the EXTRA_APP_PACKAGE
                // extra rather than a data URI.
                intent2.putExtra("android.provider.extra.APP_PACKAGE", baseWeatherActivity2.getPackageName());
                baseWeatherActivity2.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                BaseWeatherActivity baseWeatherActivity3 = this.context;
                baseWeatherActivity3.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return Unit.INSTANCE;
        }
    }
}
