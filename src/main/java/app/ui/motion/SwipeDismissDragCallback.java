/*
 * Drives a swipe-to-dismiss gesture for a SwipeDismissBehavior through the drag-helper callbacks
 * it overrides. A view is captured for one pointer at a time and its starting left edge recorded;
 * while dragged it moves only horizontally, up to one view width toward the sides the behavior's e
 * allows, and fades as it travels. On release it chooses between dismissing and snapping back,
 * settles the view there, and either posts a DeferredAction to finish settling or reports the
 * dismissal at once. Drag state changes pause or restore the timeout of the TransientBar that owns
 * the dismiss listener.
 */
package app.ui.motion;

import shared.NotificationHelper;

import compat.ViewSupport;

import bar.TransientBar;

import runtime.BarManager;

import dismiss.DismissListener;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends NotificationHelper {
    /**
     * -1 means no pointer holds the view; onViewReleased resets it to -1.
     */
    public int activePointerId = -1;
    public final SwipeDismissBehavior behavior;
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override // shared.NotificationHelper
    public final boolean tryCaptureView(int i, View view) {
        int i2 = this.activePointerId;
        // A second pointer cannot take over a view already held by another, and behavior.v must
        // still accept the view.
        return (i2 == -1 || i2 == i) && this.behavior.v(view);
    }

    @Override // shared.NotificationHelper
    public final void onViewCaptured(int i, View view) {
        this.activePointerId = i;
        // originalLeft is the reference point for clamping, fading and the release decision, so it
        // is taken at capture before any movement.
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // d is true only while the disallow request runs, so anything that request triggers on
            // the behavior sees it set.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override // shared.NotificationHelper
    public final void onViewDragStateChanged(int i) {
        DismissListener dismissListener = this.behavior.b;
        if (dismissListener != null) {
            TransientBar transientBar = (TransientBar) dismissListener.owner;
            // State 0 restores the bar's timeout and states 1 and 2 pause it; any other state
            // changes nothing. The listener's owner must be a TransientBar or the cast fails.
            if (i == 0) {
                BarManager.getInstance().restoreTimeout(transientBar.managerCallback);
            } else if (i == 1 || i == 2) {
                BarManager.getInstance().pauseTimeout(transientBar.managerCallback);
            }
        }
    }

    @Override // shared.NotificationHelper
    public final void onViewPositionChanged(View view, int i, int i2) {
        // Alpha stays 1 up to g of the width and reaches 0 at h of the width, falling linearly
        // between. Example: width 400, g 0.1 and h 0.6 give 40 and 240, and a 140-pixel drag
        // yields 1 - 100/200 = 0.5. If g equals h, the first two branches cover every distance, so
        // the division is never reached.
        float width = ((float) view.getWidth()) * this.behavior.g;
        float width2 = ((float) view.getWidth()) * this.behavior.h;
        float abs = (float) Math.abs(i - this.originalLeft);
        if (abs <= width) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
        }
    }

    @Override // shared.NotificationHelper
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override // shared.NotificationHelper
    public final int clampViewPositionHorizontal(int i, View view) {
        int min;
        int max;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, which mirrors the allowed side. e 0
        // allows moving toward the end side, e 1 toward the start side, and any other e both ways.
        // Example: originalLeft 16, width 300, e 0, left to right: a requested left of -50 clamps
        // to 16, and 400 clamps to 316.
        boolean z = view.getLayoutDirection() == 1;
        int i2 = this.behavior.e;
        if (i2 == 0) {
            if (z) {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = view.getWidth() + min;
            }
        } else if (i2 != 1) {
            min = this.originalLeft - view.getWidth();
            max = view.getWidth() + this.originalLeft;
        } else if (!z) {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
        } else {
            min = this.originalLeft;
            max = view.getWidth() + min;
        }
        return Math.min(Math.max(min, i), max);
    }

    @Override // shared.NotificationHelper
    public final int clampViewPositionVertical(int i, View view) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override // shared.NotificationHelper
    public final void onViewReleased(View view, float f, float f2) {
        int i;
        boolean z;
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Decide whether the release dismisses the view, by fling direction or by drag distance.
        if (f != 0.0f) {
            // With e 2 any fling dismisses; e 0 needs a fling toward the end side, which is
            // positive velocity left to right and negative right to left; e 1 is the reverse, and
            // any other e never dismisses by fling.
            boolean z2 = view.getLayoutDirection() == 1;
            int i2 = swipeDismissBehavior.e;
            if (i2 == 2) {
                z = true;
            } else if (i2 == 0) {
                z = z2 ? f < 0.0f : f > 0.0f;
            } else if (i2 == 1) {
                z = z2 ? f > 0.0f : f < 0.0f;
            } else {
                z = false;
            }
        } else {
            // Without velocity, the drag distance decides: width 300 and f 0.5 give a threshold of
            // 150, so a 160-pixel drag either way dismisses and a 140-pixel drag snaps back.
            int left = view.getLeft();
            int i3 = this.originalLeft;
            int i4 = left - i3;
            int round = Math.round(((float) view.getWidth()) * swipeDismissBehavior.f);
            z = Math.abs(i4) >= round;
        }
        // A kept view returns to originalLeft; a dismissed one goes a full width off to the left
        // on negative velocity, otherwise to whichever side it sits on now, with an unmoved view
        // going right.
        if (!z) {
            i = this.originalLeft;
        } else if (f < 0.0f) {
            i = this.originalLeft - width;
        } else if (view.getLeft() >= this.originalLeft) {
            i = this.originalLeft + width;
        } else {
            i = this.originalLeft - width;
        }
        // A true result means the view still has distance to travel, so the DeferredAction keeps
        // settling it each frame and reports the dismissal afterwards; false means it is already
        // in place, so a dismissal is reported at once.
        if (swipeDismissBehavior.a.settleCapturedViewAt(i, view.getTop())) {
            DeferredAction deferredAction = new DeferredAction(this.behavior, view, z);
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            view.postOnAnimation(deferredAction);
        } else if (z) {
            DismissListener dismissListener = swipeDismissBehavior.b;
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
            }
        }
    }
}
