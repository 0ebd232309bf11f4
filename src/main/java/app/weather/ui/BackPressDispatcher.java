package app.weather.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.BaseWeatherActivity;
import com.gardatix.weather.view.activity.AddWidgetActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Back-press handler. kind picks the action and target must match its cast. The (activity, kind)
 * constructor starts enabled.
 */
public final class BackPressDispatcher extends OnBackPressedCallback {
    public int kind;
    public final CopyOnWriteArrayList callbacks;
    public Object target;
    public Function0 cancelAction;
    public boolean enabled;

    public BackPressDispatcher(AppCompatActivity target, int kind) {
        this(true);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The other constructor chains here, so callbacks is never null.
     */
    public BackPressDispatcher(boolean isEnabled) {
        super(isEnabled);
        this.enabled = isEnabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    @Override
    public final void handleOnBackPressed() {
        Object _this = target;
        switch (kind) {
            case 0:
                ((AddWidgetActivity) _this).finish();
                break;
            default:
                ((BaseWeatherActivity) _this).closeScreen();
                break;
        }
    }
}
