/*
 * Binds a toolbar's container, back icon and two text views, and recolours three of them from
 * tintColor. setTintColor and invalidateAll mark a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock and applies tintColor when either bit is set. The
 * constructor calls neither, so nothing is applied until one of them runs.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingInflater;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Binding for common_toolbar. One tint color drives both the back icon's tint and the two text colors.
 */
public final class ToolbarBinding extends DataBindingInflater {

    public static final int NO_TINT = 0;

    /**
     * Bit 0x1 marks a setTintColor call and 0x2 a full rebind. The field starts at 0, so
     * hasPendingBindings stays false until one of those methods runs.
     */
    public long dirtyFlags;
    public final ConstraintLayout container;
    public final ImageView ivBack;
    public final RegularTextView tvMoreInfo;
    public final MediumTextView tvTitle;
    /**
     * Read by executeBindings and written by both setTintColor and setIconColor.
     */
    public int tintColor;

    public ToolbarBinding(Object composable, View boundView,
            ImageView iconImage, ConstraintLayout container,
            RegularTextView titleText, MediumTextView subtitleText) {
        super(composable, boundView, 0);
        this.container = container;
        this.ivBack = iconImage;
        this.tvMoreInfo = titleText;
        this.tvTitle = subtitleText;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit with 0x2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /** The stored tint under the name PlaceWeatherActivity uses; storing it requests no rebind. */
    public final int getIconColor() {
        return tintColor;
    }

    /**
     * A colour stored here reaches the views only after setTintColor or invalidateAll marks a bit
     * and a binding pass runs.
     */
    public final void setIconColor(int color) {
        this.tintColor = color;
    }

    /**
     * Stores the tint before marking bit 0x1, so the pass that follows reads the new value.
     */
    public final void setTintColor(int tint) {
        this.tintColor = tint;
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
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int localTint = tintColor;
        // Example: setTintColor(c) leaves the flags at 0x1, and invalidateAll leaves them at 0x2.
        // Mask 0x3 matches both, so all three views take c. Below API 21 the icon keeps its tint
        // and only the two texts change.
        if ((localFlags & 0x3L) != 0L) {
            if (DataBindingInflater.SDK_INT >= 21) {
                ivBack.setImageTintList(ColorStateList.valueOf(localTint));
            }
            tvMoreInfo.setTextColor(localTint);
            tvTitle.setTextColor(localTint);
        }
    }

    /**
     * Every variable ID is rejected; colour reaches the views only through tintColor.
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
