/*
 * Applies the card background and outline shadow colours to placesCard. Each setter stores its
 * value, raises one dirty bit and requests a rebind. executeBindings() takes and clears the bits
 * under the lock and updates only the properties they select.
 */
package app.databinding;
import binding.DataBindingInflater;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public final class PlacesCardBindingImpl extends PlacesCardBinding {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * Bits are 1 for cardColor, 2 for shadowColor and 4 for a full rebind from invalidateAll().
     * The field starts at 0 and the constructor does not invalidate, so nothing is applied before
     * a setter or invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        VIEW_INDICES.put(ViewIds.rvPlaces, 2);
    }

    public PlacesCardBindingImpl(Object bindingComponent, View root, CardView placesCard, RecyclerView placesList) {
        super(bindingComponent, root, placesCard, placesList);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        {
            int cardColor = this.cardColor;
            int shadowColor = this.shadowColor;
            // Mask 5 picks bit 1 or bit 4. After setCardColor() alone the flags are 1, so 1 & 6 =
            // 0 leaves the shadows untouched and 1 & 5 = 1 sets the background.
            long temp1 = dirtyFlags & (long) 5;
            if ((dirtyFlags & (long) 6) != 0) {
                // Shadow colours apply only when DataBindingInflater.SDK_INT is at least 28. The card background is
                // set on every pass that selects it.
                if (DataBindingInflater.SDK_INT >= 28) {
                    this.placesCard.setOutlineAmbientShadowColor(shadowColor);
                    this.placesCard.setOutlineSpotShadowColor(shadowColor);
                }
            }
            if (temp1 != 0) {
                this.placesCard.setCardBackgroundColor(cardColor);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public final void setCardColor(int cardColor) {
        // The value is written outside the lock. The |= keeps bits that other setters raised, so
        // several changes made before one pass are applied together.
        this.cardColor = cardColor;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }


    @Override
    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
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
