package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The project's base for its data-binding classes: androidx.databinding.ViewDataBinding, with the
 * members that the mapper (com.gardatix.weather.DataBinderMapperImpl) and the binding classes use
 * and that ViewDataBinding keeps protected or package-private.
 */
public abstract class DataBindingInflater extends ViewDataBinding {

    /** The SDK level the bindings test before using API 21 setters (ViewDataBinding's SDK_INT). */
    public static final int SDK_INT = ViewDataBinding.getBuildSdkInt();

    /**
     * The binding whose layout includes this one, set by the mapper once both are built. While it
     * is set, a rebind request of this binding goes to it, as ViewDataBinding does for a contained
     * binding.
     */
    public DataBindingInflater containingBinding;

    /** The binding's root view, the one getRoot() returns, under the name the screens read it by. */
    public final View root;

    protected DataBindingInflater(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    /**
     * ViewDataBinding.IncludedLayouts with the form the bindings call for includes under the root
     * view (binding index 0): setIncludes(layouts, indexes, layoutIds).
     */
    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }

        public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(0, layouts, indexes, layoutIds);
        }
    }

    /** ViewDataBinding.mapBindings without a binding component (the mapper always passes none). */
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
                                       SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** Inflates layoutId into parent without attaching it, with the given binding component (null: none). */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false, (DataBindingComponent) bindingComponent);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** notifyChange under the name the screens call it by after flagging a variable dirty. */
    public final void notifyVariableChanged() {
        notifyChange();
    }

    /**
     * The rebind the screens ask for after flagging a variable dirty: the pending bindings run at
     * once (executePendingBindings), so the new colours show before the screen is drawn.
     */
    public final void scheduleRebind() {
        executePendingBindings();
    }

    @Override
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }
}
