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
import k2.b_2;
import tasks.CrashTaskContext;

import java.util.ArrayList;

// Class to bind item_list_hourly_weather (bgDate, ivWeather, tvAmPm, tvDate, tvRainChances, tvTempMin, tvWeatherCondition)
public final class HourlyItemBinding {
    /**
     * These fields are typed Object because the second constructor stores strings, a list and a
     * CrashTaskContext in them. Callers must cast to whatever the chosen constructor stored.
     */
    public final Object root;
    public final Object backgroundDate;
    public final Object weatherIcon;
    public final Object amPm;
    public final Object date;
    public final Object rainChances;
    public final Object tempMin;
    public final Object weatherCondition;

    /**
     * This and the third constructor differ only in which position holds date and which holds
     * amPm. The overload follows the static types of those arguments.
     */
    public HourlyItemBinding(ConstraintLayout root, ImageView backgroundDate,
                              ImageView weatherIcon, MediumTextView date,
                              RegularTextView amPm, RegularTextView rainChances,
                              RegularTextView tempMin, MediumTextView weatherCondition) {
        this.root = root;
        this.backgroundDate = backgroundDate;
        this.weatherIcon = weatherIcon;
        this.date = date;
        this.amPm = amPm;
        this.rainChances = rainChances;
        this.tempMin = tempMin;
        this.weatherCondition = weatherCondition;
    }

    /**
     * Reuses the same fields for data that are not views. Note that weatherCondition comes before
     * amPm in this parameter list.
     */
    public HourlyItemBinding(String root, String backgroundDate, ArrayList weatherIcon, String date,
                              String weatherCondition, String amPm, String rainChances,
                              CrashTaskContext tempMin) {
        this.root = root;
        this.backgroundDate = backgroundDate;
        this.weatherIcon = weatherIcon;
        this.date = date;
        this.weatherCondition = weatherCondition;
        this.amPm = amPm;
        this.rainChances = rainChances;
        this.tempMin = tempMin;
    }

    public HourlyItemBinding(ConstraintLayout root, ImageView backgroundDate,
                              ImageView weatherIcon, RegularTextView amPm,
                              MediumTextView date, RegularTextView rainChances,
                              RegularTextView tempMin, MediumTextView weatherCondition) {
        this.root = root;
        this.backgroundDate = backgroundDate;
        this.weatherIcon = weatherIcon;
        this.amPm = amPm;
        this.date = date;
        this.rainChances = rainChances;
        this.tempMin = tempMin;
        this.weatherCondition = weatherCondition;
    }

    public static HourlyItemBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent) {
        // Inflated without attaching it to the parent.
        View root = inflater.inflate(LayoutIds.item_list_hourly_weather, parent, false);
        // id is updated before each lookup. On failure it names the first view that is missing.
        int id = ViewIds.bgDate;
        ImageView backgroundDate = (ImageView) b_2.p(id, root);
        if (backgroundDate != null) {
            id = ViewIds.ivWeather;
            ImageView view = (ImageView) b_2.p(id, root);
            if (view != null) {
                id = ViewIds.tvAmPm;
                RegularTextView getRootView = (RegularTextView) b_2.p(id, root);
                if (getRootView != null) {
                    id = ViewIds.tvDate;
                    MediumTextView getLayoutPosition = (MediumTextView) b_2.p(id, root);
                    if (getLayoutPosition != null) {
                        id = ViewIds.tvRainChances;
                        RegularTextView tvRainChances = (RegularTextView) b_2.p(id, root);
                        if (tvRainChances != null) {
                            id = ViewIds.tvTempMin;
                            RegularTextView tvTempMin = (RegularTextView) b_2.p(id, root);
                            if (tvTempMin != null) {
                                id = ViewIds.tvWeatherCondition;
                                MediumTextView tvWeatherCondition = (MediumTextView) b_2.p(id, root);
                                if (tvWeatherCondition != null) {
                                    // amPm is a RegularTextView and date is a MediumTextView, so
                                    // this call resolves to the third constructor.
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
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
