/*
 * Binds a forecast item layout and recolours its views from colour fields inherited from
 * ForecastBindingBase. The view array from mapBindings feeds the base constructor. This class then
 * keeps the same views under its own field names, plus two views it takes directly from the array.
 * Colours change through setSurfaceColor or invalidateAll, which set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose mask matches.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingInflater;
import app.resources.ViewIds;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class ForecastItemBinding extends ForecastBindingBase {

    /**
     * Extra ID-to-slot entry handed to mapBindings: the view with ID ivWeather lands in slot 20 of
     * the 21-slot array that the private constructor reads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows the
     * value to 0x40.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView weatherIcon;
    /**
     * The base's views under the names this class's colour blocks use (the same views): title is
     * titleView, unit unitView, detailTitle detailBoldView, detail detailView, extraTitle
     * extraView, extra extraBoldView, sideTitle sideView, bottom bottomBoldView, bottomCaption
     * bottomView, footerCaption bottomCaptionView.
     */
    public final View dividerView;
    public final ConstraintLayout containerLayout;
    public final RegularTextView titleView;
    public final BoldTextView unitView;
    public final MediumTextView valueView;
    public final RegularTextView captionView;
    public final BoldTextView footerView;
    public final BoldTextView detailBoldView;
    public final RegularTextView detailView;
    public final RegularTextView extraView;
    public final BoldTextView extraBoldView;
    public final RegularTextView sideView;
    public final BoldTextView bottomBoldView;
    public final RegularTextView bottomView;
    public final RegularTextView bottomCaptionView;

    static {
        viewIdMap.put(ViewIds.ivWeather, 20);
    }

    /**
     * Allocates 21 slots, indexes 0 through 20, which covers the highest slot the private
     * constructor reads.
     */
    public ForecastItemBinding(View rootView) {
        this(rootView, mapBindings(rootView, 21, null, viewIdMap));
    }

    // Slot 20 (ivWeather) goes to the base class but keeps its tag
    private ForecastItemBinding(View rootView, Object[] bindings) {
        // Slots 2 through 20 each go to the base exactly once, slot 20 being the ivWeather view.
        // Slots 0 and 1 are kept by this class as rootLayout and weatherIcon.
        super(null, rootView, (View) bindings[4], (ImageView) bindings[20], (ConstraintLayout) bindings[9],
                (RegularTextView) bindings[12], (BoldTextView) bindings[13], (MediumTextView) bindings[2],
                (RegularTextView) bindings[16], (BoldTextView) bindings[17], (RegularTextView) bindings[10],
                (BoldTextView) bindings[11], (RegularTextView) bindings[8], (RegularTextView) bindings[18],
                (BoldTextView) bindings[19], (RegularTextView) bindings[7], (RegularTextView) bindings[6],
                (RegularTextView) bindings[14], (BoldTextView) bindings[15], (RegularTextView) bindings[3],
                (RegularTextView) bindings[5]);
        // Copies inherited fields into this class's names, so these assignments must follow super,
        // which assigns the originals. Each pair refers to one view.
        this.dividerView = divider;
        this.containerLayout = container;
        this.titleView = title;
        this.unitView = unit;
        this.valueView = value;
        this.captionView = caption;
        this.footerView = footer;
        this.detailBoldView = detailTitle;
        this.detailView = detail;
        this.extraView = extraTitle;
        this.extraBoldView = extra;
        this.sideView = sideTitle;
        this.bottomBoldView = bottom;
        this.bottomView = bottomCaption;
        this.bottomCaptionView = footerCaption;
        // Clears the tag on each bound view, including footerLabel, sideLabel and sideValue, which
        // are reached only through inherited fields.
        dividerView.setTag(null);
        containerLayout.setTag(null);
        // rootLayout and weatherIcon come straight from slots 0 and 1 and are never passed to the
        // base.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        weatherIcon = (ImageView) bindings[1];
        weatherIcon.setTag(null);
        titleView.setTag(null);
        unitView.setTag(null);
        valueView.setTag(null);
        captionView.setTag(null);
        footerView.setTag(null);
        footerLabel.setTag(null);
        detailBoldView.setTag(null);
        detailView.setTag(null);
        extraView.setTag(null);
        extraBoldView.setTag(null);
        sideView.setTag(null);
        sideLabel.setTag(null);
        sideValue.setTag(null);
        bottomBoldView.setTag(null);
        bottomView.setTag(null);
        bottomCaptionView.setTag(null);
        // Runs after every tag is cleared. invalidateAll then replaces the -1 flags with 0x40 and
        // requests the first binding pass.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this is true from construction until a pass clears
            // the flags.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x40. Every mask in
            // executeBindings contains 0x40, so all views rebind.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void setSurfaceColor(int color) {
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
        // Taking and clearing the flags in one locked step means a colour set during a pass marks
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The colours are read after the lock is released, so a pass uses whatever values the
        // inherited fields hold at that moment.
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

        // Example: setSurfaceColor(c) leaves the flags at 0x4. 0x4 & 0x44 is 0x4, while 0x41,
        // 0x42, 0x48 and 0x50 all give 0, so only this block runs.
        if ((localFlags & 0x44L) != 0L) {
            // The divider gets a new ColorDrawable on every matching pass. The icon tint needs API
            // 21, so older devices recolour only the divider.
            dividerView.setBackground(new ColorDrawable(localIcon));
            if (DataBindingInflater.SDK_INT >= 21) {
                weatherIcon.setImageTintList(ColorStateList.valueOf(localIcon));
            }
        }
        // Bit 0x8, or a full rebind, tints five backgrounds with the inherited headerIconRes
        // value. Below API 21 the whole block is skipped.
        if (accentMask != 0L && DataBindingInflater.SDK_INT >= 21) {
            containerLayout.setBackgroundTintList(ColorStateList.valueOf(localAccent));
            detailView.setBackgroundTintList(ColorStateList.valueOf(localAccent));
            sideView.setBackgroundTintList(ColorStateList.valueOf(localAccent));
            sideLabel.setBackgroundTintList(ColorStateList.valueOf(localAccent));
            bottomCaptionView.setBackgroundTintList(ColorStateList.valueOf(localAccent));
        }
        // Bit 0x2 tints rootLayout's background with the inherited domainDivider value.
        if (dividerAndPrimary != 0L && DataBindingInflater.SDK_INT >= 21) {
            rootLayout.setBackgroundTintList(ColorStateList.valueOf(localLabel));
        }
        // Bit 0x1 makes windIconRes the text colour of eleven views, three of them reached only
        // through inherited fields.
        if (dividerMask != 0L) {
            titleView.setTextColor(localTextPrimary);
            valueView.setTextColor(localTextPrimary);
            captionView.setTextColor(localTextPrimary);
            footerLabel.setTextColor(localTextPrimary);
            detailView.setTextColor(localTextPrimary);
            extraView.setTextColor(localTextPrimary);
            sideView.setTextColor(localTextPrimary);
            sideLabel.setTextColor(localTextPrimary);
            sideValue.setTextColor(localTextPrimary);
            bottomView.setTextColor(localTextPrimary);
            bottomCaptionView.setTextColor(localTextPrimary);
        }
        // Bit 0x10 makes moonIconRes the text colour of the five BoldTextView fields.
        if (labelMask != 0L) {
            unitView.setTextColor(localCaption);
            footerView.setTextColor(localCaption);
            detailBoldView.setTextColor(localCaption);
            extraBoldView.setTextColor(localCaption);
            bottomBoldView.setTextColor(localCaption);
        }
    }

    /**
     * Every variable ID is rejected, so colours reach the views only through the inherited fields
     * and setSurfaceColor.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
