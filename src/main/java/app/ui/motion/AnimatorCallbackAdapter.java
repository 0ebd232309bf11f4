/*
 * Reacts to animator lifecycle events on behalf of one target object, with kind deciding what type
 * the target is cast to and what is done. On end it clears or resets state on the target, calls a
 * bottom or side sheet behavior with 5 and then re-lays out its view, finishes an effect once,
 * forwards the event to a listener list, or restarts a repeating animation. On start only kind 3
 * forwards anything; every other kind falls back to the adapter's default. The target must match
 * the type its kind casts to, or the callback throws ClassCastException.
 */
package app.ui.motion;

import effects.AnimatedEffect;

import animators.ListenableAnimation;

import slide.SlideController;

import indicator.RepeatingAnimation;

import callbacks.AnimationListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationEnd(Animator animator2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((HideBottomViewOnScrollBehavior) obj).h = null;
                return;
            case 1:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                // Kinds 1 and 5 share one pattern: after the call with 5, the held view is asked
                // to lay out again, but only when the reference exists and still points at a view.
                bottomSheetBehavior.I(5);
                Reference weakReference = bottomSheetBehavior.U;
                if (weakReference != null && weakReference.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                }
                return;
            case 2:
                AnimatedEffect animatedEffect = (AnimatedEffect) obj;
                animatedEffect.finish();
                // Removing itself after finishing means this end callback runs only once, even if
                // the animator is started again.
                animator2.removeListener(this);
                return;
            case 3:
                ListenableAnimation animation = (ListenableAnimation) obj;
                // The listeners are copied before dispatch, so a listener may add or remove
                // listeners from inside onEnd without disturbing this loop.
                ArrayList arrayList = new ArrayList(animation.listeners);
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ((AnimationListener) arrayList.get(i2)).onEnd(animation);
                }
                return;
            case 4:
                SlideController hVar = (SlideController) obj;
                // Kind 4 returns the view to zero translation and zero offset once the animation
                // ends.
                hVar.view.setTranslationY(0.0f);
                hVar.setOffset(0.0f);
                return;
            case 5:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                sideSheetBehavior.w(5);
                Reference viewReference = sideSheetBehavior.p;
                if (viewReference != null && viewReference.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                }
                return;
            default:
                // The default kind resets and then starts the same animator again, so each end
                // begins the next run.
                RepeatingAnimation repeatingAnimation = (RepeatingAnimation) obj;
                repeatingAnimation.reset();
                repeatingAnimation.animator.start();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.kind != 3) {
            super.onAnimationStart(animator);
            return;
        }
        ListenableAnimation animation = (ListenableAnimation) this.target;
        // Same copy-then-dispatch as the end case, but calling onStart.
        ArrayList arrayList = new ArrayList(animation.listeners);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((AnimationListener) arrayList.get(i)).onStart(animation);
        }
    }
}
