package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import binding.DataBindingInflater;

/**
 * Abstract base for the weather detail screen. It holds 27 views and five colors, and subclasses
 * decide which views each color reaches.
 */
public abstract class WeatherDetailBaseBinding extends DataBindingInflater {

    public final ShapeableImageView iconImage;
    public final ImageView imageA;
    public final ImageView imageB;
    public final ImageView imageC;
    public final ImageView imageD;
    public final ImageView imageE;
    public final ImageView imageF;
    public final ImageView imageG;
    public final ConstraintLayout containerA;
    public final ConstraintLayout containerB;
    public final ConstraintLayout containerC;
    public final ConstraintLayout containerD;
    public final ConstraintLayout containerE;
    public final ConstraintLayout containerF;
    public final ConstraintLayout containerG;
    public final ConstraintLayout containerH;
    public final RecyclerView recyclerList;
    public final MediumTextView titleText;
    public final RegularTextView subtitleText;
    public final RegularTextView captionText;
    public final MediumTextView valueText;
    public final BoldTextView highlightText;
    public final RegularTextView labelText;
    public final RegularTextView footerText;
    public final MediumTextView headerText;
    public final RegularTextView detailTextA;
    public final RegularTextView detailTextB;
    public final RegularTextView detailTextC;

    /**
     * The base class never reads these colors. Only subclass setters and binding code give them
     * meaning.
     */
    public int accentColor;
    public int backgroundColor;
    public int textColor;
    public int tintColor;
    public int cardColor;

    /**
     * Arguments are passed by position. Reordering them would silently cross same-typed views,
     * such as the seven ImageViews or the eight ConstraintLayouts.
     */
    public WeatherDetailBaseBinding(Object composable, View boundView,
            ShapeableImageView iconImage,
            ImageView imageA, ImageView imageB, ImageView imageC,
            ImageView imageD, ImageView imageE, ImageView imageF,
            ImageView imageG, ConstraintLayout containerA,
            ConstraintLayout containerB, ConstraintLayout containerC,
            ConstraintLayout containerD, ConstraintLayout containerE,
            ConstraintLayout containerF, ConstraintLayout containerG,
            ConstraintLayout containerH, RecyclerView recycler,
            MediumTextView title, RegularTextView subtitle,
            RegularTextView caption, MediumTextView value,
            BoldTextView highlight, RegularTextView label,
            RegularTextView footer, MediumTextView header,
            RegularTextView detailA, RegularTextView detailB,
            RegularTextView detailC) {
        super(composable, boundView, 0);
        this.iconImage = iconImage;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.imageF = imageF;
        this.imageG = imageG;
        this.containerA = containerA;
        this.containerB = containerB;
        this.containerC = containerC;
        this.containerD = containerD;
        this.containerE = containerE;
        this.containerF = containerF;
        this.containerG = containerG;
        this.containerH = containerH;
        this.recyclerList = recycler;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.captionText = caption;
        this.valueText = value;
        this.highlightText = highlight;
        this.labelText = label;
        this.footerText = footer;
        this.headerText = header;
        this.detailTextA = detailA;
        this.detailTextB = detailB;
        this.detailTextC = detailC;
    }

    /**
     * The base has no dirty flags. Each subclass must mark its own bits and request a rebind so
     * that a new color shows.
     */
    public abstract void setAccentColor(int accentColor);
    public abstract void setBackgroundColor(int backgroundColor);
    public abstract void setTextColor(int textColor);
    public abstract void setTintColor(int tintColor);
    public abstract void setCardColor(int cardColor);
}
