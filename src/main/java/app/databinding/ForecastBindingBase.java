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
    public int mAccentColor;
    public int mSurfaceColor;
    public int mBodyColor;
    public int mHeaderColor;
    public int mLabelColor;
    public final View divider;
    public final ImageView iconView;
    public final ConstraintLayout container;
    public final RegularTextView title;
    public final BoldTextView unit;
    public final MediumTextView value;
    public final RegularTextView caption;
    public final BoldTextView footer;
    public final RegularTextView footerLabel;
    public final BoldTextView detailTitle;
    public final RegularTextView detail;
    public final RegularTextView extraTitle;
    public final BoldTextView extra;
    public final RegularTextView sideTitle;
    public final RegularTextView sideValue;
    public final RegularTextView sideLabel;
    public final BoldTextView bottom;
    public final RegularTextView bottomCaption;
    public final RegularTextView footerCaption;

    public ForecastBindingBase(Object bindingComponent, View root, View divider, ImageView iconView, ConstraintLayout container, RegularTextView title, BoldTextView unit, MediumTextView value, RegularTextView caption, BoldTextView footer, RegularTextView footerLabel, BoldTextView detailTitle, RegularTextView detail, RegularTextView extraTitle, BoldTextView extra, RegularTextView sideTitle, RegularTextView sideValue, RegularTextView sideLabel, BoldTextView bottom, RegularTextView bottomCaption, RegularTextView footerCaption) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.divider = divider;
        this.iconView = iconView;
        this.container = container;
        this.title = title;
        this.unit = unit;
        this.value = value;
        this.caption = caption;
        this.footer = footer;
        this.footerLabel = footerLabel;
        this.detailTitle = detailTitle;
        this.detail = detail;
        this.extraTitle = extraTitle;
        this.extra = extra;
        this.sideTitle = sideTitle;
        this.sideValue = sideValue;
        this.sideLabel = sideLabel;
        this.bottom = bottom;
        this.bottomCaption = bottomCaption;
        this.footerCaption = footerCaption;
    }
    /**
     * Only the surface color has an abstract setter at this level. The other color fields are
     * public and have no setter here.
     */
    public abstract void setSurfaceColor(int surfaceColor);
}
