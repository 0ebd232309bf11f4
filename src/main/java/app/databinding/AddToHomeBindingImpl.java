package app.databinding;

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
    public static final w3.m_2 VIEW_INDICES = new w3.m_2(3);
    public static final SparseIntArray SPARSE_INDICES;
    public long dirtyFlags;

    static {
        VIEW_INDICES.w(new String[]{"common_toolbar"}, new int[]{1}, new int[]{LayoutIds.common_toolbar});
        SPARSE_INDICES = new SparseIntArray();
        SPARSE_INDICES.put(ViewIds.btnAddToHome, 2);
    }

    public AddToHomeBindingImpl(Object bindingComponent, View root, MaterialButton btnAddToHome, TemperatureRowBinding toolbar) {
        super(bindingComponent, root, btnAddToHome, toolbar);
    }

    @Override
    public final void R() {
        // This binding has no variables of its own, so its bits are only cleared and the work
        // passes to the toolbar.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbar.S();
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the toolbar count as pending for this binding too.
        if (this.toolbar.U()) {
            return true;
        }
        return false;
    }

    @Override
    public final void W() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The toolbar is reset as well, so a full rebind here also covers it.
        this.toolbar.W();
        Z();
    }
}
