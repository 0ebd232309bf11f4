/*
 * Applies six colors from SearchBaseBinding to the search screen and then runs the included
 * toolbar binding. The setters and invalidateAll mark bits in mDirtyFlags under the lock and call
 * requestRebind(). executeBindings takes and clears those bits and updates only the view groups
 * whose mask matches. Its local names do not match the fields they copy, so read each block by the
 * field behind its local.
 */
package app.databinding;
import binding.DataBindingInflater;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class SearchBinding extends SearchBaseBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // iconTintBValue is tintColor, textTintBValue is textColor, textTintAValue is
        // inputTextColor, iconTintAValue is backgroundColor, dividerValue is dividerColor and
        // hintTintValue is hintColor.
        int iconTintBValue = tintColor;
        int textTintBValue = textColor;
        int textTintAValue = inputTextColor;
        int iconTintAValue = backgroundColor;
        int dividerValue = dividerColor;
        int hintTintValue = hintColor;
        // Each mask is 0x80 plus one color bit, so invalidateAll runs all six blocks. Even so, the
        // tintColor block changes nothing below 21.
        if ((dirtyFlags & 0x82L) != 0) {
            // Only searchInput's background tint depends on DataBindingInflater.SDK_INT being at least 21.
            if (DataBindingInflater.SDK_INT >= 21) {
                this.searchInput.setBackgroundTintList(android.content.res.ColorStateList.valueOf(iconTintBValue));
            }
        }
        // inputTextColor colors both the typed text in searchInput and titleText.
        if ((dirtyFlags & 0x88L) != 0) {
            this.searchInput.setTextColor(textTintAValue);
            this.titleText.setTextColor(textTintAValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.headerText.setTextColor(textTintBValue);
            this.footerText.setTextColor(textTintBValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // rootLayout's background is replaced with a new ColorDrawable rather than tinted.
            this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(iconTintAValue));
        }
        // Bit 0x40 comes from setHintColor. For example, dirtyFlags 0x40 matches only 0xc0, so
        // searchInput's hint and hintText change and nothing else does.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.searchInput.setHintTextColor(hintTintValue);
            this.hintText.setTextColor(hintTintValue);
        }
        // Bit 0x20 from setDividerColor selects this block, and each divider gets its own
        // ColorDrawable.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.dividerTop.setBackground(new android.graphics.drawable.ColorDrawable(dividerValue));
            this.dividerBottom.setBackground(new android.graphics.drawable.ColorDrawable(dividerValue));
        }
        // Runs on every call, after this screen's views, even when no own bit was set.
        toolbarBinding.executePendingBindings();
    }
    // one bit per bound variable; 0x80 forces a full rebind
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 alone; the toolbar is then marked before
                // requestRebind().
                mDirtyFlags = 0x80L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setHintColor(int HintColor) {
        // The field is stored before the bit is set. There is no equality check, so setting the
        // same color again still marks 0x40 and requests a rebind.
        this.hintColor = HintColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setDividerColor(int DividerColor) {
        this.dividerColor = DividerColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    // The names the mapper uses for the same views.
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

    public SearchBinding(Object bindingComponent, View root, Group popularPlacesGroup, ConstraintLayout rootLayout,
            CircularProgressIndicator progressBar, RecyclerView searchedPlacesList, RecyclerView popularPlacesList,
            EditText searchInput, ToolbarBinding toolbarBinding, MediumTextView titleText, BoldTextView headerText,
            RegularTextView hintText, MediumTextView footerText, View dividerTop, View dividerBottom) {
        super(bindingComponent, root, popularPlacesGroup, rootLayout, progressBar, searchedPlacesList,
                popularPlacesList, searchInput, toolbarBinding, titleText, headerText, hintText, footerText,
                dividerTop, dividerBottom);
        this.group = popularPlacesGroup;
        this.searchLayout = rootLayout;
        this.progressIndicator = progressBar;
    }

    static {
        INCLUDES = new IncludedLayouts(13);
        String[] include0 = {"common_toolbar"};
        int[] include1 = {
            8
        };
        INCLUDES.setIncludes(0, include0, include1, new int[]{
            LayoutIds.common_toolbar
        });
        SparseIntArray vwi = new SparseIntArray();
        // Maps four view ids to 9 through 12; the included toolbar is registered above with 8.
        vwi.put(ViewIds.progressBar, 9);
        vwi.put(ViewIds.groupPopularPlaces, 10);
        vwi.put(ViewIds.rvSearchedPlaces, 11);
        vwi.put(ViewIds.rvPopularPlaces, 12);
        VIEWS_WITH_IDS = vwi;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so colors change only through setHintColor, setDividerColor
        // or direct writes to the color fields.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
