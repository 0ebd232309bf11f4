/*
 * Holds a checkable row's views with no binding logic: a root ConstraintLayout, one MaterialButton
 * reachable under two names, and a check box.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class CheckableButtonBinding {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public final MaterialButton btnNext;

  public final AppCompatCheckBox checkBox;

  public CheckableButtonBinding(ConstraintLayout root, MaterialButton button,
      AppCompatCheckBox checkBox) {
    this.root = root;
    this.button = button;
    // btnNext is the same MaterialButton object as button; the constructor takes no second button.
    this.btnNext = button;
    this.checkBox = checkBox;
  }
}
