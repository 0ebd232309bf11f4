/*
 * Draws a half-circle gauge made of a full track arc, a progress arc whose sweep follows progress,
 * and an icon that sits at the leading end of the progress arc and spins in place. Both paint
 * colors come from the app theme and are re-read on every draw, so a theme change shows on the
 * next frame. Attaching to a window starts an endless rotation animation that calls
 * setRotationAngle, which invalidates and redraws; detaching cancels it. setProgress moves the arc
 * end and the icon together, because both are derived from the same progress value in onDraw.
 */
package com.gardatix.weather.utils;

import app.resources.DrawableRes;

import app.util.AppUtils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class HalfRoundedProgressView extends View {

    public static final int DEFAULT_ID = 0;

    public final Paint backgroundPaint;
    public final Paint foregroundPaint;

    public float progress = 0f;         // 0..1
    public float rotationAngle = 0f;    // icon rotation angle
    /**
     * Margin in pixels kept on every side of the arc's bounding square, leaving room for the
     * stroke and the icon.
     */
    public final float inset = 30f;

    public final Drawable iconDrawable;
    /**
     * Created on each attach and cancelled on detach, so it only runs while the view is on screen.
     */
    public ObjectAnimator rotationAnimator;

    public HalfRoundedProgressView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        // Paints
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(14f);
        // Initial colors only; onDraw sets both paints again from the theme each frame.
        backgroundPaint.setColor(AppUtils.getTheme(context).getTrackColor());

        foregroundPaint = new Paint();
        foregroundPaint.setAntiAlias(true);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(14f);
        foregroundPaint.setColor(AppUtils.getTheme(context).getProgressColor());

        // Icon
        Drawable drawable = context.getDrawable(DrawableRes.ic_w_clear_day);
        // Fails at construction if the drawable resource cannot be loaded, so onDraw can use
        // iconDrawable without a null check.
        Objects.requireNonNull(drawable);
        iconDrawable = drawable;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Continuous linear rotation animation
        rotationAnimator = ObjectAnimator.ofFloat(this, "rotationAngle", 0f, 360f);
        rotationAnimator.setDuration(4000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        // Each animation frame forces a redraw so the icon's new angle is painted.
        rotationAnimator.addUpdateListener(animation -> invalidate());
        rotationAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach without an earlier attach, when no animator was ever
        // created.
        if (rotationAnimator != null) rotationAnimator.cancel();
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);

        // Re-reading the theme here keeps colors current without any extra listener.
        backgroundPaint.setColor(AppUtils.getTheme(getContext()).getTrackColor());
        foregroundPaint.setColor(AppUtils.getTheme(getContext()).getProgressColor());

        // Compute clean circle bounds
        RectF arcRect = new RectF(
                inset,
                inset,
                getWidth() - inset,
                getWidth() - inset
        );

        // Background semicircle (fixed)
        canvas.drawArc(arcRect, 180f, 180f, false, backgroundPaint);

        // Foreground progress semicircle
        canvas.drawArc(arcRect, 180f, 180f * progress, false, foregroundPaint);

        // Compute icon pos
        float angle = 180f + 180f * progress;
        // Width is used for both axes, so the arc is circular and the gauge is laid out as if the
        // view were a square of its width.
        float radius = (getWidth() - inset * 2) / 2;
        // The center uses width for y as well, matching the square bounds above; the half-circle
        // occupies the upper half of that square.
        float cx = getWidth() / 2f;
        float cy = getWidth() / 2f;
        // Angle 180 plus 180 times progress walks the top half of the circle: progress 0 gives 180
        // degrees, cos -1, so the icon sits at the left end; 0.5 gives 270 degrees, sin -1, the
        // top; 1 gives 360 degrees, the right end.
        float iconX = cx + (float) (radius * Math.cos(Math.toRadians(angle)));
        float iconY = cy + (float) (radius * Math.sin(Math.toRadians(angle)));

        // Icon size
        int size = 35;
        // Size is a half-width, so the icon occupies a 70 by 70 pixel square centered on the arc
        // point.
        iconDrawable.setBounds(
                (int) (iconX - size),
                (int) (iconY - size),
                (int) (iconX + size),
                (int) (iconY + size)
        );

        // Saving first lets restoreToCount undo the rotation so nothing drawn after the icon is
        // rotated.
        int save = canvas.save();
        Matrix matrix = new Matrix();
        // Rotating about the icon's own center makes it spin in place instead of orbiting the
        // view.
        matrix.postRotate(rotationAngle, iconX, iconY);
        canvas.concat(matrix);

        iconDrawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * The value is used as given; the arc sweep is 180 times it and the icon angle follows the
     * same figure.
     */
    public void setProgress(float value) {
        progress = value;
        invalidate();
    }

    /**
     * ObjectAnimator finds this setter through the property name "rotationAngle", so renaming
     * either breaks the animation.
     */
    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
        invalidate();
    }
}
