/*
 * Abstract base for the weather-info binding. The constructor stores three icons, four card
 * layouts, the included toolbar binding and nine text views. The four public color ints hold what
 * PlaceInfoBinding.executeBindings applies to those views. No setter exists for these colors, so
 * writing a field marks nothing dirty, and the value is drawn only when a later pass runs the
 * block that reads it.
 */
package app.databinding;

import binding.DataBindingInflater;

import android.view.View;

public abstract class WeatherInfoBinding extends DataBindingInflater {

    /**
     * Assigned in the static block, so unlike DEFAULT_ID it is not a compile-time constant and is
     * read from this class at run time.
     */
    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_ID = 0;
    public final android.widget.ImageView primaryIcon;
    public final android.widget.ImageView secondaryIcon;
    public final android.widget.ImageView tertiaryIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout firstCard;
    public final androidx.constraintlayout.widget.ConstraintLayout secondCard;
    public final androidx.constraintlayout.widget.ConstraintLayout thirdCard;
    public final androidx.constraintlayout.widget.ConstraintLayout fourthCard;
    /**
     * The included toolbar's binding. PlaceInfoBinding invalidates it, asks it for pending work
     * and runs its bindings after its own views.
     */
    public final ToolbarBinding toolbarBinding;
    public final com.gardatix.weather.utils.textview.MediumTextView temperatureText;
    public final com.gardatix.weather.utils.textview.MediumTextView conditionText;
    public final com.gardatix.weather.utils.textview.BoldTextView windText;
    public final com.gardatix.weather.utils.textview.MediumTextView humidityText;
    public final com.gardatix.weather.utils.textview.BoldTextView pressureText;
    public final com.gardatix.weather.utils.textview.MediumTextView uvText;
    public final com.gardatix.weather.utils.textview.RegularTextView visibilityText;
    public final com.gardatix.weather.utils.textview.BoldTextView feelsLikeText;
    public final com.gardatix.weather.utils.textview.MediumTextView sunriseText;
    /**
     * In PlaceInfoBinding, textColor is read in the 0x44 block, backgroundColor in 0x48, tintColor
     * in 0x50 and secondaryTextColor in 0x60.
     */
    public int textColor;
    public int backgroundColor;
    public int tintColor;
    public int secondaryTextColor;

    static {
        DEFAULT_VALUE = 0;
    }

    public WeatherInfoBinding(Object _bindingComponent, View _root,
        android.widget.ImageView primaryIcon,
        android.widget.ImageView secondaryIcon,
        android.widget.ImageView tertiaryIcon,
        androidx.constraintlayout.widget.ConstraintLayout firstCard,
        androidx.constraintlayout.widget.ConstraintLayout secondCard,
        androidx.constraintlayout.widget.ConstraintLayout thirdCard,
        androidx.constraintlayout.widget.ConstraintLayout fourthCard,
        ToolbarBinding toolbarBinding,
        com.gardatix.weather.utils.textview.MediumTextView temperatureText,
        com.gardatix.weather.utils.textview.MediumTextView conditionText,
        com.gardatix.weather.utils.textview.BoldTextView windText,
        com.gardatix.weather.utils.textview.MediumTextView humidityText,
        com.gardatix.weather.utils.textview.BoldTextView pressureText,
        com.gardatix.weather.utils.textview.MediumTextView uvText,
        com.gardatix.weather.utils.textview.RegularTextView visibilityText,
        com.gardatix.weather.utils.textview.BoldTextView feelsLikeText,
        com.gardatix.weather.utils.textview.MediumTextView sunriseText) {
        // Each view is kept under a single name here; PlaceInfoBinding adds the second names.
        super(_bindingComponent, _root, 1);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.toolbarBinding = toolbarBinding;
        this.temperatureText = temperatureText;
        this.conditionText = conditionText;
        this.windText = windText;
        this.humidityText = humidityText;
        this.pressureText = pressureText;
        this.uvText = uvText;
        this.visibilityText = visibilityText;
        this.feelsLikeText = feelsLikeText;
        this.sunriseText = sunriseText;
    }
}
