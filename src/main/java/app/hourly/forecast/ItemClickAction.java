/*
 * Click callback for one location row: the location adapter attaches kind 0 to the row and kind 1
 * to the badge. Both read the row's Pair from the shared reference at click time and pass its
 * first element to the adapter's onItemClick, but they check the adapter's showDelete flag in
 * opposite directions, so only one of the two targets acts at a time. The argument given to invoke
 * is ignored.
 */
package app.hourly.forecast;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ItemClickAction extends Lambda implements Function1 {
    public final int kind;
    public final LocationAdapter adapter;
    /**
     * Shared with the sibling callback for the same row; its element is read when clicked, not
     * when the callback is created.
     */
    public final Ref.ObjectRef itemRef;

    public ItemClickAction(LocationAdapter locationAdapter, Ref.ObjectRef objectRef, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = locationAdapter;
        this.itemRef = objectRef;
    }

    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // Clicking the row selects the place unless the list is in delete mode.
                if (!this.adapter.showDelete) {
                    this.adapter.onItemClick.invoke(((Pair) this.itemRef.element).getFirst());
                }
                return Unit.INSTANCE;
            }
            default: {
                // Clicking the badge only acts in delete mode.
                if (this.adapter.showDelete) {
                    this.adapter.onItemClick.invoke(((Pair) this.itemRef.element).getFirst());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
