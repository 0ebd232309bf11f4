/*
 * Applies ten colors to a weather screen of icons, cards and text views, then runs the included
 * toolbar's bindings. Each setter stores a color, ORs one bit into mDirtyFlags under the lock, and
 * calls notifyChange() and requestRebind(). executeBindings takes and clears the bits and runs
 * only the blocks whose mask matches; each mask is 0x1000 plus one color bit. Image and background
 * tints are gated on getBuildSdkInt() being at least 21, but text colors are not. The constructor
 * passes every view to WeatherBaseBinding and keeps a second set of references.
 */
package app.databinding;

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

public final class WeatherBinding extends WeatherBaseBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    @Override
    public final void executeBindings() {
        // Snapshot and clear happen in one synchronized block, the same lock the setters use, so a
        // setter that runs while views are being updated leaves its bit for the next pass rather
        // than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local names do not match the fields they copy: accentColorValue holds
        // mBackgroundColor, iOSBlueValue mSecondaryTextColor, colorPrimaryValue mAccentColor,
        // colorAccentValue mIconTint, primaryTextColorValue mTintColor, secondaryTextColorValue
        // mSecondaryIconTint, editTextBackgroundValue mPrimaryTextColor, iOSGrayValue
        // mCardBackgroundColor, secondaryCardTintValue mHighlightColor and appBackgroundValue
        // mSecondaryBackgroundColor.
        int accentColorValue = mBackgroundColor;
        int iOSBlueValue = mSecondaryTextColor;
        int colorPrimaryValue = mAccentColor;
        int colorAccentValue = mIconTint;
        int primaryTextColorValue = mTintColor;
        int secondaryTextColorValue = mSecondaryIconTint;
        int editTextBackgroundValue = mPrimaryTextColor;
        int iOSGrayValue = mCardBackgroundColor;
        int secondaryCardTintValue = mHighlightColor;
        int appBackgroundValue = mSecondaryBackgroundColor;
        // No setter in this class sets 0x200, 0x40, 0x100 or 0x8, so the blocks for
        // mCardBackgroundColor, mTintColor, mPrimaryTextColor and mSecondaryTextColor run from the
        // 0x1000 bit that invalidateAll sets. Here headerView and layoutDetail each get a new
        // ColorDrawable rather than a tint.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.headerView.setBackground(new android.graphics.drawable.ColorDrawable(iOSGrayValue));
            this.layoutDetail.setBackground(new android.graphics.drawable.ColorDrawable(iOSGrayValue));
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // Only the image tints depend on getBuildSdkInt() being at least 21; the text colors in this
            // block are set either way.
            if (getBuildSdkInt() >= 21) {
                this.ivCurrentIcon.setImageTintList(android.content.res.ColorStateList.valueOf(primaryTextColorValue));
                this.ivIcon1.setImageTintList(android.content.res.ColorStateList.valueOf(primaryTextColorValue));
            }
            this.tvCurrentTemp.setTextColor(primaryTextColorValue);
            this.tvPressure.setTextColor(primaryTextColorValue);
            this.tvSunrise.setTextColor(primaryTextColorValue);
        }
        // For example, setSecondaryIconTint(c) leaves dirtyFlags at 0x80, which matches 0x1080 and
        // no other mask. Only ivIcon2's tint (at 21 or above) and tvHumidity's text color change.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivIcon2.setImageTintList(android.content.res.ColorStateList.valueOf(secondaryTextColorValue));
            }
            this.tvHumidity.setTextColor(secondaryTextColorValue);
        }
        // Bit 0x20 from setIconTint. The icon tint and the text color share mIconTint.
        if ((dirtyFlags & 0x1020L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivIcon3.setImageTintList(android.content.res.ColorStateList.valueOf(colorAccentValue));
            }
            this.tvWindSpeed.setTextColor(colorAccentValue);
        }
        // Bit 0x10 from setAccentColor colors ivIcon4 and tvVisibility.
        if ((dirtyFlags & 0x1010L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivIcon4.setImageTintList(android.content.res.ColorStateList.valueOf(colorPrimaryValue));
            }
            this.tvVisibility.setTextColor(colorPrimaryValue);
        }
        // Bit 0x800 from setSecondaryBackgroundColor. Here its value is used as an image tint and
        // a text color.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivIcon5.setImageTintList(android.content.res.ColorStateList.valueOf(appBackgroundValue));
            }
            this.tvDewPoint.setTextColor(appBackgroundValue);
        }
        // The flag test and the getBuildSdkInt() check share one condition, so below 21 these six views
        // take nothing from mBackgroundColor.
        if ((dirtyFlags & 0x1004L) != 0 && getBuildSdkInt() >= 21) {
            // Bit 0x4 from setBackgroundColor. tvWindLabel, tvSo2, tvNh3 and tvCaption get a
            // background tint here and a text color in the 0x1100 block, so both blocks act on
            // them.
            this.layoutHourly.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.layoutDaily.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.tvWindLabel.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.tvSo2.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.tvNh3.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
            this.tvCaption.setBackgroundTintList(android.content.res.ColorStateList.valueOf(accentColorValue));
        }
        // mPrimaryTextColor drives the widest block, the text color of nineteen views.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.tvCurrentTempLabel.setTextColor(editTextBackgroundValue);
            this.tvHumidityLabel.setTextColor(editTextBackgroundValue);
            this.tvPressureLabel.setTextColor(editTextBackgroundValue);
            this.tvVisibilityLabel.setTextColor(editTextBackgroundValue);
            this.tvDewPointLabel.setTextColor(editTextBackgroundValue);
            this.tvCloudCover.setTextColor(editTextBackgroundValue);
            this.tvWindLabel.setTextColor(editTextBackgroundValue);
            this.tvMoonPhaseLabel.setTextColor(editTextBackgroundValue);
            this.tvPm25.setTextColor(editTextBackgroundValue);
            this.tvPm10.setTextColor(editTextBackgroundValue);
            this.tvSo2.setTextColor(editTextBackgroundValue);
            this.tvNh3.setTextColor(editTextBackgroundValue);
            this.tvTitle.setTextColor(editTextBackgroundValue);
            this.tvSubtitle.setTextColor(editTextBackgroundValue);
            this.tvHeader.setTextColor(editTextBackgroundValue);
            this.tvFooter.setTextColor(editTextBackgroundValue);
            this.tvUnit.setTextColor(editTextBackgroundValue);
            this.tvValue.setTextColor(editTextBackgroundValue);
            this.tvCaption.setTextColor(editTextBackgroundValue);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // mSecondaryTextColor colors these five text views.
            this.tvAddPlace.setTextColor(iOSBlueValue);
            this.tvWindGust.setTextColor(iOSBlueValue);
            this.tvUvIndex.setTextColor(iOSBlueValue);
            this.tvAqi.setTextColor(iOSBlueValue);
            this.tvTime.setTextColor(iOSBlueValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Bit 0x400 from setHighlightColor touches only tvMoonPhase.
            this.tvMoonPhase.setTextColor(secondaryCardTintValue);
        }
        // Runs after all own blocks on every call, even when no own bit was set, through the
        // inherited executeBindingsOn rather than a direct toolbar call.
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

    @Override
    public final void setBackgroundColor(int BackgroundColor) {
        // Like every setter here, it stores the field first and then sets its bit. There is no
        // equality check, so passing the current color again still marks the bit, calls
        // notifyChange() and requests a rebind.
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setSecondaryBackgroundColor(int SecondaryBackgroundColor) {
        // 0x800 is tested only by the 0x1800 mask.
        this.mSecondaryBackgroundColor = SecondaryBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setAccentColor(int AccentColor) {
        // 0x10 is tested only by the 0x1010 mask.
        this.mAccentColor = AccentColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setHighlightColor(int HighlightColor) {
        // 0x400 is tested only by the 0x1400 mask.
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setIconTint(int IconTint) {
        // 0x20 is tested only by the 0x1020 mask.
        this.mIconTint = IconTint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setSecondaryIconTint(int SecondaryIconTint) {
        // 0x80 is tested only by the 0x1080 mask.
        this.mSecondaryIconTint = SecondaryIconTint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyChange();
        requestRebind();
    }

    // The names the mapper uses for the same views.
    public final com.gardatix.weather.utils.textview.BoldTextView textView12;
    public final com.gardatix.weather.utils.textview.RegularTextView textView13;
    public final com.gardatix.weather.utils.textview.BoldTextView textView14;
    public final com.gardatix.weather.utils.textview.RegularTextView textView15;
    public final com.gardatix.weather.utils.textview.RegularTextView textView16;
    public final com.gardatix.weather.utils.textview.MediumTextView textView17;
    public final com.gardatix.weather.utils.textview.MediumTextView textView18;
    public final com.gardatix.weather.utils.textview.MediumTextView textView19;
    public final com.gardatix.weather.utils.textview.RegularTextView textView20;
    public final com.gardatix.weather.utils.textview.MediumTextView textView21;
    public final com.gardatix.weather.utils.textview.RegularTextView textView22;
    public final com.gardatix.weather.utils.textview.MediumTextView textView23;
    public final com.gardatix.weather.utils.textview.RegularTextView textView24;
    public final com.gardatix.weather.utils.textview.RegularTextView textView25;
    public final com.gardatix.weather.utils.textview.RegularTextView textView26;
    public final com.gardatix.weather.utils.textview.RegularTextView textView27;
    public final com.gardatix.weather.utils.textview.RegularTextView textView28;
    public final com.gardatix.weather.utils.textview.BoldTextView textView29;
    public final com.gardatix.weather.utils.textview.RegularTextView textView30;
    public final com.gardatix.weather.utils.textview.BoldTextView textView31;
    public final com.gardatix.weather.utils.textview.RegularTextView textView32;
    public final com.gardatix.weather.utils.textview.BoldTextView textView33;
    public final com.gardatix.weather.utils.textview.RegularTextView textView34;
    public final com.gardatix.weather.utils.textview.BoldTextView textView35;
    public final com.gardatix.weather.utils.textview.RegularTextView textView36;
    public final com.gardatix.weather.utils.textview.BoldTextView textView37;
    public final com.gardatix.weather.utils.textview.MediumTextView textView38;
    public final com.gardatix.weather.utils.textview.RegularTextView textView39;
    public final com.gardatix.weather.utils.textview.MediumTextView textView40;

    // The names executeBindings reads that WeatherBaseBinding doesn't declare: this class's own
    // constructor parameters of those names (each the same view as a base field).
    public final ImageView ivCurrentIcon;
    public final MediumTextView tvCurrentTempLabel;
    public final RegularTextView tvHumidityLabel;
    public final BoldTextView tvPressureLabel;
    public final RegularTextView tvVisibilityLabel;
    public final BoldTextView tvWindGust;
    public final RegularTextView tvDewPointLabel;
    public final RegularTextView tvWindLabel;
    public final MediumTextView tvMoonPhaseLabel;

    public WeatherBinding(Object bindingComponent, View root, View headerView, ImageView ivCurrentIcon,
            ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5,
            ImageView ivWeather, ConstraintLayout layoutHourly, ConstraintLayout layoutDaily,
            ConstraintLayout layoutContent, ConstraintLayout layoutDetail, RecyclerView rvHourlyWeather,
            RecyclerView rvDailyWeather, HalfRoundedProgressView sunProgress, ToolbarBinding toolbarBinding,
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
        // These nine fields hold the same objects passed to super, so some views can be reached
        // under several names; for example, tvPressureLabel is also textView14.
        this.ivCurrentIcon = ivCurrentIcon;
        this.tvCurrentTempLabel = tvCurrentTempLabel;
        this.tvHumidityLabel = tvHumidityLabel;
        this.tvPressureLabel = tvPressureLabel;
        this.tvVisibilityLabel = tvVisibilityLabel;
        this.tvWindGust = tvWindGust;
        this.tvDewPointLabel = tvDewPointLabel;
        this.tvWindLabel = tvWindLabel;
        this.tvMoonPhaseLabel = tvMoonPhaseLabel;
        // Alias numbering follows no parameter order: textView12 is tvPm25, textView13 is
        // tvPressure and textView20 is tvCurrentTemp. tvPlaceName, tvTitle, tvWindSpeed and
        // tvSubtitle get no alias.
        this.textView12 = tvPm25;
        this.textView13 = tvPressure;
        this.textView14 = tvPressureLabel;
        this.textView15 = tvValue;
        this.textView16 = tvDewPointLabel;
        this.textView17 = tvVisibility;
        this.textView18 = tvDewPoint;
        this.textView19 = tvFooter;
        this.textView20 = tvCurrentTemp;
        this.textView21 = tvMoonPhaseLabel;
        this.textView22 = tvSunrise;
        this.textView23 = tvCurrentTempLabel;
        this.textView24 = tvCaption;
        this.textView25 = tvNh3;
        this.textView26 = tvSo2;
        this.textView27 = tvWindLabel;
        this.textView28 = tvCloudCover;
        this.textView29 = tvUvIndex;
        this.textView30 = tvHumidityLabel;
        this.textView31 = tvFeelsLike;
        this.textView32 = tvUnit;
        this.textView33 = tvTime;
        this.textView34 = tvVisibilityLabel;
        this.textView35 = tvWindGust;
        this.textView36 = tvPm10;
        this.textView37 = tvAqi;
        this.textView38 = tvMoonPhase;
        this.textView39 = tvHeader;
        this.textView40 = tvHumidity;
    }

    static {
        // Registers the included common_toolbar at position 0 with 42 and
        // LayoutIds.common_toolbar. The three arrays are matched by index.
        INCLUDES = new IncludedLayouts(52);
        String[] include0 = {"common_toolbar"};
        int[] include1 = {
            42
        };
        INCLUDES.setIncludes(0, include0, include1, new int[]{
            LayoutIds.common_toolbar
        });
        SparseIntArray vwi = new SparseIntArray();
        // Maps nine view ids to 43 through 51, continuing after the 42 used for the included
        // toolbar.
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
        // Returns false for every id, so colors reach this binding only through the six typed
        // setters or direct field writes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field marks this binding dirty.
        return false;
    }


}
