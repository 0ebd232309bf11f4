/*
 * Abstract base for a list screen binding that keeps a root ConstraintLayout, a RecyclerView and a
 * nested ToolbarBinding as final fields, plus a mutable backgroundColor that subclasses read when
 * they bind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DataBindingInflater;

public abstract class HourlyListBaseBinding extends DataBindingInflater {
  public static final int DEFAULT_INDEX = 0;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvList;

  /**
   * HourlyWeatherBinding passes each of its binding passes, pending checks and invalidations on to
   * this nested binding.
   */
  public final ToolbarBinding toolbarBinding;
  // variables
  public int backgroundColor;

  public HourlyListBaseBinding(Object _bindingComponent, View _root,
                                     ConstraintLayout rootLayout, RecyclerView rvList,
                                     ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.toolbarBinding = toolbarBinding;
  }

}
