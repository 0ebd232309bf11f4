/*
 * Binds the wind detail screen. It maps a 38-slot array from the inflated view, passes most slots
 * to WindDetailsBindingBase, keeps eight more text views and two pointer images here, and links
 * the included toolbar. Colour changes travel as bits in mDirtyFlags: setAccentTint marks 0x8 and
 * invalidateAll sets 0x40. executeBindings repaints the matching groups, then hands the toolbar
 * its own pass. The base class's colour setters write the same fields without marking bits, so
 * their values appear on the next pass that covers their group.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import binding.DataBindingInflater;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class WindDetailsBinding extends WindDetailsBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final RegularTextView windTextView;
    public final RegularTextView gustTextView;
    public final RegularTextView directionTextView;
    public final RegularTextView pressureTextView;
    public final RegularTextView windSpeedTextView;
    public final RegularTextView windGustTextView;
    public final RegularTextView humidityTextView;
    public final RegularTextView uvTextView;
    /** The speed and gust pointers, found by id (the same views as ivWindSpeedPointer/ivWindGustPointer). */
    public final ImageView windProgress;
    public final ImageView gustProgress;
    public long mDirtyFlags;

    static {
        // There is one include, common_toolbar, at slot 31. The ids below map four guidelines and
        // two progress bars to slots 32 to 37, which fills all 38 slots up to index 37.
        includedLayouts = new IncludedLayouts(38);
        includedLayouts.setIncludes(
                new String[]{"common_toolbar"},
                new int[]{31},
                new int[]{LayoutIds.common_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.guide25, 32);
        viewsWithIds.put(ViewIds.guide75, 33);
        viewsWithIds.put(ViewIds.ivWindSpeedProgressBar, 34);
        viewsWithIds.put(ViewIds.guide25_, 35);
        viewsWithIds.put(ViewIds.guide75_, 36);
        viewsWithIds.put(ViewIds.ivWindGustProgressBar, 37);
    }

    public WindDetailsBinding(View view) {
        // Both tables are passed so that the toolbar include and the views found only by id land
        // in their slots.
        this(view, DataBindingInflater.mapBindings(view, 38, includedLayouts, viewsWithIds));
    }

    private WindDetailsBinding(View view, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, the root slot 0 becomes detailWindGustCard, slot 31 the toolbar, and slots 34
        // and 37 the speed and gust progress bars.
        super(null, view, (ImageView) bindings[27], (ImageView) bindings[16], (ImageView) bindings[19], (ImageView) bindings[37], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[34], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (RegularTextView) bindings[9], (ToolbarBinding) bindings[31], (MediumTextView) bindings[1], (MediumTextView) bindings[2], (MediumTextView) bindings[26], (BoldTextView) bindings[29], (RegularTextView) bindings[30], (BoldTextView) bindings[28], (MediumTextView) bindings[15], (RegularTextView) bindings[18], (BoldTextView) bindings[17], (MediumTextView) bindings[4], (RegularTextView) bindings[7], (BoldTextView) bindings[6], (RegularTextView) bindings[20]);
        Guideline speedGuide25 = (Guideline) bindings[32];
        Guideline gustGuide25 = (Guideline) bindings[35];
        Guideline speedGuide75 = (Guideline) bindings[33];
        Guideline gustGuide75 = (Guideline) bindings[36];
        // This -1 is replaced by invalidateAll's 0x40 at the end of the constructor.
        mDirtyFlags = -1L;
        detailGust.setTag(null);
        detailHumidity.setTag(null);
        detailWind.setTag(null);
        detailWindSpeed.setTag(null);
        detailDirection.setTag(null);
        detailGustHolder.setTag(null);
        detailWindCard.setTag(null);
        detailTitleCard.setTag(null);
        detailWindGustCard.setTag(null);
        // Slots 10 to 13 and 21 to 24 are held only in this class, and executeBindings gives each
        // of them the secondary text colour.
        windTextView = (RegularTextView) bindings[10];
        windTextView.setTag(null);
        gustTextView = (RegularTextView) bindings[11];
        gustTextView.setTag(null);
        directionTextView = (RegularTextView) bindings[12];
        directionTextView.setTag(null);
        pressureTextView = (RegularTextView) bindings[13];
        pressureTextView.setTag(null);
        windSpeedTextView = (RegularTextView) bindings[21];
        windSpeedTextView.setTag(null);
        windGustTextView = (RegularTextView) bindings[22];
        windGustTextView.setTag(null);
        humidityTextView = (RegularTextView) bindings[23];
        humidityTextView.setTag(null);
        uvTextView = (RegularTextView) bindings[24];
        uvTextView.setTag(null);
        // findViewById returns null if no view in the tree has that id. These two fields are not
        // tag-cleared or recoloured by the bindings.
        windProgress = view.findViewById(ViewIds.ivWindSpeedPointer);
        gustProgress = view.findViewById(ViewIds.ivWindGustPointer);
        tvThx.setTag(null);
        // Link the included toolbar back to this binding.
        DataBindingInflater toolbarBinding = toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        gps.setTag(null);
        visibility.setTag(null);
        tvOne.setTag(null);
        windSpeed.setTag(null);
        wind.setTag(null);
        windGust.setTag(null);
        windDirection.setTag(null);
        pressure.setTag(null);
        tvWind.setTag(null);
        humidity.setTag(null);
        cloudyTitle.setTag(null);
        visibilityTitle.setTag(null);
        pressureTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so bits set while views are updating
            // carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int textColor = mTextColor;
        final int backgroundColor = mBackgroundColor;
        final int accentTint = mAccentTint;
        final int imageTintColor = mImageTintColor;
        final int secondaryTextColor = mSecondaryTextColor;
        // Bit 0x40 is set by invalidateAll, so every group runs on a full rebind.
        if ((dirtyFlags & 0x48L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            // After setAccentTint alone the flags are 0x8, so only this group runs: three icon
            // tints and three card background tints. 0x8 gives 0 against every other mask.
            this.detailGust.setImageTintList(ColorStateList.valueOf(accentTint));
            this.detailHumidity.setImageTintList(ColorStateList.valueOf(accentTint));
            this.detailWindSpeed.setImageTintList(ColorStateList.valueOf(accentTint));
            this.detailGustHolder.setBackgroundTintList(ColorStateList.valueOf(accentTint));
            this.detailWindCard.setBackgroundTintList(ColorStateList.valueOf(accentTint));
            this.detailTitleCard.setBackgroundTintList(ColorStateList.valueOf(accentTint));
        }
        if ((dirtyFlags & 0x50L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            this.detailWind.setImageTintList(ColorStateList.valueOf(imageTintColor));
            this.detailDirection.setImageTintList(ColorStateList.valueOf(imageTintColor));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // detailWindGustCard, taken from the root slot, gets a flat ColorDrawable outside the
            // API 21 check, replacing its drawable on every version.
            this.detailWindGustCard.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Fifteen views share mSecondaryTextColor. setSecondaryColor writes that field without
            // a bit, so its change waits for a pass that carries 0x20 or 0x40.
            this.windTextView.setTextColor(secondaryTextColor);
            this.gustTextView.setTextColor(secondaryTextColor);
            this.directionTextView.setTextColor(secondaryTextColor);
            this.pressureTextView.setTextColor(secondaryTextColor);
            this.windSpeedTextView.setTextColor(secondaryTextColor);
            this.windGustTextView.setTextColor(secondaryTextColor);
            this.humidityTextView.setTextColor(secondaryTextColor);
            this.uvTextView.setTextColor(secondaryTextColor);
            this.tvThx.setTextColor(secondaryTextColor);
            this.visibility.setTextColor(secondaryTextColor);
            this.windSpeed.setTextColor(secondaryTextColor);
            this.wind.setTextColor(secondaryTextColor);
            this.pressure.setTextColor(secondaryTextColor);
            this.cloudyTitle.setTextColor(secondaryTextColor);
            this.pressureTitle.setTextColor(secondaryTextColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Seven views take mTextColor. setTextColor writes it without a bit, so the new colour
            // waits for a pass carrying 0x2 or 0x40.
            this.gps.setTextColor(textColor);
            this.tvOne.setTextColor(textColor);
            this.windGust.setTextColor(textColor);
            this.windDirection.setTextColor(textColor);
            this.tvWind.setTextColor(textColor);
            this.humidity.setTextColor(textColor);
            this.visibilityTitle.setTextColor(textColor);
        }
        // The toolbar binding is handed to executeBindingsOn only after this layout's own groups
        // have run.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change counts as pending for the whole screen, even with this
        // binding's flags at zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask in executeBindings, and the toolbar is invalidated as
            // well, so one rebind repaints both.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setAccentTint(final int accentTint) {
        // setTertiaryColor writes the same mAccentTint field, but this setter also marks 0x8 and
        // requests a rebind, so the new tint reaches the views.
        this.mAccentTint = accentTint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because colours reach this binding through its setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static WindDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates activity_wind_info without a parent view and without attaching to one.
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_wind_info, null, false);
    }
}
