package app.weather.ui;

import app.dialogs.BaseWeatherActivity;
import com.gardatix.weather.view.activity.AddWidgetActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Back-press handler. kind picks the action and target must match its cast. The (g.i_2, kind)
 * constructor starts enabled; the fragment-manager constructor always uses kind 1 and starts
 * disabled.
 */
public final class BackPressDispatcher {
    public int kind;
    public final CopyOnWriteArrayList callbacks;
    public Object target;
    public Function0 cancelAction;
    public boolean enabled;

    public BackPressDispatcher(g.i_2 target, int kind) {
        this(true);
        this.kind = kind;
        this.target = target;
    }

    public BackPressDispatcher(androidx.fragment.app.W_2 fragmentManager) {
        this(false);
        this.kind = 1;
        this.target = fragmentManager;
    }

    /**
     * Both other constructors chain here, so callbacks is never null.
     */
    public BackPressDispatcher(boolean isEnabled) {
        this.enabled = isEnabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public final void handleBackPress() {
        Object _this = target;
        switch (kind) {
            case 0:
                ((AddWidgetActivity) _this).finish();
                break;
            case 1: {
                // Pop the fragment back stack if enabled, otherwise hand the press back to the dispatcher
                androidx.fragment.app.W_2 w2 = (androidx.fragment.app.W_2) _this;
                w2.x(true);
                // Only one of the two paths runs per press.
                if (w2.h.enabled)
                    w2.L();
                else
                    w2.g.c();
                break;
            }
            default:
                ((BaseWeatherActivity) _this).setupObservers();
                break;
        }
    }
}
