/*
 * Abstract holder for a forecast layout's views, set once by the constructor and kept in final
 * fields for subclasses and screens to read. Many views are stored twice, under a layout name and
 * a screen name, so both names point to the same object. The int fields have no writer in this
 * class, and painting them is left to subclasses through the abstract setSurfaceColor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingInflater;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public abstract class ForecastBindingBase extends DataBindingInflater {

    /**
     * Passed as the third argument to the DataBindingInflater constructor; what that argument
     * means is up to that class.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * These are plain public ints with no setter, dirty bit or rebind request here, so writing one
     * runs no code and redraws nothing by itself.
     */
    public int headerIconRes;
    public int iconTint;
    public int windIconRes;
    public int moonIconRes;
    public int domainDivider;
    public final View divider;
    public final ImageView iconView;
    public final ImageView ivWeatherIcon;
    public final ConstraintLayout container;
    public final RegularTextView title;
    public final RegularTextView tvDate;
    public final BoldTextView unit;
    public final BoldTextView tvHumidity;
    public final MediumTextView value;
    public final RegularTextView caption;
    public final RegularTextView tvConditions;
    public final BoldTextView footer;
    public final BoldTextView tvCloudCover;
    public final RegularTextView footerLabel;
    public final BoldTextView detailTitle;
    public final BoldTextView tvVisibility;
    public final RegularTextView detail;
    public final RegularTextView tvWindInfo;
    public final RegularTextView extraTitle;
    public final BoldTextView extra;
    public final BoldTextView tvDew;
    public final RegularTextView sideTitle;
    public final RegularTextView tvSolarInfo;
    public final RegularTextView sideValue;
    public final RegularTextView sideLabel;
    public final RegularTextView tvRainInfo;
    public final BoldTextView bottom;
    public final BoldTextView tvPressure;
    public final RegularTextView bottomCaption;
    public final RegularTextView footerCaption;
    public final RegularTextView tvMoonInfo;

    public ForecastBindingBase(Object bindingComponent, View root, View divider, ImageView iconView, ConstraintLayout container, RegularTextView title, BoldTextView unit, MediumTextView value, RegularTextView caption, BoldTextView footer, RegularTextView footerLabel, BoldTextView detailTitle, RegularTextView detail, RegularTextView extraTitle, BoldTextView extra, RegularTextView sideTitle, RegularTextView sideValue, RegularTextView sideLabel, BoldTextView bottom, RegularTextView bottomCaption, RegularTextView footerCaption) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.divider = divider;
        this.iconView = iconView;
        // Fields assigned from the same parameter hold the same view, for example iconView and
        // ivWeatherIcon, or title and tvDate. A property changed through either name shows under
        // both. The views value, footerLabel, extraTitle, sideValue, bottomCaption, divider and
        // container have only one name.
        this.ivWeatherIcon = iconView;
        this.container = container;
        this.title = title;
        this.tvDate = title;
        this.unit = unit;
        this.tvHumidity = unit;
        this.value = value;
        this.caption = caption;
        this.tvConditions = caption;
        this.footer = footer;
        this.tvCloudCover = footer;
        this.footerLabel = footerLabel;
        this.detailTitle = detailTitle;
        this.tvVisibility = detailTitle;
        this.detail = detail;
        this.tvWindInfo = detail;
        this.extraTitle = extraTitle;
        this.extra = extra;
        this.tvDew = extra;
        this.sideTitle = sideTitle;
        this.tvSolarInfo = sideTitle;
        this.sideValue = sideValue;
        this.sideLabel = sideLabel;
        this.tvRainInfo = sideLabel;
        this.bottom = bottom;
        this.tvPressure = bottom;
        this.bottomCaption = bottomCaption;
        this.footerCaption = footerCaption;
        this.tvMoonInfo = footerCaption;
    }
    /**
     * Each concrete layout binding supplies the body, because this class keeps no surface colour
     * of its own to store it in.
     */
    public abstract void setSurfaceColor(int surfaceColor);
}
