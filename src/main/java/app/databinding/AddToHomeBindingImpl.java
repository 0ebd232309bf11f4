/*
 * Binds no views of its own. Each pass clears its dirty flags and runs the included toolbar
 * binding's pending work. Pending state is its own flags or the toolbar's, and invalidateAll()
 * marks both before requesting a rebind.
 */
package app.databinding;
import binding.DataBindingInflater;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class AddToHomeBindingImpl extends AddToHomeBinding {

    /**
     * The included common_toolbar layout sits in slot 1 under root slot 0, and SPARSE_INDICES maps
     * btnAddToHome to slot 2.
     */
    public static final IncludedLayouts VIEW_INDICES = new IncludedLayouts(3);
    public static final SparseIntArray SPARSE_INDICES;
    public long dirtyFlags;

    static {
        VIEW_INDICES.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{LayoutIds.common_toolbar});
        SPARSE_INDICES = new SparseIntArray();
        SPARSE_INDICES.put(ViewIds.btnAddToHome, 2);
    }

    // The names the mapper uses for the same views.
    public final DataBindingInflater containedBinding;

    public AddToHomeBindingImpl(Object bindingComponent, View root, MaterialButton btnAddToHome, ToolbarBinding toolbar) {
        super(bindingComponent, root, btnAddToHome, toolbar);
        this.containedBinding = toolbar;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no view here depends on them; only
            // the toolbar's own pending bindings are run.
            this.dirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no flags of its own still reports pending work while the toolbar has any.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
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
