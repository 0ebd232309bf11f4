/*
 * Binds a places search layout by mapping ten views, handing eight of them to PlacesBindingBase
 * and keeping the root as container. On each executeBindings pass it applies colour value 0 to the
 * groups whose bits are set. Within this class mDirtyFlags is set only by the constructor and
 * invalidateAll, so every pass it triggers carries 0x40 and runs all six groups.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DataBindingInflater;
import app.resources.ViewIds;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class PlacesSearchBinding extends PlacesBindingBase {

    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout container;

    static {
        viewsWithIds = new SparseIntArray();
        // The view with id rvPopularPlaces goes to slot 9 of the ten-slot array, where the
        // constructor reads it into a local.
        viewsWithIds.put(ViewIds.rvPopularPlaces, 9);
    }

    public PlacesSearchBinding(View view) {
        this(view, DataBindingInflater.mapBindings(view, 10, null, viewsWithIds));
    }

    private PlacesSearchBinding(View view, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, stays in this class as container. Slots 1 to 8 go to
        // the base constructor in the order its parameters take them, not in slot order.
        super(null, view, (ImageView) bindings[4], (ImageView) bindings[1], (EditText) bindings[2], (BoldTextView) bindings[3], (RegularTextView) bindings[7], (MediumTextView) bindings[5], (View) bindings[6], (View) bindings[8]);
        RecyclerView popularPlaces = (RecyclerView) bindings[9];
        mDirtyFlags = -1L;
        ivPress.setTag(null);
        iconOne.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        editText.setTag(null);
        tvWelcomeText.setTag(null);
        tvSignInLabel.setTag(null);
        tvSignIn.setTag(null);
        home.setTag(null);
        onePBottomTwoView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so bits set while the views are being
            // updated wait for the next pass.
            mDirtyFlags = 0;
        }
        // Bit 0x40 is set by invalidateAll, so every group runs on a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            if (DataBindingInflater.SDK_INT >= 21) {
                // Every value in this method is 0, which as an ARGB colour int is fully
                // transparent, so each group sets transparent tints, text colours or backgrounds.
                this.ivPress.setImageTintList(ColorStateList.valueOf(0));
            }
            this.tvWelcomeText.setTextColor(0);
            this.tvSignIn.setTextColor(0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if (DataBindingInflater.SDK_INT >= 21) {
                this.iconOne.setImageTintList(ColorStateList.valueOf(0));
            }
            // setBackground replaces whatever drawable home and onePBottomTwoView had with a flat
            // ColorDrawable.
            this.home.setBackground(new ColorDrawable(0));
            this.onePBottomTwoView.setBackground(new ColorDrawable(0));
        }
        if ((dirtyFlags & 0x48L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            this.container.setBackgroundTintList(ColorStateList.valueOf(0));
        }
        if ((dirtyFlags & 0x41L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            this.editText.setBackgroundTintList(ColorStateList.valueOf(0));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The edit text's text colour (0x4), its background tint (0x1) and its hint colour
            // (0x20) sit under separate bits, so each group can run on its own.
            this.editText.setTextColor(0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.editText.setHintTextColor(0);
            this.tvSignInLabel.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the colours here are constants, not bound
        // variables.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
