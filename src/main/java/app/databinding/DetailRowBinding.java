/*
 * Binds a detail row with four views plus its root, and recolours those views from five int colour
 * fields. Only setBackgroundTint and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the object's lock and updates each view whose
 * mask matches. The other colour fields are plain public fields, so a value written to them
 * appears only on the next pass that finds its bit or the full-rebind bit 0x20 set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingInflater;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class DetailRowBinding extends DataBindingInflater {

    public static final int NO_TINT = 0;

    /**
     * Bit meanings as read by executeBindings: 0x1 backgroundTint, 0x2 subtitleColor, 0x4
     * valueColor, 0x8 iconTint, 0x10 titleColor, 0x20 everything. It is read and written under
     * synchronized (this).
     */
    public long dirtyFlags;
    public final RegularTextView valueView;
    public final BoldTextView titleText;
    /** The same view under the name the dialog's click wiring uses. */
    public final BoldTextView btnPositive;
    public final ConstraintLayout container;
    public final RegularTextView subtitleText;

    public int backgroundTint;
    public int subtitleColor;
    public int valueColor;
    public int iconTint;
    public int titleColor;

    /**
     * mapBindings fills five slots: 0 the root ConstraintLayout, 1 container, 2 subtitleText, 3
     * valueView and 4 titleText.
     */
    public DetailRowBinding(View rootView) {
        this(rootView, mapBindings(rootView, 5, null, null));
    }

    private DetailRowBinding(View rootView, Object[] bindings) {
        super(null, rootView, 0);
        this.valueView = (RegularTextView) bindings[3];
        this.titleText = (BoldTextView) bindings[4];
        this.btnPositive = titleText;
        this.container = (ConstraintLayout) bindings[1];
        this.subtitleText = (RegularTextView) bindings[2];
        // Set to -1 so the row already reads as dirty before invalidateAll replaces the value with
        // 0x20.
        this.dirtyFlags = -1L;

        // Clears the tag on all five views, then applies setRootTag to rootView. invalidateAll
        // comes last, so the first pass sees fully assigned fields.
        valueView.setTag(null);
        titleText.setTag(null);
        container.setTag(null);
        subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial full-rebind bit.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x20. Each of the five masks in executeBindings
            // contains 0x20, so the next pass updates every view.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Stores the tint before marking bit 0x1, so the pass that follows reads the new value. Only
     * titleText's background tint reads this bit.
     */
    public final void setBackgroundTint(int tint) {
        this.backgroundTint = tint;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a bit set while the views are
            // being updated stays for the next pass instead of being lost.
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int localSubtitleColor = subtitleColor;
        int localIconTint = iconTint;
        int localBackgroundTint = backgroundTint;
        int localValueColor = valueColor;
        int localTitleColor = titleColor;

        long iconBackgroundFlag = 0x28L & localFlags;
        long subtitleFlag = 0x22L & localFlags;
        long primaryColorFlag = 0x24L & localFlags;
        long backgroundTintFlag = localFlags & 0x30L;
        // Example: after setBackgroundTint alone the flags are 0x1. 0x21 & 0x1 is nonzero, while
        // 0x28, 0x22, 0x24 and 0x30 all give 0, so only titleText's tint changes.
        long backgroundColorFlag = localFlags & 0x21L;

        // Below API 21 the three tint-list updates are skipped and only the text colours change.
        if (iconBackgroundFlag != 0L) {
            if (DataBindingInflater.SDK_INT >= 21) {
                valueView.setBackgroundTintList(ColorStateList.valueOf(localIconTint));
            }
        }
        if (primaryColorFlag != 0L) {
            valueView.setTextColor(localValueColor);
        }
        if (backgroundColorFlag != 0L) {
            if (DataBindingInflater.SDK_INT >= 21) {
                titleText.setBackgroundTintList(ColorStateList.valueOf(localBackgroundTint));
            }
        }
        // Bit 0x10 uses titleColor for both titleText's text colour and the container's background
        // tint.
        if (backgroundTintFlag != 0L) {
            titleText.setTextColor(localTitleColor);
            if (DataBindingInflater.SDK_INT >= 21) {
                container.setBackgroundTintList(ColorStateList.valueOf(localTitleColor));
            }
        }
        if (subtitleFlag != 0L) {
            subtitleText.setTextColor(localSubtitleColor);
        }
    }

    /**
     * Every variable ID is rejected, so colours reach the views only through the fields and
     * setBackgroundTint.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
