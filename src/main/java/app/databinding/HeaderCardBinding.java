/*
 * Binds a header card by mapping its five views, then recolouring them from six int fields each
 * time executeBindings runs. Changes are tracked as bits in dirtyFlags: one bit per colour, plus
 * 0x40 for a full rebind. The setters or invalidateAll set these bits, and executeBindings reads
 * and clears them under the same lock. Only the header and badge tints have setters that mark
 * bits. The other colour fields are read on the next pass that covers their group, such as the
 * full pass the constructor requests.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingInflater;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class HeaderCardBinding extends DataBindingInflater {

    public static final int DEFAULT_FLAG = 0;
    public int strokeColor;
    public int windowColor;
    public int mHeaderTint;
    public int mBadgeTint;
    public int textPrimaryColor;
    public int textSecondaryColor;
    public final RegularTextView headerText;
    public final BoldTextView badgeText;
    public final ImageView iconView;
    public final BoldTextView subtitleText;
    /** The same views under the names the alert sheet uses. */
    public final RegularTextView titleView;
    public final BoldTextView badgeView;
    public final BoldTextView subtitleView;
    public long dirtyFlags;
    public final ConstraintLayout container;

    public HeaderCardBinding(View view) {
        // mapBindings fills a five-slot array that the private constructor casts by position: slot
        // 0 is the root container, 1 the icon, 2 the subtitle, 3 the header text and 4 the badge.
        this(view, DataBindingInflater.mapBindings(view, 5, null, null));
    }

    private HeaderCardBinding(View view, Object[] bindings) {
        super(null, view, DEFAULT_FLAG);
        headerText = (RegularTextView) bindings[3];
        badgeText = (BoldTextView) bindings[4];
        iconView = (ImageView) bindings[1];
        // The layout holds a BoldTextView at 2, the type the alert sheet reads it as.
        subtitleText = (BoldTextView) bindings[2];
        titleView = headerText;
        badgeView = badgeText;
        subtitleView = subtitleText;
        // This -1 does not last, because invalidateAll at the end of the constructor replaces it
        // with 0x40.
        dirtyFlags = -1L;
        headerText.setTag(null);
        badgeText.setTag(null);
        iconView.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The local names do not follow the field names: the subtitle takes textPrimaryColor, the
        // header text textSecondaryColor, the container windowColor and the icon strokeColor.
        final int badgeTint = mBadgeTint;
        final int subtitleColor = textPrimaryColor;
        final int titleColor = textSecondaryColor;
        final int headerTint = mHeaderTint;
        final int containerTint = windowColor;
        final int iconTint = strokeColor;
        // Bit 0x40 is set by invalidateAll, so every group runs on a full rebind.
        if ((dirtyFlags & 0x48L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            // After setHeaderTint alone the flags are 0x8, so this is the only group that runs,
            // since 0x8 masked with 0x44, 0x41, 0x60, 0x50 or 0x42 gives 0. Tint lists need API
            // 21, so on older versions the tint groups are skipped while the text colours still
            // apply.
            this.headerText.setBackgroundTintList(ColorStateList.valueOf(headerTint));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.headerText.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x41L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            this.badgeText.setBackgroundTintList(ColorStateList.valueOf(badgeTint));
        }
        if ((dirtyFlags & 0x60L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
        }
        if ((dirtyFlags & 0x50L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            this.container.setBackgroundTintList(ColorStateList.valueOf(containerTint));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.subtitleText.setTextColor(subtitleColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true from any setter call or invalidateAll until executeBindings zeroes
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public final void setHeaderTint(final int headerTint) {
        // The field is written before the bit is set, so the pass that sees 0x8 reads the new
        // tint.
        this.mHeaderTint = headerTint;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }

    public final void setBadgeTint(final int badgeTint) {
        this.mBadgeTint = badgeTint;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
