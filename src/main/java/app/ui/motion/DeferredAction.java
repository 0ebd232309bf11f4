/*
 * Runs one deferred step, with the kind of step set by mode in the constructor. Mode 0, posted by
 * SwipeDismissDragCallback after a release, re-posts itself on each animation frame while the
 * swipe behavior's drag helper is still settling, and once settling stops it reports the dismissal
 * if notify was true. Mode 1 asks for the enter-transition callback of the fragment of one of two
 * operations, taking the second operation's fragment when notify is true.
 */
package app.ui.motion;

import compat.ViewSupport;

import drag.DragHelper;

import dismiss.DismissListener;

import collection.NameMap;

import android.view.View;

import androidx.fragment.app.B_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.t0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final Object owner;
    public final boolean notify;
    public final int mode;

    /**
     * The first operation is stored as target and the second as owner; run reads them back in that
     * same order.
     */
    public DeferredAction(t0_2 operation, t0_2 otherOperation, boolean notify, NameMap names) {
        this.mode = 1;
        this.target = operation;
        this.owner = otherOperation;
        this.notify = notify;
    }

    public DeferredAction(SwipeDismissBehavior behavior, View view, boolean notify) {
        this.mode = 0;
        this.owner = behavior;
        this.target = view;
        this.notify = notify;
    }

    @Override
    public void run() {
        boolean animNotify = this.notify;
        Object owner = this.owner;
        Object target = this.target;

        switch (this.mode) {
            case 0:  {
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) owner;
                View view = (View) target;
                DragHelper helper = behavior.a;
                // Keep posting while the drag helper is still settling the view.
                if (helper != null && helper.continueSettling()) {
                    WeakHashMap weakHashMap = ViewSupport.viewMap;
                    // Re-posting the same instance keeps notify, so the dismiss decision made at
                    // release holds until settling ends.
                    view.postOnAnimation(this);
                } else if (animNotify) {
                    DismissListener listener = behavior.b;
                    if (listener != null) {
                        listener.onDismiss(view);
                    }
                }
                break;
            }
            case 1:
            default:
            {
                t0_2 operation = (t0_2) target;
                t0_2 operation2 = (t0_2) owner;
                n0_2 effect = i0_2.a;
                B_2 fragment = operation.c;
                B_2 fragment2 = operation2.c;
                // The returned callback is not kept; only the call is made.
                if (animNotify) {
                    fragment2.getEnterTransitionCallback();
                } else {
                    fragment.getEnterTransitionCallback();
                }
                break;
            }
        }
    }
}
