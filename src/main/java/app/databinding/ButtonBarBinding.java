/*
 * Holds the container layout of a two-button bar and its primary and secondary MaterialButton, all
 * passed in by the constructor and never reassigned.
 */
package app.databinding;

public final class ButtonBarBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;

    public ButtonBarBinding(androidx.constraintlayout.widget.ConstraintLayout container,
        com.google.android.material.button.MaterialButton primaryButton,
        com.google.android.material.button.MaterialButton secondaryButton) {
        this.container = container;
        // root is the same object as container, so both names reach one layout and either one may
        // serve as the bar's root view.
        this.root = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

}
