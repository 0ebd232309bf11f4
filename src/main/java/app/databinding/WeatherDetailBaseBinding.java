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

    public final ShapeableImageView ivAppIcon;
    public final ImageView ivTheme;
    public final ImageView ivWidget;
    public final ImageView ivRateUs;
    public final ImageView ivFeedback;
    public final ImageView ivPrivacyPolicy;
    public final ImageView ivSetting;
    public final ImageView ivShare;
    public final ConstraintLayout layoutSettings;
    public final ConstraintLayout layoutTheme;
    public final ConstraintLayout layoutWidget;
    public final ConstraintLayout layoutRateUs;
    public final ConstraintLayout layoutFeedback;
    public final ConstraintLayout layoutPrivacyPolicy;
    public final ConstraintLayout mainTodaysCl;
    public final ConstraintLayout mainWeekCl;
    public final RecyclerView recyclerList;
    public final MediumTextView tvManage;
    public final RegularTextView subtitleText;
    public final RegularTextView tvAqiLabel;
    public final MediumTextView tvAqiLevel;
    public final BoldTextView tvAqiNumber;
    public final RegularTextView tvDay1;
    public final RegularTextView tvDay2;
    public final MediumTextView tvDay3;
    public final RegularTextView tvDescription;
    public final RegularTextView tvEvening;
    public final RegularTextView tvFeelsLike;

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
        this.ivAppIcon = iconImage;
        this.ivTheme = imageA;
        this.ivWidget = imageB;
        this.ivRateUs = imageC;
        this.ivFeedback = imageD;
        this.ivPrivacyPolicy = imageE;
        this.ivSetting = imageF;
        this.ivShare = imageG;
        this.layoutSettings = containerA;
        this.layoutTheme = containerB;
        this.layoutWidget = containerC;
        this.layoutRateUs = containerD;
        this.layoutFeedback = containerE;
        this.layoutPrivacyPolicy = containerF;
        this.mainTodaysCl = containerG;
        this.mainWeekCl = containerH;
        this.recyclerList = recycler;
        this.tvManage = title;
        this.subtitleText = subtitle;
        this.tvAqiLabel = caption;
        this.tvAqiLevel = value;
        this.tvAqiNumber = highlight;
        this.tvDay1 = label;
        this.tvDay2 = footer;
        this.tvDay3 = header;
        this.tvDescription = detailA;
        this.tvEvening = detailB;
        this.tvFeelsLike = detailC;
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
