package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DailyWeatherBindingImpl extends DailyWeatherBinding {

    /**
     * Slot 1 is common_toolbar and slot 2 is rvDailyWeather, both under the 3 given here.
     */
    public static final w3.m_2 VIEW_INDICES = new w3.m_2(3);
    public static final SparseIntArray SPARSE_INDICES;
    /**
     * Bits: 2 backgroundColor, 4 full rebind from W(). Mask 6 in R() accepts either.
     */
    public long dirtyFlags2;

    static {
        VIEW_INDICES.w(new String[]{"common_toolbar"}, new int[]{1}, new int[]{LayoutIds.common_toolbar});
        SPARSE_INDICES = new SparseIntArray();
        SPARSE_INDICES.put(ViewIds.rvDailyWeather, 2);
    }

    public DailyWeatherBindingImpl(Object bindingComponent, View root, ConstraintLayout clRoot, RecyclerView rvDailyWeather, TemperatureRowBinding toolbar) {
        super(bindingComponent, root, clRoot, rvDailyWeather, toolbar);
    }

    @Override
    public final void R() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        {
            int backgroundColor = this.backgroundColor;
            if ((dirtyFlags & (long) 6) != 0) {
                this.clRoot.setBackground(new ColorDrawable(backgroundColor));
            }
        }
        // The toolbar is processed after this binding's own background on every pass, even when no
        // bit was set.
        this.toolbar.S();
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0) {
                return true;
            }
        }
        // A toolbar with pending changes makes this binding report pending changes too.
        if (this.toolbar.U()) {
            return true;
        }
        return false;
    }

    @Override
    public final void W() {
        synchronized (this) {
            this.dirtyFlags2 = 4;
        }
        // The full rebind cascades to the toolbar before this binding continues.
        this.toolbar.W();
        Z();
    }
}
