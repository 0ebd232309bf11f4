/*
 * Static helpers; overrideTransition forwards an activity's enter and exit animation resources to
 * Activity.overrideActivityTransition and keeps the other two arguments at 0.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.app.Activity;

public abstract class UnsupportedApi {
    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void placeholderRegistration() {
    }

    public static void placeholderTrigger() {
    }

    public static void overrideTransition(Activity activity, int enterAnim, int exitAnim) {
        activity.overrideActivityTransition(0, enterAnim, exitAnim, 0);
    }
}
