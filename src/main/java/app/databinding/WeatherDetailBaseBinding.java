/*
 * Abstract data binding base for a screen with an app icon, seven further image views, eight
 * containers, a list and eleven text views. The constructor stores each view it receives. All of
 * them except recyclerList and subtitleText are stored under two field names that refer to the
 * same object. Five colour fields are declared here, but nothing in this class writes them.
 * Subclasses implement the five abstract setters and decide how each colour reaches the views.
 */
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

public abstract class WeatherDetailBaseBinding extends DataBindingInflater {

    /**
     * iconImage pairs with ivAppIcon. imageA to imageG pair, in order, with ivTheme, ivWidget,
     * ivRateUs, ivFeedback, ivPrivacyPolicy, ivSetting and ivShare.
     */
    public final ShapeableImageView iconImage;

    public final ShapeableImageView ivAppIcon;
    public final ImageView imageA;
    public final ImageView ivTheme;
    public final ImageView imageB;
    public final ImageView ivWidget;
    public final ImageView imageC;
    public final ImageView ivRateUs;
    public final ImageView imageD;
    public final ImageView ivFeedback;
    public final ImageView imageE;
    public final ImageView ivPrivacyPolicy;
    public final ImageView imageF;
    public final ImageView ivSetting;
    public final ImageView imageG;
    public final ImageView ivShare;
    /**
     * containerA to containerH pair, in order, with layoutSettings, layoutTheme, layoutWidget,
     * layoutRateUs, layoutFeedback, layoutPrivacyPolicy, mainTodaysCl and mainWeekCl.
     */
    public final ConstraintLayout containerA;
    public final ConstraintLayout layoutSettings;
    public final ConstraintLayout containerB;
    public final ConstraintLayout layoutTheme;
    public final ConstraintLayout containerC;
    public final ConstraintLayout layoutWidget;
    public final ConstraintLayout containerD;
    public final ConstraintLayout layoutRateUs;
    public final ConstraintLayout containerE;
    public final ConstraintLayout layoutFeedback;
    public final ConstraintLayout containerF;
    public final ConstraintLayout layoutPrivacyPolicy;
    public final ConstraintLayout containerG;
    public final ConstraintLayout mainTodaysCl;
    public final ConstraintLayout containerH;
    public final ConstraintLayout mainWeekCl;
    /**
     * The only view besides subtitleText that has a single field name.
     */
    public final RecyclerView recyclerList;
    /**
     * The text views pair as follows: titleText with tvManage, captionText with tvAqiLabel,
     * valueText with tvAqiLevel and highlightText with tvAqiNumber. labelText, footerText and
     * headerText pair with tvDay1, tvDay2 and tvDay3, and detailTextA to detailTextC with
     * tvDescription, tvEvening and tvFeelsLike.
     */
    public final MediumTextView titleText;
    public final MediumTextView tvManage;
    public final RegularTextView subtitleText;
    public final RegularTextView captionText;
    public final RegularTextView tvAqiLabel;
    public final MediumTextView valueText;
    public final MediumTextView tvAqiLevel;
    public final BoldTextView highlightText;
    public final BoldTextView tvAqiNumber;
    public final RegularTextView labelText;
    public final RegularTextView tvDay1;
    public final RegularTextView footerText;
    public final RegularTextView tvDay2;
    public final MediumTextView headerText;
    public final MediumTextView tvDay3;
    public final RegularTextView detailTextA;
    public final RegularTextView tvDescription;
    public final RegularTextView detailTextB;
    public final RegularTextView tvEvening;
    public final RegularTextView detailTextC;
    public final RegularTextView tvFeelsLike;

    /**
     * Nothing in this class writes these; the abstract setters below are where subclasses handle
     * them.
     */
    public int accentColor;
    public int backgroundColor;
    public int textColor;
    public int tintColor;
    public int cardColor;

    /**
     * The views are matched to fields by position. Two arguments of the same type passed in
     * swapped order still compile, but each field then holds the other view.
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
        // Both names are assigned from one parameter, so each pair holds the same view; a change
        // to which view a field gets must update both fields.
        this.iconImage = iconImage;
        this.ivAppIcon = iconImage;
        this.imageA = imageA;
        this.ivTheme = imageA;
        this.imageB = imageB;
        this.ivWidget = imageB;
        this.imageC = imageC;
        this.ivRateUs = imageC;
        this.imageD = imageD;
        this.ivFeedback = imageD;
        this.imageE = imageE;
        this.ivPrivacyPolicy = imageE;
        this.imageF = imageF;
        this.ivSetting = imageF;
        this.imageG = imageG;
        this.ivShare = imageG;
        this.containerA = containerA;
        this.layoutSettings = containerA;
        this.containerB = containerB;
        this.layoutTheme = containerB;
        this.containerC = containerC;
        this.layoutWidget = containerC;
        this.containerD = containerD;
        this.layoutRateUs = containerD;
        this.containerE = containerE;
        this.layoutFeedback = containerE;
        this.containerF = containerF;
        this.layoutPrivacyPolicy = containerF;
        this.containerG = containerG;
        this.mainTodaysCl = containerG;
        this.containerH = containerH;
        this.mainWeekCl = containerH;
        this.recyclerList = recycler;
        this.titleText = title;
        this.tvManage = title;
        this.subtitleText = subtitle;
        this.captionText = caption;
        this.tvAqiLabel = caption;
        this.valueText = value;
        this.tvAqiLevel = value;
        this.highlightText = highlight;
        this.tvAqiNumber = highlight;
        this.labelText = label;
        this.tvDay1 = label;
        this.footerText = footer;
        this.tvDay2 = footer;
        this.headerText = header;
        this.tvDay3 = header;
        this.detailTextA = detailA;
        this.tvDescription = detailA;
        this.detailTextB = detailB;
        this.tvEvening = detailB;
        this.detailTextC = detailC;
        this.tvFeelsLike = detailC;
    }

    /**
     * How each colour is stored and applied to the views is left entirely to the subclass.
     */
    public abstract void setAccentColor(int accentColor);
    public abstract void setBackgroundColor(int backgroundColor);
    public abstract void setTextColor(int textColor);
    public abstract void setTintColor(int tintColor);
    public abstract void setCardColor(int cardColor);
}
