/*
 * Abstract holder for the wind detail screen's views and its five colour fields; the constructor
 * sets the views once, and the subclass's executeBindings reads them. Several views are stored
 * under two or three names that point to the same object, so a change through any name shows under
 * all of them. The getters and setters only read and write the colour fields. Marking a change and
 * requesting a rebind is left to the implementation of setAccentTint.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingInflater;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public abstract class WindDetailsBindingBase extends DataBindingInflater {

    public static final int DEFAULT_FLAG = 0;
    /**
     * In WindDetailsBinding these five fields feed the groups for bits 0x4, 0x10, 0x2, 0x20 and
     * 0x8, in declaration order. Writing one directly marks no bit.
     */
    public int mBackgroundColor;
    public int mImageTintColor;
    public int mTextColor;
    public int mSecondaryTextColor;
    public int mAccentTint;
    public final ImageView detailGust;
    public final ImageView detailHumidity;
    public final ImageView detailWind;
    public final ImageView ivWindGustProgressBar;
    public final ImageView windGustIcon;
    public final ImageView detailWindSpeed;
    public final ImageView detailDirection;
    public final ImageView ivWindSpeedProgressBar;
    public final ImageView humidityIcon;
    /** The speed and gust progress bars under the names ProgressBarWidthRunnable uses. */
    public final ImageView windTrack;
    public final ImageView gustTrack;
    public final ConstraintLayout detailGustHolder;
    public final ConstraintLayout detailWindCard;
    public final ConstraintLayout detailTitleCard;
    public final ConstraintLayout detailWindGustCard;
    public final RegularTextView tvThx;
    public final ToolbarBinding toolbar;
    public final MediumTextView gps;
    public final MediumTextView visibility;
    public final MediumTextView tvOne;
    /** The screens' names for gps, visibility and tvOne (the same views). */
    public final MediumTextView temperatureLabel;
    public final MediumTextView tvTime;
    public final MediumTextView sunsetLabel;
    public final BoldTextView windSpeed;
    public final RegularTextView wind;
    public final BoldTextView windGust;
    public final MediumTextView windDirection;
    public final RegularTextView pressure;
    /** The screens' name for pressure (the same view). */
    public final RegularTextView speedLabel;
    public final BoldTextView tvWind;
    public final MediumTextView humidity;
    public final RegularTextView cloudyTitle;
    /** The screens' names for humidity and cloudyTitle (the same views). */
    public final MediumTextView dewPointLabel;
    public final RegularTextView directionLabel;
    public final BoldTextView visibilityTitle;
    public final RegularTextView pressureTitle;
    /** The screens' name for pressureTitle (the same view). */
    public final RegularTextView gustLabel;

    public WindDetailsBindingBase(Object bindingComponent, View root, ImageView detailGust, ImageView detailHumidity, ImageView detailWind, ImageView ivWindGustProgressBar, ImageView detailWindSpeed, ImageView detailDirection, ImageView ivWindSpeedProgressBar, ConstraintLayout detailGustHolder, ConstraintLayout detailWindCard, ConstraintLayout detailTitleCard, ConstraintLayout detailWindGustCard, RegularTextView tvThx, ToolbarBinding toolbar, MediumTextView gps, MediumTextView visibility, MediumTextView tvOne, BoldTextView windSpeed, RegularTextView wind, BoldTextView windGust, MediumTextView windDirection, RegularTextView pressure, BoldTextView tvWind, MediumTextView humidity, RegularTextView cloudyTitle, BoldTextView visibilityTitle, RegularTextView pressureTitle) {
        super(bindingComponent, root, 1);
        this.detailGust = detailGust;
        this.detailHumidity = detailHumidity;
        this.detailWind = detailWind;
        this.ivWindGustProgressBar = ivWindGustProgressBar;
        // windGustIcon also names ivWindGustProgressBar, and humidityIcon names
        // ivWindSpeedProgressBar, so together with gustTrack and windTrack each progress bar has
        // three names.
        this.windGustIcon = ivWindGustProgressBar;
        this.detailWindSpeed = detailWindSpeed;
        this.detailDirection = detailDirection;
        this.ivWindSpeedProgressBar = ivWindSpeedProgressBar;
        this.humidityIcon = ivWindSpeedProgressBar;
        this.windTrack = ivWindSpeedProgressBar;
        this.gustTrack = ivWindGustProgressBar;
        this.detailGustHolder = detailGustHolder;
        this.detailWindCard = detailWindCard;
        this.detailTitleCard = detailTitleCard;
        this.detailWindGustCard = detailWindGustCard;
        this.tvThx = tvThx;
        // The subclass links this same ToolbarBinding as its contained binding, and it invalidates
        // and rebinds the toolbar together with its own views.
        this.toolbar = toolbar;
        this.gps = gps;
        this.visibility = visibility;
        this.tvOne = tvOne;
        this.temperatureLabel = gps;
        this.tvTime = visibility;
        this.sunsetLabel = tvOne;
        this.windSpeed = windSpeed;
        this.wind = wind;
        this.windGust = windGust;
        this.windDirection = windDirection;
        this.pressure = pressure;
        this.speedLabel = pressure;
        this.tvWind = tvWind;
        this.humidity = humidity;
        this.cloudyTitle = cloudyTitle;
        this.dewPointLabel = humidity;
        this.directionLabel = cloudyTitle;
        this.visibilityTitle = visibilityTitle;
        this.pressureTitle = pressureTitle;
        this.gustLabel = pressureTitle;
    }

    // The colours under the names the wind screen sets them by, each handing on to the one field
    // the bindings read: surfaceColor is mBackgroundColor, primaryColor mImageTintColor, textColor
    // mTextColor, secondaryColor mSecondaryTextColor, tertiaryColor mAccentTint.
    public final int getSurfaceColor() {
        return mBackgroundColor;
    }

    public final void setSurfaceColor(int surfaceColor) {
        // No dirty bit is set and no rebind is requested. After setSurfaceColor(c), the card keeps
        // its old colour until executeBindings runs with 0x4 or 0x40 set, for example after
        // invalidateAll.
        this.mBackgroundColor = surfaceColor;
    }

    public final int getPrimaryColor() {
        return mImageTintColor;
    }

    public final void setPrimaryColor(int primaryColor) {
        // Likewise, the new image tint appears only on a pass that carries 0x10 or 0x40.
        this.mImageTintColor = primaryColor;
    }

    public final int getTextColor() {
        return mTextColor;
    }

    public final void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }

    public final int getSecondaryColor() {
        return mSecondaryTextColor;
    }

    public final void setSecondaryColor(int secondaryColor) {
        this.mSecondaryTextColor = secondaryColor;
    }

    public final int getTertiaryColor() {
        return mAccentTint;
    }

    public final void setTertiaryColor(int tertiaryColor) {
        // This writes mAccentTint just as setAccentTint does, but without a bit, so the tint shows
        // once setAccentTint or invalidateAll triggers a pass.
        this.mAccentTint = tertiaryColor;
    }
    /**
     * WindDetailsBinding's implementation stores the tint, marks 0x8, calls notifyChange and
     * requests a rebind.
     */
    public abstract void setAccentTint(int accentTint);
}
