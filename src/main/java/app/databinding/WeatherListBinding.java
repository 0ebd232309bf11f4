/*
 * Plain holder for a list screen's views: two ConstraintLayouts, a RecyclerView and a nested
 * toolbar binding, with no variables and no binding pass.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class WeatherListBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout layoutMain;

  public final RecyclerView rvWeather;

  public final ToolbarBinding toolbarBinding;

  public WeatherListBinding(ConstraintLayout root,
      ConstraintLayout layoutMain, RecyclerView rvWeather,
      ToolbarBinding toolbarBinding) {
    this.root = root;
    this.layoutMain = layoutMain;
    this.rvWeather = rvWeather;
    this.toolbarBinding = toolbarBinding;
  }
}
