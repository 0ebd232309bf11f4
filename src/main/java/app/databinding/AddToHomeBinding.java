package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Button screen with an included toolbar binding. Like the other bindings here that hold a nested
 * binding, it passes 1 to the base.
 */
public abstract class AddToHomeBinding extends ViewDataBinding {

    public static final int BINDING_INDEX;

    static {
        BINDING_INDEX = 0;
    }

    public final MaterialButton btnAddWidget;
    public final TemperatureRowBinding toolbar;

    public AddToHomeBinding(Object bindingComponent, View root, MaterialButton btnAddToHome,
                            TemperatureRowBinding toolbar) {
        super(bindingComponent, root, 1);
        this.btnAddWidget = btnAddToHome;
        this.toolbar = toolbar;
    }

}
