package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Binding for a forecast item. Most views are held by ForecastBindingBase. This class adds the
 * root layout and a second weather icon, and maps each color flag to the views it recolors.
 */
public final class ForecastItemBinding extends ForecastBindingBase {

    /**
     * Lists views that carry no binding tag, each found by ID and placed in a fixed slot.
     * ivWeather goes to slot 20.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x40. Read and
     * written only under this object's lock.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView weatherIcon;

    static {
        viewIdMap.put(ViewIds.ivWeather, 20);
    }

    public ForecastItemBinding(View rootView) {
        // 21 is the length of the bindings array, so slots 0 to 20 are valid.
        this(rootView, mapBindings(null, rootView, 21, null, viewIdMap));
    }

    // Slot 20 (ivWeather) goes to the base class but keeps its tag
    private ForecastItemBinding(View rootView, Object[] bindings) {
        // These slots are passed by position, so their order must match the base constructor's
        // parameters. Swapping two views of the same type would cross them without any cast
        // failing.
        super(null, rootView, (View) bindings[4], (ImageView) bindings[20], (ConstraintLayout) bindings[9],
                (RegularTextView) bindings[12], (BoldTextView) bindings[13], (MediumTextView) bindings[2],
                (RegularTextView) bindings[16], (BoldTextView) bindings[17], (RegularTextView) bindings[10],
                (BoldTextView) bindings[11], (RegularTextView) bindings[8], (RegularTextView) bindings[18],
                (BoldTextView) bindings[19], (RegularTextView) bindings[7], (RegularTextView) bindings[6],
                (RegularTextView) bindings[14], (BoldTextView) bindings[15], (RegularTextView) bindings[3],
                (RegularTextView) bindings[5]);
        // After mapping, the views no longer need their binding tags, so the tags are cleared.
        divider.setTag(null);
        container.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        weatherIcon = (ImageView) bindings[1];
        weatherIcon.setTag(null);
        tvDate.setTag(null);
        tvHumidity.setTag(null);
        value.setTag(null);
        tvConditions.setTag(null);
        tvCloudCover.setTag(null);
        footerLabel.setTag(null);
        tvVisibility.setTag(null);
        tvWindInfo.setTag(null);
        extraTitle.setTag(null);
        tvDew.setTag(null);
        tvSolarInfo.setTag(null);
        tvRainInfo.setTag(null);
        sideValue.setTag(null);
        tvPressure.setTag(null);
        bottomCaption.setTag(null);
        tvMoonInfo.setTag(null);
        setRootTag(rootView);
        // Marks a full rebind, so the first executeBindings applies every color.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask that executeBindings tests, so a full rebind runs
            // every branch.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void setSurfaceColor(int color) {
        // The value is stored in iconTint, and bit 0x04 is set for the branch that tests 0x44.
        iconTint = color;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setter that runs during binding sets
            // its bit again for the next pass, so the change is not lost.
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int localAccent = headerIconRes;
        int localCaption = moonIconRes;
        int localIcon = iconTint;
        int localLabel = domainDivider;
        int localTextPrimary = windIconRes;

        // Each low bit marks one changed color; 0x40 marks a full rebind
        long dividerMask = 0x41L & localFlags;
        long dividerAndPrimary = localFlags & 0x42L;
        long accentMask = 0x48L & localFlags;
        long labelMask = localFlags & 0x50L;

        // The divider background and the icon tint both follow iconTint. For example, flags 0x04
        // from setSurfaceColor run only this branch.
        if ((localFlags & 0x44L) != 0L) {
            divider.setBackground(new ColorDrawable(localIcon));
            // Tint lists need API 21. Below that level only the divider background changes.
            if (getBuildSdkInt() >= 21) {
                weatherIcon.setImageTintList(ColorStateList.valueOf(localIcon));
            }
        }
        if (accentMask != 0L && getBuildSdkInt() >= 21) {
            container.setBackgroundTintList(ColorStateList.valueOf(localAccent));
            tvWindInfo.setBackgroundTintList(ColorStateList.valueOf(localAccent));
            tvSolarInfo.setBackgroundTintList(ColorStateList.valueOf(localAccent));
            tvRainInfo.setBackgroundTintList(ColorStateList.valueOf(localAccent));
            tvMoonInfo.setBackgroundTintList(ColorStateList.valueOf(localAccent));
        }
        if (dividerAndPrimary != 0L && getBuildSdkInt() >= 21) {
            rootLayout.setBackgroundTintList(ColorStateList.valueOf(localLabel));
        }
        // Bit 0x01 recolors these eleven text views together.
        if (dividerMask != 0L) {
            tvDate.setTextColor(localTextPrimary);
            value.setTextColor(localTextPrimary);
            tvConditions.setTextColor(localTextPrimary);
            footerLabel.setTextColor(localTextPrimary);
            tvWindInfo.setTextColor(localTextPrimary);
            extraTitle.setTextColor(localTextPrimary);
            tvSolarInfo.setTextColor(localTextPrimary);
            tvRainInfo.setTextColor(localTextPrimary);
            sideValue.setTextColor(localTextPrimary);
            bottomCaption.setTextColor(localTextPrimary);
            tvMoonInfo.setTextColor(localTextPrimary);
        }
        if (labelMask != 0L) {
            tvHumidity.setTextColor(localCaption);
            tvCloudCover.setTextColor(localCaption);
            tvVisibility.setTextColor(localCaption);
            tvDew.setTextColor(localCaption);
            tvPressure.setTextColor(localCaption);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
