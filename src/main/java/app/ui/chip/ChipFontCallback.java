/*
 * Font-load callback whose behaviour depends on the mode fixed at construction. In mode 0,
 * setTypefaceStyle re-applies a Chip's text and requests layout and redraw, while setInsetTop does
 * nothing. In other modes, both callbacks set the TextSizeHelper's dirty flag and notify its
 * delegate if one is present. setTypefaceStyle skips this when its flag is true.
 */
package app.ui.chip;

import android.graphics.Typeface;

import app.compat.AndroidCompat;
import app.internal.TextSizeDelegate;
import app.internal.TextSizeHelper;

import com.google.android.material.chip.Chip;

/**
 * Font callback: mode 0 refreshes a Chip's text, any other mode marks a text helper as changed.
 */
public final class ChipFontCallback
extends AndroidCompat {
    public final int mode;
    public final Object target;

    /**
     * The target must be a Chip for mode 0 and a TextSizeHelper for any other mode, otherwise the
     * cast fails when a callback fires.
     */
    public ChipFontCallback(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    private final void onIgnored(int code) {}

    @Override
    public final void setInsetTop(int n) {
        // Mode 0 falls out of the switch and returns with no effect.
        switch (this.mode) {
            default: {
                TextSizeHelper helper = (TextSizeHelper)this.target;
                helper.dirty = true;
                TextSizeDelegate delegate = helper.delegateRef.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                    return;
                }
                return;
            }
            case 0:
        }
    }

    @Override
    public final void setTypefaceStyle(Typeface typeface, boolean bl) {
        switch (this.mode) {
            default: {
                // In non-zero modes a true flag ends the call before the helper is touched. With a
                // false flag, the helper is marked dirty even when no delegate is present.
                if (bl) return;
                TextSizeHelper helper = (TextSizeHelper)this.target;
                helper.dirty = true;
                TextSizeDelegate delegate = helper.delegateRef.get();
                if (delegate == null) return;
                delegate.onTextSizeChange();
                return;
            }
            case 0:
        }
        Chip chip = (Chip)this.target;
        ChipShapeDrawable drawable = chip.c;
        // The text comes from the drawable when useOwnText is set, otherwise it is the chip's
        // current text. Layout is then requested and the view redrawn.
        chip.setText(drawable.useOwnText ? drawable.text : chip.getText());
        chip.requestLayout();
        chip.invalidate();
    }
}
