/*
 * Wraps an hourly forecast row. inflate creates the layout without attaching it, and bind looks up
 * its seven child views in a fixed order. bind constructs the binding only when all seven are
 * present; otherwise it throws, naming the first missing ID. The constructor just stores the
 * views, with the root under two names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;
import androidx.viewbinding.ViewBindings;


// Class to bind item_list_hourly_weather (bgDate, ivWeather, tvAmPm, tvDate, tvRainChances, tvTempMin, tvWeatherCondition)
public final class HourlyItemBinding {
    public final ConstraintLayout root;
    /** The same view as root, under the name the click listeners read. */
    public final ConstraintLayout rootView;
    public final ImageView backgroundDate;
    public final ImageView weatherIcon;
    public final MediumTextView amPm;
    public final RegularTextView date;
    public final RegularTextView rainChances;
    public final RegularTextView tempMin;
    public final MediumTextView weatherCondition;

    /**
     * Parameters follow bind's lookup order: bgDate, ivWeather, tvAmPm, tvDate, tvRainChances,
     * tvTempMin, tvWeatherCondition.
     */
    public HourlyItemBinding(ConstraintLayout root, ImageView backgroundDate,
                              ImageView weatherIcon, MediumTextView amPm,
                              RegularTextView date, RegularTextView rainChances,
                              RegularTextView tempMin, MediumTextView weatherCondition) {
        this.root = root;
        this.rootView = root;
        this.backgroundDate = backgroundDate;
        this.weatherIcon = weatherIcon;
        this.date = date;
        this.amPm = amPm;
        this.rainChances = rainChances;
        this.tempMin = tempMin;
        this.weatherCondition = weatherCondition;
    }

    /**
     * parent only supplies layout parameters, because the inflated view is not attached to it.
     */
    public static HourlyItemBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent) {
        View root = inflater.inflate(LayoutIds.item_list_hourly_weather, parent, false);
        return bind(root);
    }

    public static HourlyItemBinding bind(View root) {
        // id is overwritten before each lookup, so on failure it names the view that was not found
        // and later lookups never run. Example: if tvRainChances is absent, id stays
        // ViewIds.tvRainChances and tvTempMin and tvWeatherCondition are never searched.
        int id = ViewIds.bgDate;
        ImageView backgroundDate = (ImageView) ViewBindings.findChildViewById(root, id);
        if (backgroundDate != null) {
            id = ViewIds.ivWeather;
            ImageView view = (ImageView) ViewBindings.findChildViewById(root, id);
            if (view != null) {
                id = ViewIds.tvAmPm;
                // getRootView holds the tvAmPm view, and getLayoutPosition below holds the tvDate
                // view.
                MediumTextView getRootView = (MediumTextView) ViewBindings.findChildViewById(root, id);
                if (getRootView != null) {
                    id = ViewIds.tvDate;
                    RegularTextView getLayoutPosition = (RegularTextView) ViewBindings.findChildViewById(root, id);
                    if (getLayoutPosition != null) {
                        id = ViewIds.tvRainChances;
                        RegularTextView tvRainChances = (RegularTextView) ViewBindings.findChildViewById(root, id);
                        if (tvRainChances != null) {
                            id = ViewIds.tvTempMin;
                            RegularTextView tvTempMin = (RegularTextView) ViewBindings.findChildViewById(root, id);
                            if (tvTempMin != null) {
                                id = ViewIds.tvWeatherCondition;
                                MediumTextView tvWeatherCondition = (MediumTextView) ViewBindings.findChildViewById(root, id);
                                if (tvWeatherCondition != null) {
                                    // root is cast to ConstraintLayout without a check, so any
                                    // other root type throws ClassCastException here.
                                    return new HourlyItemBinding((ConstraintLayout) root, backgroundDate, view,
                                            getRootView, getLayoutPosition, tvRainChances, tvTempMin,
                                            tvWeatherCondition);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
