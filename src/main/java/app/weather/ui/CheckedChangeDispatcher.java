/*
 * Routes a CompoundButton's check changes to one of two behaviours chosen by the mode. Mode 0
 * enables and disables a binding's button with a 300 ms scale and fade animation. Mode 1 saves the
 * dynamic-theme preference and updates the activity's theme options. The target and mode are fixed
 * at construction and read on every event.
 */
package app.weather.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.gardatix.weather.view.activity.IntroActivity;
import com.gardatix.weather.view.activity.ThemesActivity;

import app.databinding.CheckableButtonBinding;
import app.util.AppUtils;

/**
 * Checked-state listener shared by several views; the mode selects the behaviour.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    /**
     * obj must match the mode: a CheckableButtonBinding for 0 and a ThemesActivity for 1.
     * A mismatch throws ClassCastException when the listener fires; any other mode does nothing.
     */
    public CheckedChangeDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                CheckableButtonBinding checkableBinding = (CheckableButtonBinding) obj;
                int introFlag = IntroActivity.defaultFlag;
                View button = checkableBinding.button;
                // The enabled state changes at once, while the animation plays over 300 ms.
                // ViewPropertyAnimator starts on its own without start(). For example, unchecking
                // shrinks the button to 90% size and 60% alpha, and checking restores both to 1.
                if (isChecked) {
                    button.setEnabled(true);
                    button.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(300L);
                } else {
                    button.setEnabled(false);
                    button.animate().scaleX(0.9f).scaleY(0.9f).alpha(0.6f).setDuration(300L);
                }
                return;
            case 1:
                // The preference is written with apply, which updates the in-memory value at once
                // and writes to disk later.
                ThemesActivity activity = (ThemesActivity) obj;
                int themesFlag = ThemesActivity.defaultFlag;
                ((SharedPreferences) AppUtils.getPreferences(activity).preferences).edit().putBoolean("pref_is_dynamic_theme_on", isChecked).apply();
                // The enabled flag is the inverse of the switch: turning the dynamic theme on
                // disables the theme options, and turning it off enables them.
                activity.setThemeOptionsEnabled(300L, !isChecked);
                return;
        }
    }
}
