package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.resources.LayoutIds;

/**
 * Binds textColor, backgroundColor, tintColor and secondaryTextColor under bits 0x4, 0x8, 0x10 and
 * 0x20. Bit 0x40 is the full-rebind bit and is part of every mask.
 */
public final class PlaceInfoBinding extends WeatherInfoBinding {

    public static final IncludedLayouts INCLUDES;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so bits raised during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColorValue = textColor;
        int backgroundColorValue = backgroundColor;
        int tintColorValue = tintColor;
        int secondaryTextColorValue = secondaryTextColor;
        // For example, with only 0x8 pending, just 0x48 matches and only fourthCard changes. After
        // W, 0x40 matches all four masks.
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
            // fourthCard gets a plain background drawable, while the other three cards take
            // tintColor as a tint below.
            this.fourthCard.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColorValue));
        }
        // When getBuildSdkInt() is below 21, neither the icons nor the three cards are tinted.
        if ((dirtyFlags & 0x50L) != 0 && getBuildSdkInt() >= 21) {
            this.primaryIcon.setImageTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.secondaryIcon.setImageTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.tertiaryIcon.setImageTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.firstCard.setBackgroundTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.secondCard.setBackgroundTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
            this.thirdCard.setBackgroundTintList(android.content.res.ColorStateList.valueOf(tintColorValue));
        }
        executeBindingsOn(toolbarBinding);
    }
    // one bit per bound variable; 0x40 forces a full rebind
    public long mDirtyFlags;

    /**
     * Sets pending bits to 0x40 alone, then resets toolbarBinding before requestRebind() is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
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

    public PlaceInfoBinding(Object bindingComponent, View root, ImageView primaryIcon, ImageView secondaryIcon,
            ImageView tertiaryIcon, ConstraintLayout firstCard, ConstraintLayout secondCard,
            ConstraintLayout thirdCard, ConstraintLayout fourthCard, TemperatureRowBinding toolbarBinding,
            MediumTextView temperatureText, MediumTextView conditionText, BoldTextView windText,
            MediumTextView humidityText, BoldTextView pressureText, MediumTextView uvText,
            RegularTextView visibilityText, BoldTextView feelsLikeText, MediumTextView sunriseText) {
        super(bindingComponent, root, primaryIcon, secondaryIcon, tertiaryIcon, firstCard, secondCard, thirdCard,
                fourthCard, toolbarBinding, temperatureText, conditionText, windText, humidityText, pressureText,
                uvText, visibilityText, feelsLikeText, sunriseText);
    }

    static {
        // The only index used, 16 for the include, falls under 17.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PlaceInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, null));
    }

    private PlaceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (TemperatureRowBinding) bindings[16], (com.gardatix.weather.utils.textview.MediumTextView) bindings[1], (com.gardatix.weather.utils.textview.MediumTextView) bindings[8], (com.gardatix.weather.utils.textview.BoldTextView) bindings[10], (com.gardatix.weather.utils.textview.MediumTextView) bindings[4], (com.gardatix.weather.utils.textview.BoldTextView) bindings[6], (com.gardatix.weather.utils.textview.MediumTextView) bindings[12], (com.gardatix.weather.utils.textview.RegularTextView) bindings[15], (com.gardatix.weather.utils.textview.BoldTextView) bindings[14], (com.gardatix.weather.utils.textview.MediumTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.secondaryIcon.setTag(null);
        this.primaryIcon.setTag(null);
        this.tertiaryIcon.setTag(null);
        this.fourthCard.setTag(null);
        this.secondCard.setTag(null);
        this.firstCard.setTag(null);
        this.thirdCard.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.temperatureText.setTag(null);
        this.sunriseText.setTag(null);
        this.humidityText.setTag(null);
        this.pressureText.setTag(null);
        this.conditionText.setTag(null);
        this.windText.setTag(null);
        this.uvText.setTag(null);
        this.feelsLikeText.setTag(null);
        this.visibilityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
