/*
 * Click callback for LanguageActivity whose mode chooses the action: mode 0 applies and saves the
 * chosen language, and any other mode closes the activity. On the first run, mode 0 also marks the
 * language screen as done and moves on to location selection. On later runs it starts HomeActivity
 * on a cleared task.
 */
package app.weather.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.gardatix.weather.view.activity.HomeActivity;
import com.gardatix.weather.view.activity.LanguageActivity;
import com.gardatix.weather.view.activity.SelectLocationActivity;

import app.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

/**
 * One-argument lambda whose argument is the clicked View; a null argument fails
 * checkNotNullParameter before anything else runs.
 */
public final class LanguageClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final LanguageActivity activity;

    public LanguageClickHandler(LanguageActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                View view = (View) o;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewUtils.animateClick(view);
                LanguageActivity activity = this.activity;
                // The language is applied before the preferences are written, using the code
                // already held in activity.selectedLanguageCode.
                ViewUtils.setLanguage(activity, activity.selectedLanguageCode);
                // The completion flag picks the route; this branch is the only place here that
                // sets it to true, so it runs at most until the first confirmed choice.
                if (!AppUtils.prefs(activity).isLanguageScreenCompleted()) {
                    ((SharedPreferences) AppUtils.prefs(activity).preferences).edit().putString("pref_language_code", activity.selectedLanguageCode).apply();
                    ((SharedPreferences) AppUtils.prefs(activity).preferences).edit().putString("pref_language", activity.selectedLanguageName).apply();
                    ((SharedPreferences) AppUtils.prefs(activity).preferences).edit().putBoolean("pref_is_language_screen_completed", true).apply();
                    AppUtils.openActivity(activity, new SelectLocationActivity(), true, 6);
                } else {
                    ((SharedPreferences) AppUtils.prefs(activity).preferences).edit().putString("pref_language_code", activity.selectedLanguageCode).apply();
                    ((SharedPreferences) AppUtils.prefs(activity).preferences).edit().putString("pref_language", activity.selectedLanguageName).apply();
                    Intent intent = new Intent(activity, (Class<?>) HomeActivity.class);
                    // These values are Intent.FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_NEW_TASK and
                    // FLAG_ACTIVITY_CLEAR_TASK, so the existing task is cleared and HomeActivity
                    // starts in a new one.
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    intent.addFlags(32768);
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any mode other than 0 only finishes the activity, after the same null check on
                // the View.
                Intrinsics.checkNotNullParameter((View) o, "it");
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
