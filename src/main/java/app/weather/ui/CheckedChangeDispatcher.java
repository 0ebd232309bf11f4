package app.weather.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.gardatix.weather.view.activity.IntroActivity;
import com.gardatix.weather.view.activity.ThemesActivity;

import app.callback.DispatchCallback;
import app.databinding.CheckableButtonBinding;
import app.internal.CheckGroupState;
import app.internal.CheckedStateListener;
import app.util.AppUtils;

/**
 * Checked-state listener shared by several views; the mode selects the behaviour.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    /**
     * obj must match the mode: a CheckableButtonBinding for 0, a ThemesActivity for 1, and a Chip
     * otherwise. A mismatch throws ClassCastException when the listener fires.
     */
    public CheckedChangeDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                CheckableButtonBinding viewBinding2 = (CheckableButtonBinding) obj;
                int introFlag = IntroActivity.defaultFlag;
                View button = viewBinding2.button;
                // Checked enables the button at full size and opacity. Unchecked disables it at
                // 90% size and 60% opacity. Both animate over 300 ms.
                if (z) {
                    button.setEnabled(true);
                    button.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(300L);
                } else {
                    button.setEnabled(false);
                    button.animate().scaleX(0.9f).scaleY(0.9f).alpha(0.6f).setDuration(300L);
                }
                return;
            case 1:
                ThemesActivity activity = (ThemesActivity) obj;
                int themesFlag = ThemesActivity.defaultFlag;
                ((SharedPreferences) AppUtils.getPreferences(activity).sharedPreferences).edit().putBoolean("pref_is_dynamic_theme_on", z).apply();
                // The preference is already updated in memory by apply() when the theme is
                // applied; the disk write happens in the background.
                activity.applyTheme(300L, !z);
                return;
            default:
                Chip chip = (Chip) obj;
                CheckedStateListener listener = chip.h_2;
                if (listener != null) {
                    CheckGroupState group = (CheckGroupState) ((DispatchCallback) listener).target;
                    // The group is told of a change only when check or uncheck reports one.
                    if (z ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                        group.onCheckedStateChanged();
                    }
                }
                // The chip's own listener runs after the group update, and it also runs when there
                // is no group listener.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.g;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
