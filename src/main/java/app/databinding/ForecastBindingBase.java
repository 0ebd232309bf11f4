package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingInflater;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Base for a forecast binding. It holds the views passed to its constructor and the color ints
 * used by a subclass. The views are final and set once, and the color fields start at 0 until
 * assigned.
 */
public abstract class ForecastBindingBase extends DataBindingInflater {

    public static final int DEFAULT_FLAG = 0;
    public int headerIconRes;
    public int iconTint;
    public int windIconRes;
    public int moonIconRes;
    public int domainDivider;
    public final View divider;
    public final ImageView ivWeatherIcon;
    public final ConstraintLayout container;
    public final RegularTextView tvDate;
    public final BoldTextView tvHumidity;
    public final MediumTextView value;
    public final RegularTextView tvConditions;
    public final BoldTextView tvCloudCover;
    public final RegularTextView footerLabel;
    public final BoldTextView tvVisibility;
    public final RegularTextView tvWindInfo;
    public final RegularTextView extraTitle;
    public final BoldTextView tvDew;
    public final RegularTextView tvSolarInfo;
    public final RegularTextView sideValue;
    public final RegularTextView tvRainInfo;
    public final BoldTextView tvPressure;
    public final RegularTextView bottomCaption;
    public final RegularTextView tvMoonInfo;

    public ForecastBindingBase(Object bindingComponent, View root, View divider, ImageView iconView, ConstraintLayout container, RegularTextView title, BoldTextView unit, MediumTextView value, RegularTextView caption, BoldTextView footer, RegularTextView footerLabel, BoldTextView detailTitle, RegularTextView detail, RegularTextView extraTitle, BoldTextView extra, RegularTextView sideTitle, RegularTextView sideValue, RegularTextView sideLabel, BoldTextView bottom, RegularTextView bottomCaption, RegularTextView footerCaption) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.divider = divider;
        this.ivWeatherIcon = iconView;
        this.container = container;
        this.tvDate = title;
        this.tvHumidity = unit;
        this.value = value;
        this.tvConditions = caption;
        this.tvCloudCover = footer;
        this.footerLabel = footerLabel;
        this.tvVisibility = detailTitle;
        this.tvWindInfo = detail;
        this.extraTitle = extraTitle;
        this.tvDew = extra;
        this.tvSolarInfo = sideTitle;
        this.sideValue = sideValue;
        this.tvRainInfo = sideLabel;
        this.tvPressure = bottom;
        this.bottomCaption = bottomCaption;
        this.tvMoonInfo = footerCaption;
    }
    /**
     * Only the surface color has an abstract setter at this level. The other color fields are
     * public and have no setter here.
     */
    public abstract void setSurfaceColor(int surfaceColor);
}
