/*
 * Holds the typed views of the daily weather screen (root layout, list and included toolbar
 * binding) and a background colour. The constructor stores them and passes the root to the
 * DataBindingInflater base.
 */
package app.databinding;

import binding.DataBindingInflater;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DailyWeatherBinding extends DataBindingInflater {

    public static final int NONE;
    public static final int BINDING_INDEX = 0;

    static {
        NONE = 0;
    }

    public final ConstraintLayout clRoot;
    public final RecyclerView rvDailyWeather;
    public final ToolbarBinding toolbar;
    /** The root view (getRoot()) under the name DailyWeatherActivity uses. */
    public final View root;

    /**
     * DailyWeatherBindingImpl has no setter for it, so a new value reaches clRoot only on a pass
     * whose flags hold 2 or 4, such as after invalidateAll().
     */
    public int backgroundColor;

    public DailyWeatherBinding(Object bindingComponent, View root, ConstraintLayout clRoot,
                               RecyclerView rvDailyWeather, ToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.clRoot = clRoot;
        this.rvDailyWeather = rvDailyWeather;
        this.toolbar = toolbar;
        this.root = root;
    }
}
