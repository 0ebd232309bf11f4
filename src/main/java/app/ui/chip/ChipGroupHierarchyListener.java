/*
 * Keeps the group's CheckGroupState in step with its Chip children. An added Chip gets an id if it
 * has none, is recorded by id, is checked in the state if already checked, and has its internal
 * check listener pointed at the state. A removed Chip has that listener cleared and is dropped
 * from both records. Each add and remove event is then passed to the optional delegate, whatever
 * the child is.
 */
package app.ui.chip;

import android.view.View;
import android.view.ViewGroup;

import app.callback.DispatchCallback;
import app.internal.CheckGroupState;
import app.viewcompat.ViewSupport;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.WeakHashMap;

/**
 * Registers and unregisters Chips as they are added to or removed from the group,
 * then forwards the event to the delegate listener.
 */
public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    /**
     * Outer listener, which may be null. It is called after this class's own handling, for every
     * child and parent, not just Chips of this group.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Only direct Chip children of this group are tracked. Other views and other parents are
        // only forwarded.
        if (parent == chipGroup && (child instanceof Chip)) {
            // Checkables are keyed by view id, so an id-less chip gets a generated unique id. Two
            // chips left at NO_ID would otherwise share one key.
            if (child.getId() == View.NO_ID) {
                WeakHashMap viewMap = ViewSupport.viewMap;
                child.setId(View.generateViewId());
            }
            CheckGroupState group = chipGroup.j;
            Chip chip = (Chip) child;
            group.checkables.put(chip.getId(), chip);
            // A chip that arrives already checked goes through check so the group state records
            // it, not just the map.
            if (chip.isChecked()) {
                group.check(chip);
            }
            chip.setInternalOnCheckedChangeListener(new DispatchCallback(group, 9));
        }
        ViewGroup.OnHierarchyChangeListener listener = this.delegate;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            CheckGroupState group = chipGroup.j;
            final Chip chip = (Chip) child;
            // The listener is cleared before the records are removed, so the detached chip stops
            // reporting check changes into this group.
            chip.setInternalOnCheckedChangeListener(null);
            group.checkables.remove(Integer.valueOf(chip.getId()));
            group.checkedIds.remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener listener = this.delegate;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
