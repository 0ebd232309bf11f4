package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class AddToHomeBindingImpl extends AddToHomeBinding {

    /**
     * Slot 1 is the included common_toolbar and slot 2 is btnAddToHome. Both must stay below the 3
     * passed here.
     */
    public static final IncludedLayouts VIEW_INDICES = new IncludedLayouts(3);
    public static final SparseIntArray SPARSE_INDICES;
    public long dirtyFlags;

    static {
        VIEW_INDICES.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{LayoutIds.common_toolbar});
        SPARSE_INDICES = new SparseIntArray();
        SPARSE_INDICES.put(ViewIds.btnAddToHome, 2);
    }

    public AddToHomeBindingImpl(Object bindingComponent, View root, MaterialButton btnAddToHome, TemperatureRowBinding toolbar) {
        super(bindingComponent, root, btnAddToHome, toolbar);
    }

    @Override
    public final void executeBindings() {
        // This binding has no variables of its own, so its bits are only cleared and the work
        // passes to the toolbar.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the toolbar count as pending for this binding too.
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
        // The toolbar is reset as well, so a full rebind here also covers it.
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

    public AddToHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, VIEW_INDICES, SPARSE_INDICES));
    }

    private AddToHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[2], (TemperatureRowBinding) bindings[1]);
        // -1L sets all 64 bits of the flag word. This happens before invalidateAll runs.
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the included binding back to its parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, once the flag word is set, tags are cleared and the include is linked.
        invalidateAll();
    }
}
