/*
 * Pushes four color values onto a weather-info view tree and then onto its included toolbar. The
 * views and color fields come from WeatherInfoBinding. executeBindings takes and clears the dirty
 * bits under the object's lock, applies only the color groups whose mask matches, and then runs
 * the toolbar binding's pending bindings. invalidateAll sets the full-rebind bit so every group
 * runs. setVariable and onFieldChange accept nothing, so colors change only by writing the
 * inherited fields.
 */
package app.databinding;
import binding.DataBindingInflater;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.resources.LayoutIds;

public final class PlaceInfoBinding extends WeatherInfoBinding {

    public static final IncludedLayouts INCLUDES;

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared inside one synchronized block, so a bit that
        // invalidateAll sets while the views are being updated stays in mDirtyFlags for the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The colors are read once, after the snapshot. Writing an inherited color field sets no
        // bit, so a new value shows only when a later pass runs a block that reads it.
        int textColorValue = textColor;
        int backgroundColorValue = backgroundColor;
        int tintColorValue = tintColor;
        int secondaryTextColorValue = secondaryTextColor;
        // Every mask holds 0x40 plus one other bit, so after invalidateAll all four blocks run.
        // For example, dirtyFlags 0x08 matches only 0x48 and changes just fourthCard's background.
        if ((dirtyFlags & 0x44L) != 0) {
            this.temperatureText.setTextColor(textColorValue);
            this.conditionText.setTextColor(textColorValue);
            this.windText.setTextColor(textColorValue);
            this.humidityText.setTextColor(textColorValue);
            this.pressureText.setTextColor(textColorValue);
            this.uvText.setTextColor(textColorValue);
            this.feelsLikeText.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.visibilityText.setTextColor(secondaryTextColorValue);
            this.sunriseText.setTextColor(secondaryTextColorValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A new ColorDrawable is built on each pass through this block and replaces
            // fourthCard's whole background, while the other three cards only get a tint.
            this.fourthCard.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColorValue));
        }
        // When DataBindingInflater.SDK_INT is below 21, neither the icons nor the three cards are tinted.
        if ((dirtyFlags & 0x50L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            this.primaryIcon.setImageTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.secondaryIcon.setImageTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.tertiaryIcon.setImageTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.firstCard.setBackgroundTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.secondCard.setBackgroundTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.thirdCard.setBackgroundTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
        }
        // Runs on every call, even when no own bit was set, so the toolbar's pending changes are
        // applied together with this binding's changes.
        toolbarBinding.executePendingBindings();
    }
    // one bit per bound variable; 0x40 forces a full rebind
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits already pending are replaced
                // by 0x40 alone, which every mask in executeBindings contains.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is marked before requestRebind() is called, so both bindings are dirty when
        // the rebind is requested.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or toolbarBinding.hasPendingBindings() is true. The toolbar is asked only when
     * no own bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The names the mapper uses for the same views.
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final com.gardatix.weather.utils.textview.MediumTextView textView4;
    public final com.gardatix.weather.utils.textview.MediumTextView textView5;
    public final com.gardatix.weather.utils.textview.MediumTextView textView6;
    public final com.gardatix.weather.utils.textview.BoldTextView textView7;
    public final com.gardatix.weather.utils.textview.MediumTextView textView8;
    public final com.gardatix.weather.utils.textview.BoldTextView textView9;
    public final com.gardatix.weather.utils.textview.MediumTextView textView10;
    public final com.gardatix.weather.utils.textview.BoldTextView textView11;
    public final com.gardatix.weather.utils.textview.RegularTextView textView12;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;

    public PlaceInfoBinding(Object bindingComponent, View root, ImageView primaryIcon, ImageView secondaryIcon,
            ImageView tertiaryIcon, ConstraintLayout firstCard, ConstraintLayout secondCard,
            ConstraintLayout thirdCard, ConstraintLayout fourthCard, ToolbarBinding toolbarBinding,
            MediumTextView temperatureText, MediumTextView conditionText, BoldTextView windText,
            MediumTextView humidityText, BoldTextView pressureText, MediumTextView uvText,
            RegularTextView visibilityText, BoldTextView feelsLikeText, MediumTextView sunriseText) {
        super(bindingComponent, root, primaryIcon, secondaryIcon, tertiaryIcon, firstCard, secondCard, thirdCard,
                fourthCard, toolbarBinding, temperatureText, conditionText, windText, humidityText, pressureText,
                uvText, visibilityText, feelsLikeText, sunriseText);
        // The aliases do not follow the parameter order: imageView1 is secondaryIcon, imageView2
        // is primaryIcon, textView5 is sunriseText, constraintLayout1 is fourthCard and
        // constraintLayout3 is firstCard.
        this.imageView1 = secondaryIcon;
        this.imageView2 = primaryIcon;
        this.imageView3 = tertiaryIcon;
        this.textView4 = temperatureText;
        this.textView5 = sunriseText;
        this.textView6 = humidityText;
        this.textView7 = pressureText;
        this.textView8 = conditionText;
        this.textView9 = windText;
        this.textView10 = uvText;
        this.textView11 = feelsLikeText;
        this.textView12 = visibilityText;
        this.constraintLayout1 = fourthCard;
        this.constraintLayout2 = secondCard;
        this.constraintLayout3 = firstCard;
        this.constraintLayout4 = thirdCard;
    }

    static {
        // Registers one included layout, the name common_toolbar at position 0, paired with 16 and
        // LayoutIds.common_toolbar. The three arrays are matched by index.
        INCLUDES = new IncludedLayouts(17);
        String[] include0 = {"common_toolbar"};
        int[] include1 = {
            16
        };
        INCLUDES.setIncludes(0, include0, include1, new int[]{
            LayoutIds.common_toolbar
        });
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so no color can be set here. Callers write the
        // inherited color fields directly, and then need the matching mDirtyFlags bit or
        // invalidateAll() before the change is drawn.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field marks this binding dirty.
        return false;
    }
}
