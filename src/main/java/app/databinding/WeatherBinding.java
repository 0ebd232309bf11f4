package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.weather.utils.HalfRoundedProgressView;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Pushes ten color fields onto this layout's views, each field guarded by its own dirty bit.
 * Resets and pending checks are passed on to the included toolbarBinding.
 */
public final class WeatherBinding extends WeatherBaseBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A setter that runs after this point raises
        // its bit again, so its change is handled on the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once so every block in this pass uses a single value for it. Read
        // each local by the field it copies, not by its name; for example, iOSGrayValue holds
        // mCardBackgroundColor and is tested under bit 0x200.
        int accentColorValue = backgroundColor;
        int iOSBlueValue = forecastWeather;
        int colorPrimaryValue = rainPropensityColor;
        int colorAccentValue = pressureColor;
        int primaryTextColorValue = front;
        int secondaryTextColorValue = sunColor;
        int editTextBackgroundValue = longitude;
        int iOSGrayValue = latitude;
        int secondaryCardTintValue = cloudColor;
        int appBackgroundValue = cloudImgDark;
        // Every mask is one field's bit plus 0x1000, so after W every block runs. For example,
        // setAccentColor alone leaves 0x10; only 0x10 & 0x1010 is nonzero, so just ivIcon4 and
        // tvVisibility change.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.headerView.setBackground(new android.graphics.drawable.ColorDrawable(iOSGrayValue));
            this.layoutDetail.setBackground(new android.graphics.drawable.ColorDrawable(iOSGrayValue));
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // Only the image tints depend on getBuildSdkInt() being at least 21; the text colors in this
            // block are set either way.
            if (getBuildSdkInt() >= 21) {
                this.ivWeatherIcon.setImageTintList(android.content.res.ColorStateList.valueOf(primaryTextColorValue));
                this.ivSeeAll.setImageTintList(android.content.res.ColorStateList.valueOf(primaryTextColorValue));
            }
            this.tvTemp.setTextColor(primaryTextColorValue);
            this.tvPressure.setTextColor(primaryTextColorValue);
            this.tvSunrise.setTextColor(primaryTextColorValue);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivNext48Hours.setImageTintList(android.content.res.ColorStateList.valueOf(secondaryTextColorValue));
            }
            this.tvHumidity.setTextColor(secondaryTextColorValue);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivIcon3.setImageTintList(android.content.res.ColorStateList.valueOf(colorAccentValue));
            }
            this.tvTempMax.setTextColor(colorAccentValue);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivIcon4.setImageTintList(android.content.res.ColorStateList.valueOf(colorPrimaryValue));
            }
            this.tvVisibility.setTextColor(colorPrimaryValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivIcon5.setImageTintList(android.content.res.ColorStateList.valueOf(appBackgroundValue));
            }
            this.tvDewPoint.setTextColor(appBackgroundValue);
        }
        // The flag test and the getBuildSdkInt() check share one condition, so below 21 these six views
        // take nothing from mBackgroundColor.
        if ((dirtyFlags & 0x1004L) != 0 && getBuildSdkInt() >= 21) {
            this.layoutHourly.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.layoutMain.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.tvSunset.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.tvFeelsLike.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.tvWindInfo.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.tvSolarInfo.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
        }
        // tvWindLabel, tvSo2, tvNh3 and tvCaption also get a background tint under bit 0x4, so
        // they follow two fields independently.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.tvTemp.setTextColor(editTextBackgroundValue);
            this.tvHumidity.setTextColor(editTextBackgroundValue);
            this.tvPressure.setTextColor(editTextBackgroundValue);
            this.tvVisibility.setTextColor(editTextBackgroundValue);
            this.tvDewPoint.setTextColor(editTextBackgroundValue);
            this.tvCloudCover.setTextColor(editTextBackgroundValue);
            this.tvSunset.setTextColor(editTextBackgroundValue);
            this.tvMoonPhase.setTextColor(editTextBackgroundValue);
            this.tvPm25.setTextColor(editTextBackgroundValue);
            this.tvMoonInfo.setTextColor(editTextBackgroundValue);
            this.tvFeelsLike.setTextColor(editTextBackgroundValue);
            this.tvWindInfo.setTextColor(editTextBackgroundValue);
            this.tvAddress.setTextColor(editTextBackgroundValue);
            this.tvConditions.setTextColor(editTextBackgroundValue);
            this.tvHeader.setTextColor(editTextBackgroundValue);
            this.tvFooter.setTextColor(editTextBackgroundValue);
            this.tvToSunset.setTextColor(editTextBackgroundValue);
            this.tvDew.setTextColor(editTextBackgroundValue);
            this.tvSolarInfo.setTextColor(editTextBackgroundValue);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.tvAddPlace.setTextColor(iOSBlueValue);
            this.tvUvIndex.setTextColor(iOSBlueValue);
            this.tvUvIndex.setTextColor(iOSBlueValue);
            this.tvRainInfo.setTextColor(iOSBlueValue);
            this.tvTempMin.setTextColor(iOSBlueValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.tvMoonPhase.setTextColor(secondaryCardTintValue);
        }
        // This call is made on every pass, whatever dirtyFlags held, and only after this layout's
        // own views are updated.
        executeBindingsOn(toolbarBinding);
    }
    // one bit per bound variable; 0x1000 forces a full rebind
    public long mDirtyFlags;

    /**
     * Replaces any pending bits with 0x1000 alone, which every mask in R contains. toolbarBinding
     * is then reset before requestRebind() is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has a pending bit. toolbarBinding.hasPendingBindings() is asked only when no own bit is
     * set, and outside the lock.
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

    /**
     * Each setter stores its field before raising its bit under the lock. R clears bits before it
     * reads fields, so a value written during a pass reaches either that pass or the next.
     */
    @Override
    public final void setBackgroundColor(int BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setSecondaryBackgroundColor(int SecondaryBackgroundColor) {
        this.cloudImgDark = SecondaryBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setAccentColor(int AccentColor) {
        this.rainPropensityColor = AccentColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setHighlightColor(int HighlightColor) {
        this.cloudColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setIconTint(int IconTint) {
        this.pressureColor = IconTint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setSecondaryIconTint(int SecondaryIconTint) {
        this.sunColor = SecondaryIconTint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyChange();
        requestRebind();
    }

    public WeatherBinding(Object bindingComponent, View root, View headerView, ImageView ivCurrentIcon,
            ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5,
            ImageView ivWeather, ConstraintLayout layoutHourly, ConstraintLayout layoutDaily,
            ConstraintLayout layoutContent, ConstraintLayout layoutDetail, RecyclerView rvHourlyWeather,
            RecyclerView rvDailyWeather, HalfRoundedProgressView sunProgress, TemperatureRowBinding toolbarBinding,
            MediumTextView tvCurrentTempLabel, RegularTextView tvPlaceName, RegularTextView tvHumidityLabel,
            BoldTextView tvFeelsLike, BoldTextView tvPressureLabel, RegularTextView tvVisibilityLabel,
            BoldTextView tvWindGust, RegularTextView tvDewPointLabel, RegularTextView tvCloudCover,
            BoldTextView tvUvIndex, RegularTextView tvWindLabel, MediumTextView tvMoonPhaseLabel,
            RegularTextView tvCurrentTemp, BoldTextView tvPm25, RegularTextView tvPressure,
            RegularTextView tvPm10, BoldTextView tvAqi, RegularTextView tvSo2, RegularTextView tvSunrise,
            RegularTextView tvNh3, MediumTextView tvHumidity, BoldTextView tvTitle, MediumTextView tvWindSpeed,
            BoldTextView tvSubtitle, MediumTextView tvVisibility, MediumTextView tvDewPoint,
            MediumTextView tvMoonPhase, RegularTextView tvHeader, MediumTextView tvFooter,
            RegularTextView tvUnit, BoldTextView tvTime, RegularTextView tvValue, RegularTextView tvCaption) {
        super(bindingComponent, root, headerView, ivCurrentIcon, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5,
                ivWeather, layoutHourly, layoutDaily, layoutContent, layoutDetail, rvHourlyWeather, rvDailyWeather,
                sunProgress, toolbarBinding, tvCurrentTempLabel, tvPlaceName, tvHumidityLabel, tvFeelsLike,
                tvPressureLabel, tvVisibilityLabel, tvWindGust, tvDewPointLabel, tvCloudCover, tvUvIndex,
                tvWindLabel, tvMoonPhaseLabel, tvCurrentTemp, tvPm25, tvPressure, tvPm10, tvAqi, tvSo2, tvSunrise,
                tvNh3, tvHumidity, tvTitle, tvWindSpeed, tvSubtitle, tvVisibility, tvDewPoint, tvMoonPhase,
                tvHeader, tvFooter, tvUnit, tvTime, tvValue, tvCaption);
    }

    static {
        // The indices given below, 42 for the include and 43 to 51 for views with ids, all fall
        // under 52.
        INCLUDES = new IncludedLayouts(52);
        String[] include0 = {"common_toolbar"};
        int[] include1 = {
            42
        };
        // The name, index 42 and LayoutIds.common_toolbar each sit at position 0 of their arrays.
        // A further include needs an entry at the same position in all three.
        INCLUDES.setIncludes(0, include0, include1, new int[]{
            LayoutIds.common_toolbar
        });
        // Keys are ViewIds values. SparseIntArray.put keeps only the last value for a repeated
        // key, so each id must appear once.
        SparseIntArray vwi = new SparseIntArray();
        vwi.put(ViewIds.layoutMain, 43);
        vwi.put(ViewIds.layoutPlaceInfo, 44);
        vwi.put(ViewIds.ivWeather, 45);
        vwi.put(ViewIds.rvHourlyWeather, 46);
        vwi.put(ViewIds.rvDailyWeather, 47);
        vwi.put(ViewIds.sunProgress, 48);
        vwi.put(ViewIds.guideline_15, 49);
        vwi.put(ViewIds.guideline_85, 50);
        vwi.put(ViewIds.tvAddPlace, 51);
        VIEWS_WITH_IDS = vwi;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public WeatherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, INCLUDES, VIEWS_WITH_IDS));
    }

    private WeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (android.view.View) bindings[4], (android.widget.ImageView) bindings[45], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[36], (android.widget.ImageView) bindings[39], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[43], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[46], (androidx.recyclerview.widget.RecyclerView) bindings[47], (com.gardatix.weather.utils.HalfRoundedProgressView) bindings[48], (TemperatureRowBinding) bindings[42], (com.gardatix.weather.utils.textview.MediumTextView) bindings[18], (com.gardatix.weather.utils.textview.RegularTextView) bindings[51], (com.gardatix.weather.utils.textview.RegularTextView) bindings[26], (com.gardatix.weather.utils.textview.BoldTextView) bindings[27], (com.gardatix.weather.utils.textview.BoldTextView) bindings[5], (com.gardatix.weather.utils.textview.RegularTextView) bindings[30], (com.gardatix.weather.utils.textview.BoldTextView) bindings[31], (com.gardatix.weather.utils.textview.RegularTextView) bindings[7], (com.gardatix.weather.utils.textview.RegularTextView) bindings[24], (com.gardatix.weather.utils.textview.BoldTextView) bindings[25], (com.gardatix.weather.utils.textview.RegularTextView) bindings[22], (com.gardatix.weather.utils.textview.MediumTextView) bindings[15], (com.gardatix.weather.utils.textview.RegularTextView) bindings[13], (com.gardatix.weather.utils.textview.BoldTextView) bindings[2], (com.gardatix.weather.utils.textview.RegularTextView) bindings[3], (com.gardatix.weather.utils.textview.RegularTextView) bindings[32], (com.gardatix.weather.utils.textview.BoldTextView) bindings[33], (com.gardatix.weather.utils.textview.RegularTextView) bindings[21], (com.gardatix.weather.utils.textview.RegularTextView) bindings[16], (com.gardatix.weather.utils.textview.RegularTextView) bindings[20], (com.gardatix.weather.utils.textview.MediumTextView) bindings[37], (com.gardatix.weather.utils.textview.BoldTextView) bindings[38], (com.gardatix.weather.utils.textview.MediumTextView) bindings[40], (com.gardatix.weather.utils.textview.BoldTextView) bindings[41], (com.gardatix.weather.utils.textview.MediumTextView) bindings[8], (com.gardatix.weather.utils.textview.MediumTextView) bindings[10], (com.gardatix.weather.utils.textview.MediumTextView) bindings[34], (com.gardatix.weather.utils.textview.RegularTextView) bindings[35], (com.gardatix.weather.utils.textview.MediumTextView) bindings[12], (com.gardatix.weather.utils.textview.RegularTextView) bindings[28], (com.gardatix.weather.utils.textview.BoldTextView) bindings[29], (com.gardatix.weather.utils.textview.RegularTextView) bindings[6], (com.gardatix.weather.utils.textview.RegularTextView) bindings[19]);
        this.mDirtyFlags = -1L;
        this.headerView.setTag(null);
        this.ivWeatherIcon.setTag(null);
        this.ivSeeAll.setTag(null);
        this.ivNext48Hours.setTag(null);
        this.ivIcon3.setTag(null);
        this.ivIcon4.setTag(null);
        this.ivIcon5.setTag(null);
        this.ivIcon6.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutMain.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.hourlyWeatherRecyclerView.setTag(null);
        this.dailyWeatherRecyclerView.setTag(null);
        this.sunProgress.setTag(null);
        this.tvPm25.setTag(null);
        this.tvMoonInfo.setTag(null);
        this.tvPressure.setTag(null);
        this.tvNext48Hours.setTag(null);
        this.tvDewPoint.setTag(null);
        this.tvHeader.setTag(null);
        this.tvFooter.setTag(null);
        this.tvLabel.setTag(null);
        this.tvRainInfo.setTag(null);
        this.tvMoonPhase.setTag(null);
        this.tvSeeAll.setTag(null);
        this.tvTemp.setTag(null);
        this.tvSolarInfo.setTag(null);
        this.tvWindInfo.setTag(null);
        this.tvFeelsLike.setTag(null);
        this.tvSunset.setTag(null);
        this.tvCloudCover.setTag(null);
        this.tvSunrise.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvTempMax.setTag(null);
        this.tvDew.setTag(null);
        this.tvTempMin.setTag(null);
        this.tvVisibility.setTag(null);
        this.tvUvIndex.setTag(null);
        this.tvTimeToSunset.setTag(null);
        this.tvO3.setTag(null);
        this.tvPlaceTime.setTag(null);
        this.tvToSunset.setTag(null);
        this.tvAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
