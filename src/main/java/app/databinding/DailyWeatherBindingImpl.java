/*
 * Applies backgroundColor to clRoot and drives the included toolbar binding. Each pass takes and
 * clears the dirty flags under the lock, recolours clRoot when a background bit is set, then runs
 * the toolbar's bindings. invalidateAll() marks both this binding and the toolbar before
 * requesting a rebind.
 */
package app.databinding;
import binding.DataBindingInflater;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DailyWeatherBindingImpl extends DailyWeatherBinding {

    public static final IncludedLayouts VIEW_INDICES = new IncludedLayouts(3);
    public static final SparseIntArray SPARSE_INDICES;
    /**
     * Bits: 2 backgroundColor, 4 full rebind from invalidateAll(). Mask 6 in executeBindings() accepts either.
     */
    public long dirtyFlags;

    static {
        // The included common_toolbar layout sits in slot 1 under root slot 0, and rvDailyWeather
        // is mapped to slot 2.
        VIEW_INDICES.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{LayoutIds.common_toolbar});
        SPARSE_INDICES = new SparseIntArray();
        SPARSE_INDICES.put(ViewIds.rvDailyWeather, 2);
    }

    // The names the mapper uses for the same views.
    public final DataBindingInflater containedBinding;

    public DailyWeatherBindingImpl(Object bindingComponent, View root, ConstraintLayout clRoot, RecyclerView rvDailyWeather, ToolbarBinding toolbar) {
        super(bindingComponent, root, clRoot, rvDailyWeather, toolbar);
        this.containedBinding = toolbar;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a bit raised after this point
            // waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        {
            int backgroundColor = this.backgroundColor;
            // After invalidateAll() the flags are 4, and 4 & 6 = 4, so clRoot gets a new
            // ColorDrawable even if backgroundColor still holds its default 0.
            if ((dirtyFlags & (long) 6) != 0) {
                this.clRoot.setBackground(new ColorDrawable(backgroundColor));
            }
        }
        // Runs on every pass, whatever the flags held.
        executeBindingsOn(this.toolbar);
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
            this.dirtyFlags = 4;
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
