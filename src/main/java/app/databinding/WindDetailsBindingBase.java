package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingInflater;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Base for the wind details binding. It keeps the view references handed in by the subclass
 * constructor and the color fields that WindDetailsBinding.executeBindings reads. The views are
 * final and fixed for the life of the binding. The color fields are plain ints with no lock, read
 * once per rebind.
 */
public abstract class WindDetailsBindingBase extends DataBindingInflater {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Color ints applied as tints, text colors or backgrounds. They stay 0 until something assigns
     * them.
     */
    public int surfaceColor;
    public int primaryColor;
    public int textColor;
    public int secondaryColor;
    public int tertiaryColor;
    public final ImageView detailGust;
    public final ImageView detailHumidity;
    public final ImageView detailWind;
    public final ImageView windGustIcon;
    public final ImageView detailWindSpeed;
    public final ImageView detailDirection;
    public final ImageView humidityIcon;
    /** The speed and gust progress bars under the names ProgressBarWidthRunnable uses. */
    public final ImageView windTrack;
    public final ImageView gustTrack;
    public final ConstraintLayout detailGustHolder;
    public final ConstraintLayout detailWindCard;
    public final ConstraintLayout detailTitleCard;
    public final ConstraintLayout detailWindGustCard;
    public final RegularTextView tvThx;
    public final TemperatureRowBinding toolbar;
    public final MediumTextView temperatureLabel;
    public final MediumTextView tvTime;
    public final MediumTextView sunsetLabel;
    public final BoldTextView windSpeed;
    public final RegularTextView wind;
    public final BoldTextView windGust;
    public final MediumTextView windDirection;
    public final RegularTextView speedLabel;
    public final BoldTextView tvWind;
    public final MediumTextView dewPointLabel;
    public final RegularTextView directionLabel;
    public final BoldTextView visibilityTitle;
    public final RegularTextView gustLabel;

    public WindDetailsBindingBase(Object bindingComponent, View root, ImageView detailGust, ImageView detailHumidity, ImageView detailWind, ImageView ivWindGustProgressBar, ImageView detailWindSpeed, ImageView detailDirection, ImageView ivWindSpeedProgressBar, ConstraintLayout detailGustHolder, ConstraintLayout detailWindCard, ConstraintLayout detailTitleCard, ConstraintLayout detailWindGustCard, RegularTextView tvThx, TemperatureRowBinding toolbar, MediumTextView gps, MediumTextView visibility, MediumTextView tvOne, BoldTextView windSpeed, RegularTextView wind, BoldTextView windGust, MediumTextView windDirection, RegularTextView pressure, BoldTextView tvWind, MediumTextView humidity, RegularTextView cloudyTitle, BoldTextView visibilityTitle, RegularTextView pressureTitle) {
        super(bindingComponent, root, 1);
        this.detailGust = detailGust;
        this.detailHumidity = detailHumidity;
        this.detailWind = detailWind;
        this.windGustIcon = ivWindGustProgressBar;
        this.detailWindSpeed = detailWindSpeed;
        this.detailDirection = detailDirection;
        this.humidityIcon = ivWindSpeedProgressBar;
        this.windTrack = ivWindSpeedProgressBar;
        this.gustTrack = ivWindGustProgressBar;
        this.detailGustHolder = detailGustHolder;
        this.detailWindCard = detailWindCard;
        this.detailTitleCard = detailTitleCard;
        this.detailWindGustCard = detailWindGustCard;
        this.tvThx = tvThx;
        this.toolbar = toolbar;
        this.temperatureLabel = gps;
        this.tvTime = visibility;
        this.sunsetLabel = tvOne;
        this.windSpeed = windSpeed;
        this.wind = wind;
        this.windGust = windGust;
        this.windDirection = windDirection;
        this.speedLabel = pressure;
        this.tvWind = tvWind;
        this.dewPointLabel = humidity;
        this.directionLabel = cloudyTitle;
        this.visibilityTitle = visibilityTitle;
        this.gustLabel = pressureTitle;
    }
    /**
     * WindDetailsBinding implements this by storing the tint and setting bit 0x8, which recolors
     * the accent icons and card backgrounds on the next rebind.
     */
    public abstract void setAccentTint(int accentTint);
}
