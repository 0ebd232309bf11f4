/*
 * Holds the typed views of a screen with one add button and an included toolbar binding. The
 * constructor stores them and passes the root to the DataBindingInflater base.
 */
package app.databinding;

import binding.DataBindingInflater;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class AddToHomeBinding extends DataBindingInflater {

    public static final int NONE;
    public static final int BINDING_INDEX = 0;

    static {
        NONE = 0;
    }

    public final MaterialButton btnAddToHome;

    /**
     * The same MaterialButton object as btnAddToHome, because no separate constructor argument
     * fills it.
     */
    public final MaterialButton btnAddWidget;
    public final ToolbarBinding toolbar;

    public AddToHomeBinding(Object bindingComponent, View root, MaterialButton btnAddToHome,
                            ToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.btnAddToHome = btnAddToHome;
        this.btnAddWidget = btnAddToHome;
        this.toolbar = toolbar;
    }

}
