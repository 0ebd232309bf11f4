/*
 * Binds one color onto a list screen: executeBindings paints backgroundColor on the root layout as
 * a ColorDrawable and then flushes the nested toolbar binding. setBackgroundColor records the
 * color with dirty bit 0x2, invalidateAll replaces the flags with 0x4, and hasPendingBindings
 * reports work if either this binding or the toolbar has any.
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

public final class HourlyWeatherBinding extends HourlyListBaseBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: index 1 holds the common_toolbar include and index 2 the RecyclerView id.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"common_toolbar"}, 
        new int[] {1}, new int[] {LayoutIds.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rvHourlyWeather,2);
  }
  // The name the mapper reads for the same include table.
  public static final IncludedLayouts includedLayouts = sIncludes;

  /**
   * Bit 0x2 is a new backgroundColor and bit 0x4 is a full rebind; this class reads and writes it
   * only under synchronized(this).
   */
  public long mDirtyFlags;

    // The names the mapper uses for the same views.
    public final DataBindingInflater containedBinding;

  public HourlyWeatherBinding(Object _bindingComponent, View _root,
                                    ConstraintLayout rootLayout, RecyclerView rvList,
                                    ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, rootLayout, rvList, toolbarBinding);
        this.containedBinding = toolbarBinding;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are swapped for zero under the lock, so a setter racing with this pass re-marks
    // its bit and is picked up next time, not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    
    final int primaryBgColorCompat2 = backgroundColor;
    // The mask 0x6 accepts either bit. For example, a lone setBackgroundColor leaves 0x2, and 0x2
    // & 0x6 = 0x2 triggers the repaint.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rootLayout.setBackground(new ColorDrawable(primaryBgColorCompat2));
    }
    // The toolbar is flushed after the root color, within the same pass.
    toolbarBinding.executePendingBindings();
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
  public final void invalidateAll() {
    synchronized(this) {
        // Overwriting with 0x4 is enough, since 0x4 by itself satisfies the 0x6 test that a
        // pending 0x2 would have met.
        mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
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


    /**
     * Repeating the current color still sets 0x2; there is no comparison with the old value.
     */
    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
}
