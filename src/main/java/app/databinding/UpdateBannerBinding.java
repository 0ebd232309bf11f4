/*
 * Binds an update banner whose four text views and colour fields come from SummaryBaseBinding, and
 * recolours those views in executeBindings. The constructor spreads the six-slot view array over
 * the base and this class, clears the tags and calls invalidateAll. invalidateAll is the only
 * method here that marks dirty bits, so each pass it triggers applies all three colour blocks at
 * once.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingInflater;
import app.resources.ViewIds;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class UpdateBannerBinding extends SummaryBaseBinding {

    /**
     * Puts the view with ID imgUpdate in slot 5, the last of the six slots mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so the banner reads as pending until invalidateAll sets the value to 0x100.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;

    static {
        viewIdMap.put(ViewIds.imgUpdate, 5);
    }

    public UpdateBannerBinding(View rootView) {
        this(rootView, mapBindings(rootView, 6, null, viewIdMap));
    }

    private UpdateBannerBinding(View rootView, Object[] bindings) {
        // Slots 4, 2, 3 and 1 become the base's primaryText, secondaryText, valueText and
        // captionText. Slot 0, the root layout, is kept by this class.
        super(null, rootView, (BoldTextView) bindings[4], (MediumTextView) bindings[2],
                (RegularTextView) bindings[3], (BoldTextView) bindings[1]);
        // Slot 5 (imgUpdate) is only type-checked, not kept
        AppCompatImageView updateImage = (AppCompatImageView) bindings[5];
        this.container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        secondaryText.setTag(null);
        valueText.setTag(null);
        captionText.setTag(null);
        primaryText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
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
            // 0x100 is the full-rebind bit, and each of the three masks in executeBindings
            // includes it.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int localDimPrimary = titleColor;
        int localTextPrimary = subtitleColor;
        int localAccent = tintColor;

        // Bits as read below: 0x1 title colour, 0x8 background tints, 0x40 secondary text colours,
        // 0x100 all. Example: after invalidateAll the flags are 0x100, so 0x101, 0x140 and 0x108
        // all match and every view is updated.
        long titleMask = 0x101L & localFlags;
        long subtitleMask = 0x140L & localFlags;
        long accentMask = 0x108L & localFlags;

        // Tints primaryText and container with subtitleColor, which is held in localTextPrimary.
        // The whole block is skipped below API 21.
        if (accentMask != 0L && DataBindingInflater.SDK_INT >= 21) {
            primaryText.setBackgroundTintList(ColorStateList.valueOf(localTextPrimary));
            container.setBackgroundTintList(ColorStateList.valueOf(localTextPrimary));
        }
        if (titleMask != 0L) {
            primaryText.setTextColor(localDimPrimary);
        }
        // tintColor, held in localAccent, becomes the text colour of the secondary, value and
        // caption texts.
        if (subtitleMask != 0L) {
            secondaryText.setTextColor(localAccent);
            valueText.setTextColor(localAccent);
            captionText.setTextColor(localAccent);
        }
    }


    /**
     * Every variable ID is rejected; colours come only from the inherited fields.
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
