package app.ui.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/**
 * Provides the outline of a Chip from its drawable, or a transparent one without a drawable.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ChipDrawable drawable = (ChipDrawable) this.chip.getChipDrawable();
        // Without a drawable the outline is made fully transparent, so the chip casts no shadow.
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
