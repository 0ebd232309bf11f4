/*
 * Base for a small binding that keeps the root layout and the app name text view, plus two int
 * color fields that a subclass applies during binding.
 */
package app.databinding;

import binding.DataBindingInflater;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.weather.utils.textview.MediumTextView;

/**
 * Binding base class for the logo layout: a root layout
 * and the app name text.
 */
public abstract class LogoBinding extends DataBindingInflater {

  public final ConstraintLayout rootLayout;

  public int backgroundColor;

  public final MediumTextView appNameText;

  public int textColor;

  public LogoBinding(
    Object _bindingComponent, View _root,
    ConstraintLayout rootLayout_par,
    MediumTextView appNameText_par
  ) {

    // Passes DEFAULT_INDEX, which the static block has already set to 0 before any constructor
    // runs.
    super(_bindingComponent, _root, DEFAULT_INDEX);

    this.rootLayout = rootLayout_par;

    this.appNameText = appNameText_par;
  }

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
