/*
 * Binds one color onto a list screen as a background tint on the root layout, applied only on API
 * 21 and up; each binding pass, pending check and invalidation also goes to the nested toolbar
 * binding. setBackgroundColor sets dirty bit 0x20, invalidateAll sets 0x80, and executeBindings
 * acts when either is present.
 */
package app.databinding;
import binding.DataBindingInflater;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class SavedLocationBinding extends ListBaseBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: index 1 holds the common_toolbar include and index 2 the RecyclerView id.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"common_toolbar"}, 
        new int[] {1}, new int[] {LayoutIds.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rvSavedLocation,2);
  }
  // The name the mapper reads for the same include table.
  public static final IncludedLayouts includedLayouts = sIncludes;

  /**
   * 0x20 is a new backgroundColor and 0x80 is a full rebind; this class changes it only inside
   * synchronized(this).
   */
  public long mDirtyFlags;

    // The names the mapper uses for the same views.
    public final DataBindingInflater containedBinding;

  public SavedLocationBinding(Object _bindingComponent, View _root,
                                    ConstraintLayout rootLayout, RecyclerView rvList,
                                    ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, rootLayout, rvList, toolbarBinding);
        this.containedBinding = toolbarBinding;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed under the lock, so a setter running during the pass is not
    // lost; its bit waits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    
    final int primaryColorCompat2 = backgroundColor;
    // 0xa0 is 0x80 | 0x20. For example, after setBackgroundColor the flags are 0x20, and 0x20 &
    // 0xa0 = 0x20 selects the tint.
    if ((dirtyFlags & 0xa0L) != 0) {
      // setBackgroundTintList exists from API 21. Below that the color never reaches the root,
      // even though the bit has already been cleared.
      if(SDK_INT >= 21) {
          this.rootLayout.setBackgroundTintList(android.content.res.ColorStateList.valueOf(primaryColorCompat2));
      }
    }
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
        // This assigns 0x80 outright. A pending 0x20 can be dropped, because 0x80 passes the same
        // mask.
        mDirtyFlags = 0x80L;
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
     * There is no equality check, so the same color passed again still sets 0x20 and re-tints the
     * root.
     */
    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }
}
